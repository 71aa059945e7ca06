package com.miteria.common.baseUI

import com.miteria.common.function.Function
import io.reactivex.Flowable
import org.reactivestreams.Publisher

class ResultMapper<T, R>(private val function: Function<T, R>) : com.miteria.common.function.Function<T, Publisher<out R>> {
    /**
     * Wraps the mapped value in a one-item Flowable. A null result makes Flowable.just throw.
     */
    override fun apply(t: T): Flowable<out R> {
        return Flowable.just(function.apply(t))
    }
}
