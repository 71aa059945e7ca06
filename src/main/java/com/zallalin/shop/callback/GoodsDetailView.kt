/*
 * Single callback that delivers one goods item to a detail screen.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.ShopGoodsData

interface GoodsDetailView : BaseView{

     fun showGoodsDetail(item : ShopGoodsData)
}
