/*
 * Starts address requests for a ReturnTrueView. Each repository call is paired with its own
 * callback, which later reports back through view().
 */
package com.brasanix.personal.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.ReturnTrueView
import com.brasanix.personal.repository.ReturnTrueRepository

class AddressPresenter : BasePresenter<ReturnTrueRepository, ReturnTrueView>() {
    // Gives this presenter's observers access to the attached view
    fun view(): ReturnTrueView? = mView

    fun loadAddress(params:Map<String,Any>){
        // Loading goes through the repository's submitParams, so the result arrives as raw JSON
        // rather than a typed object.
        toSubscribe(mModel?.submitParams(params),AddressLoadCallback(this))
    }

    fun saveAddress(params:Map<String,Any>){
        toSubscribe(mModel?.getReturnTrue(params),AddressSaveCallback(this))
    }
}
