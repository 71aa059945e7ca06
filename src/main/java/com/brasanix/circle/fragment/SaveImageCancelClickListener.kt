/*
 * Dialog button listener that only dismisses the dialog it was clicked in.
 */
package com.brasanix.circle.fragment

import android.content.DialogInterface

internal object SaveImageCancelClickListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        di!!.dismiss()
    }

}
