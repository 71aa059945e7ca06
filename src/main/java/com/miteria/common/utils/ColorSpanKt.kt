/*
 * Extensions that paint one range of a text in a foreground colour by wrapping it in a new
 * SpannableString. The TextView form writes the result back into the view and returns the view for
 * chaining.
 */
package com.miteria.common.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

fun CharSequence.toColorSpan(range: IntRange, color: Int): CharSequence {
    val spannable = SpannableString(this)
    spannable.setSpan(ForegroundColorSpan(color), range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
}

fun TextView.colorSpan(str: String = "", range: IntRange, color: Int = Color.RED): TextView {
    // An empty str means recolour the text the view already shows.
    val source: CharSequence = if (str.isEmpty()) this.text else str
    this.text = source.toColorSpan(range, color)
    return this
}
