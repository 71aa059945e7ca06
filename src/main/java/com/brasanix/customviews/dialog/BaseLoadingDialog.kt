/*
 * Full-width loading dialog with no dimming or blur behind it, which closes on a back press or an
 * outside tap. show() widens the window to the display width after the dialog appears.
 */
package com.brasanix.customviews.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import com.brasanix.customviews.R

class BaseLoadingDialog(mContext: Context) : Dialog(mContext, R.style.BaseDialogStyle) {
    private val context: Context

    init {
        this.context = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //init layout
        setContentView(R.layout.dialog_base_loading_layout)
        setCanceledOnTouchOutside(true)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        setCancelable(true)

    }

    override fun show() {
        // onCreate, which sets the layout, runs inside the first super.show().
        super.show()
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        val mActivity = context as Activity
        val manager = mActivity.windowManager
        val display = manager.defaultDisplay
        // Stretch the dialog to the full screen width
        val layoutParams = window!!.attributes
        layoutParams.width = display.width

        window!!.attributes = layoutParams
    }
}
