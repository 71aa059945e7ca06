/*
 * Updates the activity's header counter after each text change: it shows the current length and
 * uses colorNormal when empty and colorHighlight otherwise. Both colors are read from their refs
 * on every change.
 */
package com.brasanix.question_answer.activity

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class PostTextWatcher(private val activity: PostQuestionsActivity, private val colorNormal: Ref.ObjectRef<Int>, private val colorHighlight: Ref.ObjectRef<Int>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        // Throws if either ref's element is still null when the text changes, so both must be set
        // before editing starts.
        activity.headViewHolder?.countView?.setTextColor(if (length == 0) colorNormal.element!! else colorHighlight.element!!)
        activity.headViewHolder?.countView?.text = "$length"
    }
}
