/*
 * Callbacks from SellGoodsPresenter; addsellShopError reports both add and remove failures, and
 * only search success carries data.
 */
package com.android.live.mvp.viewI

import com.android.live.bean.SellSearchBean
import com.miteria.common.baseUI.BaseView

interface SellGoodsViewI : BaseView {
    fun addSellShopSuccess()
    fun addsellShopError()
    fun removeSellShopSuccess()
    fun showSellSearchSuccess(bean: SellSearchBean)
    fun showSellSearchError()
}
