/*
 * Builds the save-topic request and runs it through the base presenter's toSubscribe with a
 * TopicSubscriber, which reaches the view through getView. A new topic sends its name and image,
 * and every '#' is stripped from the name, so '#trip#' becomes 'trip'. An existing topic sends
 * only its id.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.model.ArticleRequest
import com.brasanix.circle.view.ArticleView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class ArticleEditPresenter : BasePresenter<ArticleRequest, ArticleView>(){

    // Gives the subscribers of this presenter access to the attached view
    fun getView() = mView

    fun saveTopic(topic: TopicBean){
        val param = ParamsBuilder.build("appUserid", AppPrefs.getString("userID")) as HashMap
        if (topic.isAdd){
            param.put("topicName",topic.topicName.replace("#",""))
            param.put("mainImgUrl",topic.mainImgUrl)
        }else{
            param.put("topicId",topic.topicId)
        }
        toSubscribe(mModel?.fetchArticle(param),TopicSubscriber(this))
    }

}
