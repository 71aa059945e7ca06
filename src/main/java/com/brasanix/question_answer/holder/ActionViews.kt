/*
 * Holds, for one inflated action bar, the praise, message, share and menu icons and their count
 * labels.
 */
package com.brasanix.question_answer.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brasanix.question_answer.R

/**
 * Each view is looked up once here, so `rootView` must contain every listed id.
 */
class ActionViews(val rootView: View) {
    val praiseIcon: ImageView = rootView.findViewById(R.id.praise)
    val praiseCountText: TextView = rootView.findViewById(R.id.praiseCount)
    val messageIcon: ImageView = rootView.findViewById(R.id.message)
    val messageCountText: TextView = rootView.findViewById(R.id.messageCount)
    val shareIcon: ImageView = rootView.findViewById(R.id.share)
    val shareCountText: TextView = rootView.findViewById(R.id.shareCount)
    val menuIcon: ImageView = rootView.findViewById(R.id.menu)
}
