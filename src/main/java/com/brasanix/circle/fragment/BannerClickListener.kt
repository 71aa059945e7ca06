/*
 * Turns a banner tap into a MyBannerClickBean built from the fragment's banner entry at the tapped
 * position. It records a click through Tracker and hands the bean, with the fragment's context, to
 * the shared ModelLinsenterHelper instance.
 */
package com.brasanix.circle.fragment

import com.fensato.www.bean.MyBannerClickBean
import com.android.live.linstener.ModelLinsenterHelper
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.youth.banner.listener.OnBannerListener

class BannerClickListener(private val fragment: PostRecommendedFragment): OnBannerListener{
    override fun OnBannerClick(position: Int) {
        // While bannerList is null nothing happens, not even tracking.
        fragment.bannerList?.let{
            Tracker.trackClick(fragment.activity?.getString(R.string.HomePushPage_click_banner))
            val bannerBean = MyBannerClickBean()
            bannerBean.setDictValue(it[position].dictValue)
            bannerBean.setFunctionName(it[position].bannerAppJumpParams.functionName)
            bannerBean.bannerAppJumpParams = it[position].bannerAppJumpParams
            bannerBean.setClickType(1)
            // context!! throws if the fragment has no context when the banner is tapped.
            ModelLinsenterHelper.getInstener().onBannerClick(fragment.context!!, bannerBean)
        }

    }

}
