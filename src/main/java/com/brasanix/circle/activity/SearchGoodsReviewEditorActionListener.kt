/*
 * Runs the goods review search when the keyboard's search action fires, storing the trimmed
 * keyword on the activity before calling search.
 */
package com.brasanix.circle.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.brasanix.circle.R

/**
 * 描述：商品点评搜索
 */
class SearchGoodsReviewEditorActionListener(private val activity: SearchGoodsReviewActivity): TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            val etKeyword = activity.findViewById(R.id.etKeyword) as EditText
            val keyword = etKeyword.text.toString()
            activity.keyword = keyword.trim()
            activity.search()
            return true
        }
        // Other actions return false, leaving their handling to the editor.
        return false
    }
}
