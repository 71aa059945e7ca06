/*
 * Handles the keyboard's search action for SearchCircleMembersActivity. Other actions return false
 * so default handling goes on. A search takes the trimmed searchEdit text and rejects a blank one
 * with a toast. Otherwise it stores the keyword on the activity, shows content, auto-refreshes
 * swipeRefreshView and hides the keyboard.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.brasanix.circle.R
import com.brasanix.customviews.CommentsEditText
import com.brasanix.tools.util.ToastUtil

class SearchCircleMembersEditorActionListener(private val activity: SearchCircleMembersActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val searchText = activity.findViewById<CommentsEditText>(R.id.searchEdit).text.toString()
                // Trimming makes input of only spaces count as empty, so it takes the toast branch
                // and still consumes the action.
                val key = searchText.trim()
                if (TextUtils.isEmpty(key)) {
                    ToastUtil.showOnMainThread("请输入搜索内容")
                    return true
                } else {
                    activity.searchKeyword = key
                    activity.showSuccess()
                    activity.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).autoRefresh()
                    // 隐藏键盘
                    activity.hideKeyboard(activity.findViewById<CommentsEditText>(R.id.searchEdit))
                }
                return true
            }
            else -> return false
        }
    }
}
