/*
 * Keeps the circle search page's views in step with the search box. After each edit it reads the
 * edit box's text again and shows or hides the clear icon. When global search is enabled and the
 * box is empty, it swaps the results view back to the history list.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.brasanix.circle.R

class SearchCircleTextWatcher(
        private val activity: SearchCircleActivity
):TextWatcher{
    override fun afterTextChanged(s: Editable?) {
        // The clear button appears only while the box holds text.
        activity.findViewById<ImageView>(R.id.clearText).visibility =
                if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.edit)?.text.toString())) //文字为空
                    View.GONE
                else
                    View.VISIBLE
        //输入清空后重新显示搜索历史
        if( SearchCircleActivity.globalSearchEnabled && TextUtils.isEmpty(activity.findViewById<EditText>(R.id.edit)?.text.toString())){
            // Only the empty-box case is handled here, so non-empty text leaves the history and
            // results views as they are.
            activity.findViewById<LinearLayout>(R.id.history ).visibility=View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.resultsView).visibility=View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
