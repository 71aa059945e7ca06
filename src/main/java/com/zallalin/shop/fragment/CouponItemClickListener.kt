/*
 * Handles taps on the coupon list. Every tap is tracked, but only coupons with status "0" and a
 * non-empty forwardAppUrl lead anywhere. That field holds JSON text, which is parsed into
 * AppJumpParamsBean and passed on to the shared handler as a banner-style click with clickType 1.
 */
package com.zallalin.shop.fragment

import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.android.live.linstener.ModelLinsenterHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fensato.www.bean.AppJumpParamsBean
import com.fensato.www.bean.MyBannerClickBean
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.zallalin.shop.R

/**
 * used to handle item click of coupon list
 */
internal class CouponItemClickListener(val fragment: CouponListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Tracking runs before any filtering, so taps that lead nowhere are still counted.
        Tracker.trackClick(fragment.getString(R.string.CouponPage_use))
        // couponStatus is read from the fragment, not from the item, so one status decides for
        // every row of the list.
        if ("0" != fragment.couponStatus) {
            return
        }
        if (TextUtils.isEmpty(fragment.mList.get(position).forwardAppUrl)) {
            return
        }
        val bean = JSON.parseObject(fragment.mList.get(position).forwardAppUrl, AppJumpParamsBean::class.java)
        val clickBean = MyBannerClickBean()
        clickBean.dictValue = bean.dictValue
        clickBean.functionName = bean.functionName
        clickBean.bannerAppJumpParams = bean
        clickBean.clickType = 1

        ModelLinsenterHelper.getInstener().onBannerClick(fragment.context!!, clickBean)
    }
}
