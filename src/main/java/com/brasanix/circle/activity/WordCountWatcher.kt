/*
 * Keeps a counter label in step with an edit field: after each change it writes the field's length
 * over a fixed 30, so 12 characters show "12/30". Both views are read from Ref.ObjectRef holders
 * at change time, and the casts throw if either holds null or another type.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref

class WordCountWatcher(private val countRef: Ref.ObjectRef<*>, private val editRef: Ref.ObjectRef<*>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        (countRef.element as TextView).text = "${(editRef.element as EditText).text.toString().length}/30"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
