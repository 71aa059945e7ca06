/*
 * Helpers that subscribe an observable on the IO scheduler and deliver its results on the Android
 * main thread; one variant also applies a loading transformer bound to an activity.
 */
package com.zallalin.mitao.network.net;

import android.app.Activity;

import com.zallalin.mitao.network.net.loading.LoadingTransformers;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    protected static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    protected static <T> void setSubscribeLoading(Observable<T> observable, Observer<T> observer, Activity context) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformers.loadingTransformer(context))
                .subscribe(observer);
    }
}
