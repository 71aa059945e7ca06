/*
 * Shows the above_input view while the soft keyboard is visible and sets it to GONE, freeing its
 * space, when the keyboard closes; the reported height is not used.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.KeyboardStateHelper
import com.brasanix.circle.R

class PostInputKeyboardListener(private val activity: PostReleaseActivity): KeyboardStateHelper.KeyboardVisibilityListener {
    override fun onKeyboardHidden() {
        activity.findViewById<View>(R.id.above_input).visibility = View.GONE
    }

    override fun onKeyboardShown(height: Int) {
        activity.findViewById<View>(R.id.above_input).visibility = View.VISIBLE
    }

}
