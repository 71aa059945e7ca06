/*
 * Fetches a service user's info through HiShareModel and shows it on HiShareViewI, calling
 * showError both on failure and on a null result.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter

import com.fensato.www.bean.ServiceUserInfo
import com.miteria.common.function.BaseObserver
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.utils.FileLogger
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.HiShareModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.HiShareViewI

class HiSharePresenter : BasePresenter<HiShareModel, HiShareViewI>() {
    fun getServiceUserInfo(userId: String) {
        val observable = mModel?.getServiceUserInfo(userId)
        toSubscribe(observable,object :BaseObserver<ServiceUserInfo?>(){
            override fun onError(e: Throwable?) {
                super.onError(e)
                mView?.showError()
                FileLogger.verbose("DaLong", "返回失败"+e?.message)
            }

            override fun onNext(t: ServiceUserInfo?) {
                super.onNext(t)
                // A null body counts as an error, and the early return keeps showServiceMessage
                // from receiving null.
                if(t==null){
                    mView?.showError()
                    return;
                }
                mView?.showServiceMessage(t)
            }
        })
    }
}
