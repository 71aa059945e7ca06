/*
 * Callbacks a live-show view implements, covering counts, pushed JsonObject models, deletion,
 * JinYan setup, detail loading, follow state and sell goods.
 */
package com.android.live.mvp.viewI

import com.android.live.bean.InitJinYan
import com.android.live.bean.LiveDetailBean
import com.android.live.bean.SellGoodsBean
import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseView

interface LiveShowViewI : BaseView {
    fun showLiveCount(count: String)
    fun pushLiveModel(model: JsonObject)
    fun showDeleteLiveId()
    fun showInitJinYanSuccess(bean: InitJinYan)
    /**
     * isYuGao travels with the detail so one callback can serve both kinds of loading.
     */
    fun getLiveShowInfoSuccess(bean: LiveDetailBean, isYuGao: Boolean)
    fun getLiveShowInfoError()
    fun showYuDeleteAndCreateError()
    fun showFollowSuccess(isFollow: Boolean)
    /**
     * The follow error carries the requested state, so the view can undo that change.
     */
    fun showFollowError(isFollow: Boolean)
    /**
     * The sell argument is nullable, so implementations must handle a missing SellGoodsBean.
     */
    fun showSellGoodsSuccess(sell: SellGoodsBean?)
}
