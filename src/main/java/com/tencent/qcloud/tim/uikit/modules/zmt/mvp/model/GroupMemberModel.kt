/*
 * Exposes the paged member query and member removal from BaseApiService as Observables for
 * GroupMemberPresenter.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model

import com.google.gson.JsonObject
import com.miteria.common.baseUI.ApiHolder
import com.tencent.qcloud.tim.uikit.bean.GroupAllInfo
import com.tencent.qcloud.tim.uikit.http.BaseApiService
import io.reactivex.Observable

class GroupMemberModel : ApiHolder<BaseApiService>() {
    fun queryALLGroupIMMemberInfo(groupId: String, page: Int): Observable<GroupAllInfo?> {
        // The page size is fixed at 20, so callers pass only the group id and the page number.
        return api?.queryALLGroupIMMemberInfo(groupId, page, 20)!!
    }
    fun removeGroupIMMember(parames:Map<String, Any?>): Observable<JsonObject?> {
        return  api?.removeGroupIMMember(parames)!!
    }

    override fun getHostType(): Int = 5
}
