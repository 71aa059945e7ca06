package com.brasanix.circle.model

import com.brasanix.circle.api.CircleApi
import com.brasanix.circle.bean.CircleApplyBean
import com.brasanix.circle.bean.CircleApplySaveBean
import io.reactivex.Observable

/**
 * 用于贤圈申请
 */
class CircleApplyRequest : CircleBaseRequest<CircleApi>() {

    /**
     * 保存申请信息
     */
    fun saveCircleApply(
        map: Map<String, Any?>
    ): Observable<CircleApplySaveBean> =
        api?.operateApplyType(map)
            ?: throw NullPointerException()

    /**
     * 查询申请信息
     */
    fun queryCircleApply(
        map: Map<String, Any>
    ): Observable<CircleApplyBean> =
        api?.getApplyRecordPage(map)
            ?: throw NullPointerException()
}
