package com.zallalin.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallalin.shop.R
import com.zallalin.shop.bean.CouponData

/**
 * The coupons of the shop's coupon dialog, one row each; the list is the dialog's own.
 */
class CouponDialogAdapter(coupons: List<CouponData.ResultBean>)
    : BaseQuickAdapter<CouponData.ResultBean, BaseViewHolder>(R.layout.item_dialog_coupon, coupons) {

    override fun convert(helper: BaseViewHolder, item: CouponData.ResultBean) {
        helper.setText(R.id.tv_coupon_use, R.string.shop_coupon_use)
    }
}
