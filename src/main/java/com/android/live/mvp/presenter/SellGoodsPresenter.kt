/*
 * Sends requests to add goods to a live, remove one, and search the goods for a live, reporting
 * results to a SellGoodsViewI. Each method builds a HashMap<String, Any>, gives the model's
 * observable and a BaseObserver to toSubscribe, logs success or failure and calls the matching
 * view method. The add and remove calls share one error callback and pass no payload to the view.
 */
package com.android.live.mvp.presenter

import com.android.live.bean.PushBean
import com.android.live.bean.SellSearchBean
import com.android.live.mvp.model.SellGoodsModel
import com.android.live.mvp.viewI.SellGoodsViewI
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger

class SellGoodsPresenter : BasePresenter<SellGoodsModel, SellGoodsViewI>() {
    fun addSellShop(userId: String, liveId: String, ids: List<Int>) {
        val map = HashMap<String,Any>()
        map.put("userId",userId)
        map.put("liveId",liveId)
        // The map's value type is Any, so the ids list is stored as a List rather than joined into
        // a string.
        map.put("ids",ids)
        toSubscribe(
            mModel?.addSellShop(map)
            , object : BaseObserver<PushBean>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    mView?.addsellShopError()
                    FileLogger.debug("DevLog", "返回失败${e?.message}")
                }

                override fun onNext(data: PushBean?) {
                    super.onNext(data)
                    FileLogger.debug("DevLog", "返回成功")
                    // The PushBean reply is not read; success is signalled by onNext being reached
                    // at all.
                    mView?.addSellShopSuccess()
                }
            }
        )
    }

    /**
     * Unlike addSellShop, a single id is sent, as a String under the key "id".
     */
    fun removeSellShop(userId: String, liveId: String, id: String) {
        val map = HashMap<String,Any>()
        map.put("userId",userId)
        map.put("liveId",liveId)
        map.put("id",id)
        toSubscribe(
            mModel?.removeSellShop(map)
            , object : BaseObserver<PushBean>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // Removal failures reuse addsellShopError, so the view cannot tell an add
                    // failure from a remove failure.
                    mView?.addsellShopError()
                    FileLogger.debug("DevLog", "返回失败${e?.message}")
                }

                override fun onNext(data: PushBean?) {
                    super.onNext(data)
                    FileLogger.debug("DevLog", "返回成功")
                    mView?.removeSellShopSuccess()
                }
            }
        )
    }

    fun searchSell(userId: String,liveId: String) {
        val map = HashMap<String,Any>()
        // This request names the user key "appUserId", not "userId" as the add and remove calls
        // do.
        map.put("appUserId",userId)
        map.put("liveId",liveId)
        toSubscribe(
            mModel?.searchSell(map)
            , object : BaseObserver<SellSearchBean>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    mView?.showSellSearchError()
                    FileLogger.debug("DevLog", "返回失败${e?.message}")
                }

                override fun onNext(data: SellSearchBean?) {
                    super.onNext(data)
                    FileLogger.debug("DevLog", "返回成功")
                    // data!! throws on a null payload, so showSellSearchSuccess always gets a
                    // non-null SellSearchBean.
                    mView?.showSellSearchSuccess(data!!)
                }
            }
        )
    }


}
