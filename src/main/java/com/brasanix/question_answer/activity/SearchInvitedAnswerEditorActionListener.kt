/*
 * Runs the invited-user search when the keyboard's search action fires. It swaps the right-hand
 * text for the back icon and rejects blank input with a toast. Otherwise it stores the keyword,
 * resets paging and asks the presenter for page 1, then clears the visible list and shows loading.
 */
package com.brasanix.question_answer.activity

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.InvitedAnswerAdapter
import com.brasanix.tools.util.ToastUtil

/**
 * SearchInvitedAnswerEditorActionListener 搜索
 */
class SearchInvitedAnswerEditorActionListener internal constructor(private val activity: SearchInvitedAnswerActivity):TextView.OnEditorActionListener{
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The view swap happens before the blank check, so it takes effect even when the
            // search is rejected.
            val tvRight=activity.findViewById<TextView>(R.id.tvRight)
            tvRight?.visibility = View.GONE
            val ivBack=activity.findViewById<ImageView>(R.id.ivBack)
            ivBack?.visibility = View.VISIBLE
            val etKey=activity.findViewById<EditText>(R.id.etKey)
            var searchText =etKey?.text.toString()
            // Whitespace-only text counts as blank. The method still returns true, so the keyboard
            // action is consumed.
            if (TextUtils.isEmpty(searchText.trim())) {
                ToastUtil.showOnMainThread("请输入您要搜索的关键词")
                return true
            }
            SearchInvitedAnswerActivity.hideKeyboardOnClick(activity, activity.findViewById<EditText>(R.id.etKey))
            // The keyword is stored before loadInvites reads it back through getKeyword. Page 1
            // restarts the results, and pageIndex 0 makes the reply replace the list.
            SearchInvitedAnswerActivity.setKeyword(activity, activity.findViewById<EditText>(R.id.etKey)?.text.toString().trim())
            SearchInvitedAnswerActivity.setPageIndex(activity, 0)
            SearchInvitedAnswerActivity.getPresenter(activity)?.loadInvites(1, SearchInvitedAnswerActivity.getKeyword(activity)!!,activity.intent.getStringExtra("ask_id"))
            val recyclerView=activity.findViewById<RecyclerView>(R.id.recyclerView)
            // The adapter is cast without a null check, so the RecyclerView must already hold an
            // InvitedAnswerAdapter. The old rows are cleared and redrawn right after loadInvites
            // is called.
            val notifyList=(recyclerView.adapter as InvitedAnswerAdapter).items
            notifyList?.clear()
            activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
            activity.showLoading()
            return true
        }
        // Other editor actions return false, which leaves them to the default handling.
        return false
    }
}
