package com.zallalin.smthealth.im.fragment

import android.view.View
import com.android.live.R
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.tencent.qcloud.tim.uikit.modules.zmt.NoConsultantActiviry

internal class NoConsultantDialogClickListener(
    private val fragment: ConversationFragment
) : DialogViewClickListener {
    override fun onViewClick(viewHolder: BindViewHolder, v: View, tDialog: TDialog) {
        if (v.id == R.id.btnGo) {
            fragment.activity?.let {
                it.newIntentBuilder(NoConsultantActiviry::class.java)?.start()
            }
            tDialog.dismiss()
        }
    }
}
