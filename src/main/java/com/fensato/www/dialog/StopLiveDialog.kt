/*
 * Shows a stop-live dialog whose OK button notifies listener and dismisses. startCountdown instead
 * swaps that click handler for an empty one and starts a four-second timer that writes the seconds
 * left on the button and calls listener when it ends. cancel stops the timer before the usual
 * cancel.
 */
package com.fensato.www.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import com.fensato.www.R
import com.brasanix.customviews.BaseDialog

class StopLiveDialog(mContext: Context) : BaseDialog(mContext, R.style.ActionSheetDialogStyle) {
    private val context = mContext
    private var contentText: TextView? = null

    var okButton: TextView? = null
        private set
    private val timer = object : CountDownTimer(4000L, 1000L) {

        //当开始调用start() 方法时， 后台每隔一个interval 时间间隔就会回调此方法 onTick()，
        //形参 millisUntilFinished 代表剩余的毫秒数
        override fun onTick(millisUntilFinished: Long) {
            var value: String?
            value = (millisUntilFinished / 1000).toInt().toString()
            if (okButton != null) {
                okButton?.setText(value)
            }
        }

        //倒计时结束时回调此方法
        override fun onFinish() {
            listener?.onBtnOk()
        }
    }

    var listener: StopLiveDialogListener? = null

    init {
        setCancelable(true)
    }

    override fun cancel() {
        timer.cancel()
        super.cancel()
    }

    /**
     * Must run after onCreate, since okButton is null before then and the original handler would
     * stay active; once started, taps on OK do nothing until onFinish.
     */
    fun startCountdown(){
        okButton?.setOnClickListener {
        }
        timer.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_stoplive)
        contentText = findViewById(R.id.tvContent)
        okButton = findViewById(R.id.btnOk)
        okButton?.setOnClickListener {
            listener?.onBtnOk()
            dismiss()
        }
        //设置窗口外部不可点击
        setCanceledOnTouchOutside(false)
    }

    interface StopLiveDialogListener {
        fun onBtnOk()
    }

}
