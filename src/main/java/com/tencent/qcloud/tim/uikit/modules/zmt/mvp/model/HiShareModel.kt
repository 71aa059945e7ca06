/*
 * Fetches service user info for an id as an Observable; if api is unset, the !! throws
 * NullPointerException instead of returning null.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model

import com.fensato.www.bean.ServiceUserInfo
import com.miteria.common.baseUI.ApiHolder
import com.tencent.qcloud.tim.uikit.http.BaseApiService
import io.reactivex.Observable

class HiShareModel : ApiHolder<BaseApiService>() {
    fun getServiceUserInfo(id: String): Observable<ServiceUserInfo?> {
        return api?.getServiceUserInfo(id)!!
    }

    override fun getHostType(): Int = 5

}
