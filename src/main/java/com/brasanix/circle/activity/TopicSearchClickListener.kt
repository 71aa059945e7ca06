/*
 * Routes clicks on the topic search screen: back and right both close the activity, and clearText
 * empties the search field.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

internal class TopicSearchClickListener(private val activity: TopicSearchActivity) : ControlledClickListener() {

    override fun onClick(v: View?) {
        // The base handling runs first, and the branch then reads clickedId rather than v's id.
        super.onClick(v)
        when (clickedId) {
            R.id.back -> activity.finish()
            R.id.right -> activity.finish()
            R.id.clearText -> {
                activity.findViewById<EditText>(R.id.edit)?.setText("")
            }
        }
    }
}
