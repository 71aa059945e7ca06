/*
 * Binds a WeChat consultant through WxConsultantModel and reports the outcome to
 * AddConsultantViewI: success when a value arrives, error text for most failures.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.WxConsultantModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.AddConsultantViewI

class AddConstultantPresenter : BasePresenter<WxConsultantModel, AddConsultantViewI>() {

    fun saveConsultant(code: String, uId: String) {
        val observable = mModel?.saveConsultant(code, uId)
        toSubscribe(observable, object : BaseObserver<JsonObject?>() {
            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                FileLogger.verbose("DaLongIM", "绑定成功")
                // mView must still be attached when the response arrives, or the !! throws.
                mView!!.addConsultantSuccess()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                FileLogger.verbose("DaLongIM", "绑定失败" + e?.message)
                // All three messages describe a null or absent value, so those failures are only
                // logged. Any other message goes to consultantError, and a null message is passed
                // as an empty string.
                if (e?.message == "Null is not a valid element" || e?.message == "The mapper function returned a null value." || e?.message == "No value present") {
                    // not reported to the view
                }else{
                    mView!!.consultantError(e?.message ?: "")
                }

            }
        })
    }
}
