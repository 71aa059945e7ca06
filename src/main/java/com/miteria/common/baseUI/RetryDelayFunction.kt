package com.miteria.common.baseUI

import android.accounts.NetworkErrorException
import io.reactivex.b.o
import io.reactivex.e_2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * The count is kept on the owner, so all errors reaching one NetworkRetryWhenFunction share it.
 */
internal class RetryDelayFunction(private val owner: NetworkRetryWhenFunction) : o<Throwable, e_2<*>> {

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): e_2<*> {
        // Only these network and timeout errors are counted. Any other throwable is passed on at
        // once and leaves retryCount unchanged.
        return if (throwable is NetworkErrorException || throwable is ConnectException || throwable is SocketTimeoutException || throwable is TimeoutException) {
            owner.retryCount++

            if (owner.retryCount <= 3)
            // When this Observable calls onNext, the original Observable will be retried (i.e. re-subscribed).
                e_2.b(3000, TimeUnit.MILLISECONDS)
            else
                e_2.a(throwable)
        } else
            e_2.a(throwable)

    }
}
