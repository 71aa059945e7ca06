package com.brasanix.question_answer.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the question title: every change re-checks whether release may be pressed (a title of
 * at least 5 characters and a chosen category).
 */
class ContentWatcher(private val activity: PostQuestionsActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.updateReleaseButton()
    }
}
