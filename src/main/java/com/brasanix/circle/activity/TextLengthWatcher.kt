/*
 * After each text change, writes the edit field's length out of 30 into the counter, e.g. "12/30".
 * Both Ref holders need their element set before the first change.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import kotlin.jvm.internal.Ref

class TextLengthWatcher(private val countView : Ref.ObjectRef<TextView?>,private val editView : Ref.ObjectRef<EditText?>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        countView.element!!.text = editView.element!!.text.toString().length.toString() + "/" + 30
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
