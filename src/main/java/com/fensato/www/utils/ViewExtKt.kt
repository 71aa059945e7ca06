package com.fensato.www.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brasanix.customviews.utils.CenteredImageSpan

fun TextView.setLeftImageSized(text: String, imageRes: Int, size: Int) {
    // Index 0 is a placeholder character drawn as the image, and the space separates it from the
    // text.
    val ss = SpannableString("图 $text")
    ss.setSpan(CenteredImageSpan(context, imageRes), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(ss)
}

fun TextView.setPriceText(price: String, textSize: Int) {
    val ss = SpannableString("¥ $price")
    // Only the ¥ sign is resized. Passing true means textSize is read as dp.
    ss.setSpan(AbsoluteSizeSpan(textSize, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(ss)
}

fun TextView.setPriceDoubleText(price: String, textSize: Int) {
    val ss = SpannableString("¥ $price")
    // For "¥ 12.50", pos is 4, so "50" (index 5 to the end) also gets textSize. With no dot, pos
    // is -1 and only the ¥ sign is resized.
    val pos = ss.indexOf(".")
    ss.setSpan(AbsoluteSizeSpan(textSize, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    if (pos > 1) {
        ss.setSpan(AbsoluteSizeSpan(textSize, true), pos + 1, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    setText(ss)
}


fun TextView.setLeftVText(text: String, imageRes: Int) {
    val ss = SpannableString("v $text")
    ss.setSpan(CenteredImageSpan(context, imageRes), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(ss)
}

fun TextView.setStrikethroughPrice(price: String) {
    val ss = SpannableString("¥$price")
    ss.setSpan(StrikethroughSpan(), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(ss)
}
fun withHttpPrefix(url: String): String {
    return if (!url.startsWith("http:") && !url.startsWith("https:"))
        "http:$url"
    else
        url
}


fun ImageView.loadResource(context: Context, resource: Int) {
    var builder = com.bumptech.glide.n.b(context)
            .a(resource)
    builder.a_10(DiskCacheStrategy.RESULT)
    builder.a(this)
}

fun ImageView.loadUrl(context: Context, url: String) {
    com.bumptech.glide.n.b(context).a(url).a(this)
}

fun ImageView.loadUrlWithPlaceholder(url: String?, placeholder: Int) {
    var builder = com.bumptech.glide.n.b(context).a(url)
    builder.e()
    builder.c_5()
    builder.b_5(placeholder)
    builder.a_8(placeholder)
    builder.a_10(DiskCacheStrategy.RESULT)
    builder.a(this)
}

/**
 * densityDpi / 160 is the density factor, and adding 0.5 rounds to the nearest pixel. At 480 dpi,
 * 10 dp becomes 30 px.
 */
fun Context.dp2px(dpValue: Int): Int {
    val scale = resources.displayMetrics.densityDpi
    return (dpValue * (scale / 160f) + 0.5f).toInt()
}

fun Context.showToast(msg: String) {
    var toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast.setText(msg)
    toast.show()
}

fun Context.newIntentBuilder(java: Class<out Any?>): IntentBuilder {
    return IntentBuilder(this, java);
}

fun Context.startTmProduct(id: String, title: String?, subtitle: String?, image: String?, price: String?,
                           originalPrice: String?, extra: String? = "") {
}
