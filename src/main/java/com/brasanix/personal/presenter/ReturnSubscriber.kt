/*
 * Discards successful ReturnData and leaves errors to the base observer, so no view is updated.
 */
package com.brasanix.personal.presenter

import com.miteria.common.function.BaseObserver
import com.brasanix.personal.entry.ReturnData

class ReturnSubscriber : BaseObserver<ReturnData>() {
    override fun onNext(data: ReturnData?) {}
    override fun onError(e: Throwable?) {
        super.onError(e)
    }
}
