/*
 * Handles the keyboard search key on the topic search screen. Blank input shows a toast. Otherwise
 * the keyboard is hidden and the trimmed text is sent to the fragment's search, which is then
 * switched to mode 2.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.tools.util.ToastUtil

internal class TopicSearchEditorListener(val activity:TopicSearchActivity):TextView.OnEditorActionListener{
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the search action, while false lets other actions get their
        // default handling.
        if(actionId==EditorInfo.IME_ACTION_SEARCH){
            //搜索动作
            val value=activity.findViewById<EditText>(R.id.edit).text.toString()
            // Trimming first means whitespace-only input such as "  " counts as empty.
            if(TextUtils.isEmpty(value.trim())){
                ToastUtil.show("请输入搜索内容")
                return true
            }
            activity.hideInputMethodManager()
            // The text is read again and trimmed, so "  abc " searches for "abc". When fragment is
            // null, both calls are skipped.
            activity.fragment?.search(activity.findViewById<EditText>(R.id.edit).text.toString().trim())
            activity.fragment?.setMode(2)
            return true
        }else{
            return false
        }
    }

}
