/*
 * Treats a tapped tag as a search: its trimmed text fills the search box, the cursor moves to the
 * end, and the activity searches for it.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class SearchTagClickListener(
        private val activity: SearchCircleActivity
):ControlledClickListener(){
    override fun onClick(v: View?) {
        super.onClick(v)
        // The clicked view must be a TextView, or the cast throws.
        activity.findViewById<EditText>(R.id.edit).setText((v as TextView).text.toString().trim())
        activity.findViewById<EditText>(R.id.edit).setSelection(activity.findViewById<EditText>(R.id.edit).text.toString().length)
        activity.startSearch(v.text.toString().trim())
    }
}
