package com.zallalin.smthealth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.zallalin.smthealth.R

class EnvelopDialog(mContext: Context) : Dialog(mContext, R.style.ActionSheetDialogStyle) {

    private val context: Context

    init {
        this.context = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_envelop)
        // Cancelable is left at its default, so back also dismisses. tv_open only closes the
        // dialog.
        findViewById<TextView>(R.id.tv_open).setOnClickListener { v -> dismiss() }
    }
}
