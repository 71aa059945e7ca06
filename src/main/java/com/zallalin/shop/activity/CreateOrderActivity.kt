/*
 * Builds and pays a shop order. initView reads the goods, buy way and order JSON from the intent,
 * and initData asks the presenter for addresses and the wallet. The answers come back through
 * showAddress and showWallet. showWallet decides whether the balance pays. createOrder sends a
 * SubmitOrder. onOrderNum then either hands the order id to PayManager, or starts a TickCountdown
 * whose PayCallback carries the id. showOrderResult leaves for the success page once the result is
 * "1". For a wallet payment, the password dialog's callback leads to showReturn, which makes the
 * order.
 */
package com.zallalin.shop.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.brasanix.pay.manager.PayManager
import com.brasanix.personal.entry.AddAddressData
import com.brasanix.personal.entry.AddressData
import com.brasanix.personal.entry.MyWalletData
import com.brasanix.personal.entry.ReturnData
import com.brasanix.tools.util.TickCountdown
import com.brasanix.tools.util.ToastUtil
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.zallalin.shop.R
import com.zallalin.shop.bean.CreateOrderData
import com.zallalin.shop.bean.OrderNumBerData
import com.zallalin.shop.bean.OrderResult
import com.zallalin.shop.bean.SubmitOrder
import com.zallalin.shop.bean.others.JsonBean
import com.zallalin.shop.bean.others.JsonFileReader
import com.zallalin.shop.callback.OrderView
import com.zallalin.shop.data.repository.OrderRepository
import com.zallalin.shop.goods.OrderPresenter
import com.zallalin.shop.views.PayCheckDialog

/**
 * The order page: the goods' order data (orderInfo) with its price, the delivery address (the
 * default one, one picked from the address list, or one typed in and saved here), the coupons
 * (SelectCouponActivity) and the pay type. Submitting makes the order on the server and pays it
 * through the pay entrance (WeChat "4", Alipay "5"), or from the wallet ("2") after the payment
 * password when the balance covers it, then asks for the result until the order is paid.
 */
@Route(path = "/mall/shop/create/order")
class CreateOrderActivity : ZmtMvpActivity<OrderRepository, OrderView, OrderPresenter>(), OrderView {

    /**
     * Compared in onActivityResult to tell a picked address from a changed coupon choice.
     */
    val selectCouponRequestCode = 101
    val selectAddressRequestCode = 102
    /**
     * Starts at "4", so initView first marks the wechat_pay_layout as selected.
     */
    var payType = "4"
    /**
     * Set only by showWallet. When true, buildSubmitOrder sends "2" whatever payType holds, and
     * onOrderNum polls instead of opening the pay entrance.
     */
    var balancePayEnabled = false
    /**
     * Kept from onOrderNum so the success page gets the order id.
     */
    var orderId: String? = null
    /** Balance payments up to this amount need no password. */
    var freePayLimit = 0f
    /**
     * Filled by showAddress or an address pick, and sent as is (null when none) in
     * buildSubmitOrder.
     */
    var addressId: String? = null
    var payDialog: PayCheckDialog? = null
    /**
     * saveUserInfo demands a province; city and district may stay empty.
     */
    var provinceName = ""
    var cityName = ""
    var districtName = ""
    /**
     * Three parallel lists: options2Items[i] holds province i's cities, and options3Items[i][j]
     * holds the areas of city j in province i.
     */
    val options1Items = ArrayList<JsonBean>()
    val options2Items = ArrayList<ArrayList<String>>()
    val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    private var orderData: CreateOrderData? = null
    private var goodsInfo: String? = null
    private var buyWay: String? = null
    private var password: String? = null
    private var countdown: TickCountdown? = null
    /**
     * One listener serves all seven views wired in initView.
     */
    private val clickListener = CreateOrderClickListener(this)

    fun getPresenter(): OrderPresenter? = mPresenter

    fun getOrderData(): CreateOrderData? = orderData

    fun setPassword(password: String) {
        this.password = password
    }

    fun getPassword(): String? = password

    override fun getTitleBarView(): TitleBar? = null

    override fun getLoadSirView(): Any? = null

    override fun getLayoutUI() = R.layout.activity_create_order

    override fun initView() {
        goodsInfo = intent.getStringExtra("goodsInfo")
        buyWay = intent.getStringExtra("buyWay")
        // Without the extra, orderData stays null and the amount shows as a bare "¥".
        intent.getStringExtra("orderInfo")?.let { orderData = JSON.parseObject(it, CreateOrderData::class.java) }
        for (id in intArrayOf(R.id.collage_discount_layout, R.id.show_user_address_layout, R.id.user_region_layout,
                R.id.tv_save_user_info, R.id.wechat_pay_layout, R.id.alipay_pay_layout, R.id.tv_submit_order)) {
            findViewById<View>(id).setOnClickListener(clickListener)
        }
        showPayAmount()
        updatePayType(payType)
    }

    override fun initData() {
        mPresenter?.loadAddresses()
        mPresenter?.loadWallet()
    }

    private fun showPayAmount() {
        findViewById<TextView>(R.id.tv_order_pay_amount).text = "¥${orderData?.result?.payAmount ?: ""}"
    }

    fun updatePayType(type: String) {
        findViewById<View>(R.id.wechat_pay_layout).isSelected = type == "4"
        findViewById<View>(R.id.alipay_pay_layout).isSelected = type == "5"
    }

    fun showCityPicker() {
        // Regions are read from the asset once and the lists are reused. If parsing yields null
        // the lists stay empty, and the next open tries again.
        if (options1Items.isEmpty()) {
            loadRegions()
        }
        val picker = OptionsPickerBuilder(this, CityPickerListener(this))
                .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).build<Any>()
        // The picker is built for Any, so the typed lists are cast to match.
        @Suppress("UNCHECKED_CAST")
        picker.setPicker(options1Items as List<Any>, options2Items as List<List<Any>>, options3Items as List<List<List<Any>>>)
        picker.show()
    }

    private fun loadRegions() {
        val json = JsonFileReader.getJson(this, "address_data.json")
        val provinces = JSON.parseArray(json, JsonBean::class.java) ?: return
        for (province in provinces) {
            val cities = ArrayList<String>()
            val areas = ArrayList<ArrayList<String>>()
            for (city in province.cityList ?: emptyList<JsonBean.CityBean>()) {
                cities.add(city.name)
                // A city without areas still gets one empty entry, so the third column keeps an
                // index for every city.
                areas.add(ArrayList(if (city.area.isNullOrEmpty()) listOf("") else city.area))
            }
            options1Items.add(province)
            options2Items.add(cities)
            options3Items.add(areas)
        }
    }

    /** Saves the typed-in address; it becomes the order's address once the server has it. */
    fun saveUserInfo() {
        val name = findViewById<EditText>(R.id.et_user_name).text.toString().trim()
        val phone = findViewById<EditText>(R.id.et_user_phone).text.toString().trim()
        val detail = findViewById<EditText>(R.id.et_user_address).text.toString().trim()
        // Only name, phone, province and detail are required.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(detail)) {
            ToastUtil.showOnMainThread(getString(R.string.shop_address_incomplete))
            return
        }
        val params = HashMap<String, Any>()
        params["name"] = name
        params["phone"] = phone
        params["province"] = provinceName
        params["city"] = cityName
        params["district"] = districtName
        params["address"] = detail
        // After saving, showAddAddress reloads the addresses, and showAddress then takes its id
        // from the server's answer.
        params["defaultAddress"] = 1
        mPresenter?.saveAddress(params)
    }

    /** No address yet: the address form is shown to fill in. */
    fun addAddress() {
        findViewById<View>(R.id.layout_user_info).visibility = View.VISIBLE
        ToastUtil.showOnMainThread(getString(R.string.shop_address_incomplete))
    }

    private fun buildSubmitOrder(): SubmitOrder {
        val order = SubmitOrder()
        order.goodsInfo = goodsInfo
        order.addressId = addressId
        // With the wallet covering the order, "2" is sent; otherwise the chosen "4" or "5".
        order.payType = if (balancePayEnabled) "2" else payType
        // Both come from the intent and may be null.
        order.activityId = intent.getStringExtra("activityId")
        order.groupId = intent.getStringExtra("groupId")
        return order
    }

    /** Makes the order: a group buy ("1") as a group order, any other as a normal one. */
    fun createOrder() {
        // ProductDetailsActivity passes "1" for a group buy; anything else, null included, goes to
        // submitOrder.
        if ("1" == buyWay) {
            mPresenter?.countOrderNumbers(buildSubmitOrder())
        } else {
            mPresenter?.submitOrder(buildSubmitOrder())
        }
    }

    fun showPasswordDialog() {
        val dialog = PayCheckDialog(this)
        dialog.setAmount(orderData?.result?.payAmount ?: "")
        dialog.setPasswordListener(PasswordInputCallback(this))
        payDialog = dialog
        dialog.show()
    }

    override fun showAddress(aData: AddressData) {
        // A null result changes nothing, so a shown address form stays visible.
        val address = aData.result ?: return
        addressId = address.id.toString()
        findViewById<TextView>(R.id.tv_address_name).text = "${address.name} ${address.phone}"
        findViewById<TextView>(R.id.tv_address_detail).text = "${address.province}${address.city}${address.district}${address.address}"
        // An address exists, so the typed-address form is hidden.
        findViewById<View>(R.id.layout_user_info).visibility = View.GONE
    }

    override fun showAddAddress(aData: AddAddressData) {
        mPresenter?.loadAddresses()
    }

    override fun showWallet(wData: MyWalletData) {
        // Example: isOpenWallet "1", balance "50.00" and payAmount "39.9" enable the wallet. An
        // unreadable balance counts as 0.
        val balance = wData.result?.totalAmount?.toFloatOrNull() ?: 0f
        // An unreadable or missing pay amount returns here and leaves balancePayEnabled as it was.
        val amount = orderData?.result?.payAmount?.toFloatOrNull() ?: return
        balancePayEnabled = "1" == wData.result?.isOpenWallet && balance >= amount
    }

    /** The payment password was checked: a right one submits the balance payment. */
    override fun showReturn(rData: ReturnData) {
        payDialog?.dismiss()
        // Reached after the dialog; with the wallet enabled, the order goes out with pay type "2".
        createOrder()
    }

    override fun onReturnData(data: ReturnData) {
        showReturn(data)
    }

    override fun showCreateOrder(cData: CreateOrderData) {
        orderData = cData
        showPayAmount()
    }

    override fun showOrderNum(oData: OrderNumBerData) {
        onOrderNum(oData)
    }

    /** The order is made: it is paid through the pay entrance, or from the wallet. */
    override fun onOrderNum(orderNum: OrderNumBerData) {
        // A null order number stops here, with nothing paid.
        val id = orderNum.result ?: return
        orderId = id
        if (balancePayEnabled) {
            val params = hashMapOf<String, Any>("orderId" to id)
            // Any earlier countdown is cancelled, so only one holds this order's params.
            countdown?.cancel()
            countdown = TickCountdown(10000, 2000).also {
                it.setListener(PayCallback(this, params))
                it.start()
            }
        } else {
            // The same pay type is given for both pay-type arguments.
            PayManager.getInstance(this).withActivity(this).payOrder(id, payType, payType)
        }
    }

    override fun showOrderResult(oResult: OrderResult) {
        // Any result other than "1" leaves the countdown running.
        if ("1" == oResult.result) {
            countdown?.cancel()
            ARouter.getInstance().build("/shop/pay/success").withString("orderId", orderId).navigation(this)
            finish()
        }
    }

    override fun showMessage(msg: String) {
        ToastUtil.showOnMainThread(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen, or one that returns no data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        if (requestCode == selectAddressRequestCode) {
            addressId = data.getStringExtra("addressId")
            findViewById<TextView>(R.id.tv_address_name).text = "${data.getStringExtra("name")} ${data.getStringExtra("tel")}"
            findViewById<TextView>(R.id.tv_address_detail).text = data.getStringExtra("address")
        } else if (requestCode == selectCouponRequestCode) {
            // The coupon screen returns new order data; it replaces orderData and the amount is
            // redrawn.
            data.getStringExtra("orderInfo")?.let {
                orderData = JSON.parseObject(it, CreateOrderData::class.java)
                showPayAmount()
            }
        }
    }

    override fun onDestroy() {
        // Cancelled here so no countdown ticks reach a destroyed screen.
        countdown?.cancel()
        super.onDestroy()
    }
}
