package com.brasanix.personal.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.brasanix.personal.R

/**
 * Enables the submit button only while the amount field holds an amount above zero.
 */
internal class CashOutAmountWatcher(private val activity: CashOutActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val amount = s?.toString()?.toDoubleOrNull() ?: 0.0
        activity.findViewById<TextView>(R.id.tv_sure).isEnabled = amount > 0
    }
}
