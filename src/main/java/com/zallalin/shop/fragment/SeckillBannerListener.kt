/*
 * Handles taps on the seckill banner. It reports the seckill code to the fragment, opens product
 * details with the entry's seckillVirtualGoodsCode as "proId", then removes that entry and
 * refreshes the seckill adapter.
 */
package com.zallalin.shop.fragment

import com.fensato.www.utils.common.ActivityNavigator
import com.zallalin.shop.activity.ProductDetailsActivity
import com.youth.banner.listener.OnBannerListener

/**
 * used to handle click of seckill banner
 */
internal class SeckillBannerListener(val fragment: ShopHotFragment) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        // The tapped position is shifted by one and wrapped. With 3 entries, position 0 picks
        // index 1 and position 2 picks index 0.
        val index = (position + 1) % fragment.shopSkillBannerList.size
        // Nothing happens while the fragment has no context.
        if (null != fragment.context) {
            fragment.onSeckillClick(fragment.shopSkillBannerList[index].seckillCode)
            ActivityNavigator.startActivity(fragment.activity, ProductDetailsActivity::class.java, false, true, "proId", fragment.shopSkillBannerList[index].seckillVirtualGoodsCode)
            fragment.shopSkillBannerList?.removeAt(index)
            if (fragment.seckillAdapter != null) {
                fragment.seckillAdapter!!.notifyDataSetChanged()
            }

        }
    }
}
