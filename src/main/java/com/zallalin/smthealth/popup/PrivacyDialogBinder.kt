/*
 * Fills the privacy dialog's agreement TextView from three string resources, colouring the middle
 * one and making it a link to the privacy page.
 */
package com.zallalin.smthealth.popup

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.OnBindViewListener
import com.zallalin.smthealth.activity.ZmhMainActivity
import com.tencent.qcloud.tim.uikit.R

internal class PrivacyDialogBinder(private val activity: ZmhMainActivity, val view: MainPopupView) :
    OnBindViewListener {

    override fun bindView(holder: BindViewHolder) {
        val contentText = holder.getView<TextView>(R.id.btn_agreement)

        val part1 = activity.getString(R.string.click_to_indicate)
        val part2 = activity.getString(R.string.topic_privacy)
        val part3 = activity.getString(R.string.read_agree)

        val builder = SpannableStringBuilder()

        // setSpan runs on the builder that append returns, so both spans cover part2 only. With
        // part1 of length 4 and part2 of length 6, the range is 4 to 10.
        builder.append(part1).append(part2)
            .setSpan(ForegroundColorSpan(activity.resources.getColor(R.color.main_pink_color)), part1.length, part1.length + part2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // EXCLUSIVE_EXCLUSIVE keeps both spans from growing over text appended at their end, which
        // is why part3, appended next, stays uncoloured and not clickable.
        builder.setSpan(PrivacyClickableSpan(this), part1.length, part1.length + part2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(part3)
        contentText.text = builder
        // Without LinkMovementMethod the TextView does not pass taps to the span's onClick.
        contentText.movementMethod = LinkMovementMethod.getInstance()
    }
}
