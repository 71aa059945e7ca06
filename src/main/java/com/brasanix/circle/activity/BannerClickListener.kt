package com.brasanix.circle.activity

import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.BannerClickBean
import com.fensato.www.bean.MyBannerClickBean
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.youth.banner.listener.OnBannerListener

/**
 * Banner of the goods review page: hands the clicked banner's jump to the app's banner handler,
 * as the case share page does. Clicks do nothing while the banner list is null.
 */
internal class BannerClickListener(private val activity: GoodsReviewActivity) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        activity.getBanners()?.let {
            Tracker.trackClick(activity.getString(R.string.HomePushPage_click_banner))
            val bean = it[position]
            val bannerClickBean = MyBannerClickBean().apply {
                dictValue = bean.dictValue
                functionName = bean.bannerAppJumpParams.functionName
                bannerAppJumpParams = bean.bannerAppJumpParams
                clickType = 1
            }
            ModelLinsenterHelper.getInstener().onBannerClick(activity, bannerClickBean)
        }
    }
}
