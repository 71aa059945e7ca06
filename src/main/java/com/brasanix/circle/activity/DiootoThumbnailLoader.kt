/*
 * Before Diooto shows a big image, this fills the given SketchImageView from the URL held in the
 * shared Ref. The Ref is read when loadView runs, not at construction, and the same URL is used
 * for every index.
 */
package com.brasanix.circle.activity

import kotlin.jvm.internal.Ref

import me.panpf.sketch.SketchImageView

import net.lanrolia.diooto.Diooto

/** 大图浏览缩略图加载。 */
internal class DiootoThumbnailLoader(private val result: Ref.ObjectRef<String?>) : Diooto.OnLoadPhotoBeforeShowBigImageListener {
    override fun loadView(view: SketchImageView, i: Int) {
        view.displayImage(result.element)
    }
}
