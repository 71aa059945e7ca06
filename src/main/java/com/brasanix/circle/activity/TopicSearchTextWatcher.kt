/*
 * Watches the topic search field. It shows the clear icon only while there is text, sets the
 * fragment to mode 1 when the field empties, and removes typed '#' characters.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.brasanix.circle.R

internal class TopicSearchTextWatcher(private val activity: TopicSearchActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

        activity.findViewById<ImageView>(R.id.clearText).visibility = if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.edit).text.toString())) View.GONE else View.VISIBLE

        if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.edit).text.toString()))
            activity.fragment?.setMode(1)

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only a single typed character matches, so pasted text keeps its '#'. Both the ASCII and
        // full-width signs are removed: a '#' at index 3 deletes range 3 to 4. The deletion then
        // reports before 1 and count 0, which does not match again.
        if (before == 0 && count == 1) {
            if (s?.get(start) == '#' || s?.get(start) == '＃') {
                activity.findViewById<EditText>(R.id.edit)?.text?.delete(start, start + 1)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

}
