/*
 * Bottom sheet dialog that shows a list of coupons. The dialog owns a single coupons list, and
 * initRecycler builds the adapter on that list. setCoupons refills the same list and notifies the
 * adapter. Before onCreate the adapter is null, so the rows only fill the list until the recycler
 * is built. The close and item listeners get the dialog and reach the list and host context
 * through the getters.
 */
package com.zallalin.shop.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.zallalin.shop.R
import com.zallalin.shop.adapter.CouponDialogAdapter
import com.zallalin.shop.bean.CouponData

class ShopCouponDialog(private val mContext: Context) : Dialog(mContext, R.style.ActionSheetDialogStyle) {
    private val coupons = ArrayList<CouponData.ResultBean>()
    private var adapter: CouponDialogAdapter? = null

    fun getCoupons() = coupons

    fun getHostContext() = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coupon_layout)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(TopicMovement(this))

        initRecycler()
    }

    fun initRecycler() {
        adapter = CouponDialogAdapter(coupons)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter?.setOnItemClickListener(TopicSource(this))
    }

    /**
     * Clearing and refilling the list, instead of replacing it, keeps the list instance the
     * adapter holds. Duplicate entries in the input are kept.
     */
    fun setCoupons(list : List<CouponData.ResultBean>) {
        coupons.clear()
        coupons.addAll(list)
        adapter?.notifyDataSetChanged()
    }
}
