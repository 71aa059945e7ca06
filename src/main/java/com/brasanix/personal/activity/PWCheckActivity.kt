/*
 * Checks the current payment password before a new one is set. The entry listeners and the confirm
 * button reach the private submitPassword through the companion. submitPassword checks the length,
 * encrypts the password and hands it to the presenter. On success the screen forwards to
 * PWSettingActivity in "set_new_payment_password" mode, carrying the old password, and closes
 * itself. Errors are only shown as a toast.
 */
package com.brasanix.personal.activity

import android.widget.TextView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.customviews.PasswordEditText
import com.brasanix.personal.R
import com.brasanix.personal.entry.ReturnData
import com.brasanix.personal.mvp.view.ReturnDataView
import com.brasanix.personal.presenter.ParamsPresenter
import com.brasanix.personal.repository.ReturnRepository
import com.brasanix.tools.Encryptor
import com.zallalin.mitao.network.net.loading.ToastUtils

/**
 * 验证支付密码
 */
class PWCheckActivity : ZmtMvpActivity<ReturnRepository, ReturnDataView, ParamsPresenter>(), ReturnDataView {

    /**
     * This field is public and mutable. submitPassword encrypts it for the request, while
     * showReturnData forwards it unencrypted as the oldPW extra.
     */
    var password = ""

    /**
     * Gives callers outside the class a way to trigger the private submitPassword.
     */
    companion object {
        fun submit(activity: PWCheckActivity) {
            activity.submitPassword()
        }
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_pw_check
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun initView() {
        initTitleBar("身份验证")
        findViewById<PasswordEditText>(R.id.pw_et).setListener(CheckPasswordListener(this))
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(CheckPasswordClickListener(this))
    }

    override fun initData() {

    }

    override fun getLoadSirView(): Any? {
        return null
    }

    private fun submitPassword() {
        // Anything shorter than 6 characters, such as an empty field or 5 digits, is rejected
        // before any request is made.
        if (password.length < 6) {
            ToastUtils.showToast("支付密码必须是6位")
            return
        }
        val map = HashMap<String, Any>()
        map["paymentPassword"] = Encryptor.encrypt(password)
        mPresenter?.submitParams(map)
    }

    /**
     * The data argument is not inspected, so any success callback moves straight on to setting the
     * new password.
     */
    override fun showReturnData(data: ReturnData?) {
        newIntentBuilder(this, PWSettingActivity::class.java)
            .putIntentExtra("PW_TYPE", "set_new_payment_password")
            .putIntentExtra("oldPW", password)
            .start()
        finish()
    }
    override fun onError(error: String) {
        ToastUtils.showToast(error)
    }
}
