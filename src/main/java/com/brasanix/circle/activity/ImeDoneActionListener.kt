/*
 * Reports the editor action as handled only for IME_ACTION_SEND, and returns false for every other
 * action so that the default handling runs.
 */
package com.brasanix.circle.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ImeDoneActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return actionId == EditorInfo.IME_ACTION_SEND
    }
}
