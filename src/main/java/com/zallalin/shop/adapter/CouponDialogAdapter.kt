package com.zallalin.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallalin.shop.R
import com.zallalin.shop.bean.CouponData

/**
 * The coupons of the shop's coupon dialog and of the user's coupon tabs, one row each (name,
 * amount, least order, validity); the list is the host's own.
 */
class CouponDialogAdapter(coupons: List<CouponData.ResultBean>)
    : BaseQuickAdapter<CouponData.ResultBean, BaseViewHolder>(R.layout.item_dialog_coupon, coupons) {

    /** The state a used or expired coupon's row shows in place of 去使用; null for usable ones. */
    var stateText: String? = null

    override fun convert(helper: BaseViewHolder, item: CouponData.ResultBean) {
        helper.setText(R.id.tv_coupon_name, item.name)
        helper.setText(R.id.tv_coupon_money, mContext.getString(R.string.shop_coupon_money, item.money))
        helper.setText(R.id.tv_coupon_limit, mContext.getString(R.string.shop_coupon_limit, item.limitMoney))
        helper.setText(R.id.tv_coupon_time, mContext.getString(R.string.shop_coupon_time, item.startTime, item.endTime))
        helper.setText(R.id.tv_coupon_use, stateText ?: mContext.getString(R.string.shop_coupon_use))
    }
}
