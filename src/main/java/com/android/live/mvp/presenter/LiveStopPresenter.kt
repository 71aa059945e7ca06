/*
 * Presenter that requests the closing details of a live show by its liveshowId through
 * LiveStopModel and passes the result or the failure to LiveStopViewI.
 */
package com.android.live.mvp.presenter

import com.android.live.bean.StopLiveBean
import com.android.live.mvp.model.LiveStopModel
import com.android.live.mvp.viewI.LiveStopViewI
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger

class LiveStopPresenter : BasePresenter<LiveStopModel, LiveStopViewI>() {
    fun stopZhuLiveDetail(liveId: String) {
        val map = HashMap<String, Any>()
        map["liveshowId"] = liveId
        val pushLive = mModel?.stopZhuLiveDetail(map)
        toSubscribe(pushLive, object : BaseObserver<StopLiveBean>() {
            override fun onNext(bean: StopLiveBean?) {
                super.onNext(bean)
                FileLogger.verbose("Ming", "返回成功")
                // The bean is forwarded without a null check, so showLiveStop may receive null. A
                // failure calls showLiveStopError instead.
                mView?.showLiveStop(bean)
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                mView?.showLiveStopError()
                FileLogger.verbose("Ming", "返回失败" + e?.message)
            }
        })

    }

}
