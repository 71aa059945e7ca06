/*
 * Sets a new payment password in one of two modes, chosen by the required PW_TYPE extra.
 * "set_new_payment_password" carries the old password from PWCheckActivity.
 * "regain_payment_password" carries the SMS code from PhoneCheckActivity. initView must run first
 * so that type and its matching credential are loaded. submitPassword then validates the new
 * password and sends type, the credential and the encrypted new password through the presenter. On
 * success the "is set" flag is stored and the screen closes.
 */
package com.brasanix.personal.activity

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.brasanix.customviews.PasswordEditText
import com.brasanix.personal.R
import com.brasanix.personal.entry.ReturnData
import com.brasanix.personal.mvp.view.ReturnDataResultView
import com.brasanix.personal.presenter.PayPasswordPresenter
import com.brasanix.personal.repository.ActionRepository
import com.brasanix.tools.Encryptor
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.AppUtils
import com.zallalin.mitao.network.net.loading.ToastUtils

/**
 * 设置新的支付密码
 */
@Route(path = "/my/wallet/pw/set")
class PWSettingActivity : ZmtMvpActivity<ActionRepository, ReturnDataResultView, PayPasswordPresenter>(), ReturnDataResultView {

    companion object

    /**
     * Holds one of the two PW_TYPE values handled below. Any other value sends only type and
     * newPaymentPassword.
     */
    private var type = ""
    private var code = ""  // 验证码
    /**
     * The old password arrives in plain form and is encrypted only when it is put into the
     * request.
     */
    private var oldPassword = ""
    /**
     * This field is public; submitPassword validates it and then encrypts it.
     */
    var newPassword = ""


    override fun getLayoutUI(): Int {
        return R.layout.activity_pw_setting
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun initView() {
        initTitleBar("新支付密码")
        // A missing PW_TYPE extra makes the !! throw. The same holds for oldPW or code under the
        // matching type, so every launcher must pass them.
        type = intent?.getStringExtra("PW_TYPE")!!
        findViewById<PasswordEditText>(R.id.pw_et).setListener(PwSettingInputListener(this))
        when (type) {
            "set_new_payment_password" -> oldPassword = intent?.getStringExtra("oldPW")!!
            "regain_payment_password" -> code = intent?.getStringExtra("code")!!
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(PwSettingClickListener(this))
    }

    override fun initData() {

    }

    override fun getLoadSirView(): Any? {
        return null
    }

    /**
     * validates the new password and submits it
     */
    fun submitPassword() {
        if (newPassword.length < 6) {
            ToastUtils.showToast("支付密码必须是6位")
            return
        }

        // This runs only after the length check passes, so a short entry gets the length message
        // first.
        if (AppUtils.isRepeatedDigits(newPassword)) {
            ToastUtils.showToast("支付密码不能为相同的数字")
            return
        }
        val map = HashMap<String, Any>()
        map["type"] = type
        // The request keys depend on the mode: oldPaymentPassword is sent encrypted, while code is
        // sent as received.
        when (type) {
            "set_new_payment_password" -> map["oldPaymentPassword"] = Encryptor.encrypt(oldPassword)
            "regain_payment_password" -> map["code"] = code
        }
        map["newPaymentPassword"] = Encryptor.encrypt(newPassword)
        mPresenter?.submit(map)
    }

    override fun showReturnResult(data: ReturnData?) {
        ToastUtils.showToast("支付密码设置成功")
        // Records in app preferences that a payment password now exists.
        SpUtils.AppPrefs.putBoolean2("IS_SET_PW", true)
        finish()
    }

    override fun onError(error: String) {
        ToastUtils.showToast(error)
    }
}
