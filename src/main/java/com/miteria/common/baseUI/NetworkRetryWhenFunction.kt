package com.miteria.common.baseUI

import io.reactivex.b.o
import io.reactivex.e_2

/**
 * Rx retrywhen重连
 */
class NetworkRetryWhenFunction : o<e_2<Throwable>, e_2<*>> {
    /**
     * Shared by every RetryDelayFunction built from this instance.
     */
    var retryCount: Int = 0
    @Throws(Exception::class)
    override fun apply(throwableObservable: e_2<Throwable>): e_2<*> {
        return throwableObservable.a(
                RetryDelayFunction(this))
    }
}
