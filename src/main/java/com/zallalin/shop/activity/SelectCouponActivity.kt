/*
 * Lists the coupons of an order passed in as JSON under "orderInfo" and keeps them in step with
 * the server's pricing. initView parses the order, wires the list and its buttons, and shows the
 * coupons. Each answer from the presenter arrives in onCreateOrder, which replaces orderData and
 * redraws the list.
 */
package com.zallalin.shop.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.zallalin.shop.R
import com.zallalin.shop.bean.CreateOrderData
import com.zallalin.shop.callback.CreateOrderView
import com.zallalin.shop.data.repository.OrderCreateRepository
import com.zallalin.shop.goods.CreateOrderPresenter

/**
 * The order's coupons to choose from (orderInfo): a usable one is ticked or unticked and the
 * server prices the order again; confirming hands the priced order back to the order page, and
 * "no coupon" unticks them all.
 */
class SelectCouponActivity : ZmtMvpActivity<OrderCreateRepository, CreateOrderView, CreateOrderPresenter>(), CreateOrderView {

    var orderData: CreateOrderData? = null
    /**
     * The list the adapter was built on, so showCoupons clears and refills it in place and then
     * notifies, rather than swapping in a new list.
     */
    private val coupons = ArrayList<Any>()
    private val adapter = CouponAdapter(coupons)

    class CouponAdapter(data: List<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_select_coupon, data) {
        override fun convert(helper: BaseViewHolder, item: Any) {
            // Rows are only ever coupon beans put there by showCoupons, and any other item would
            // fail this cast.
            val coupon = item as CreateOrderData.ResultBean.CouponInfoBean.DatasBean.ListBean
            helper.setText(R.id.tv_coupon_name, coupon.name)
            helper.setText(R.id.tv_coupon_money, mContext.getString(R.string.shop_coupon_money, coupon.money))
            helper.setText(R.id.tv_coupon_limit, mContext.getString(R.string.shop_coupon_limit, coupon.limitMoney))
            helper.setText(R.id.tv_coupon_time, mContext.getString(R.string.shop_coupon_time, coupon.startTime, coupon.endTime))
            // status "0" reads as unusable and any other value as usable, while only select "1"
            // lights the tick.
            helper.setText(R.id.tv_coupon_state, if ("0" == coupon.status) R.string.shop_coupon_unusable else R.string.shop_coupon_usable)
            helper.getView<android.view.View>(R.id.iv_coupon_select).isSelected = "1" == coupon.select
        }
    }

    fun getPresenter(): CreateOrderPresenter? = mPresenter

    override fun getTitleBarView(): TitleBar? = null

    override fun getLoadSirView(): Any? = null

    override fun getLayoutUI() = R.layout.activity_select_coupon

    override fun initView() {
        // A missing extra leaves orderData null, so the list stays empty and clearSelection sends
        // nothing.
        orderData = intent.getStringExtra("orderInfo")?.let { JSON.parseObject(it, CreateOrderData::class.java) }
        val recycler = findViewById<RecyclerView>(R.id.coupon_recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        adapter.setOnItemClickListener(CouponItemClickListener(this))
        findViewById<android.view.View>(R.id.tv_confirm).setOnClickListener(CouponConfirmClickListener(this))
        findViewById<android.view.View>(R.id.tv_no_use).setOnClickListener(CouponNoUseClickListener(this))
        showCoupons()
    }

    override fun initData() {
    }

    private fun showCoupons() {
        coupons.clear()
        // Groups are flattened in order, so lists of 2 and 3 coupons give 5 rows; a null datas or
        // a null list adds nothing.
        orderData?.result?.couponInfo?.datas?.forEach { datas -> datas.list?.let { coupons.addAll(it) } }
        adapter.notifyDataSetChanged()
    }

    /** The order priced again with the coupons as ticked now. */
    override fun onCreateOrder(data: CreateOrderData) {
        orderData = data
        showCoupons()
    }

    fun confirmSelection() {
        // Hands back the latest order, as priced by the last onCreateOrder, under the same key it
        // arrived with.
        setResult(Activity.RESULT_OK, Intent().putExtra("orderInfo", JSON.toJSONString(orderData)))
    }

    fun clearSelection() {
        // Unticks every coupon locally so the list redraws at once, then asks the server to price
        // the order again; its answer comes back through onCreateOrder.
        for (coupon in coupons) {
            (coupon as CreateOrderData.ResultBean.CouponInfoBean.DatasBean.ListBean).select = "0"
        }
        adapter.notifyDataSetChanged()
        orderData?.result?.let { mPresenter?.createOrder(it) }
    }
}
