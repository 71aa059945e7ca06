/*
 * Callbacks taking a LiveGoodBean, with Zy and Tb variants for both plain and search results, plus
 * one payload-free error.
 */
package com.android.live.mvp.viewI

import com.android.live.bean.LiveGoodBean
import com.miteria.common.baseUI.BaseView

interface LiveGoodsViewI : BaseView {
    fun showLiveGoodsZy(bean: LiveGoodBean)
    fun showLiveGoodsTb(bean: LiveGoodBean)
    fun showLiveGoodsSearchZy(bean: LiveGoodBean)
    fun showLiveGoodsSearchTb(bean: LiveGoodBean)
    fun showError()
}
