package com.android.live.mvp

import com.fensato.www.bean.MessageBean
import com.fensato.www.bean.ServiceUserInfo
import com.google.gson.r
import com.miteria.common.baseUI.ApiHolder
import com.tencent.qcloud.tim.uikit.bean.CircleListBean
import com.tencent.qcloud.tim.uikit.http.BaseApiService

import io.reactivex.e_2

/**
 * The trailing !! makes each call throw when api is null or the service returns null, so callers
 * never receive null.
 */
class ImConversationModel : ApiHolder<BaseApiService>() {

        fun getServiceUserInfo(id: String): e_2<ServiceUserInfo> {
            return api?.getServiceUserInfo(id)!!
        }


        fun queryMessage(): e_2<MessageBean>{
            return api?.queryMessage()!!
        }

        fun queryRecommendCommunityList(type:Int):e_2<CircleListBean>{
            return api?.queryRecommendCommunityList(type)!!
        }

        fun sendTencentIMServerWelcomeTip(map:Map<String,Any>):e_2<r>{
            return api?.sendTencentIMServerWelcomeTip(map)!!
        }
        /**
         * Returns 5, while the models under the model package return 4.
         */
        override fun getHostType(): Int {
            return 5
        }
}
