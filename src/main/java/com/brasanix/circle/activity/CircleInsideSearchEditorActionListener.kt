/*
 * Handles the search key on the in-circle search box. It checks the keyword, hides the keyboard
 * and hands the trimmed text to the fragment on the current page. Any other editor action returns
 * false, so the default handling still runs.
 */
package com.brasanix.circle.activity

import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleViewPageAdapter
import com.brasanix.tools.util.ToastUtil

class CircleInsideSearchEditorActionListener(private val activity:CircleInsideSearchActivity):TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The right-side text and the back icon switch before the keyword is checked, so they
            // change even when the search is rejected.
            activity.findViewById<TextView>(R.id.right)?.visibility = View.GONE
            activity.findViewById<ImageView>(R.id.back)?.visibility = View.VISIBLE
            val text = activity.findViewById<EditText>(R.id.edit).text.toString()
            if (TextUtils.isEmpty(text.trim())) {
                ToastUtil.showOnMainThread("请输入您要搜索的关键词")
                // Returning true consumes the search action even when the input is blank.
                return true
            }
            activity.hideKeyboard(activity.findViewById<EditText>(R.id.edit))
            val viewPage = activity.findViewById<ViewPager>(R.id.viewpager)
            val adpterFragment = viewPage.adapter as CircleViewPageAdapter
            val fragments = adpterFragment.fragments
            // currentPosition indexes the adapter's fragment list, and the cast expects each page
            // to be a CircleBaseFragment.
            val fragment =fragments?.get(activity.currentPosition) as CircleBaseFragment<*, *, *>
            fragment?.setTitleText(activity.findViewById<EditText>(R.id.edit).text.toString().trim())
            return true
        }
        return false
    }
}
