/*
 * Runs a coupon query with parameters built by the caller and passed through unchanged. The result
 * goes to a CouponQueryObserver, which reaches this presenter's view through viewOf.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.zallalin.shop.data.repository.CouponRepository
import com.zallalin.shop.callback.CouponView

class CouponPresenter : BasePresenter<CouponRepository, CouponView>() {

    fun searchCoupons(params: Map<String, Any>) {
        toSubscribe(mModel?.queryCoupons(params), CouponQueryObserver(this))
    }

    companion object {
        fun viewOf(p: CouponPresenter): CouponView? {
            return p.mView
        }
    }
}
