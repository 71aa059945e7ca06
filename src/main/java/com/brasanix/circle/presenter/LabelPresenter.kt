/*
 * Requests the label list for the stored user and hands the result to LabelListObserver, which
 * reaches the view through viewOf.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.LableModel
import com.brasanix.circle.view.LabelView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class LabelPresenter : BasePresenter<LableModel, LabelView>(){
    // Gives this presenter's observers access to the attached view
    fun viewOf() = mView

    fun loadLabels(){
        val postBody = ParamsBuilder.build("appUserid", AppPrefs.getString("userID"))
        // The body carries only the user id.
        toSubscribe(mModel?.loadLables(postBody), LabelListObserver(this))
    }
}
