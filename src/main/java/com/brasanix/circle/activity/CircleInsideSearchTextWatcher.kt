/*
 * Shows the clear button only while the search box holds text, and checks again after each edit.
 * The check reads the EditText by id rather than the Editable passed in, and the other two
 * callbacks do nothing.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.brasanix.circle.R

class CircleInsideSearchTextWatcher(private val activity:CircleInsideSearchActivity) :TextWatcher{
    override fun afterTextChanged(s: Editable?) {
        activity.findViewById<ImageView>(R.id.clearText).visibility=if(TextUtils.isEmpty(activity.findViewById<EditText>(R.id.edit)?.text.toString())){
            View.GONE
        }else{
            View.VISIBLE
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
