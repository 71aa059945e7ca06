/*
 * Starts an encyclopedia search when the keyboard's search action fires. The trimmed box text is
 * stored as the activity's keyword first, and search is called after that.
 */
package com.brasanix.question_answer.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.brasanix.question_answer.R

/**
 * SearchEncyclopediaEditorActionListener
 */
class SearchEncyclopediaEditorActionListener internal constructor(private val activity: SearchHealthEncyclopediaActivity):TextView.OnEditorActionListener{

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            /*搜索*/
            SearchHealthEncyclopediaActivity.setKeyword(activity,activity.findViewById<EditText>(R.id.etKey).text.toString().trim())
            activity.search()
            return true
        }
        // Other editor actions return false, which leaves them to the default handling.
        return false
    }
}
