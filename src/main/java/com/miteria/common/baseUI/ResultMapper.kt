package com.miteria.common.baseUI

import com.miteria.common.function.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource

class ResultMapper<T, R>(private val function: Function<T, R>) : com.miteria.common.function.Function<T, ObservableSource<out R>> {
    /**
     * Wraps the mapped value in a one-item Observable. A null result makes Observable.just throw.
     */
    override fun apply(t: T): Observable<out R> {
        return Observable.just(function.apply(t))
    }
}
