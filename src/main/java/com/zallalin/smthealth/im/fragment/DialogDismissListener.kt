package com.zallalin.smthealth.im.fragment

import android.content.DialogInterface

internal object DialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
