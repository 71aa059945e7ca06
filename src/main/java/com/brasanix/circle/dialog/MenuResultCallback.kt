/*
 * Fills in the release menu's upper panels once the sort data request succeeds. The integer under
 * "result" is shown as text in the welcome view, for example 5 becomes "5". Then the two panels
 * fade in, over 300 ms and 500 ms.
 */
package com.brasanix.circle.dialog

import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.brasanix.circle.R
import com.brasanix.circle.api.NetCallback

internal class MenuResultCallback(private val dialog: ReleaseMenuDialog, internal val rootView: View?) : NetCallback<JSONObject>() {
    override fun onSuccess(result: JSONObject) {
        val state = result.getIntValue("result")
        val quote = state.toString() + ""
        // With no root view there is nothing to update, so the result is dropped.
        if (rootView == null) {
            return
        }
        rootView.findViewById<View>(R.id.menu_first_ll).apply {
            visibility = View.VISIBLE
            startAnimation(ReleaseMenuDialog.getQuickFadeAnimation(dialog))
        }

        (rootView.findViewById<View>(R.id.welcome) as TextView).apply {
            text = quote
        }

        rootView.findViewById<View>(R.id.menu_two).apply {
            visibility = View.VISIBLE
            // This is the fill animation, so the panel keeps full opacity after the fade.
            startAnimation(ReleaseMenuDialog.getFillAnimation(dialog))
        }
    }
}
