package com.miteria.common.baseUI

import io.reactivex.b.o
import io.reactivex.e_2
import java.util.concurrent.TimeUnit

/**
 * Rx retrywhen重连
 */
class RetryWhenFunction : o<e_2<Throwable>, e_2<*>> {
    var retryCount: Int = 0
    @Throws(Exception::class)
    override fun apply(throwableObservable: e_2<Throwable>): e_2<*> {
        return throwableObservable.a(
                RetryOnError(this))
    }
    class RetryOnError internal constructor(private val owner: RetryWhenFunction) : o<Throwable, e_2<*>> {
        @Throws(Exception::class)
        override fun apply(throwable: Throwable): e_2<*> {
                // Every throwable counts, whatever its type. Errors one to three take the 3000 ms
                // branch; the fourth and later pass the throwable on.
                owner.retryCount = owner.retryCount + 1
                return if (owner.retryCount <= 3)
                    e_2.b(3000, TimeUnit.MILLISECONDS)
                else
                    e_2.a(throwable)

        }
    }
}
