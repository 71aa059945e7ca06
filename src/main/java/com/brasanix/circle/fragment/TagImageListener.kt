package com.brasanix.circle.fragment

import me.panpf.sketch.request.CancelCause
import me.panpf.sketch.request.ErrorCause
import me.panpf.sketch.request.w
import me.panpf.sketch.request.z

internal class TagImageListener(val fragment: PostTagFragment): w {


    override fun a() {
        fragment.onLoadStart()
    }

    override fun a(cause: ErrorCause?) {
        fragment.onLoadError()
    }

    /**
     * Tag views are added only once the image result arrives. Each tagList entry passes its
     * goodsName, position and list index.
     */
    override fun a(result: z) {
        fragment.onLoadComplete()
        // Lay the tag views over the image once it has loaded
        if (fragment.tagBean?.tagList != null){
            for (i in 0 until fragment.tagBean?.tagList!!.size) {
                val tag = fragment.tagBean?.tagList!![i].goodsName
                val ratio = fragment.tagBean?.tagList!![i].position
               fragment.invokeAddTagView(tag,i,ratio)
            }
        }

        // The zoomer is force-unwrapped. A null image view or zoomer throws here, after the tag
        // views were already added.
        fragment.imageView?.zoomer!!.a(PostTagListener(this))
        fragment.imageView?.a(fragment.tagBean?.url)
    }

    override fun a(cause: CancelCause?) {
    }


}
