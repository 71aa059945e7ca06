/*
 * Sets a counter to "length/30" after each edit, reading the EditText and TextView from shared
 * references that must be filled before the first change.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref

class WordCountTextWatcher(
    private val countRef: Ref.ObjectRef<TextView?>,
    private val editRef: Ref.ObjectRef<EditText?>
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Typing "hello" shows "5/30"; the 30 is only displayed and is not enforced here.
        countRef.element!!.text = "${editRef.element!!.text.toString().length}/30"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
