/*
 * Fills LoadSir's error view with a message and image. order sets R.id.text and R.id.error_btn
 * only when their flags are true, and it skips a null view or a missing child.
 */
package com.fensato.www.base.model_circle

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.R
import com.kingja.loadsir.core.Transport

internal class CircleErrorCallback internal constructor(
        internal val showText: Boolean,
        internal val emptyText: String,
        internal val showImage: Boolean,
        internal val imageRes: Int) : Transport {

    override fun order(context: Context?, onReloadEvent: View?) {
        if (showText && onReloadEvent != null) {
            val textView = onReloadEvent.findViewById<TextView>(R.id.text)
            if (textView != null)
                textView.text = emptyText
        }
        if (showImage && onReloadEvent != null) {
            // The image goes into the view with id error_btn, which is looked up as an ImageView.
            val imageView = onReloadEvent.findViewById<ImageView>(R.id.error_btn)
            imageView?.setImageResource(imageRes)
        }
    }
}
