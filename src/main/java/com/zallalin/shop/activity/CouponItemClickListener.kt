/*
 * Toggles a coupon in the coupon list and asks the presenter to create the order again with the
 * changed selection.
 */
package com.zallalin.shop.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.zallalin.mitao.network.net.loading.ToastUtils
import com.zallalin.shop.R
import com.zallalin.shop.bean.CreateOrderData

internal class CouponItemClickListener(
        private val activity: SelectCouponActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        // Only coupon list entries react; taps on any other item type do nothing.
        if (adapter.getItem(position) is CreateOrderData.ResultBean.CouponInfoBean.DatasBean.ListBean) {
            val item = adapter.getItem(position) as CreateOrderData.ResultBean.CouponInfoBean.DatasBean.ListBean
            // Status "0" marks the coupon as unavailable, so a toast is shown and its selection
            // stays unchanged.
            if ("0" == item.status) {
                ToastUtils.showToast("当前优惠券不可用")
            } else {
                // "1" means selected. Any other value, including null, becomes "1", so for example
                // "0" becomes "1" and "1" becomes "0".
                if ("1" == item.select) {
                    item.select = "0"
                } else {
                    item.select = "1"
                }
                adapter.notifyItemChanged(position)
                // The order is created again only when orderData and its result exist; the tap is
                // then tracked under the page's "select coupon" event name.
                activity.orderData?.result?.let { activity.getPresenter()?.createOrder(it) }
                Tracker.trackClick(activity.getString(R.string.AvailableCouponPage_select_coupon))
            }
        }
    }
}
