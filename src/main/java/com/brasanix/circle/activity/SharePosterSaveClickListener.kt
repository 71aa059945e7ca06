/*
 * Saves the poster: each click captures the card layout with MediaSaver.captureView and passes the
 * result to the activity's savePoster.
 */
package com.brasanix.circle.activity

import android.support.constraint.ConstraintLayout
import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.util.MediaSaver

internal class SharePosterSaveClickListener(private val activity: SharePosterActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.savePoster(MediaSaver.captureView(activity.findViewById<ConstraintLayout>(R.id.card_layout)))
    }
}
