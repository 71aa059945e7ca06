/*
 * Fills LoadSir's empty view for shop screens. When the matching flag is set, emptyText goes into
 * R.id.text and imageRes into R.id.srcEmpty.
 */
package com.fensato.www.base.model_circle

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.R
import com.kingja.loadsir.core.Transport

class ShopEmptyCallback internal constructor(internal val showText: Boolean, internal val emptyText: String, internal val showImage: Boolean, internal val imageRes: Int) : Transport {

    override fun order(context: Context?, onReloadEvent: View?) {
        if (showText) {
            // The safe call makes a null view yield a null textView, which the next check then
            // skips.
            val textView = onReloadEvent?.findViewById<TextView>(R.id.text)
            if (textView != null)
                textView.text = emptyText
        }
        if (showImage) {
            val imageView = onReloadEvent?.findViewById<ImageView>(R.id.srcEmpty)
            imageView?.setImageResource(imageRes)
        }
    }
}
