/*
 * Opens the user agreement in the "/h5/model" page through ARouter, passing a fixed title and
 * UrlConstants.liveAgreementUrl. The apply screen stays open.
 */
package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.url.UrlConstants

/**
 * Describe：用户协议点击事件
 */
internal class UserAgreementClickListener(private val activity: ApplyOpenLiveActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 用户协议
        val liveAgreementUrl = UrlConstants.liveAgreementUrl
        ARouter.getInstance().build("/h5/model")
                .withString("title","用户协议")
                .withString("url",liveAgreementUrl)
                .navigation(activity)
    }
}
