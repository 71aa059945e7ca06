/*
 * Shares the poster to the WEIXIN_CIRCLE target: each click captures the card layout with
 * MediaSaver.captureView and hands the result to the activity's shareImage.
 */
package com.brasanix.circle.activity

import android.support.constraint.ConstraintLayout
import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.util.MediaSaver
import com.umeng.socialize.bean.SHARE_MEDIA

internal class WeixinCircleShareClickListener(private val activity: SharePosterActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, MediaSaver.captureView(activity.findViewById<ConstraintLayout>(R.id.card_layout)))
    }

}
