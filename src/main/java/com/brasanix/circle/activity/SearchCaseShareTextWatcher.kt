/*
 * Shows the clear button only while the keyword field has text, checked again after every edit.
 * The before-change and on-change hooks do nothing.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.brasanix.circle.R

class SearchCaseShareTextWatcher(private val activity: SearchCaseShareActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val imageView = activity.findViewById<ImageView>(R.id.clearText)
        val editText = activity.findViewById<EditText>(R.id.etKeyword)
        // Text is read from the etKeyword view rather than from s. Empty text uses GONE, so the
        // button takes no layout space.
        imageView.visibility = if (TextUtils.isEmpty(editText?.text.toString())) {
            View.GONE
        } else View.VISIBLE
        val viewStr = activity.findViewById<EditText>(R.id.etKeyword)?.text.toString()
        TextUtils.isEmpty(viewStr)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
