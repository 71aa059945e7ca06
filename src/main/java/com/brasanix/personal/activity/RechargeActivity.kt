/*
 * Lets the user top up the wallet balance. initData binds PayManager, registers with EventBus and
 * requests member info, whose reply sets the upgrade notice and the minimum amount. Submitting
 * checks the amount against that minimum, locks the pay button and sends channel and amount to the
 * presenter; showRecharge then hands the returned order id to PayManager. The payment result
 * arrives as an EventMessage, and both it and onError unlock the button, while listener classes
 * reach the private channel and actions through the companion.
 */
package com.brasanix.personal.activity

import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventMessage
import com.brasanix.pay.manager.PayManager
import com.brasanix.personal.R
import com.brasanix.personal.entry.MemberInfoData
import com.brasanix.personal.entry.RechargeData
import com.brasanix.personal.mvp.view.MemberInfoView
import com.brasanix.personal.presenter.MemberPresenter
import com.brasanix.personal.repository.MemberInfoRepository
import com.brasanix.personal.utils.NumberInputFilter
import com.zallalin.mitao.network.net.loading.ToastUtils
import com.brasanix.tools.log.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

@Route(path = "/my/wallet/recharge")
class RechargeActivity : ZmtMvpActivity<MemberInfoRepository, MemberInfoView, MemberPresenter>(), MemberInfoView {
    /**
     * 最低充值金额
     */
    private var minRechange = 0f
    /**
     * Either "WX" or "ALI" as updatePayIcons handles them; it starts as WX, is sent with the
     * recharge request and passed to payRecharge, and only changes through changePayChannel.
     */
    private var payChannel="WX"
    private var payManager: PayManager?=null

    override fun getLayoutUI(): Int {
        return R.layout.activity_recharge_layout
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun getLoadSirView(): Any {
        return findViewById<RelativeLayout>(R.id.base_layout)
    }

    override fun initView() {
        initTitleBar("余额充值")
        val payButton = findViewById<View>(R.id.tv_sure) as TextView
        payButton.setOnClickListener(RechargeClickListener(this))
        val editText = findViewById<View>(R.id.et_cost) as EditText
        // Assigning this array replaces any filters the layout gave the amount field, leaving only
        // NumberInputFilter.
        val filters1 = arrayOfNulls<InputFilter>(1)
        filters1[0] = NumberInputFilter()
        editText.filters = filters1
        //微信支付
        val wechatPayLayout = findViewById<View>(R.id.wechat_pay_layout) as LinearLayout
        wechatPayLayout.setOnClickListener(RechargeWechatClickListener(this))
        //支付宝支付
        val alipayLayout = findViewById<View>(R.id.alipay_layout) as LinearLayout
        alipayLayout.setOnClickListener(RechargeAlipayClickListener(this))
        //关闭
        val img = findViewById<View>(R.id.iv_close) as ImageView
        img.setOnClickListener(RechargeNoticeCloseClickListener(this))
    }

    override fun initData() {
        payManager = PayManager.getInstance(baseContext).withActivity(this)
        // Paired with the unregister in onDestroy, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().register(this)
        mPresenter?.loadMemberInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        PayManager.finishActivity(this)
        EventBus.getDefault().unregister(this)

    }
    /**
     * Re-enabling the pay button undoes the lock set in submitRecharge so the user can retry after
     * a failed request.
     */
    override fun onError(error: String) {
        val payBtn = findViewById<View>(R.id.tv_sure) as TextView
        payBtn.isClickable = true

        ToastUtils.showToast(error)
        showNetWork()
    }
    /**
     * Delivered on the main thread, which the view access below needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(status: EventMessage) {
        val payBtn = findViewById<View>(R.id.tv_sure) as TextView
        payBtn.isClickable = true
        // Status 9 closes the screen after a successful payment and 10 reports a failure; any
        // other status only re-enables the pay button.
        when (status.status) {
            9 -> {
                LogUtils.logMessage("充值成功！")
                finish()
            }
            10 -> ToastUtils.showToast("付款失败，请重试！")
        }
    }
    /**
     * The order id from the presenter's reply starts payment on the currently selected channel,
     * with an empty second argument.
     */
    override fun showRecharge(data: RechargeData) {
        //调用支付
        payManager?.payRecharge(data.result!!.orderId, "", payChannel)
    }

    override fun showMemberInfo(data: MemberInfoData) {
        showSuccess()
        //升级提示
        if (data.result!!.nextLevelVipNeedMoney.toDouble() > 0) {
            //显示
            val noticeLayout = findViewById<View>(R.id.notice_layout) as RelativeLayout
            // Reached only when the amount needed for the next level, parsed as a number, is above
            // zero; a need of 100 and a level name of Gold gives 一次充值100元可升级为Gold.
            noticeLayout.visibility = View.VISIBLE
            val noticeText = findViewById<View>(R.id.tv_notice) as TextView
            val notice = "一次充值" + data.result!!.nextLevelVipNeedMoney + "元可升级为" +
                    data.result!!.nextVipLevelName
            noticeText.text = notice
        } else {
            //隐藏充值通知
            val noticeLayout = findViewById<View>(R.id.notice_layout) as RelativeLayout
            noticeLayout.visibility = View.GONE
        }
        // An empty value means no minimum (0f); otherwise the string is parsed, so "50" becomes
        // 50.0f and the label below reads 最低充值为50.0元, since a Float prints with a decimal.
        minRechange = if (TextUtils.isEmpty(data.result!!.nowVipLevelMinRechargedMoney)) {
            0f
        } else {
            data.result!!.nowVipLevelMinRechargedMoney.toFloat()
        }

        //设置最低充值金额
        val limitText = findViewById<View>(R.id.tv_limit) as TextView
        limitText.text = "最低充值为" + minRechange + "元"
    }

    /**
     * 发起充值请求
     */
    private fun submitRecharge() {
        val costText = findViewById<View>(R.id.et_cost) as EditText
        val costStr = costText.text.toString()
        //校验
        if (TextUtils.isEmpty(costStr)) {
            ToastUtils.showToast("填入充值金额")
            return
        }
        // The check is strictly less-than: with a minimum of 50.0, an input of 30 is refused but
        // 50 is accepted.
        if(costStr.toFloat()<minRechange){
            ToastUtils.showToast("充值金额不可小于" + minRechange+"元")
            return
        }
        val payButton = findViewById<View>(R.id.tv_sure) as TextView
        // Disabled to stop repeated submissions until onError or the next EventMessage turns it
        // back on.
        payButton.isClickable = false
        //提交充值
        val charges = HashMap<String, String>()
        charges["payChanel"] = payChannel
        // Re-reads the field, so the value sent is the text as typed, the same as costStr, not the
        // parsed float.
        charges["payCost"] = (findViewById<View>(R.id.et_cost) as EditText).text.toString()
        mPresenter?.recharge(charges)
    }
    /**
     * Swaps the selected and unselected icons between the two channels; any other value leaves
     * them as they are, and payChannel itself is not changed here.
     */
    private fun updatePayIcons(selected: String) {
        when (selected) {
            "WX" -> {
                val selectStatus = resources.getDrawable(R.drawable.select_p)
                val unSelectStatus = resources.getDrawable(R.drawable.select_n)
                val wechatImg = findViewById<View>(R.id.iv_wechat_pay) as ImageView
                wechatImg.setImageDrawable(selectStatus)
                val alipayImg = findViewById<View>(R.id.iv_alipay_pay) as ImageView
                alipayImg.setImageDrawable(unSelectStatus)
            }
            "ALI" -> {
                val unSelectStatus = resources.getDrawable(R.drawable.select_n)
                val selectStatus = resources.getDrawable(R.drawable.select_p)
                val wechatImg = findViewById<View>(R.id.iv_wechat_pay) as ImageView
                wechatImg.setImageDrawable(unSelectStatus)
                val alipayImg = findViewById<View>(R.id.iv_alipay_pay) as ImageView
                alipayImg.setImageDrawable(selectStatus)
            }
        }
    }

    // 供点击监听类访问私有成员
    companion object {
        @JvmStatic
        fun payChannelOf(activity: RechargeActivity): String {
            return activity.payChannel
        }

        /**
         * Selecting a channel needs both changePayChannel and selectPayIcon, since neither updates
         * what the other controls.
         */
        @JvmStatic
        fun changePayChannel(activity: RechargeActivity, channel: String) {
            activity.payChannel = channel
        }

        @JvmStatic
        fun selectPayIcon(activity: RechargeActivity, selected: String) {
            activity.updatePayIcons(selected)
        }

        /**
         * Validation and button locking all happen inside submitRecharge, so the calling listener
         * needs no checks of its own.
         */
        @JvmStatic
        fun startRecharge(activity: RechargeActivity) {
            activity.submitRecharge()
        }
    }

}
