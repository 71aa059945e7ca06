/*
 * Sends three goods queries through the model and routes each result to the view. Each method
 * builds a parameter map and hands the model's observable plus a BaseObserver to toSubscribe. The
 * observer calls super first, then reports a failure to the view and forwards the returned
 * LiveGoodBean to a view method specific to that query. mView is read with a safe call, so when it
 * is null the view callback is skipped.
 */
package com.android.live.mvp.presenter

import com.android.live.bean.LiveGoodBean
import com.android.live.mvp.model.LiveGoodsModel
import com.android.live.mvp.viewI.LiveGoodsViewI
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.tools.prefs.AppPrefs

import java.util.HashMap
import java.util.LinkedHashMap

class LiveGoodsPresenter : BasePresenter<LiveGoodsModel, LiveGoodsViewI>() {
    //搜索商品信息
    fun searchGoods(content: String, page: Int) {
        var map: Map<String, Any> = LinkedHashMap()
        // The cast cannot fail because the map was built as a LinkedHashMap, and it exposes put
        // and keeps the keys in insertion order.
        var myMap = map as LinkedHashMap<String, Any>
        myMap.put("content", content)
        var userId = AppPrefs.getString("userID")
        myMap.put("user_id", userId)
        // Besides the search text, this request carries the stored user id and the IP from
        // Tracker, which the other two queries do not send.
        myMap.put("ip", Tracker.getMIp())
        myMap.put("sort_type",1)
        myMap.put("sort_format",2)
        // Pages hold 10 items here against 20 in searchShopList, and page is passed through as
        // given.
        myMap.put("limit",10)
        myMap.put("page",page)
        myMap.put("is_save",true)
        myMap.put("v2",0)

        toSubscribe(mModel?.searchGoods(myMap), object : BaseObserver<LiveGoodBean>() {

            override fun onError(e: Throwable?) {
                super.onError(e)
                mView?.showError()
                FileLogger.verbose("DaLong","返回失败${e?.message}")
            }

            override fun onNext(bean: LiveGoodBean?) {
                super.onNext(bean)
                FileLogger.verbose("DaLong","返回成功")
                // The non-null assertion makes a null bean end in a NullPointerException instead
                // of reaching showLiveGoodsSearchTb.
                mView?.showLiveGoodsSearchTb(bean!!)
            }
        })
    }

    //淘宝精选商品
    fun selectedGoods() {
        var map: Map<String, Any> = LinkedHashMap()
        var myMap = map as LinkedHashMap<String, Any>
        // No parameters are added, so the model receives an empty map.
        toSubscribe(mModel?.selectedGoods(myMap), object : BaseObserver<LiveGoodBean>() {

            override fun onError(e: Throwable?) {
                super.onError(e)
                mView?.showError()
                FileLogger.verbose("DaLong","返回失败${e?.message}")
            }

            override fun onNext(bean: LiveGoodBean?) {
                super.onNext(bean)
                FileLogger.verbose("DaLong","返回成功")
                mView?.showLiveGoodsTb(bean!!)
            }
        })
    }

    //直营商品
    fun searchShopList(page: Int, centent: String) {
        // A plain HashMap is used here, so unlike in searchGoods the key order is not kept.
        var inputMap = HashMap<String, Any>()
        inputMap["content"] = centent
        inputMap["page"] = page
        inputMap["limit"] = 20
        inputMap["v2"] = 0
        inputMap["is_save"] = true
        toSubscribe(mModel?.searchShopList(inputMap), object : BaseObserver<LiveGoodBean>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                // If the throwable or its message is null, the view is given an empty message.
                mView?.onError(e?.message ?: "")
            }

            override fun onNext(bean: LiveGoodBean?) {
                super.onNext(bean)
                mView?.showLiveGoodsSearchZy(bean!!)
            }
        })
    }


}
