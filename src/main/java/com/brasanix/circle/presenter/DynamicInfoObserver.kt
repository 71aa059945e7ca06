/*
 * Delivers dynamic info from the request to the note list view, with failures sent to onDataError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.DynamicInfoBean

class DynamicInfoObserver(val owner: NoteListPresenter) : ErrorAwareCallback<DynamicInfoBean>(){
    override fun onNext(bean: DynamicInfoBean) {
        owner.viewOf()?.onDynamicInfo(bean)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs the base error handling, then hands the error to the view.
        owner.viewOf()?.onDataError(e)
    }
}
