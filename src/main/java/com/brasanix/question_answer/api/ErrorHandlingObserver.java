/*
 * Abstract observer for typed results; every error goes first to the parent BaseObserver's onError
 * before any check here.
 */
package com.brasanix.question_answer.api;

import com.miteria.common.exception.ServerResponseException;
import com.miteria.common.function.BaseObserver;

public abstract class ErrorHandlingObserver<T> extends BaseObserver<T> {


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (e instanceof ServerResponseException){
            //TODO 可以特殊处理某些错误
        }
    }



}
