/*
 * Callbacks for a goods list: a goods item for a given position, a nullable banner action, a
 * message and a nullable failure.
 */
package com.zallalin.shop.callback

import com.fensato.www.bean.BannerClickBean
import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.ShopGoodsData

interface GoodsView : BaseView{

    fun showGoodsAt(position : Int, goodsData: ShopGoodsData)

    fun showBannerClick(actionData: BannerClickBean?)

    fun showToast(message: String)

    fun showFailure(if404: Throwable?)
}
