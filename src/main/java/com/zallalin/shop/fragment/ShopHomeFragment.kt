package com.zallalin.shop.fragment

import android.support.v4.view.ViewPager
import android.view.View
import com.fensato.www.base.model_circle.ShopBaseFragment
import com.flyco.tablayout.SlidingTabLayout
import com.zallalin.shop.R
import com.zallalin.shop.adapter.ShopHomeAdapter
import com.zallalin.shop.bean.CouponData
import com.zallalin.shop.bean.GoodTypeData
import com.zallalin.shop.callback.CouponTypeView
import com.zallalin.shop.data.repository.CouponTypeRepository
import com.zallalin.shop.goods.CategoryPresenter
import com.zallalin.shop.views.ShopCouponDialog

/**
 * The shop tab of the main screen: a search entrance, the user's coupons, and one page per goods
 * category (the first one the recommended goods).
 */
class ShopHomeFragment : ShopBaseFragment<CouponTypeRepository, CouponTypeView, CategoryPresenter>(), CouponTypeView {

    companion object {
        /** The category a page shows, a GoodTypeData.ResultBean. */
        const val KEY_BEAN = "bean"
        const val KEY_POSITION = "position"
        const val KEY_CATEGORY_ID = "categoryId"
    }

    private var couponDialog: ShopCouponDialog? = null

    override fun getLayoutUI(): Int {
        return R.layout.fragment_shop_home
    }

    override fun initView() {
        findViewById<View>(R.id.search_layout)?.setOnClickListener(SearchClickListener(this))
        findViewById<View>(R.id.tv_coupon)?.setOnClickListener(LoginClickListener(this))
    }

    override fun prepareData() {
        mPresenter?.loadCategories()
    }

    /**
     * The coupon entrance, for a logged-in user: the user's coupons are fetched for the dialog.
     */
    fun onLoggedInClick() {
        mPresenter?.loadCoupons()
    }

    override fun showGoodTypes(typelist: List<GoodTypeData.ResultBean>) {
        val pager = findViewById<ViewPager>(R.id.viewpager) ?: return
        pager.adapter = ShopHomeAdapter(childFragmentManager, typelist)
        findViewById<SlidingTabLayout>(R.id.tabs)?.setViewPager(pager)
    }

    override fun showCouponResult(couponData: CouponData) {
        val dialog = couponDialog ?: ShopCouponDialog(context!!).also { couponDialog = it }
        dialog.setCoupons(couponData.result ?: emptyList())
        dialog.show()
    }
}
