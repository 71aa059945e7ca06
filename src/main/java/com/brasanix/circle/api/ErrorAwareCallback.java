/*
 * Abstract BaseObserver subclass whose onError first hands the error to BaseObserver's own
 * handling, then checks whether it is a ServerResponseException.
 */
package com.brasanix.circle.api;

import com.miteria.common.function.BaseObserver;
import com.miteria.common.exception.ServerResponseException;

public abstract class ErrorAwareCallback<T> extends BaseObserver<T> {
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        boolean isServerError = e instanceof ServerResponseException;
    }
}
