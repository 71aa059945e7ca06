/*
 * View callbacks for a coupon screen that receive the list of goods types and the coupon query
 * result.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.zallalin.shop.bean.CouponData
import com.zallalin.shop.bean.GoodTypeData

interface CouponTypeView : BaseView {

    fun showGoodTypes(typelist : List<GoodTypeData.ResultBean>)

    fun showCouponResult(couponData : CouponData)
}
