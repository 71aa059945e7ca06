/*
 * Loads one topic's details and saves a topic choice through TopicDetailRequest; saving sends the
 * stored userID plus only the fields the caller provides.
 */
package com.brasanix.circle.presenter

import android.text.TextUtils
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.TopicDetailRequest
import com.brasanix.circle.view.TopicHomeView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class TopicPresenter : BasePresenter<TopicDetailRequest, TopicHomeView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun queryTopic(topicId:String){
        val map= ParamsBuilder.build("topicId",topicId)
        toSubscribe(mModel?.submitTopic(map),TopicDetailCallback())
    }


    fun saveTopic(topicId:String?,topicName:String?){
        val map= ParamsBuilder.build("appUserid", AppPrefs.getString("userID")) as HashMap<String, Any?>
        if (!TextUtils.isEmpty(topicId)){
            map["topicId"]=topicId
        }
        if (!TextUtils.isEmpty(topicName)){
            // TextUtils.isEmpty is true for null, so reaching here means topicName is non-null and
            // !! holds. Only the first comma-separated part is kept and every # is removed, so
            // "#travel#,food" becomes "travel".
            map["topicName"]=topicName!!.split(",")[0].replace("#","")
        }
        toSubscribe(mModel?.fetchTopicDetail(map),TopicResultObserver(this))
    }
}
