/*
 * Sends a LiveTypeViewI screen's requests to create a YuGao entry, page the added-live list and
 * fetch the last live show. Each method builds a map, passes the model's observable and a
 * BaseObserver to toSubscribe, then logs the outcome and forwards the result to mView. mView is
 * reached with ?., so no callback fires while no view is attached.
 */
package com.android.live.mvp.presenter

import com.android.live.bean.AddLiveListBean
import com.android.live.bean.CreateLiveYuGaoBean
import com.android.live.bean.LastLiveBean
import com.android.live.mvp.model.LiveTypeModel
import com.android.live.mvp.viewI.LiveTypeViewI
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.prefs.AppPrefs

class LiveTypePresenter : BasePresenter<LiveTypeModel, LiveTypeViewI>() {

    /**
     * params go to the model unchanged; isYuGao is not sent and is only handed back through
     * createYuGaoSuccess, so the view can tell which flow started the request.
     */
    fun createYuGao(params: HashMap<String, Any>, isYuGao: Boolean) {
        toSubscribe(
            mModel?.createYuGao(params)
            , object : BaseObserver<CreateLiveYuGaoBean>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // The view hears of the failure only when the throwable has a message; a null
                    // error or message is just logged.
                    e?.message?.let { mView?.showLiveListError(it) }
                    FileLogger.debug("DevLog", "返回失败${e?.message}")
                }

                override fun onNext(data: CreateLiveYuGaoBean?) {
                    super.onNext(data)
                    FileLogger.debug("DevLog", "返回成功")
                    // data!! throws on a null payload, so the view only ever receives a non-null
                    // bean.
                    mView?.createYuGaoSuccess(data!!,isYuGao)
                }
            }
        )
    }

    fun getAddLiveList(page: Int) {
        val map = HashMap<String,String>()
        map.put("appUserid",AppPrefs.getString("userID"))
        map.put("nickname",AppPrefs.getString("user_nickname"))
        map.put("page",page.toString())
        // The page goes as its decimal string and the size is fixed at 20; the user id and
        // nickname are read from AppPrefs on every call.
        map.put("limit","20")
        toSubscribe(
            mModel?.getAddLiveList(map)
            , object : BaseObserver<AddLiveListBean>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    e?.message?.let { mView?.showLiveListError(it) }
                    FileLogger.debug("DevLog", "返回失败${e?.message}")
                }

                override fun onNext(data: AddLiveListBean?) {
                    super.onNext(data)
                    FileLogger.debug("DevLog", "返回成功")
                    mView?.showLiveListSuccess(data!!)
                }
            }
        )
    }

    fun getLastLiveshow() {
        val map = HashMap<String,String>()
        map.put("appUserid",AppPrefs.getString("userID"))
        toSubscribe(
            mModel?.getLastLiveshow(map)
            , object : BaseObserver<LastLiveBean>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // Unlike the other two methods, this error path notifies the view whether or
                    // not a message exists.
                    mView?.getLastLiveError()
                    FileLogger.debug("DevLog", "返回失败${e?.message}")
                }

                override fun onNext(data: LastLiveBean?) {
                    super.onNext(data)
                    FileLogger.debug("DevLog", "返回成功")
                    mView?.getLastLiveSuccess(data!!)
                }
            }
        )
    }

}
