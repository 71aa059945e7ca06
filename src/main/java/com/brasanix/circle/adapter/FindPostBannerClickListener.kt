/*
 * Forwards a banner tap to the shared banner click handler, copying the tapped item's dict value,
 * function name and jump parameters into a click bean with click type 1.
 */
package com.brasanix.circle.adapter

import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.MyBannerClickBean
import com.youth.banner.listener.OnBannerListener

class FindPostBannerClickListener(private val adapter: FindPostRecommendedBannerAdapter) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        val context = adapter.context
        // Taps are ignored while the adapter has no context yet.
        if (context != null) {
            val clickBean = MyBannerClickBean()
            clickBean.dictValue = adapter.beans[position].dictValue
            clickBean.functionName = adapter.beans[position].bannerAppJumpParams.functionName
            clickBean.bannerAppJumpParams = adapter.beans[position].bannerAppJumpParams
            clickBean.clickType = 1
            ModelLinsenterHelper.instener.onBannerClick(context, clickBean)
        }
    }

}
