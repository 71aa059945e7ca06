/*
 * Lets the user pay to upgrade a membership card: the header shows the routed card data, the user
 * picks one of two pay channels, and a tap on the pay button asks VipPayPresenter to create an
 * order. Routed extras are injected by ARouter in initView, then initData asks the presenter to
 * re-pay an existing order when orderId is set and to load card info. Presenter callbacks refresh
 * the header, start payment through PayManager or report order status. Pay results arrive as
 * EventBus messages, and a not-yet-paid status is polled again through a weak-reference Handler
 * until success or the retry limit.
 */
package com.brasanix.personal.activity

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.support.constraint.ConstraintLayout
import android.support.v4.widget.NestedScrollView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.fensato.www.R as BaseR
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventMessage
import com.gyf.barlibrary.ImmersionBar
import com.melreza.editor.util.DisplayUtils
import com.brasanix.customviews.RoundImageView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.pay.manager.PayManager
import com.brasanix.personal.R
import com.brasanix.personal.entry.OrderPayStatusData
import com.brasanix.personal.entry.VipCenterData
import com.brasanix.personal.entry.VipInfoData
import com.brasanix.personal.entry.VipPayCreateOrderData
import com.brasanix.personal.entry.VipUserInfo
import com.brasanix.personal.presenter.VipPayPresenter
import com.brasanix.personal.repository.VipPayRepository
import com.brasanix.personal.mvp.view.VipPayView
import com.zallalin.mitao.network.net.loading.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.util.HashMap

@Route(path = "/my/vip/pay/")
class VipPayActivity : ZmtMvpActivity<VipPayRepository, VipPayView, VipPayPresenter>(),
    View.OnClickListener, VipPayView{


    /**
     * Which of the two radio rows is chosen; selectPayType maps each value to the wxChannel or
     * aliChannel code.
     */
    enum class PaySelector{
        WX_PAY_SELECTOR,PAY_PAY_SELECTOR
    }

    private var payHelper: PayManager?=null
    @Autowired(name = "vip_level") @JvmField
    var vipLevel: String = ""
    @Autowired(name = "orderId") @JvmField
    var orderId: String = ""
    @Autowired(name = "updateVipData")@JvmField
    var vipCardData: VipCenterData.ResultBean.ListBean?=null
    private var memberCardImg: String = ""
    private var identityName: String = ""
    private var rechargedAmount: String = ""
    private var userInfo = VipUserInfo()
    private val tipText = "如果超过您的支付限额，可联系顾问转账    "
    private val contactText = "联系顾问"

    /**
     * Counts status polls scheduled after a non-success result; with maxRetries 3, polls are
     * scheduled at counts 0 through 3, so the fifth non-success result reaches onPayFailed.
     */
    private var retryCount:Int=0
    private var maxRetries = 3
    /**
     * Holds the activity only weakly, so a delayed poll message queued on it does not keep a
     * finished activity reachable.
     */
    private val handler = WeakActivityHandler(this)
    private val wxChannel="WX"
    private val aliChannel="ALI"
    /**
     * Starts on the WX code before any row is tapped; onClick sends whatever value selectPayType
     * last stored.
     */
    private var payChannel=wxChannel

    override fun getLayoutUI(): Int = R.layout.activity_pay_vip

    override fun getLoadSirView(): Any? = findViewById<NestedScrollView>(R.id.vip_center_scroll)

    override fun getTitleBarView(): TitleBar? {
        return null
    }



    override fun initData() {
        // Pairs with the unregister in onDestroy; without it onEventMessage receives nothing.
        EventBus.getDefault().register(this)
        // orderId and vipLevel hold routed values only after the ARouter inject call in initView;
        // an empty orderId means there is no earlier order to re-pay.
        if(!TextUtils.isEmpty(orderId)){
            mPresenter?.repayOrder(orderId)
        }
        mPresenter?.loadVipInfo(vipLevel)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        payHelper=PayManager.getInstance(this)
        payHelper?.withActivity(this)
        val builder = SpannableStringBuilder()
        val colorSpan = ForegroundColorSpan(Color.parseColor("#ff412e"))
        val underlineSpan = UnderlineSpan()
        builder.append(tipText)
        builder.append(contactText)
        // Both spans cover only the contact words: with a 22-character tip and a 4-character
        // contact text the range is 22 to 26, and the exclusive ends keep text typed at either
        // edge unstyled.
        builder.setSpan(underlineSpan, tipText.length, (tipText.length + contactText.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan, tipText.length, (tipText.length + contactText.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<View>(R.id.pay_vip_constrain_contact_gw).run {
            (this as TextView).text = builder
        }

    // The card takes the screen width minus 30dp, and its height is half of that; on a 1080px
    // screen at density 3 the width is 1080 - 90 = 990, so the height is 495.
    val vipCardMaxWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(30f)//item_vip_center_vip_card
        val header = findViewById<View>(R.id.pay_vip_header)
        header.findViewById<ImageView>(R.id.item_vip_center_vip_card).run {
            layoutParams.height = vipCardMaxWidth / 2
            // vipCardData is null when no card was routed, so Glide then gets a null model;
            // showVipInfo later replaces this image.
            Glide.with(this@VipPayActivity).load(vipCardData?.vipLevelCardImg).into(this)
        }
        header.findViewById<RoundImageView>(R.id.item_vip_center_user_icon).run {
            Glide.with(this@VipPayActivity).load(userInfo?.userIcon).into(this)
        }
        header.findViewById<TextView>(R.id.item_vip_center_user_name)?.run {
            text = userInfo?.userName
        }

        header.findViewById<TextView>(R.id.item_vip_center_vip_name)?.run {
            text = vipCardData?.vipLevelName
        }
        header.findViewById<TextView>(R.id.item_vip_center_progress_title)?.run {
            text = "充值${vipCardData?.amount}元即可升级为${vipCardData?.vipLevelName}"
        }
        initTitleBar3()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<ConstraintLayout>(R.id.pay_vip_constrain_wx).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.pay_vip_constrain_pay).setOnClickListener(this)
        findViewById<Button>(R.id.pay_vip_open_pay).setOnClickListener(this)
        findViewById<TextView>(R.id.pay_vip_constrain_contact_gw).setOnClickListener(this)
    }

    private fun initTitleBar3() {
        val titleBarV3 = findViewById<TitleBar>(R.id.pay_vip_titleBar)
        // Sets a white status bar with system-window fitting before styling the layout's own title
        // bar.
        ImmersionBar.with(this)?.statusBarColor(BaseR.color.white)?.fitsSystemWindows(true)?.statusBarDarkFont(false)?.init()
        titleBarV3?.run {
            setTitle("升级贵宾卡")
            setTitleColor(resources.getColor(BaseR.color.color_text_content))
            setDividerColor(resources.getColor(BaseR.color.color_ececec))
            setLeftImageResource(BaseR.drawable.back_blak_p)
            setLeftClickListener(VipPayCloseListener(this@VipPayActivity))
        }
    }

    /**
     * Dispatches by view id: the two channel rows only change the selection, the pay button
     * creates an order and the contact text opens a dialog.
     */
    override fun onClick(v: View?) {

        var id = v?.id
        if(id== R.id.pay_vip_constrain_wx){
            selectPayType(PaySelector.WX_PAY_SELECTOR)
        }else if(id== R.id.pay_vip_constrain_pay){
            selectPayType(PaySelector.PAY_PAY_SELECTOR)
        }else if(id== R.id.pay_vip_open_pay){
            // The order carries the current level, the selected channel code and orderId, which is
            // still empty when no earlier order was routed.
            val parames=HashMap<String,String>()
            parames?.run {
                put("vipLevel",vipLevel)
                put("payChanel",payChannel)
                put("orderId",orderId)
            }
            mPresenter?.createOrder(parames)
        }else if(id== R.id.pay_vip_constrain_contact_gw){
            showContactDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from PayManager and stops event delivery, undoing the setup done
        // in initView and initData.
        PayManager.finishActivity(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(status: EventMessage) {
        // Status 10 is handled as a failure and 9 triggers a status query for orderId; any other
        // value, including a null status, opens the upgrade history and closes the screen.
        when(status?.status){
            10->{
                onPayFailed()
            }
            9->{
                mPresenter?.queryPayStatus(orderId)
            }
            else->{
                ARouter.getInstance().build("/my/vip/update/history").navigation()
                finish()
            }
        }
    }

    /**
     * Both radio buttons are set by hand so exactly one is checked, and payChannel becomes the
     * code sent with the next order.
     */
    fun selectPayType(type:PaySelector){
        when(type){
            PaySelector.WX_PAY_SELECTOR->{
                findViewById<View>(R.id.pay_pay_radio).run {
                   (this as RadioButton).isChecked=false
                }
                findViewById<View>(R.id.pay_wx_radio).run {
                    (this as RadioButton).isChecked=true
                }
                payChannel=wxChannel
            }
            PaySelector.PAY_PAY_SELECTOR->{
                findViewById<View>(R.id.pay_pay_radio).run {
                    (this as RadioButton).isChecked=true
                }
                findViewById<View>(R.id.pay_wx_radio).run {
                    (this as RadioButton).isChecked=false
                }
                payChannel=aliChannel
            }
        }
    }

    /**
     * Shows a retry toast, then leaves for the upgrade history; the failure event and the
     * exhausted polling path both end here.
     */
    fun onPayFailed(){
        ToastUtils.showToast("付款失败，请重试！")
        ARouter.getInstance().build("/my/vip/update/history").navigation()
        finish()
    }

    fun showContactDialog() {
        // Centered dialog sized to 0.7733333 of the screen width, tagged pay, which a touch
        // outside it can dismiss.
        TDialog.Builder(this.supportFragmentManager)
            .setLayoutRes(R.layout.dialog_title_message)
            .addOnClickListener(R.id.privacy_dialog_yes,R.id.privacy_dialog_cancel)
            .setOnViewClickListener { _, _, _ -> }
            .setTag("pay")
            .setScreenWidthAspect(this, 0.7733333f)
            .setGravity(Gravity.CENTER)
            .setCancelableOutside(true)
            .create().show()
    }

    /**
     * Replaces only the amount in the progress title with the order's money, keeping the level
     * name from vipCardData.
     */
    override fun showVipPayOrder(data: VipPayCreateOrderData) {
        findViewById<View>(R.id.pay_vip_header).run {
            findViewById<TextView>(R.id.item_vip_center_progress_title)?.run {
                text = "充值${data.result.money}元即可升级为${vipCardData?.vipLevelName}"
            }
        }
    }


    /**
     * Stores the new order id so later status queries and handler polls use it, then starts
     * payment on the selected channel.
     */
    override fun showVipPayOrderRetry(data: VipPayCreateOrderData) {
        orderId=data.result.orderId
        payHelper?.payRecharge(orderId,"", payChannel)
    }
    /**
     * Server data overrides what initView drew from the routed card: the card image, the level
     * name and a progress title built from the recharged amount and identity name.
     */
    override fun showVipInfo(data: VipInfoData) {
        memberCardImg=data.result.memberIdentityCardImg
        rechargedAmount=data.result.rechargedAmout.toString()
        identityName=data.result.identityName
        Glide.with(this@VipPayActivity).load(memberCardImg).into(this@VipPayActivity.findViewById<View>(R.id.pay_vip_header).findViewById<ImageView>(R.id.item_vip_center_vip_card))
        this@VipPayActivity.findViewById<View>(R.id.pay_vip_header).findViewById<TextView>(R.id.item_vip_center_vip_name)?.run {
            text = identityName
        }
        this@VipPayActivity.findViewById<View>(R.id.pay_vip_header).findViewById<TextView>(R.id.item_vip_center_progress_title)?.run {
            text = "充值${rechargedAmount}元即可升级为${identityName}"
        }
    }


    override fun showOrderPayStatus(data: OrderPayStatusData) {
        // A status of "1" counts as paid; any other value is queried again after one second while
        // retryCount is at most maxRetries.
        if("1"==data.result.status){
            // Passes the identityName stored by the last showVipInfo call; result code 0 is set
            // before the screen finishes.
            ARouter.getInstance().build("/my/vip/succeed/pay/").withString("vip_name", identityName).navigation()
            setResult(0)
            finish()
        }else{
            if(retryCount>maxRetries){
                onPayFailed()
            }else{
                val message=Message()
                message.arg1=1
                handler.sendMessageDelayed(message,1000)
                retryCount++
            }
        }
    }
    /**
     * Any message, whatever its contents, triggers another status query for the current orderId if
     * the activity is still reachable; the no-argument Handler constructor binds to the looper of
     * the thread that creates it.
     */
    class WeakActivityHandler : Handler {
        private var activityRef : WeakReference<VipPayActivity>?=null
        constructor (activity: VipPayActivity):super(){
            activityRef=WeakReference(activity)
        }
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            activityRef?.get()?.run {
                mPresenter?.queryPayStatus(orderId)
            }
        }
    }

    companion object
}
