/*
 * Issues the shop screen's seckill requests. Each method hands a SeckillRepository call and an
 * observer to toSubscribe. viewOf lets those observers reach the ShopView and returns null when
 * the presenter itself is null.
 */
package com.zallalin.shop.goods

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.tools.AppGlobals
import com.brasanix.tools.params.RequestParamUtils
import com.brasanix.tools.util.SystemUtil
import com.zallalin.shop.data.repository.SeckillRepository
import com.zallalin.shop.callback.ShopView

class ShopPresenter : BasePresenter<SeckillRepository, ShopView>() {

    fun loadHome() {
        toSubscribe(mModel?.getSeckillGoodsList(), ShopGoodsObserver(this))
    }

    fun loadSeckillPage(page: Int) {
        // The page size is fixed at 20 and sent as an Int. The page number is also passed to
        // ShopGoodsPageObserver.
        val map = HashMap<String, Any>().apply {
            put("page", page)
            put("limit", 20)
        }
        toSubscribe(mModel?.getSeckillShopGoods(map), ShopGoodsPageObserver(this, page))
    }

    fun loadSeckillDetail(seckillCode: String) {
        toSubscribe(mModel?.updateSeckillStatus(seckillCode), SeckillDetailObserver(this))
    }

    fun loadRecommend() {
        toSubscribe(mModel?.getSeckillIn(), SeckillInObserver(this))
    }

    fun loadBanners(bannerPosition: String?) {
        // The banner request carries the requested position, which may be null, and the app's
        // version name read from AppGlobals.mContext. Both are given as alternating key and value
        // arguments.
        val params = RequestParamUtils.getRequestParams("bannerPosition", bannerPosition,
                "version", SystemUtil.getVersionName(AppGlobals.mContext))
        toSubscribe(mModel?.getSeckillBanner(params), SeckillBannerObserver(this))
    }

    companion object {
        @JvmStatic
        fun viewOf(presenter: ShopPresenter?): ShopView? {
            return presenter?.mView
        }
    }
}
