package com.zallalin.smthealth.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.brasanix.customviews.BaseDialog
import com.zallalin.smthealth.R

class ZeroBuyDialog(mContext: Context) : BaseDialog(mContext, R.style.ActionSheetDialogStyle) {

    interface OnActionListener {
        fun onClose();
        fun onOpen();
    }

    private val context: Context
    var listener: OnActionListener?= null

    init {
        this.context = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zero_buy)
        // Both actions dismiss before notifying. Back still cancels here without calling either
        // callback.
        findViewById<TextView>(R.id.tv_open).setOnClickListener{ v ->
            dismiss()
            listener?.onOpen()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener{ v ->
            dismiss()
            listener?.onClose()
        }
    }
}
