package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.brasanix.circle.R

/**
 * Circle search box: shows the clear button while there is text, and restarts the pending search
 * so that it runs once, 500 ms after the last change.
 */
class SearchTextWatcher(private val activity: CircleSearchActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.findViewById<ImageView>(R.id.clearText)?.visibility =
                if (TextUtils.isEmpty(s?.toString())) View.GONE else View.VISIBLE
        activity.handler.removeCallbacks(activity.pendingRunnable)
        activity.handler.postDelayed(activity.pendingRunnable, 500)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
