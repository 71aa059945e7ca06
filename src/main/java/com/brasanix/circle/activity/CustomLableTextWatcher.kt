/*
 * Keeps the custom label input's clear icon and add button in step with whether the input holds
 * text. Empty input hides the icon and makes the button unclickable; any text shows the icon and
 * makes the button clickable.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.brasanix.circle.R

class CustomLableTextWatcher(private val activity: CustomLableActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val inputCustomLable = activity.findViewById<EditText>(R.id.inputCustomLable)
        // The field is looked up again by id instead of using the Editable passed in. The add
        // button's background swaps between the e5e5e5 and main-stroke drawables together with its
        // clickable flag.
        if (TextUtils.isEmpty(inputCustomLable.text.toString())) {
            activity.findViewById<ImageView>(R.id.emptyInput).visibility = View.GONE
            activity.findViewById<TextView>(R.id.addCustomLable).isClickable = false
            activity.findViewById<TextView>(R.id.addCustomLable).setBackgroundResource(R.drawable.cornors_e5e5e5_solid22)
        } else {
            activity.findViewById<ImageView>(R.id.emptyInput).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.addCustomLable).isClickable = true
            activity.findViewById<TextView>(R.id.addCustomLable).setBackgroundResource(R.drawable.cornors_main_stroke22)
        }
    }
}
