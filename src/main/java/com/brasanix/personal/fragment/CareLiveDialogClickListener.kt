/*
 * Handles the two buttons of the fragment's choice dialog: confirm passes care state 1 to the
 * fragment and then dismisses the dialog, while cancel only cancels it.
 */
package com.brasanix.personal.fragment

import android.view.View
import com.brasanix.personal.R
import com.brasanix.tools.listener.ControlledClickListener

class CareLiveDialogClickListener(private val fragment: MyCareLiveFragment): ControlledClickListener() {

    override fun onClick(view: View) {
        super.onClick(view)
        // clickedId is read only after super.onClick(view) has run, and ids other than the two
        // buttons do nothing.
        when(clickedId) {
            R.id.tv_sure -> {
                fragment.updateCareState(1)
                fragment.chooseDialog?.dismiss()
            }
            R.id.tv_cancel -> {
                fragment.chooseDialog?.cancel()
            }
        }
    }
}
