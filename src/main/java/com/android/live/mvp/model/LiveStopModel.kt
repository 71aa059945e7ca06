/*
 * Exposes a single request, stopZhuLiveDetail, forwarding its parameter map to the held api and
 * returning the StopLiveBean observable; host type is 4.
 */
package com.android.live.mvp.model

import com.android.live.bean.StopLiveBean
import com.android.live.http.BaseApiService
import com.miteria.common.baseUI.ApiHolder

import io.reactivex.Observable

class LiveStopModel : ApiHolder<BaseApiService>() {
    override fun getHostType(): Int {
        return 4
    }
  fun stopZhuLiveDetail(params:Map<String, Any>):Observable<StopLiveBean>{
      return api?.stopZhuLiveDetail(params)!!
  }
}
