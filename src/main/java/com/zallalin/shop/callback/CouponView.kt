/*
 * Single callback that receives coupon data, which may arrive as null.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.zallalin.shop.bean.CouponData

interface CouponView : BaseView {

     fun showCoupon(coupon: CouponData?)
}
