/*
 * Turns a tapped banner entry into a MyBannerClickBean by copying the jump parameters' dictValue
 * and functionName, plus the whole parameter object, and setting clickType to 1. It then passes
 * the bean and the fragment's context to the shared onBannerClick handler. Child clicks do
 * nothing.
 */
package com.zallalin.shop.fragment

import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.BannerClickBean
import com.fensato.www.bean.MyBannerClickBean
import com.zallalin.shop.listener.ItemActionListener

class BannerClickListener(val fragment: ShopHotFragment) : ItemActionListener<BannerClickBean.ResultBean> {
    override fun onItemClicked(data: BannerClickBean.ResultBean, position: Int) {
        val bean = MyBannerClickBean()
        bean.dictValue = data.getBannerAppJumpParams().getDictValue()
        bean.functionName = data.getBannerAppJumpParams().getFunctionName()
        bean.bannerAppJumpParams = data.bannerAppJumpParams
        bean.clickType = 1
        ModelLinsenterHelper.getInstener().onBannerClick(fragment.context!!, bean)
    }

    override fun onItemChildClicked(t: BannerClickBean.ResultBean, position: Int) {
    }
}
