/*
 * Centered sheet with three controls. The start-live text runs whatever listener the caller
 * supplied, the my-live text is handled by a LiveDetailClickListener given this dialog, and the
 * close icon dismisses the dialog. Call setStartLiveListener before the first show, because
 * onCreate attaches the stored listener only once. The context must be an Activity, because show
 * casts it to read the display width.
 */
package com.brasanix.personal.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brasanix.personal.R

/**
 * 我的直播弹框
 */
class MyLiveDialog(private val context: Context) : Dialog(context, R.style.ActionSheetDialogStyle) {

    /**
     * When this is null, the start-live text gets no click handler.
     */
    private var startLiveListener: View.OnClickListener? = null
    fun setStartLiveListener(listener: View.OnClickListener?) {
        startLiveListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()
        setContentView(R.layout.dialog_my_live)
        findViewById<TextView>(R.id.tv_start_live).setOnClickListener(startLiveListener)
        findViewById<TextView>(R.id.tv_my_live).setOnClickListener(LiveDetailClickListener(this))
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(MyLiveDismissListener(this))
    }

    /**
     * The width is applied after super.show() on every show, stretching the window to the display
     * width. A context that is not an Activity makes the cast throw.
     */
    override fun show() {
        super.show()
        val windowManager = (context as Activity).windowManager
        val defaultDisplay = windowManager.defaultDisplay
        val layoutParams = window!!.attributes
        layoutParams.width = defaultDisplay.width
        window!!.attributes = layoutParams
    }

    /**
     * 配置window
     */
    private fun configureWindow() {
        // A touch outside the dialog cancels it, which closes it.
        setCanceledOnTouchOutside(true)
        window!!.setGravity(Gravity.CENTER)
    }
}
