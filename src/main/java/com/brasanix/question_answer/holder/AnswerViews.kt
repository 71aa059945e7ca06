/*
 * Caches the answer-side text, round image and circle picture views of one inflated layout.
 */
package com.brasanix.question_answer.holder

import android.view.View
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.ExpandableTextView
import com.brasanix.customviews.RoundImageView
import com.brasanix.question_answer.R

/**
 * The lookups happen once at construction and require all three ids in `rootView`.
 */
class AnswerViews(val rootView: View) {
    val answerContent: ExpandableTextView = rootView.findViewById(R.id.answer_content)
    val answerRoundImage: RoundImageView = rootView.findViewById(R.id.answerRoundImageView)
    val answerCirclePic: CirclePicView = rootView.findViewById(R.id.answerCirclePicView)
}
