/*
 * Routes clicks on the circle search page by the clicked view id: back and right both close the
 * activity, clearText empties the edit field, and any other id is ignored.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

//圈子搜索页点击监听
class CircleSearchClickListener(private val activity: CircleSearchActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.back -> {
                activity.finish()
            }
            R.id.right -> {
                activity.finish()
            }
            R.id.clearText -> {
                // The safe call makes a missing edit view a no-op.
                activity.findViewById<EditText>(R.id.edit)?.setText("")
            }
        }
    }
}
