/*
 * Recovers the payment password by SMS code. A captcha dialog runs first, and its ticket, app id
 * and random string are sent with the stored phone to request a code. A successful send updates
 * the label and starts a 60-second countdown that locks the shared button. The entered code is
 * then verified. A true result forwards the code to PWSettingActivity in "regain_payment_password"
 * mode; a false result clears the input. Any error turns the button back into a resend button.
 * Listener classes drive each step through the companion functions.
 */
package com.brasanix.personal.activity

import android.widget.TextView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.newIntentBuilder
import com.fensato.www.utils.common.Md5Utils
import com.google.gson.JsonObject
import com.melreza.editor.util.HtmlUtils
import com.brasanix.customviews.PasswordEditText
import com.brasanix.personal.R
import com.brasanix.personal.entry.ReturnTrueData
import com.brasanix.personal.mvp.view.ReturnTrueView
import com.brasanix.personal.presenter.AddressPresenter
import com.brasanix.personal.repository.ReturnTrueRepository
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.TickCountdown
import com.zallalin.mitao.network.net.loading.ToastUtils
import com.tencent.captchasdk.TCaptchaDialog

/**
 * 手机验证
 */
class PhoneCheckActivity : ZmtMvpActivity<ReturnTrueRepository, ReturnTrueView, AddressPresenter>(), ReturnTrueView {

    /**
     * The verification code typed by the user. It is set through the companion's setCode and sent
     * unencrypted by submitRegain.
     */
    private var code = ""
    /**
     * Created together with the activity and reused by every dialog that showCaptchaDialog builds.
     */
    private val captchaListener = CaptchaVerifyListener(this)
    /**
     * Replaced on each showCaptchaDialog call and exposed through getCaptchaDialog.
     */
    private var captchaDialog: TCaptchaDialog? = null
    /**
     * At most one countdown is kept: startCountdown cancels the old one before replacing it, and
     * onDestroy cancels it too.
     */
    private var countdown: TickCountdown? = null

    /**
     * Public entry points that forward to the private methods and field, letting other classes
     * drive this screen.
     */
    companion object {
        fun sendVerifyCode(phoneCheckActivity: PhoneCheckActivity, ticket: String, captchaAppId: String, randstr: String) {
            phoneCheckActivity.sendVerifyCode(ticket, captchaAppId, randstr)
        }

        fun setCode(phoneCheckActivity: PhoneCheckActivity, code: String) {
            phoneCheckActivity.code = code
        }

        fun showCaptchaDialog(phoneCheckActivity: PhoneCheckActivity) {
            phoneCheckActivity.showCaptchaDialog()
        }

        fun submitRegain(phoneCheckActivity: PhoneCheckActivity) {
            phoneCheckActivity.submitRegain()
        }
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_phone_check
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun initView() {
        initTitleBar("找回支付密码")
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(PhoneCheckClickListener(this))
        // The phone is read from preferences here and again in each request, rather than cached.
        val phone = SpUtils.AppPrefs.getString("user_tel")
        // The masked number sits inside a font tag, so HtmlUtils.fromHtml shows it in #ff412e.
        val phoneContent = String.format("验证码将发送至你的手机: <font color=\"#ff412e\">%s", AppUtils.maskMiddle(phone))
        findViewById<TextView>(R.id.tv_phone).text = HtmlUtils.fromHtml(phoneContent)
        findViewById<PasswordEditText>(R.id.et_code).setListener(PasswordCompleteListener(this))
    }

    override fun initData() {

    }

    override fun getLoadSirView(): Any? {
        return null
    }

    /**
     * Success callback for the send-code request. The JSON body is ignored; only the label changes
     * from "will be sent" to "has been sent", and the countdown starts.
     */
    override fun showRawJson(data: JsonObject) {
        val phone = SpUtils.AppPrefs.getString("user_tel")
        val phoneContent = String.format("验证码已发送至你的手机: <font color=\"#ff412e\">%s", AppUtils.maskMiddle(phone))
        findViewById<TextView>(R.id.tv_phone).text = HtmlUtils.fromHtml(phoneContent)
        startCountdown()
    }

    /**
     * Whatever request fails, the shared button becomes a clickable white-on-red resend button and
     * the code boxes are cleared.
     */
    override fun onError(error: String) {
        ToastUtils.showToast(error)
        findViewById<TextView>(R.id.tv_sure).isClickable = true
        findViewById<TextView>(R.id.tv_sure).text = "重新发送"
        findViewById<TextView>(R.id.tv_sure).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(R.id.tv_sure).setBackgroundResource(R.drawable.cornors_ff412e_solid25)
        findViewById<PasswordEditText>(R.id.et_code).clear()
    }

    private fun sendVerifyCode(ticket: String, captchaAppId: String, randstr: String) {
        val phone = SpUtils.AppPrefs.getString("user_tel")
        // sign is the MD5 of the phone concatenated with the type string. For phone 123, the
        // hashed text is "123REGAIN_PAYMENT_PASSWORD", so it must agree with the phone and type
        // values sent alongside it.
        val map = ParamsBuilder.build(
            "phone",  phone,
                "type", "REGAIN_PAYMENT_PASSWORD",
                "isYY", 1,
                "ticket", ticket,
                "captchaAppId", captchaAppId,
                "randstr", randstr,
                "userIp", AppUtils.getLocalIpAddress(baseContext),
                "sign",  Md5Utils.md5(phone + "REGAIN_PAYMENT_PASSWORD")
        )
        mPresenter?.loadAddress(map)
    }

    private fun showCaptchaDialog() {
        // A new dialog is built on every call, reusing the same listener, and it simply replaces
        // the previous one in the field.
        captchaDialog = TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", captchaListener, "")
        captchaDialog?.show()
    }

    override fun showReturnTrue(data: ReturnTrueData?) {
        // A null data object or a null isResult makes the !! throw. Only true leads on to
        // PWSettingActivity.
        if (data?.isResult!!) {
            // The verified code goes to the next screen, which sends it again as code alongside
            // the new password.
            newIntentBuilder(this, PWSettingActivity::class.java)
                .putIntentExtra("PW_TYPE", "regain_payment_password")
                .putIntentExtra("code", code)
                .start()
            finish()
        } else {
            ToastUtils.showToast("验证码错误")
            findViewById<PasswordEditText>(R.id.et_code).clear()
        }
    }

    /**
     * A total of 60 * 1000 ms with 1000 ms ticks gives 60 one-second ticks, all sent to
     * PhoneCodeCountdownCallback. The button is also disabled and greyed here.
     */
    fun startCountdown() {
        countdown?.cancel()
        countdown = TickCountdown(60 * 1000, 1000)
        countdown?.setListener(PhoneCodeCountdownCallback(this))
        countdown?.start()
        findViewById<TextView>(R.id.tv_sure).isClickable = false
        findViewById<TextView>(R.id.tv_sure).setTextColor(resources.getColor(R.color.color_999999))
        findViewById<TextView>(R.id.tv_sure).setBackgroundResource(R.drawable.cornors_e5e5e5_solid22)
    }

    /**
     * Cancelling before super ensures no countdown keeps running after the activity is destroyed.
     */
    override fun onDestroy() {
        countdown?.cancel()
        super.onDestroy()
    }

    fun getCaptchaDialog(): TCaptchaDialog? {
        return captchaDialog
    }

    /**
     * submits the entered code for verification
     */
    private fun submitRegain() {

        // Uses the same type string and stored phone as the send-code request. The code itself is
        // sent as typed.
        val map = HashMap<String, Any>()
        map["type"] = "REGAIN_PAYMENT_PASSWORD"
        map["phone"] = SpUtils.AppPrefs.getString("user_tel")
        map["code"] = code  // 验证码
        mPresenter?.saveAddress(map)
    }
}
