/*
 * Exposes one member search, forwarded to the api's queryLiveroomMember under a different name, as
 * an observable; host type is 4.
 */
package com.android.live.mvp.model

import com.android.live.bean.LiveMember
import com.android.live.http.BaseApiService
import com.miteria.common.baseUI.ApiHolder

import io.reactivex.Observable

class LiveMuteModel : ApiHolder<BaseApiService>() {
    override fun getHostType(): Int {
        return 4
    }

    fun searchMember(params:Map<String, Any>):Observable<LiveMember>{
        return api?.queryLiveroomMember(params)!!
    }

}
