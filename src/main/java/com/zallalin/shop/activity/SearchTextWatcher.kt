/*
 * Keeps the clear button clearText in step with the search box: after each change to the text it
 * hides the button when the box is empty and shows it otherwise, while the two earlier callbacks
 * do nothing.
 */
package com.zallalin.shop.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.zallalin.shop.R

/**
 * Shows the search page's clear button while the search box holds text.
 */
class SearchTextWatcher(private val mActivity: ShopSearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the whole box through the activity rather than s, so typing "ab" shows the button
        // and deleting both letters hides it again.
        mActivity.findViewById<ImageView>(R.id.clearText)?.visibility =
                if (TextUtils.isEmpty(mActivity.findViewById<EditText>(R.id.edit)?.text.toString())) View.GONE else View.VISIBLE
    }
}
