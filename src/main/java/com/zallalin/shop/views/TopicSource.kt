package com.zallalin.shop.views

import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.android.live.linstener.ModelLinsenterHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fensato.www.bean.AppJumpParamsBean
import com.fensato.www.bean.MyBannerClickBean

/**
 * A tapped coupon of the shop's coupon dialog follows its forwardAppUrl, the JSON jump params,
 * like a banner click; a coupon without one does nothing.
 */
class TopicSource(private val dialog: ShopCouponDialog) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val forwardAppUrl = dialog.getCoupons()[position].forwardAppUrl
        if (TextUtils.isEmpty(forwardAppUrl)) {
            return
        }
        val params = JSON.parseObject(forwardAppUrl, AppJumpParamsBean::class.java)
        val clickBean = MyBannerClickBean()
        clickBean.dictValue = params.dictValue
        clickBean.functionName = params.functionName
        clickBean.bannerAppJumpParams = params
        clickBean.clickType = 1
        ModelLinsenterHelper.getInstener().onBannerClick(dialog.getHostContext(), clickBean)
        dialog.dismiss()
    }
}
