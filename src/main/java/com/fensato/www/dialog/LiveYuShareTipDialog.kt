/*
 * Shows a tip dialog with a tick-box and two buttons: tapping the tick-box flips a flag, swaps its
 * icon and writes 1 or 0 under the preference key isLiveYuShareDialog, the clear button only
 * dismisses, and the OK button passes the current flag to listener before dismissing. Views are
 * looked up in onCreate, so none of these clicks work until the dialog has been shown.
 */
package com.fensato.www.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.R
import com.brasanix.customviews.BaseDialog
import com.brasanix.tools.prefs.SpUtils

class LiveYuShareTipDialog(mContext: Context) : BaseDialog(mContext, R.style.ActionSheetDialogStyle) {

    private val context = mContext

    private var clearButton: TextView? = null
    private var line: View? = null

    /**
     * Starts unticked in every new dialog, because the stored preference is written here but not
     * read back, so the icon always opens in the unchecked state.
     */
    private var isChecked = false

    private var okButton: TextView? = null
    var listener: OnShareTipListener? = null

    var checkImage: ImageView? =null

    init {
        setCancelable(true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_live_yu_sharetip)
        checkImage = findViewById(R.id.ivYuCheck)
        clearButton = findViewById(R.id.btnClear)
        line = findViewById(R.id.vLine)
        okButton = findViewById(R.id.btnOk)
        clearButton?.setOnClickListener {
            dismiss()
        }
        checkImage?.setOnClickListener {
            isChecked = !isChecked
            if (isChecked)
            {
                checkImage?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_live_check_s))
                SpUtils.putInt2("isLiveYuShareDialog", 1)
            }
            else
            {
                checkImage?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_live_check_n))
                SpUtils.putInt2("isLiveYuShareDialog", 0)
            }

        }
        okButton?.setOnClickListener {
            listener?.onBtnOk(isChecked)
            dismiss()
        }

        //设置窗口外部不可点击
        setCanceledOnTouchOutside(false)
    }

    interface OnShareTipListener {
        fun onBtnOk(isChecked: Boolean)
    }

}
