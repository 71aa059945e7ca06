package com.miteria.common.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import kotlin.b.d_2

fun CharSequence.toColorSpan(range: d_2, color: Int): CharSequence {
    val spannable = SpannableString(this)
    spannable.setSpan(ForegroundColorSpan(color), range.d(), range.c(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannable
}

fun TextView.colorSpan(str: String = "", range: d_2, color: Int = Color.RED): TextView {
    val source: CharSequence = if (str.isEmpty()) this.text else str
    this.text = source.toColorSpan(range, color)
    return this
}
