package com.brasanix.circle.activity

import android.view.View
import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

/**
 * Buttons of the global search bar: back and the right-hand cancel close the page, the clear icon
 * empties the box.
 */
class SearchClickListener(private val activity: SearchCircleActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.back, R.id.right -> activity.finish()
            R.id.clearText -> activity.findViewById<EditText>(R.id.edit)?.setText("")
        }
    }
}
