package com.zallalin.smthealth.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.brasanix.customviews.BaseDialog
import com.zallalin.smthealth.R

/**
 * Call setClickListener before the dialog is first shown. onCreate reads clickListener only once,
 * so a later call never reaches the buttons.
 */
class AppUpdateDialog(mContext: Context) : BaseDialog(mContext, R.style.ActionSheetDialogStyle) {

    private val context: Context
    private var clickListener: View.OnClickListener? = null

    init {
        this.context = mContext
        setCancelable(false)//禁用关闭
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * Only works after onCreate has set the layout, because the button is looked up in it.
     */
    fun setNoPromptlyButtonText(text: String?) {
        val btnText = findViewById<Button>(R.id.btnNoPromptlyUpdate)
        btnText.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_action_dialog)

        val btnNoPromptlyUpdate = findViewById<Button>(R.id.btnNoPromptlyUpdate)
        val btnPromptlyUpdate = findViewById<Button>(R.id.btnPromptlyUpdate)

        // Both buttons share one listener, so callers tell them apart by view id.
        btnNoPromptlyUpdate.setOnClickListener(clickListener)
        btnPromptlyUpdate.setOnClickListener(clickListener)
    }

    fun setUpdateInfo(updateInfo: String?) {
        val tvUpdateInfo = findViewById<TextView>(R.id.tvUpdateInfo)
        tvUpdateInfo.text = updateInfo
    }

}
