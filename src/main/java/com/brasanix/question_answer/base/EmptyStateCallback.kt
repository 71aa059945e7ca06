/*
 * Puts text and an image into a LoadSir empty-state view before it is shown. The constructor flags
 * decide whether the text view gets emptyText and whether the image view gets imageResId. Each
 * lookup is skipped without error when the view or that child is missing.
 */
package com.brasanix.question_answer.base

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.R
import com.kingja.loadsir.core.Transport

internal class EmptyStateCallback(private val showText: Boolean,private val emptyText: String,
                         private val showImage: Boolean,
                         private val imageResId: Int):
        Transport {
    /**
     * LoadSir passes the callback's view here; when a flag is false, that child keeps whatever its
     * layout already holds.
     */
    override fun order(context: Context?, view: View?) {
        if (showText && view != null) {
            val emptyTextView = view.findViewById<TextView>(R.id.text)
            emptyTextView?.text = emptyText
        }
        if (showImage && view != null) {
            val emptyImageView = view.findViewById<ImageView>(R.id.srcEmpty)
            emptyImageView?.setImageResource(imageResId)
        }
    }


}
