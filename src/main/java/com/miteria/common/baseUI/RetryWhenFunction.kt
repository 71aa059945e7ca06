/*
 * A retryWhen handler that retries any error, whatever its type, after a 3-second delay.
 */
package com.miteria.common.baseUI

import io.reactivex.functions.Function
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Rx retrywhen重连
 */
class RetryWhenFunction : Function<Observable<Throwable>, Observable<*>> {
    var retryCount: Int = 0
    @Throws(Exception::class)
    override fun apply(throwableObservable: Observable<Throwable>): Observable<*> {
        return throwableObservable.flatMap(
                RetryOnError(this))
    }
    class RetryOnError internal constructor(private val owner: RetryWhenFunction) : Function<Throwable, Observable<*>> {
        @Throws(Exception::class)
        override fun apply(throwable: Throwable): Observable<*> {
                // The first error raises the count to 1 and waits 3 s; the fourth raises it to 4
                // and is re-emitted, so at most three retries happen.
                owner.retryCount = owner.retryCount + 1
                return if (owner.retryCount <= 3)
                    Observable.timer(3000, TimeUnit.MILLISECONDS)
                else
                    Observable.error<Any>(throwable)

        }
    }
}
