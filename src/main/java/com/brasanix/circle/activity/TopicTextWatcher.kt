package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * The post editor's text decides whether the release button is enabled, so each edit re-checks it.
 */
class TopicTextWatcher(private val activity: PostReleaseActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.checkReleaseEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
