/*
 * Fills the LoadSir empty layout when it is applied. It sets the text of the view with id text and
 * the image of the view with id srcEmpty, each only when its flag is on.
 */
package com.brasanix.circle.middleUI

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.R
import com.kingja.loadsir.core.Transport

internal class EmptyViewHandler(private val showText: Boolean, private val emptyString: String, private val showImage: Boolean, private val imageRes: Int) : Transport {

    override fun order(context: Context?, onConvertView: View?) {
        if (showText&&onConvertView!=null) {
            // findViewById returns null when the layout lacks this id, and the safe calls then
            // skip the update.
            var textView = onConvertView?.findViewById<TextView>(R.id.text)
            textView?.setText(emptyString)
        }
        if (showImage&&onConvertView!=null) {
            var imageView = onConvertView?.findViewById<ImageView>(R.id.srcEmpty)
            imageView?.setImageResource(imageRes)
        }
    }

}
