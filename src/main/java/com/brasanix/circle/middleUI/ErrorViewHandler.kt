/*
 * Fills the LoadSir error layout when it is applied. It sets the text of the view with id text and
 * the image of the view with id error_btn, each only when its flag is on.
 */
package com.brasanix.circle.middleUI

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.R
import com.kingja.loadsir.core.Transport

internal class ErrorViewHandler(private val showText: Boolean, private val errorString: String, private val showImage: Boolean, private val imageRes: Int) : Transport {

    override fun order(context: Context?, onConvertView: View?) {
        if (showText&&onConvertView!=null) {
            // A layout without this id yields null, and the safe call then leaves the layout
            // unchanged.
            val textView = onConvertView?.findViewById<TextView>(R.id.text)
            textView?.setText(errorString)
        }
        if (showImage&&onConvertView!=null) {
            val imageView = onConvertView?.findViewById<ImageView>(R.id.error_btn)
            imageView?.setImageResource(imageRes)
        }
    }

}
