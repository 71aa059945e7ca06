/*
 * Kotlin extensions for views and contexts: span-styled price and icon text, Glide image loading,
 * dp conversion, toasts, IntentBuilder creation and opening a coupon link. The two @JvmName
 * wrappers give Java callers plain functions that take the context as their first argument.
 */
@file:JvmName("ViewExtKt")

package com.fensato.www.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brasanix.customviews.utils.CenteredImageSpan

/**
 * The image span covers index 0 only, so the drawable replaces the placeholder character and the
 * space keeps a gap before the text.
 */
fun TextView.setLeftImageSized(text: String, imageRes: Int, size: Int) {
    val ss = SpannableString("图 $text")
    ss.setSpan(CenteredImageSpan(context, imageRes), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(ss)
}

/**
 * Only the currency sign at index 0 is resized; the true flag makes AbsoluteSizeSpan read textSize
 * as dp.
 */
fun TextView.setPriceText(price: String, textSize: Int) {
    val ss = SpannableString("¥ $price")
    ss.setSpan(AbsoluteSizeSpan(textSize, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(ss)
}

/**
 * For price "12.50" the text is "¥ 12.50" and the dot is at index 4, so "50" from index 5 to the
 * end gets the same size as the sign. With no dot, indexOf gives -1 and only the sign is resized.
 */
fun TextView.setPriceDoubleText(price: String, textSize: Int) {
    val ss = SpannableString("¥ $price")
    val pos = ss.indexOf(".")
    ss.setSpan(AbsoluteSizeSpan(textSize, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    if (pos > 1) {
        ss.setSpan(AbsoluteSizeSpan(textSize, true), pos + 1, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    setText(ss)
}


/**
 * Same layout as setLeftImageSized: the image span covers the "v" at index 0.
 */
fun TextView.setLeftVText(text: String, imageRes: Int) {
    val ss = SpannableString("v $text")
    ss.setSpan(CenteredImageSpan(context, imageRes), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    setText(ss)
}

/**
 * The strike covers the whole string, sign included, and there is no space after the sign here.
 */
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


/**
 * Asks Glide to keep the decoded resource on disk instead of the source data.
 */
fun ImageView.loadResource(context: Context, resource: Int) {
    var builder = Glide.with(context)
            .load(resource)
    builder.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
    builder.into(this)
}

fun ImageView.loadUrl(context: Context, url: String) {
    Glide.with(context).load(url).into(this)
}

/**
 * Loads with the view's own context and shows the placeholder both while loading and on error; a
 * null url is passed to Glide as it is.
 */
fun ImageView.loadUrlWithPlaceholder(url: String?, placeholder: Int) {
    var builder = Glide.with(context).load(url)
    builder.apply(RequestOptions()
            .centerCrop()
            .dontAnimate()
            .placeholder(placeholder)
            .error(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
    builder.into(this)
}

/**
 * densityDpi/160 is the scale factor, and adding 0.5 before truncating rounds to the nearest
 * pixel, e.g. 10dp at 480 dpi gives 10*3+0.5 = 30.5, which becomes 30.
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

@JvmName("newIntentBuilderFor")
fun newIntentBuilder(context: Context, java: Class<out Any?>): IntentBuilder = context.newIntentBuilder(java)

/**
 * Opens a shop product of the outside store by its coupon link. The store's own SDK is not part
 * of the app, so the link opens in whatever handles it; without a link nothing opens.
 */
fun Context.startActivityWithOptionalExtra(itemId: String?, couponAmount: String?, couponStartTime: String?,
                                           couponEndTime: String?, couponClickUrl: String?, rate: String?,
                                           relationId: String? = "") {
    if (couponClickUrl.isNullOrEmpty()) {
        return
    }
    // The link goes through withHttpPrefix before parsing, so a link without a scheme opens as
    // http.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(withHttpPrefix(couponClickUrl)))
    // Starting an activity from a context that is not an Activity, such as the application,
    // requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // If no installed app handles ACTION_VIEW for this link, startActivity throws
    // ActivityNotFoundException.
    startActivity(intent)
}

/**
 * Forwards every argument unchanged to the extension above.
 */
@JvmName("startActivityWithOptionalExtraFor")
fun startActivityWithOptionalExtra(context: Context, itemId: String?, couponAmount: String?, couponStartTime: String?,
                                   couponEndTime: String?, couponClickUrl: String?, rate: String?,
                                   relationId: String? = "") =
        context.startActivityWithOptionalExtra(itemId, couponAmount, couponStartTime, couponEndTime, couponClickUrl, rate, relationId)
