/*
 * Turns activation status callbacks into the main activity's result dialog, passing true on
 * success and false on error.
 */
package com.zallalin.smthealth.activity

import com.fensato.www.callback.StatusCallback

class ActivateCallback(val activity: ZmhMainActivity) : StatusCallback {
    override fun onSuccess() {
        activity.showActivateDialog(true)
    }

    override fun error() {
        activity.showActivateDialog(false)
    }
}
