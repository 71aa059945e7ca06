package com.miteria.common.function;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds a screen's subscriptions so that clear() cancels all of them at once when the screen
 * goes away.
 */
public class RxManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Disposes every subscription added so far; later ones can still be added. */
    public void clear() {
        disposables.clear();
    }
}
