/*
 * Submits an action with the given parameters through ActionRepository.submitAction.
 * OrderSubmitCallback then reports the reply or error through view().
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.ReturnDataResultView
import com.brasanix.personal.repository.ActionRepository

class PayPasswordPresenter : BasePresenter<ActionRepository, ReturnDataResultView>() {
    // Gives this presenter's observers access to the attached view
    fun view(): ReturnDataResultView? = mView

    fun submit(params:Map<String,Any>){
        toSubscribe(mModel?.submitAction(params), OrderSubmitCallback(this))
    }

}
