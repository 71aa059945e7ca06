/*
 * Handles a tap on a mall banner page: it logs a click event, copies the tapped entry's jump
 * fields into a MyBannerClickBean and hands that bean to the shared ModelLinsenterHelper instance.
 */
package com.zallalin.shop.adapter

import android.content.Context

import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.MyBannerClickBean
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.zallalin.shop.R
import com.youth.banner.listener.OnBannerListener

class ShopBannerClickListener(val adapter:ShopBannerAdapter,private val context:Context?): OnBannerListener {

    override fun OnBannerClick(position: Int) {
        // With no context nothing is tracked or opened, since both the tracker label and the
        // handler need one.
        if (context != null) {
            Tracker.trackClick(context.getString(R.string.SalePage_mall_banner))
            val data = MyBannerClickBean()
            data.dictValue = adapter.result[position].dictValue
            data.functionName = adapter.result[position].bannerAppJumpParams.functionName
            data.bannerAppJumpParams = adapter.result[position].bannerAppJumpParams
            data.clickType = 1
            ModelLinsenterHelper.getInstener().onBannerClick(context,data)
        }
    }
}
