/*
 * Callbacks for the shop home: subscribe and seckill data that may be null, goods data either
 * whole or for one list position, a banner action and a message.
 */
package com.zallalin.shop.callback

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.BaseView
import com.zallalin.shop.bean.OperateSubscribeBean
import com.zallalin.shop.bean.SeckillInBean
import com.brasanix.personal.entry.ShopGoodsData

interface ShopView : BaseView {

    fun showShopSubscribe(data: OperateSubscribeBean?)

    fun showShopGoods(goods: ShopGoodsData)
    fun showSeckillIn(data: SeckillInBean?)
    fun showBannerAction(actionData: BannerClickBean?)

    fun showShopGoodsAt(position: Int, goods: ShopGoodsData)

    fun showShopMessage(message: String)

}
