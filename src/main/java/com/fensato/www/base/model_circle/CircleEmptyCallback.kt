/*
 * Fills LoadSir's empty view with a message and image. order looks up R.id.text and R.id.srcEmpty
 * and sets each one only when its show flag is true. A null view or a missing child is skipped.
 */
package com.fensato.www.base.model_circle

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.R
import com.kingja.loadsir.core.Transport

internal class CircleEmptyCallback internal constructor(
        internal val showText: Boolean,
        internal val emptyText: String,
        internal val showImage: Boolean,
        internal val imageRes: Int) : Transport {

    /**
     * With both flags false, order changes nothing, and the empty view keeps whatever its layout
     * or an earlier transport set.
     */
    override fun order(context: Context?, onReloadEvent: View?) {
        if (showText && onReloadEvent != null) {
            val textView = onReloadEvent.findViewById<TextView>(R.id.text)
            if (textView != null)
                textView.text = emptyText
        }
        if (showImage && onReloadEvent != null) {
            val imageView = onReloadEvent.findViewById<ImageView>(R.id.srcEmpty)
            imageView?.setImageResource(imageRes)
        }
    }
}
