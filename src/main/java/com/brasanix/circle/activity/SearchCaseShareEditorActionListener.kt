/*
 * When the keyboard's search action fires, this stores the trimmed text of etKeyword as the
 * activity's keyword and runs activity.search(). It returns true to mark the event handled, and
 * other actions return false so default handling applies.
 */
package com.brasanix.circle.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.brasanix.circle.R

class SearchCaseShareEditorActionListener(private val activity: SearchCaseShareActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchStr = activity.findViewById<EditText>(R.id.etKeyword).text.toString()
            activity.keyword = searchStr.trim()
            activity.search()
            return true
        }
        return false
    }
}
