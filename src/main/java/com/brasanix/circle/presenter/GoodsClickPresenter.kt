/*
 * Sends a record of a goods click, keyed by the stored user id. GoodsClickSubscriber receives no
 * presenter, so the response never reaches a view from here.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleRawRequest
import com.brasanix.circle.view.CircleView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class GoodsClickPresenter : BasePresenter<CircleRawRequest, CircleView>(){

    /**
     * contentId, goodsCode and type are always sent, even when they are empty.
     */
    fun recordGoodsClick(contentId: String, goodsCode: String, type: String, position: String, image: String){
        val postBody: HashMap<String, Any> = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "contentId", contentId,
            "goodsCode", goodsCode,
            "type", type
        ) as HashMap<String, Any>
        // position and image are optional: an empty string omits the key entirely.
        if(!TextUtils.isEmpty(position)) postBody["position"] = position
        if(!TextUtils.isEmpty(image)) postBody["image"] = image
        toSubscribe(mModel?.fetchCircleRaw(postBody), GoodsClickSubscriber())
    }
}
