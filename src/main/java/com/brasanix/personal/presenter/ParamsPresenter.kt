/*
 * Sends caller-supplied parameters through the repository's getReturnData. SubmitCallback then
 * delivers the reply to a ReturnDataView.
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.ReturnDataView
import com.brasanix.personal.repository.ReturnRepository

class ParamsPresenter : BasePresenter<ReturnRepository, ReturnDataView>() {
    // Gives this presenter's observers access to the attached view
    fun view(): ReturnDataView? = mView

    fun submitParams(params:Map<String,Any>){
        toSubscribe(mModel?.getReturnData(params), SubmitCallback(this))
    }
}
