/*
 * Builds the request body for creating a circle and sends it through the model.
 * CreateCircleSubscriber receives this presenter so it can reach the view through viewOf.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CreateCircleRequest
import com.brasanix.circle.view.CommunityCreateView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CommunityCreatePresenter :BasePresenter<CreateCircleRequest, CommunityCreateView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    /**
     * The user id comes from preferences rather than from a parameter, and isPublic and isOfficial
     * are not put into the body.
     */
    fun createCommunity(communityName: String, mainImgUrl: String, coverImgUrl: String, coverImgWidth: String, coverImgHeight: String, communityDesc: String = "", isPublic: String = "1", isOfficial: String = "0", id: String = "", interestId: String){
        // The result is cast to HashMap so that the optional id key can be added afterwards.
        val postbody: HashMap<String, Any> = ParamsBuilder.build(
            "appUserid", AppPrefs.getString("userID"),
            "communityName", communityName,
            "mainImgUrl", mainImgUrl,
            "coverImgUrl", coverImgUrl,
            "coverImgWidth", coverImgWidth,
            "coverImgHeight", coverImgHeight,
            "communityDesc", communityDesc,
            "interestId", interestId
        ) as HashMap<String, Any>
        // An empty id adds no key at all, so the server sees no id field rather than a blank one.
        if(!TextUtils.isEmpty(id)) postbody["id"] = id
        // The presenter is passed to the subscriber so the response can reach the attached view.
        toSubscribe(mModel?.createCircle(postbody), CreateCircleSubscriber(this))
    }
}
