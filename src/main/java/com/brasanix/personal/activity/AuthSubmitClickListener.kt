/*
 * Validates the real-name form on click: the name field, then the ID card field, must be
 * non-empty, and the first empty one gets a toast and stops the handler. Otherwise both texts go
 * to the presenter, ID card text first and name second.
 */
package com.brasanix.personal.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.brasanix.personal.R
import com.zallalin.mitao.network.net.loading.ToastUtils

internal class AuthSubmitClickListener(private val activity: NameAuthenticationActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val userNameInput = activity.findViewById<View>(R.id.et_name) as EditText
        // Only zero length counts as empty, so a field holding just spaces passes this check.
        if (TextUtils.isEmpty(userNameInput.text.toString())) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        val userIdCardInput = activity.findViewById<View>(R.id.et_id_card) as EditText
        if (TextUtils.isEmpty(userIdCardInput.text.toString())) {
            ToastUtils.showToast("身份证号码")
            return
        }
        //姓名认证
        NameAuthenticationActivity.presenterOf(activity)?.submitRealName((activity.findViewById<View>(R.id.et_id_card) as EditText).text.toString(),
                (activity.findViewById<View>(R.id.et_name) as EditText).text.toString())


    }
}
