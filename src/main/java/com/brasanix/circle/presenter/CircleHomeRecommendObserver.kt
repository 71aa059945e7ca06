/*
 * Passes a loaded recommendation feed from the request to the note list view.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.RecommendedBean

class CircleHomeRecommendObserver(val owner: NoteListPresenter) : ErrorAwareCallback<RecommendedBean>(){
    override fun onNext(bean: RecommendedBean) {
        owner.viewOf()?.onRecommendedSuccess(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs the base callback's error handling first, then hands the same error to the view.
        owner.viewOf()?.onLoadError(e)
    }
}
