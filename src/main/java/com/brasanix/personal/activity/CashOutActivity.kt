/*
 * Lets the user withdraw earnings to a bound Ali account. initData shows the loading state and
 * asks the presenter for account info. showAliPayInfo then shows the available amount, fills in
 * the bound account, and caps the amount field by decimal places and by that amount. Binding comes
 * from an AliLoginMessage event; showBindAli shows the new account. Submitting sends phone,
 * nickname and amount from prefs and the field; on success a toast is shown and the screen
 * finishes, and on error submitting is cleared.
 */
package com.brasanix.personal.activity

import android.text.InputFilter
import android.text.TextUtils
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.AliLoginMessage
import com.brasanix.pay.manager.PayManager
import com.brasanix.personal.R
import com.brasanix.personal.entry.AliPayInfoData
import com.brasanix.personal.entry.BindAliData
import com.brasanix.personal.entry.ReturnData
import com.brasanix.personal.mvp.view.AliPayView
import com.brasanix.personal.presenter.AliPayPresenter
import com.brasanix.personal.repository.AliPayRepository
import com.brasanix.personal.utils.DecimalPlacesInputFilter
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.mitao.network.net.loading.ToastUtils
import kotlinx.android.synthetic.main.activity_cash_out.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 *
 * @description 收益提现
 *
 */

class CashOutActivity : ZmtMvpActivity<AliPayRepository, AliPayView, AliPayPresenter>(),AliPayView {

    /**
     * Bound account id; empty until showAliPayInfo finds one or showBindAli sets it.
     */
    internal var account:String = ""

    override fun getLayoutUI() = R.layout.activity_cash_out

    override fun getLoadSirView(): Any? = base_layout

    override fun getTitleBarView(): TitleBar? = titleBar

    override fun initData() {
        // Paired with showSuccess in showAliPayInfo, which ends the loading state once the info
        // arrives.
        showLoading()
        mPresenter?.loadAliPayInfo()
    }

    override fun initView() {
        initTitleBar("收益提现")
        // Matches the unregister in onDestroy, so the event subscription lasts as long as this
        // activity.
        EventBus.getDefault().register(this)

        et_money.addTextChangedListener(CashOutAmountWatcher(this))

        tv_bind.setOnClickListener(CashOutPayClickListener(this))

        tv_sure.setOnClickListener(CashOutSubmitClickHandler(this))
    }

    /**
     * Set when a withdrawal is sent and cleared only by showAliPayError; on success the activity
     * finishes instead.
     */
    var submitting = false

    fun submitCashOut(){
        submitting = true

        // Expects the field to hold a number, e.g. "12.50" gives 12.5f; toFloat throws on empty or
        // non-numeric text.
        val money = et_money.text.toString().toFloat()
        val params = HashMap<String, Any>()
        params["phone"] = AppPrefs.getString("user_tel")
        params["nickName"] = AppPrefs.getString("user_nickname")
        params["amount"] = money
        mPresenter?.withdraw(params)
    }


    /**
     * Stays 0.0 until showAliPayInfo stores the server's available amount.
     */
    var availAmount = 0.0

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        PayManager.finishActivity(this)
    }

    override fun onError(error: String) {
        ToastUtils.showToast(error)
    }

    override fun showAliPayError(error: String) {
        ToastUtils.showToast(error)
        // Clears submitting so a failed withdrawal can be sent again.
        submitting = false
    }

    override fun showAliPayResult(result: ReturnData) {
        ToastUtils.showToast("您的提现申请已提交，请耐心等待审核！")
        finish()
    }

    override fun showAliPayInfo(result: AliPayInfoData) {
        showSuccess()
        availAmount = result.result.availAmount.toDouble()
        // For example, 35.5 available gives the hint "可提现收益35.5元".
        et_money.hint = "可提现收益${availAmount}元"
        // The fill-all listener is attached only once the amount is known, so before that the
        // button has no handler.
        tv_all_out.setOnClickListener(CashOutFillListener(this))
        // An empty account means nothing is bound, so the button offers binding instead of
        // changing.
        if (!TextUtils.isEmpty(result.result.txAliAccount)) {
            account = result.result.txAliAccount
            tv_account.text = result.result.txAliNickName
            tv_bind.text = "更换"
        } else {
            tv_bind.text = "绑定"
        }

        val filter = DecimalPlacesInputFilter()
        filter.setDecimalDigits(2)
        filter.setMaxValue(availAmount)
        // Assigning filters replaces any filters set in the layout with this single one.
        et_money.filters = arrayOf<InputFilter>(filter)
    }

    /**
     * ASYNC mode delivers this on a background thread, so the bind request starts off the main
     * thread; any status other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onEventMessage(status: AliLoginMessage) {
        if (status.status == 1) {
            mPresenter?.bindAliAccount(status.aliAccount)
        }
    }

    //绑定成功后
    override fun showBindAli(result: BindAliData) {
        // Same account and label update as the bound branch of showAliPayInfo.
        account = result.result.txAliAccount
        tv_account.text = result.result.txAliNickName
        tv_bind.text = "更换"
    }


}
