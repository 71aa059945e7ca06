/*
 * Centred dialog whose layout holds a close icon, a reason text and a time text. The icon
 * dismisses the dialog through DismissClickListener, and show() widens it to the display width.
 */
package com.brasanix.customviews.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.brasanix.customviews.R

class LivePunishDialog(mContext: Context) : Dialog(mContext, R.style.ActionSheetDialogStyle) {
    private val context: Context

    init {
        this.context = mContext
    }

    private fun setupWindow() {
        setCanceledOnTouchOutside(true)
        window!!.setGravity(Gravity.CENTER)
    }

    /**
     * Uses findViewById, so it works only after onCreate has set the layout, that is after show().
     * The reason appears after a fixed label.
     */
    fun setReason(reason: String) {
        val tvReason = findViewById<TextView>(R.id.tv_reason)
        tvReason.text = "处罚原因：$reason"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setContentView(R.layout.dialog_live_punish)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(DismissClickListener(this))
    }

    override fun show() {
        super.show()
        // The context must be an Activity, or this cast throws ClassCastException.
        val mActivity = context as Activity
        val manager = mActivity.windowManager
        val display = manager.defaultDisplay

        // Stretch the dialog to the full screen width
        val layoutParams = window!!.attributes
        layoutParams.width = display.width
        window!!.attributes = layoutParams
    }

    /**
     * Like setReason, this needs the layout in place, so call it after show().
     */
    fun setTime(time: String) {
        val tvTime = findViewById<TextView>(R.id.tv_time)
        tvTime.text = time
    }
}
