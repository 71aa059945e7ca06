package com.brasanix.circle.activity

import android.support.constraint.ConstraintLayout
import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.util.MediaSaver
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Shares the poster to the WEIXIN target: each click captures the card layout and passes it to the
 * activity's shareImage.
 */
internal class WeixinShareClickListener(private val activity: SharePosterActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.shareImage(SHARE_MEDIA.WEIXIN, MediaSaver.captureView(activity.findViewById<ConstraintLayout>(R.id.card_layout)))
    }
}
