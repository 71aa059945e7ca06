package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.WXGroupBean
import io.reactivex.Observable

class WXGroupRequest:CircleBaseRequest<CircleApi>() {

    /**
     * 加圈友
     */
    fun fetchWxGroups(map:Map<String,Any?>):Observable<WXGroupBean>{
        // Forwards the map to getGroupHelperWeChatImgUrl. A null api throws here.
        return  api?.getGroupHelperWeChatImgUrl(map)!!
    }

}
