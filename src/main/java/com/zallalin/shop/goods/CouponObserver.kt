/*
 * Passes the coupon data from CategoryPresenter.loadCoupons to the view. On error it writes a
 * verbose file log entry and sends the throwable's toString text to the view.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.zallalin.shop.bean.CouponData

class CouponObserver(
        private val presenter: CategoryPresenter
) : BaseObserver<CouponData>() {
    override fun onNext(data: CouponData?) {
        CategoryPresenter.viewOf(presenter)?.showCouponResult(data!!)
    }

    override fun onError(e: Throwable?) {
        super.onError(e!!)
        FileLogger.verbose("DaLong", "失败")
        CategoryPresenter.viewOf(presenter)?.onError(e.toString())
    }
}
