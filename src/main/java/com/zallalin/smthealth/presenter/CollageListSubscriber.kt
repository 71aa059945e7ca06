/*
 * Forwards a group-buy list result to the view attached to CollagePresenter, and an error's
 * message to its onError. Nothing is delivered when no view is attached.
 */
package com.zallalin.smthealth.presenter

import com.miteria.common.function.BaseObserver
import com.zallalin.smthealth.entity.collage.CollageListData

class CollageListSubscriber(private val presenter: CollagePresenter) : BaseObserver<CollageListData>() {

    override fun onNext(data: CollageListData?) {
        presenter.attachedView()?.onCollageData(data!!)
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable!!)
        throwable.message?.let { presenter.attachedView()?.onError(it) }
    }

}
