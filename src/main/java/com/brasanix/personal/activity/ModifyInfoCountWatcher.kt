/*
 * Rewrites a counter label after each edit. Only afterTextChanged does any work.
 */
package com.brasanix.personal.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.brasanix.personal.R

/**
 * Keeps the signature counter ("7/20") in step with the text being typed.
 */
internal class ModifyInfoCountWatcher(private val activity: ModifyInfoActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Counts the whole text. The 20 is fixed text and nothing here limits input, so 25
        // characters show "25/20", and a null Editable shows "0/20".
        activity.findViewById<TextView>(R.id.tvModifySize).text = "${s?.length ?: 0}/20"
    }
}
