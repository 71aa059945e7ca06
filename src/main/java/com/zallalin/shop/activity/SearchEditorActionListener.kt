package com.zallalin.shop.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.brasanix.tools.util.ToastUtil
import com.zallalin.shop.R

/**
 * The keyboard's search key: an empty keyword is refused with a hint, any other is searched for by
 * the result list and the keyboard is closed.
 */
class SearchEditorActionListener(private val activity: ShopSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val edit = activity.findViewById<EditText>(R.id.edit)
            val keyword = edit.text.toString().trim()
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.showOnMainThread("请输入您要搜索的关键词")
                return true
            }
            activity.getFragment().setTitleText(keyword)
            activity.hideKeyboardOnClick(edit)
            return true
        }
        return false
    }
}
