/*
 * Shows the clearText button only while the keyword field holds text. After each change reported
 * to this watcher, it reads etKeyword from the activity instead of the Editable it is given.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.brasanix.circle.R

class SearchKeywordWatcher(private val activity: SearchGoodsReviewActivity) : TextWatcher{
    override fun afterTextChanged(s: Editable?) {
        // If etKeyword is not found, the safe call followed by toString() gives the text null,
        // which counts as non-empty, so clearText is shown.
        activity.findViewById<ImageView>(R.id.clearText).visibility = if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.etKeyword)?.text.toString())) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.etKeyword)?.text.toString())) {
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
