package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.TopicTypeRequest
import com.brasanix.circle.view.TopicTypeView
import com.brasanix.tools.request.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class CircleHomePresenter : BasePresenter<TopicTypeRequest, TopicTypeView>() {
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView


    fun getTopicTypes(isHaveHot: Boolean = true, isHaveJoin: Boolean = true) {
        // isHaveJoin is sent only when requested and logged in per AppPrefs; isHaveHot is passed as
        // given.
        val params = ParamsBuilder.build("isHaveHot", isHaveHot, "isHaveJoin", isHaveJoin && AppPrefs.isLoggedIn()) as HashMap<String, Any>
        // o is null when no model is attached.
        val o = mModel?.fetchTopicTypes(params)
        toSubscribe(o, TopicTypeSubscriber(this))
    }


}
