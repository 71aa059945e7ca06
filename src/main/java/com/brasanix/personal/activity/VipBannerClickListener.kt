/*
 * Forwards the clicked banner position unchanged to the activity's onPageSelectedUpgrade.
 */
package com.brasanix.personal.activity

import com.youth.banner.listener.OnBannerListener

internal class VipBannerClickListener(private val activity: VipCenterActivity) : OnBannerListener {

    override fun OnBannerClick(position: Int) {
        activity.onPageSelectedUpgrade(position)
    }
}
