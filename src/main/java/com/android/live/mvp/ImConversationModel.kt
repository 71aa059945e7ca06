/*
 * Exposes four backend requests to ImConversationPresenter as RxJava observables, forwarded from
 * the held api without subscribing; its host type is 5, where the live models return 4.
 */
package com.android.live.mvp

import com.fensato.www.bean.MessageBean
import com.fensato.www.bean.ServiceUserInfo
import com.google.gson.JsonObject
import com.miteria.common.baseUI.ApiHolder
import com.tencent.qcloud.tim.uikit.bean.CircleListBean
import com.tencent.qcloud.tim.uikit.http.BaseApiService

import io.reactivex.Observable

class ImConversationModel : ApiHolder<BaseApiService>() {

        fun getServiceUserInfo(id: String): Observable<ServiceUserInfo> {
            // A null api makes the !! throw NullPointerException here, so callers never receive a
            // null observable.
            return api?.getServiceUserInfo(id)!!
        }


        fun queryMessage(): Observable<MessageBean>{
            return api?.queryMessage()!!
        }

        fun queryRecommendCommunityList(type:Int):Observable<CircleListBean>{
            return api?.queryRecommendCommunityList(type)!!
        }

        fun sendTencentIMServerWelcomeTip(map:Map<String,Any>):Observable<JsonObject>{
            return api?.sendTencentIMServerWelcomeTip(map)!!
        }
        override fun getHostType(): Int {
            return 5
        }
}
