package com.miteria.common.function;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * Base of the presenters' observers: a disposable observer, so that RxManager can cancel it with
 * its screen. Subclasses override the callbacks they need; a failure that no subclass handles is
 * logged here.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, e == null ? "null" : String.valueOf(e.getMessage()), e);
    }

    @Override
    public void onComplete() {
    }
}
