/*
 * Forwards the image loader's start, error and completion events to PostTagFragment; on completion
 * it also adds one tag view per tag entry and hooks PostTagListener to the zoom matrix.
 */
package com.brasanix.circle.fragment

import me.panpf.sketch.request.CancelCause
import me.panpf.sketch.request.ErrorCause
import me.panpf.sketch.request.LoadListener
import me.panpf.sketch.request.LoadResult

internal class TagImageListener(val fragment: PostTagFragment): LoadListener {


    override fun onStarted() {
        fragment.onLoadStart()
    }

    override fun onError(cause: ErrorCause?) {
        fragment.onLoadError()
    }

    override fun onCompleted(result: LoadResult?) {
        fragment.onLoadComplete()
        // Lay the tag views over the image once it has loaded
        if (fragment.tagBean?.tagList != null){
            for (i in 0 until fragment.tagBean?.tagList!!.size) {
                val tag = fragment.tagBean?.tagList!![i].goodsName
                val ratio = fragment.tagBean?.tagList!![i].position
               // Each tag passes its goods name, its index and its position value to
               // invokeAddTagView.
               fragment.invokeAddTagView(tag,i,ratio)
            }
        }

        fragment.imageView?.zoomer!!.addOnMatrixChangeListener(PostTagListener(this))
        fragment.imageView?.displayImage(fragment.tagBean?.url)
    }

    /**
     * This method is empty, so a cancelled load sends the fragment no callback.
     */
    override fun onCanceled(cause: CancelCause?) {
    }


}
