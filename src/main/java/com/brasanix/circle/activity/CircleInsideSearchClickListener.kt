/*
 * Handles clicks on the in-circle search screen by the id that the base click listener records.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class CircleInsideSearchClickListener internal constructor(private val activity: CircleInsideSearchActivity) : ControlledClickListener() {

    public override fun onClick(view: View) {
        // The base onClick runs first, and the when then switches on clickedId.
        super.onClick(view)
        when (clickedId) {
            R.id.back -> activity.finish()
            R.id.right -> activity.finish()
            // The ?. call makes clearing do nothing if no edit view is found.
            R.id.clearText -> activity.findViewById<EditText>(R.id.edit)?.setText("")
        }
    }
}
