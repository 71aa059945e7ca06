/*
 * Receives the result of an avatar upload. On code 0 it hands the returned string to
 * PersonalInfoActivity.callSaveHeadImgUrl, and on any other code it shows a retry toast. The
 * progress dialog is dismissed in both cases.
 */
package com.brasanix.personal.activity

import com.fensato.www.callback.UploadCallback
import com.brasanix.personal.R
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog
import com.brasanix.tools.util.ToastUtil

class AvatarUploadCallback(private val activity: PersonalInfoActivity, private val dialog: CustomProgressDialog) : UploadCallback {
    override fun onProgress(progress: Long, total: Long) {
    }

    override fun onUploadResult(code: Int, result: String?) {
        if (code == 0) {
            PersonalInfoActivity.callSaveHeadImgUrl(activity,result!!)
        } else {
            ToastUtil.showDebug(activity.getString(R.string.modify_failues_retry))
        }
        dialog.dismiss()
    }
}
