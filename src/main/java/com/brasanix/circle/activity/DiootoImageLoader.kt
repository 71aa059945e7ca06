/*
 * Supplies the image for each position of a Diooto big-image viewer: if the full URL at that
 * position is already in Sketch's memory cache, that image is shown, and otherwise the thumbnail
 * at the same index is shown. Both lists must have an entry for every position the viewer
 * requests.
 */
package com.brasanix.circle.activity

import kotlin.jvm.internal.Ref
import me.panpf.sketch.Sketch
import me.panpf.sketch.SketchImageView
import net.lanrolia.diooto.Diooto

internal class DiootoImageLoader(private val longImageUrls:ArrayList<String>,private val thumbnailUrls:ArrayList<String>): Diooto.OnLoadPhotoBeforeShowBigImageListener {
    override fun loadView(view: SketchImageView, position: Int) {
        val context = view.context
        val memoryCache = Sketch.with(context!!).configuration.memoryCache
        val key = longImageUrls[position]
        //缓存中已有大图则显示大图，否则显示缩略图
        if (memoryCache.get(key) != null) {
            view.displayImage(key)
        } else {
            view.displayImage(thumbnailUrls[position])
        }
    }
}
