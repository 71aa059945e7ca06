/*
 * Sends a tapped shop icon to the shared banner-click handler. The icon's forwardAppUrl is parsed
 * as JSON into AppJumpParamsBean. Its dictValue, its functionName and the object itself then fill
 * a MyBannerClickBean with clickType 1.
 */
package com.zallalin.shop.fragment

import android.view.View
import com.alibaba.fastjson.JSON
import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.AppJumpParamsBean
import com.fensato.www.bean.MyBannerClickBean
import com.fensato.www.listener.ItemClickListener

/**
 * used to handler click of icon
 */
internal class IconClickListener(val fragment: ShopHotFragment) : ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val bean = fragment.shopIconList.get(position)
        // If parsing yields null, the tap is dropped before any bean is built.
        val parseObject = JSON.parseObject(bean.forwardAppUrl, AppJumpParamsBean::class.java) ?: return
        val clickBean = MyBannerClickBean()
        clickBean.dictValue = parseObject.dictValue
        clickBean.functionName = parseObject.functionName
        clickBean.bannerAppJumpParams = parseObject
        clickBean.clickType = 1
        ModelLinsenterHelper.getInstener().onBannerClick(fragment.context!!, clickBean)
    }
}
