/*
 * Shows a confirm dialog with a message, a clear button and an OK button, each of which notifies
 * listener and then dismisses. Views exist only after onCreate, so hideClearButton, setTexts and
 * setOkTextColor silently do nothing if called before the dialog is shown.
 */
package com.fensato.www.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.fensato.www.R
import com.brasanix.customviews.BaseDialog

class MessageDialog(mContext: Context) : BaseDialog(mContext, R.style.ActionSheetDialogStyle) {
    private val context = mContext

    private var contentText: TextView? = null
    private var clearButton: TextView? = null
    private var line: View? = null
    var okButton: TextView? = null
        private set
    /**
     * Counts down six seconds in one-second steps; onTick writes the whole seconds left over the
     * OK label, e.g. 4999 ms left gives 4999 / 1000 = 4, and onFinish notifies listener without
     * dismissing.
     */
    private val timer = object : CountDownTimer(6000L, 1000L) {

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

    /**
     * Hides the divider together with the clear button so the OK button is not left beside a stray
     * line.
     */
    fun hideClearButton() {
        line?.visibility = View.GONE
        clearButton?.visibility = View.GONE
    }

    var listener: MessageDialogListener? = null

    init {
        setCancelable(true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_content)
        contentText = findViewById(R.id.tvContent)
        clearButton = findViewById(R.id.btnClear)
        line = findViewById(R.id.vLine)
        okButton = findViewById(R.id.btnOk)
        clearButton?.setOnClickListener {
            listener?.onBtnClear()
            dismiss()
        }
        okButton?.setOnClickListener {
            listener?.onBtnOk()
            dismiss()
        }

        //设置窗口外部不可点击
        setCanceledOnTouchOutside(false)
    }

    fun setTexts(content: String, clearText: String, okText: String) {
        contentText?.text = content
        clearButton?.text = clearText
        okButton?.text = okText
    }

    fun setOkTextColor(color: Int) {
        okButton?.setTextColor(color)
    }

    interface MessageDialogListener {
        fun onBtnClear()
        fun onBtnOk()
    }

}
