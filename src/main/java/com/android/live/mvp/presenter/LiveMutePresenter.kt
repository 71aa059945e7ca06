/*
 * Requests one page of a room's members, filtered by name, for the mute list and hands the result
 * to the view. The parameter map goes to the model through toSubscribe, and the observer reports a
 * failure through showLiveMuteError and delivers the LiveMember bean through showLiveMuteSuccess.
 */
package com.android.live.mvp.presenter

import com.android.live.bean.LiveMember
import com.android.live.mvp.model.LiveMuteModel
import com.android.live.mvp.viewI.LiveMuteViewI
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger

import java.util.HashMap

class LiveMutePresenter : BasePresenter<LiveMuteModel, LiveMuteViewI>() {

    /**
     * 禁言列表
     */

    fun searchMember(roomId:String,page:Int,search:String) {
        val inputMap = HashMap<String, Any>()
        inputMap["roomId"] = roomId
        inputMap["page"] = page
        // Each page asks for 20 members.
        inputMap["limit"] = 20
        inputMap["memberName"] = search
        toSubscribe(mModel?.searchMember(inputMap),object : BaseObserver<LiveMember>() {


            override fun onError(e: Throwable?) {
                super.onError(e)
                mView?.showLiveMuteError()
                FileLogger.verbose("DaLong","返回失败${e?.message}")
            }

            override fun onNext(bean: LiveMember?) {
                super.onNext(bean)
                FileLogger.verbose("DaLong","返回成功")
                // A null bean throws here instead of reaching showLiveMuteSuccess.
                mView?.showLiveMuteSuccess(bean!!)
            }
        })
    }

}
