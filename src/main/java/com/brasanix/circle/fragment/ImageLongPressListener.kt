/*
 * Long-press handler for the tag image in PostTagFragment: it shows a JGDialogToast asking whether
 * to save the picture.
 */
package com.brasanix.circle.fragment

import com.fensato.www.custom.JGDialogToast
import com.brasanix.circle.DiootoTag.LongPressSketchImageView

class ImageLongPressListener(internal val fragment: PostTagFragment) :
    LongPressSketchImageView.OnLongPressListener {

    /**
     * Asks before saving: confirming goes to SaveImageClickListener, cancelling to
     * SaveImageCancelClickListener.
     */
    override fun onLongPress() {
        fragment.tagBean?.run { url }
        val builder = JGDialogToast.Builder(fragment.context)
        builder.setMessage("是否保存图片?")
        // SaveImageClickListener receives this listener rather than the fragment; the cancel
        // handler is passed as one shared instance, not built per dialog.
        builder.setPositiveButton("确定", SaveImageClickListener(this))
        builder.setNegativeButton("取消",
            SaveImageCancelClickListener
        )
        builder.create().show()
    }
}
