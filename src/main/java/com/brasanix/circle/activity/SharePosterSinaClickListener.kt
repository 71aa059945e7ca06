/*
 * On click, captures the card layout as a bitmap and passes it to the activity to share to SINA.
 */
package com.brasanix.circle.activity

import android.graphics.Bitmap
import android.support.constraint.ConstraintLayout
import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.util.MediaSaver
import com.umeng.socialize.bean.SHARE_MEDIA

class SharePosterSinaClickListener(private val activity: SharePosterActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bitmap: Bitmap = MediaSaver.captureView(activity.findViewById<ConstraintLayout>(R.id.card_layout))
        activity.shareImage(SHARE_MEDIA.SINA, bitmap)
    }
}
