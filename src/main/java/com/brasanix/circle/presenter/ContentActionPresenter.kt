/*
 * Sends a content action for the current user through the repository's queryCircleInfo request:
 * content id, goods code and type, plus an optional position and image.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CircleInfoRepository
import com.brasanix.circle.view.PostTagView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class ContentActionPresenter  : BasePresenter<CircleInfoRepository , PostTagView>(){

    fun submitContent(contentId : String , goodsCode : String , type : String , position : String = "" , image : String = "") {

        val params = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"),
                "contentId", contentId,
                "goodsCode", goodsCode,
                "type", type) as HashMap<String, Any>
        // An empty position or image is left out of the map instead of being sent blank. With the
        // defaults, only the four base keys are sent.
        if (!TextUtils.isEmpty(position))
            params["position"] = position
        if (!TextUtils.isEmpty(image))
            params["image"] = image
        // The observer gets no presenter reference here, so this call does not pass the response
        // on to a view.
        toSubscribe(mModel?.queryCircleInfo(params) , ContentActionObserver())
    }
}
