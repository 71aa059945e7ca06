/*
 * Shows the user's coupons of one status in a list. initParams reads the status from the
 * arguments. prepareData asks the presenter for page 1 with 20 per page. showCoupon replaces the
 * list's contents with the reply. The adapter wraps mList itself, so it sees each change once it
 * is notified.
 */
package com.zallalin.shop.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.brasanix.tools.prefs.AppPrefs
import com.fensato.www.base.model_circle.ShopBaseFragment
import com.zallalin.shop.R
import com.zallalin.shop.adapter.CouponDialogAdapter
import com.zallalin.shop.bean.CouponData
import com.zallalin.shop.callback.CouponView
import com.zallalin.shop.data.repository.CouponRepository
import com.zallalin.shop.goods.CouponPresenter

/**
 * One tab of the user's coupons: those of one status ("0" unused, "1" used, "2" expired); an
 * unused one is tapped to be used.
 */
class CouponListFragment : ShopBaseFragment<CouponRepository, CouponView, CouponPresenter>(), CouponView {

    companion object {
        const val KEY_STATUS = "couponStatus"
    }

    /**
     * Stays "0" when the arguments give no status.
     */
    var couponStatus = "0"
    val mList = ArrayList<CouponData.ResultBean>()
    /**
     * Built on mList, so showCoupon edits mList in place rather than replacing it.
     */
    private val adapter = CouponDialogAdapter(mList)

    override fun initParams() {
        couponStatus = arguments?.getString(KEY_STATUS) ?: "0"
        // Only tabs other than "0" get a state label, taken from the tab-name array at the
        // status's index; status "2", for example, uses the array's third entry. A status that is
        // not a number throws at toInt.
        if ("0" != couponStatus) adapter.stateText = resources.getStringArray(R.array.shop_coupon_tabs)[couponStatus.toInt()]
    }

    override fun getLayoutUI(): Int = R.layout.fragment_coupon_list

    override fun initView() {
        // Stops here if the layout has no recyclerView.
        val recycler = findViewById<RecyclerView>(R.id.recyclerView) ?: return
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        adapter.setOnItemClickListener(CouponItemClickListener(this))
    }

    override fun prepareData() {
        val params = HashMap<String, Any>()
        params["userId"] = AppPrefs.getString("userID")
        params["status"] = couponStatus
        // Always page 1 with 20 per page; no later page is requested here.
        params["page"] = 1
        params["limit"] = 20
        mPresenter?.searchCoupons(params)
    }

    override fun showCoupon(coupon: CouponData?) {
        mList.clear()
        // A null coupon or a null result leaves the list empty rather than keeping the old rows.
        coupon?.result?.let { mList.addAll(it) }
        adapter.notifyDataSetChanged()
    }
}
