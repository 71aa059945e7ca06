/*
 * Shows a coupon query result on the CouponPresenter's view. On failure it first writes a verbose
 * line through FileLogger, then passes the error's toString text to the view.
 */
package com.zallalin.shop.goods

import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.zallalin.shop.bean.CouponData

class CouponQueryObserver(private val p: CouponPresenter) : BaseObserver<CouponData>() {

    override fun onNext(t: CouponData?) {
        CouponPresenter.viewOf(p)?.showCoupon(t)
    }

    override fun onError(e: Throwable?) {
        super.onError(e!!)
        FileLogger.verbose("XiaoMing", "失败")
        CouponPresenter.viewOf(p)?.onError(e.toString())
    }
}
