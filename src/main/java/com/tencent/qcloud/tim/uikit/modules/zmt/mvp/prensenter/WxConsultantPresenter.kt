/*
 * Runs two consultant requests through the model and reports each outcome to the
 * WxConsultantViewI. Each method hands the model's stream to toSubscribe with an anonymous
 * BaseObserver, and each callback calls super first. The lookup forwards a BindWxBean result, and
 * the save submits a code with a user id.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter

import com.google.gson.JsonObject
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger
import com.tencent.qcloud.tim.uikit.bean.BindWxBean
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.WxConsultantModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.WxConsultantViewI

class WxConsultantPresenter : BasePresenter<WxConsultantModel, WxConsultantViewI>() {
    /**
     * Every callback here and in saveConsultant dereferences mView with !!, so the view must still
     * be attached when a response or an error arrives, or the callback throws.
     */
    fun getUserSellerWechatInfo(appUserid: String) {
        toSubscribe(mModel?.getUserSellerWechatInfo(appUserid), object : BaseObserver<BindWxBean?>() {
            override fun onError(t: Throwable?) {
                super.onError(t)
                mView!!.consultantError()
            }

            override fun onNext(t: BindWxBean?) {
                super.onNext(t)
                // A null bean and a bean with a null result both count as failure, so
                // consultantSuccess only ever receives a non-null ResultBean.
                if (t?.result != null) {
                    mView!!.consultantSuccess(t.result)
                } else {
                    mView!!.consultantError()
                }
                FileLogger.d("DaLong", "绑定成功")
            }
        })
    }

    fun saveConsultant(code: String, uId: String) {
        toSubscribe(mModel?.saveConsultant(code, uId), object : BaseObserver<JsonObject?>() {
            override fun onError(t: Throwable?) {
                super.onError(t)
                // Errors raised by RxJava for a null result are not reported
                if ("Null is not a valid element" != t?.message
                    && "The mapper function returned a null value." != t?.message
                    && "No value present" != t?.message
                ) {
                    mView!!.consultantError()
                }
            }

            override fun onNext(t: JsonObject?) {
                super.onNext(t)
                // The response body is never read, so any emitted JsonObject counts as a
                // successful save.
                mView!!.addConsultantSuccess()
            }
        })
    }
}
