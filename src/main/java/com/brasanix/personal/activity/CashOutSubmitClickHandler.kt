package com.brasanix.personal.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.brasanix.personal.R
import com.zallalin.mitao.network.net.loading.ToastUtils

/**
 * Submits the withdrawal once an account is bound and the field holds an amount above zero;
 * ignored while a submission is under way.
 */
internal class CashOutSubmitClickHandler(private val activity: CashOutActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.submitting) return
        val amount = activity.findViewById<EditText>(R.id.et_money).text.toString().toDoubleOrNull()
        when {
            TextUtils.isEmpty(activity.account) -> ToastUtils.showToast("请先绑定支付宝账号")
            amount == null || amount <= 0 -> ToastUtils.showToast("请输入提现金额")
            else -> activity.submitCashOut()
        }
    }
}
