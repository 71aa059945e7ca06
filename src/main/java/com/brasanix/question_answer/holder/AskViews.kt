/*
 * Caches the question-side text, round image and circle picture views of one inflated layout.
 */
package com.brasanix.question_answer.holder

import android.view.View
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.ExpandableTextView
import com.brasanix.customviews.RoundImageView
import com.brasanix.question_answer.R

/**
 * The lookups happen once at construction, and `rootView` must contain all three ids.
 */
class AskViews(private val rootView: View) {
    val askContent: ExpandableTextView = rootView.findViewById(R.id.ask_content)
    val askRoundImage: RoundImageView = rootView.findViewById(R.id.askRoundImageView)
    val askCirclePic: CirclePicView = rootView.findViewById(R.id.askCirclePicView)
}
