package com.zallalin.smthealth.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.brasanix.customviews.BaseDialog
import com.zallalin.smthealth.R

class SearchTmDialog(mContext: Context) : BaseDialog(mContext, R.style.ActionSheetDialogStyle) {

    interface OnCloseListener {
        fun onClose()
    }

    private val context: Context
    var listener: OnCloseListener?= null

    init {
        this.context = mContext
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_search_tm)
        // Dismisses first, then notifies. The listener may be null, and then the tap only closes.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { v ->
            dismiss()
            listener?.onClose()
        }

        // With setCancelable(false), the close icon is the only built-in way out, so onClose is
        // reached.
        this.setCanceledOnTouchOutside(false)
    }
}
