package com.miteria.common.baseUI

import android.accounts.NetworkErrorException
import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Retry condition
 */
class RetryOnError<T, R>(private val retryState: RetryWhenFunction) : com.miteria.common.function.Function<Throwable, Publisher<out Any>> {
    override fun apply(throwable: Throwable): Publisher<out Any> {
        // The error type is checked, but every error is retried alike
        if (throwable is NetworkErrorException
                || throwable is ConnectException
                || throwable is SocketTimeoutException
                || throwable is TimeoutException) {

        } else {
        }
        // retryCount lives in the shared RetryWhenFunction and is never reset here. Errors 1 to 3
        // return a 3000 ms Flowable.timer. From the fourth error on, the throwable is passed to
        // Flowable.error.
        retryState.retryCount++
        if (retryState.retryCount <= 3) {
            return Flowable.timer(3000L, TimeUnit.MILLISECONDS)
        }
        return Flowable.error<Throwable>(throwable)
    }
}
