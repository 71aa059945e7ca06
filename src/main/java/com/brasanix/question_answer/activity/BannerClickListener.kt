/*
 * Turns a banner tap into a banner-click event: it records a tracker click, copies the tapped
 * entry's dictValue and jump parameters into a MyBannerClickBean and hands it to the shared
 * listener helper.
 */
package com.brasanix.question_answer.activity

import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.BannerClickBean
import com.fensato.www.bean.MyBannerClickBean
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.question_answer.R
import com.youth.banner.listener.OnBannerListener

class BannerClickListener(activity: HealthEncyclopediaActivity) : OnBannerListener {
    val activity: HealthEncyclopediaActivity = activity

    override fun OnBannerClick(position: Int) {
        // position indexes this list directly, which matches because showBanners adds image URLs
        // in the same order; the list is null before banners load or when none came back, and the
        // tap is then ignored.
        val banners: List<BannerClickBean.ResultBean>? = activity.banners
        if (banners != null) {
            Tracker.trackClick(activity.getString(R.string.HomePushPage_click_banner))
            val bean: MyBannerClickBean = MyBannerClickBean()
            bean.dictValue = banners[position].dictValue
            bean.functionName = banners[position].bannerAppJumpParams.functionName
            bean.bannerAppJumpParams = banners[position].bannerAppJumpParams
            bean.clickType = 1
            ModelLinsenterHelper.getInstener().onBannerClick(activity, bean)
        }
    }
}
