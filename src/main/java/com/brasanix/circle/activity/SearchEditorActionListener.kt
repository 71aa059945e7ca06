/*
 * Runs a circle search when the keyboard's search action fires. It hides the right view, shows the
 * back icon and passes the trimmed text of the edit field to the activity's startSearch.
 */
package com.brasanix.circle.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.brasanix.circle.R

class SearchEditorActionListener(private val activity : SearchCircleActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.findViewById<TextView>(R.id.right)?.visibility = View.GONE
            activity.findViewById<ImageView>(R.id.back)?.visibility = View.VISIBLE
            val content = activity.findViewById<EditText>(R.id.edit).text.toString().trim()
            activity.startSearch(content)
            return true
        }
        // Other actions return false so the text view keeps its default handling.
        return false
    }
}
