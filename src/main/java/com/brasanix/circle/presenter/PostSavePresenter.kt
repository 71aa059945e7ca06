/*
 * Sends post and topic saves through the model. savePost forwards the caller's body as given, and
 * saveTopic builds its own body. Each subscriber receives this presenter so it can reach the view.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.bean.SavePostBean
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.model.PostSaveRequest
import com.brasanix.circle.view.PostReleaseView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class PostSavePresenter : BasePresenter<PostSaveRequest, PostReleaseView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    /**
     * The map is sent unchanged, and saveBean travels with the subscriber for use once the
     * response arrives.
     */
    fun savePost(map: Map<String, Any>, saveBean: SavePostBean){
        toSubscribe(mModel?.fetchIntegralInfo(map), SavePostSubscriber(this, saveBean))
    }

    fun saveTopic(topic: TopicBean){
        // Cast to HashMap so that the topic keys can be added after the user id.
        var postBody = ParamsBuilder.build("appUserid", AppPrefs.getString("userID")) as HashMap<String, Any>
        // A new topic sends its name with every '#' removed plus its image, for example "#trip#"
        // becomes "trip". An existing topic sends only its topicId.
        if(topic.isAdd){
            postBody["topicName"] = topic.topicName.replace("#", "")
            postBody["mainImgUrl"] = topic.mainImgUrl
        } else{
            postBody["topicId"] = topic.topicId
        }
        toSubscribe(mModel?.fetchJsonObject(postBody), TopicSaveObserver(this))
    }
}
