/*
 * Decides for each error whether retryWhen resubscribes. Network failures and timeouts are retried
 * after a 3-second timer, up to three times, counted on the owner. Any other error, or a fourth
 * network failure, is re-emitted and ends the stream.
 */
package com.miteria.common.baseUI

import android.accounts.NetworkErrorException
import io.reactivex.functions.Function
import io.reactivex.Observable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

internal class RetryDelayFunction(private val owner: NetworkRetryWhenFunction) : Function<Throwable, Observable<*>> {

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): Observable<*> {
        return if (throwable is NetworkErrorException || throwable is ConnectException || throwable is SocketTimeoutException || throwable is TimeoutException) {
            // The count is never reset here, so the limit covers all network errors of one
            // subscription, including errors that follow a successful retry.
            owner.retryCount++

            if (owner.retryCount <= 3)
            // When this Observable calls onNext, the original Observable will be retried (i.e. re-subscribed).
                Observable.timer(3000, TimeUnit.MILLISECONDS)
            else
                Observable.error<Any>(throwable)
        } else
            Observable.error<Any>(throwable)

    }
}
