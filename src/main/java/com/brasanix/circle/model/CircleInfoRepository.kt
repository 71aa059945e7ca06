/*
 * Extends ApiHolder and forwards its map to saveNoteClickGoodsLog as JsonObject.
 */
package com.brasanix.circle.model

import com.miteria.common.baseUI.ApiHolder
import com.brasanix.circle.api.CircleApi

class CircleInfoRepository : ApiHolder<CircleApi>() {
    fun queryCircleInfo(map: Map<String, Any>): io.reactivex.Observable<com.google.gson.JsonObject> = api?.saveNoteClickGoodsLog(map)!!
}
