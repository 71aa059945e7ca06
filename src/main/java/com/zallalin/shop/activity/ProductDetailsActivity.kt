/*
 * Shows one good and starts buying it. initView reads proId and saleType; initData loads the
 * product, banners and map for that id. showStorage fills price, spec and picture from the first
 * sku. The buy flow goes showZeroCheck, showBuyDialog, complete, showAddressResult,
 * showCreateOrderResult. The pop window's choice becomes goods JSON, the presenter adds the
 * default address, and the order page opens with that goods JSON, the buy way and the order data.
 * Clicks go to ProductDetailsClickListener, which reaches back through the public fields and
 * getPresenter.
 */
package com.zallalin.shop.activity

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.brasanix.personal.entry.AddressData
import com.brasanix.personal.entry.ReturnData
import com.brasanix.tools.util.ToastUtil
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.callback.SpecCallback
import com.fensato.www.custom.TitleBar
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zallalin.shop.R
import com.zallalin.shop.bean.CreateOrderData
import com.zallalin.shop.bean.OrderBean
import com.zallalin.shop.bean.ProductStorage
import com.zallalin.shop.bean.ShareGoodData
import com.zallalin.shop.bean.ZeroCheckData
import com.zallalin.shop.callback.ShopDataView
import com.zallalin.shop.data.repository.ZeroGoodsRepository
import com.zallalin.shop.goods.GoodsPresenter
import com.zallalin.shop.views.ShoppingCartPopWindow

/**
 * A good's page: its picture, price and specs (the skus of proId), the cart count, and the buy
 * bar. Buying picks a spec and a number in the cart pop window, then the order is made ready
 * (default address, order data) and the order page (/mall/shop/create/order) opens.
 */
@Route(path = "/mall/shop/product/details")
class ProductDetailsActivity : ZmtMvpActivity<ZeroGoodsRepository, ShopDataView, GoodsPresenter>(), ShopDataView, SpecCallback {

    /**
     * Empty when the extra is missing; initData then loads nothing.
     */
    var productId: String = ""
    var saleType: String = ""
    var isGroupBuy = false
    /**
     * success opens the chat only while this is set, and clears it on use.
     */
    var fromPhoneLayout = false
    var shareTitle: String? = null
    var shareContent: String? = null
    var shareImage: String? = null
    var shareUrl: String? = null
    var saveImageUrl: String? = null
    private var storage: ProductStorage? = null
    private var popWindow: ShoppingCartPopWindow? = null
    private val clickListener = ProductDetailsClickListener(this)

    fun getPresenter(): GoodsPresenter? = mPresenter

    override fun getTitleBarView(): TitleBar? = null

    override fun getLoadSirView(): Any? = null

    override fun getLayoutUI() = R.layout.activity_product_details

    override fun initView() {
        productId = intent.getStringExtra("proId") ?: ""
        saleType = intent.getStringExtra("saleType") ?: ""
        for (id in intArrayOf(R.id.layout_shoppingcart_num, R.id.layout_shoppingcart_phone, R.id.buy_good_layout,
                R.id.sale_good_layout, R.id.hi_share_good, R.id.save_share_good, R.id.wechat_share_good)) {
            // The safe call skips ids this layout lacks.
            findViewById<View>(id)?.setOnClickListener(clickListener)
        }
    }

    override fun initData() {
        if (TextUtils.isEmpty(productId)) {
            return
        }
        mPresenter?.loadProduct(productId)
        mPresenter?.loadBanners()
        // The map query is keyed by the product id as virtualGoodsCode.
        mPresenter?.queryMap(hashMapOf<String, Any>("virtualGoodsCode" to productId))
    }

    /** Opens the spec and number choice for the skus shown; without skus there is nothing to buy. */
    fun showBuyDialog() {
        val data = storage
        // No storage loaded yet, or no skus, shows the inventory message.
        if (data?.result == null || data.result.isEmpty()) {
            ToastUtil.showOnMainThread(getString(R.string.insufficient_inventory))
            return
        }
        // Built on first use and kept, so later showStorage calls can update the same window.
        val window = popWindow ?: ShoppingCartPopWindow(this, data).also { popWindow = it }
        window.setSpecCallback(this)
        window.showPopup(findViewById(R.id.buy_good_layout), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /** The chosen spec and number: the default address is fetched, then the order data. */
    override fun complete() {
        val window = popWindow ?: return
        val order = OrderBean()
        order.goodsCode = window.selectedGoodsCode
        order.num = window.selectedNum
        order.isKill = if (window.isSelectedKill) "0" else "1"
        order.killCode = window.selectedKillCode
        window.closePop()
        // The choice goes out as a JSON list holding one order.
        mPresenter?.loadGoodsInfo(JSON.toJSONString(listOf(order)))
    }

    override fun showAddressResult(data: AddressData?, message: String?) {
        // The message carries the goods JSON; when it is null, nothing happens.
        val goodsInfo = message ?: return
        val params = HashMap<String, Any>()
        params["goodsInfo"] = goodsInfo
        // Without a default address, no addressId key is sent.
        data?.result?.let { params["addressId"] = it.id }
        mPresenter?.saveGoods(params, goodsInfo)
    }

    override fun showCreateOrderResult(orderdata: CreateOrderData, msg: String?) {
        // buyWay "1" makes CreateOrderActivity.createOrder count a group order.
        ARouter.getInstance().build("/mall/shop/create/order")
                .withString("goodsInfo", msg)
                .withString("buyWay", if (isGroupBuy) "1" else "0")
                .withString("orderInfo", JSON.toJSONString(orderdata))
                .navigation(this)
    }

    override fun showStorage(dataBean: ProductStorage?) {
        storage = dataBean
        // The storage is kept even when it has no skus, but then no field is filled.
        val first = dataBean?.result?.firstOrNull() ?: return
        findViewById<TextView>(R.id.tv_product_price)?.text = "¥${first.price}"
        findViewById<TextView>(R.id.tv_product_spec)?.text = first.specifications
        findViewById<ImageView>(R.id.iv_product)?.let { Glide.with(this as Activity).load(first.imgUrl).into(it) }
        shareImage = first.imgUrl
        saveImageUrl = first.imgUrl
        // A pop window that is already open gets the new storage, starting at index 0.
        popWindow?.updateStorage(dataBean, 0)
    }

    override fun showStorageDetail(dataBean: ProductStorage) {
        showStorage(dataBean)
    }

    /** The number of goods in the user's cart. */
    override fun showReturnDetail(data: ReturnData) {
        // A null count shows "0".
        findViewById<TextView>(R.id.tv_cart_num)?.text = data.result ?: "0"
    }

    override fun showReturnResult(data: ReturnData, message: String?) {
        showReturnDetail(data)
    }

    /** The short link of the picture to save or share. */
    override fun showJsonData(data: JsonObject) {
        if (data.has("result") && !data.get("result").isJsonNull) {
            // The short link becomes the URL shareToWechat sends.
            shareUrl = data.get("result").asString
            ToastUtil.showOnMainThread(shareUrl)
        }
    }

    override fun showJsonDetail(data: JsonObject) {
        showJsonData(data)
    }

    override fun showShareGood(share: ShareGoodData) {
    }

    override fun showZeroCheck(zeroCheckData: ZeroCheckData?) {
        showBuyDialog()
    }

    override fun success(activity: Activity, requestCode: Int) {
        // Only request code 1001 after a phone-layout tap opens the chat.
        if (requestCode == 1001 && fromPhoneLayout) {
            fromPhoneLayout = false
            ARouter.getInstance().build("/app/chat").navigation(this)
        }
    }

    fun shareToWechat() {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val page = WXWebpageObject()
        // Before showJsonData has a link, the page is shared with an empty URL.
        page.webpageUrl = shareUrl ?: ""
        val message = WXMediaMessage(page)
        message.title = shareTitle
        message.description = shareContent
        val req = SendMessageToWX.Req()
        req.message = message
        // WXSceneSession sends to a single chat rather than to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    override fun onError(error: String) {
        ToastUtil.showOnMainThread(error)
    }
}
