/*
 * A retryWhen handler that passes each error to a RetryDelayFunction sharing this object's
 * retryCount, so the count spans every retry.
 */
package com.miteria.common.baseUI

import io.reactivex.functions.Function
import io.reactivex.Observable

/**
 * Rx retrywhen重连
 */
class NetworkRetryWhenFunction : Function<Observable<Throwable>, Observable<*>> {
    var retryCount: Int = 0
    @Throws(Exception::class)
    override fun apply(throwableObservable: Observable<Throwable>): Observable<*> {
        return throwableObservable.flatMap(
                RetryDelayFunction(this))
    }
}
