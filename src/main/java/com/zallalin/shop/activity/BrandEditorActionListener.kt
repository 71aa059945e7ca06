/*
 * Handles the keyboard's search action on the brand search page.
 */
package com.zallalin.shop.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.brasanix.tools.util.ToastUtil
import com.zallalin.shop.R

/**
 * 软键盘搜索键：关键词为空时提示，否则执行搜索并收起键盘
 */
class BrandEditorActionListener(private val activity: SearchBrandActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The right-hand view is shown before the keyword is checked, so it becomes visible
            // even when the search is refused.
            activity.findViewById<TextView>(R.id.right)?.visibility = View.VISIBLE

            val keyword = activity.findViewById<EditText>(R.id.edit).getText().toString()

            // A keyword that is empty or only whitespace triggers a toast asking for a keyword and
            // is consumed without searching.
            if (TextUtils.isEmpty(keyword.trim())) {
                ToastUtil.showOnMainThread("请输入您要搜索的关键词")
                return true
            }
            // The trimmed keyword is searched and the keyboard is hidden; returning true marks the
            // action as handled, while other actions return false and keep their default handling.
            activity.search(activity.findViewById<EditText>(R.id.edit).getText().toString().trim())
            activity.hideKeyboard(activity.findViewById<EditText>(R.id.edit))
            return true
        }
        return false
    }
}
