/*
 * Turns a tap on a case-share banner into a MyBannerClickBean and hands it to the shared
 * ModelLinsenterHelper click handler, after logging a tracking click. The activity's banners list
 * is read at tap time, so nothing happens while that list is null.
 */
package com.brasanix.circle.activity

import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.BannerClickBean
import com.fensato.www.bean.MyBannerClickBean
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.youth.banner.listener.OnBannerListener

internal class CaseShareBannerListener(private val activity: CaseShareActivity) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        activity.banners?.let {
            //点击banner
            Tracker.trackClick(activity.getString(R.string.HomePushPage_click_banner))
            // Jump fields are copied from the tapped entry, and position indexes banners directly,
            // so it must be within that list's bounds. clickType is set to 1 for every tap from
            // this listener.
            val bannerClickBean = MyBannerClickBean().apply {
                dictValue = it[position].dictValue
                functionName = it[position].bannerAppJumpParams.functionName
                bannerAppJumpParams = it[position].bannerAppJumpParams
                clickType = 1
            }
            ModelLinsenterHelper.getInstener().onBannerClick(activity, bannerClickBean)
        }
    }
}
