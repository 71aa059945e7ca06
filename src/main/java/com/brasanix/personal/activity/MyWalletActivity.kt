/*
 * Shows the wallet balance and reacts to wallet state. initData shows loading, asks the presenter
 * for the wallet and for whether a pay password is set, and registers for EventBus. showMyWallet
 * fills the balance, keeps the minimum VIP level name for the upgrade dialog and saves the
 * wallet-open flag. showMyWalletResult saves IS_SET_PW and prompts when no password exists. An
 * event with status 9 reloads the wallet, and the click listeners for the title action, recharge,
 * details and notice views each receive this activity.
 */
package com.brasanix.personal.activity

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventMessage
import com.brasanix.personal.R
import com.brasanix.personal.dialog.PayTipsDialog
import com.brasanix.personal.dialog.VipUpgradeTipsDialog
import com.brasanix.personal.entry.MyWalletData
import com.brasanix.personal.entry.ReturnData
import com.brasanix.personal.repository.MyWalletRepository
import com.brasanix.personal.presenter.MyWalletPresenter
import com.brasanix.personal.mvp.view.MyWalletView
import com.brasanix.tools.prefs.SpUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

 class MyWalletActivity : ZmtMvpActivity<MyWalletRepository, MyWalletView, MyWalletPresenter>(), MyWalletView {


    //最小vip等级名字
    private var minVipLevelName: String = ""

    override fun getLayoutUI(): Int = R.layout.activity_my_wallet

     override fun getLoadSirView(): Any = findViewById<RelativeLayout>(R.id.base_layout)

     override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

     override fun initData() {
        showLoading()
        mPresenter?.loadMyWallet()
        //判断是否有支付密码
        mPresenter?.loadReturnData()
        // Registered in initData and unregistered in onDestroy, so events are handled only while
        // this screen exists.
        EventBus.getDefault().register(this)
    }
     private fun createTitleBarAction(): TitleBar.ActionItem{
        val buttonItem = TitleBar.ButtonItem(R.drawable.ic_wallet_setting)
        val listener = MyWalletClickListener(this)
        buttonItem.setClickListener(listener)
        return buttonItem
    }

     override fun initView() {
        this.initTitleBar("我的钱包")
        titleBarV?.addAction(createTitleBarAction(),"")
         val clickListener = WalletOpenClickListener(this)
        findViewById<TextView>(R.id.tv_recharge).apply {
            setOnClickListener(clickListener)
        }

         val balanceListClickListener = BalanceListClickListener(this)
        findViewById<RelativeLayout>(R.id.details_layout).apply {
            setOnClickListener(balanceListClickListener)
        }

         val myWalletVipClickListener = MyWalletVipClickListener(this)
        findViewById<ImageView>(R.id.iv_wallet_notice).apply {
            setOnClickListener(myWalletVipClickListener)
        }

    }

     override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
     fun onEventMessage(status: EventMessage) {
        when (status.status) {
            // Status 9 reloads the wallet; every other status is ignored here.
            9 -> mPresenter?.loadMyWallet()
        }
    }

    override fun showMyWallet(result: MyWalletData) {
        showSuccess()
        findViewById<TextView>(R.id.tv_money).text = result.result.totalAmount
        //最小vip等级名字
        minVipLevelName = result.result.minVipLevelName
        // Stored as true only when the field equals the string "1"; any other value stores false.
        SpUtils.putBoolean("IS_OPEN_WALLET", result.result.isOpenWallet == "1")//是否开通钱包
    }

    override fun onError(error: String) {
        // Every presenter error ends in showNetWork, whatever the message says.
        showNetWork()
    }
    override fun showMyWalletResult(result: com.brasanix.personal.entry.ReturnData) {
        //结果为 false 表示未设置支付密码，弹出提示框
        if (!TextUtils.isEmpty(result.result)) {
            if (!result.result.toBoolean()) {
                showPayTips()
                SpUtils.putBoolean("IS_SET_PW", false)
            } else
                SpUtils.putBoolean("IS_SET_PW", true)
        }
    }
     private fun showPayTips(){
        PayTipsDialog(this).show()
    }

     private fun showWalletDialog(){
        VipUpgradeTipsDialog(this, minVipLevelName).show()
    }

     /**
      * The companion extension lets other classes open the private upgrade dialog with the stored
      * level name.
      */
     companion object {

        fun MyWalletActivity.displayWalletDialog() {
            showWalletDialog()
        }
    }
}
