/*
 * Shows the goods and delivery address for a points order and sends the exchange request. initData
 * reads orderId from the intent and starts the order and address loads. showPointOrderInfo shows
 * the first goods item and keeps its points. The address fields are filled by showAddress or by a
 * picker result in onActivityResult, and submitExchange reads them. On success, showAddressJson
 * stores the order id, opens the order details route, subtracts the points from the stored
 * balance, posts a UserEventMessage and finishes. onError shows the message and re-enables the
 * submit button's links flag.
 */
package com.brasanix.personal.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.UserEventMessage
import com.fensato.www.utils.common.AppVersionUtils
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.personal.R
import com.brasanix.personal.entry.AddressData
import com.brasanix.personal.entry.PointOrderInfoData
import com.brasanix.personal.mvp.view.AddressView
import com.brasanix.personal.presenter.OrderPresenter
import com.brasanix.personal.repository.PointOrderRepository
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_change_info.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/*
 *
 * @description 兑换积分-兑换信息
 *
 */
@SuppressLint("CheckResult")
class ChangeInfoActivity : ZmtMvpActivity<PointOrderRepository, AddressView, OrderPresenter>(), AddressView {
    override fun getLayoutUI(): Int = R.layout.activity_change_info

    override fun getTitleBarView(): TitleBar? = titleBar

    /**
     * Tracking name comes from a string resource rather than a literal.
     */
    override fun getTrackName(context: Context): String {
        return context.getString(R.string.ExchangePage)
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    /**
     * One handler serves both the submit button and the address row; it is created with this
     * activity before the views exist.
     */
    private val clickListener = ChangeInfoClickHandler(this)

    /**
     * 兑换信息参数
     */
    private var orderId = ""

    //获取地址id
    fun getAddressId(): String {
        // Empty string when no address has been loaded or picked.
        return addressId
    }

    /**
     * Points of the loaded order, later subtracted from the stored balance; 0 if the order never
     * loaded.
     */
    private var points = 0
    private var quantity = ""
    /**
     * quantity and productId come from the first goods item of the order.
     */
    private var productId = ""

    /**
     * ANDROID_ + 版本名
     */
    private var channelType = ""
    /**
     * tel and mobile both take the address phone in showAddress.
     */
    private var tel = ""
    private var mobile = ""
    private var consignee = ""
    private var address = ""
    private var note = ""
    private var province = ""
    private var city = ""
    private var district = ""
    /**
     * Address id as text, e.g. id 42 becomes "42"; cleared to "" when no address exists.
     */
    private var addressId = ""


    override fun initData() {
        // The same orderId is used to load the order and is later sent in the exchange request.
        orderId = intent.getStringExtra("orderId")
        mPresenter?.loadOrder(orderId)
        // Two separate loads; their results arrive through the view callbacks.
        mPresenter?.loadOrders()
    }

    override fun initView() {
        initTitleBar("兑换信息")
        // Dark status bar text on white, padded for titleBarV; init comes last so the earlier
        // settings are applied.
        mImmersionBar?.let {
            it.statusBarDarkFont(true)
            it?.titleBar(titleBarV)
            it?.statusBarColor(R.color.white)
            it?.init()
        }
        tv_submit.setOnClickListener(clickListener)
        address_layout.setOnClickListener(clickListener)
        // The version name is prefixed with "ANDROID_" for the channelType request parameter.
        channelType = "ANDROID_" + AppVersionUtils.getVersionName(this.baseContext)

    }

    /**
     * 订单商品信息
     */
    override fun showPointOrderInfo(data: PointOrderInfoData) {
        // Only the first goods item of the first pack is shown; empty lists throw here.
        val goods: PointOrderInfoData.ResultBean.PackListBean.GoodsListBean = data.result.packList[0].goodsList[0]
        iv_good.loadUrlWithPlaceholder(goods.imgProduct, R.color.color_fafafa)
        tv_good_name.text = goods.name
        tv_good_des.text = goods.remarkProduct
        // For example, num 2 shows "x 2".
        tv_good_nums.text = "x ${goods.num}"
        tv_order_number.text = data.result.orderId
        tv_order_points.text = "${data.result.integral}积分"
        points = data.result.integral
        productId = goods.productId
        // num is kept as text.
        quantity = goods.num.toString()
    }

    /**
     * 兑换
     */
    fun submitExchange() {
        // Address values are sent as they stand, as empty strings if no address was ever set.
        val params = HashMap<String, String>()
        params["orderId"] = orderId
        params["channelType"] = channelType
        params["mobile"] = mobile
        params["tel"] = tel
        params["consignee"] = consignee
        params["address"] = address
        params["province"] = province
        params["city"] = city
        params["district"] = district
        // Set to false before the request; onError and showAddressJson set it back to true.
        tv_submit.linksClickable = false
        mPresenter?.queryOrders(params)
    }


    /**
     * 显示地址
     */
    @SuppressLint("SetTextI18n")
    override fun showAddress(data: AddressData) {
        val result = data.result
        // A null result shows the choose-address prompt in place of the receiver views.
        if (result != null) {
            tv_chose_address.visibility = View.GONE
            tv_name.visibility = View.VISIBLE
            tv_phone.visibility = View.VISIBLE
            tv_address_detail.visibility = View.VISIBLE
            tv_name.text = result.name
            tv_phone.text = result.phone
            addressId = result.id.toString()
            // mobile and tel both take the same phone.
            mobile = result.phone
            tel = result.phone
            consignee = result.name
            address = result.address
            province = result.province
            city = result.city
            district = result.district
            // Parts are joined with no separator, e.g. "A"+"B"+"C"+"Rd 1" shows "ABCRd 1".
            tv_address_detail.text = result.province + result.city + result.district + result.address
        } else {
            tv_chose_address.visibility = View.VISIBLE
            tv_name.visibility = View.GONE
            tv_phone.visibility = View.GONE
            tv_address_detail.visibility = View.GONE
            // Only addressId is cleared; the other address fields keep what they held before.
            addressId = ""
        }
    }

    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        // Re-enables the flag cleared in submitExchange, so another exchange can be sent.
        tv_submit.linksClickable = true
    }


    /**
     * 兑换成功
     */
    override fun showAddressJson(result: JSONObject) {
        // The order id is stored before the order details route is opened.
        AppPrefs.putString("order_id", orderId)
        ARouter.getInstance().build("/shop/order/details").navigation(this)
        val message = UserEventMessage(8)
        //更新积分
        AppPrefs.putInt("MY_POINTS_NUM", AppPrefs.getInt("MY_POINTS_NUM") - points)
        // Posted after the pref update, so a subscriber that reads MY_POINTS_NUM sees the reduced
        // value.
        EventBus.getDefault().post(message)
        tv_submit.linksClickable = true
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled picker leaves the current address untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                1201 -> {
                    // With no addressId extra, the address is loaded again from the presenter.
                    if(data?.getStringExtra("addressId")==null){
                        mPresenter?.loadOrders()
                    }else{
                        // The picker's extras replace the address fields; the sent address comes
                        // from "address1", while the shown text comes from "address".
                        addressId = data.getStringExtra("addressId")
                        tv_name.text = data.getStringExtra("name")
                        tv_phone.text = data.getStringExtra("tel")
                        tv_address_detail.text = data.getStringExtra("address")
                        mobile = data.getStringExtra("name")
                        tel = data.getStringExtra("tel")
                        // This later assignment wins, so mobile ends up with the tel extra, the
                        // same as tel.
                        mobile = data.getStringExtra("tel")
                        consignee = data.getStringExtra("name")
                        address = data.getStringExtra("address1")
                        province = data.getStringExtra("province")
                        city = data.getStringExtra("city")
                        district = data.getStringExtra("district")
                        // Same visibility as the non-null branch of showAddress.
                        tv_chose_address.visibility = View.GONE
                        tv_name.visibility = View.VISIBLE
                        tv_phone.visibility = View.VISIBLE
                        tv_address_detail.visibility = View.VISIBLE
                    }

                }

            }
        }
    }
}
