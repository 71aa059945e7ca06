/*
 * Holds the model, view, activity and context for one screen and runs Rx requests for it. Each
 * toSubscribe call subscribes on the io scheduler, delivers on the main thread, fails if no item
 * arrives for 30 seconds, passes errors to a retryWhen handler and registers the observer with
 * mRxManage. onDestroy and rxClear clear that manager, and onDestroy also drops the activity. The
 * overload that takes a Function first maps each item through ResultMapper and retries on any
 * error, while the plain overload retries only network errors.
 */
package com.miteria.common.baseUI

import android.app.Activity
import android.content.Context
import com.miteria.common.function.BaseObserver
import com.miteria.common.function.Function
import com.miteria.common.function.RxManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 功能：presenter
 */

abstract class BasePresenter<M : ApiHolder<*>, V : BaseView> {
    protected var mContext: Context? = null
    protected var mActivity: Activity? = null
    protected var mModel: M? = null
    protected var mView: V? = null
    protected var mRxManage: RxManager = RxManager()

    fun onDestroy() {
        mActivity = null
        mRxManage.clear()
    }

    fun setMV(model: M?, bodyView: V?) {
        mModel = model
        mView = bodyView
    }

    fun setActivity(activity: Activity?) {
        mActivity = activity
    }

    /**
     * 优先保存ApplicationContext，取不到时使用传入的context
     */
    fun setContext(context: Context?) {

        mContext = context?.applicationContext ?: context

    }

    fun rxClear() {
        mRxManage.clear()
    }

    fun <T, R> toSubscribe(observable: Observable<T>?, flatMap: Function<T, R>, observer: BaseObserver<R>) {
        // A new retry handler is built for each call, so every subscription's retryCount starts at
        // zero.
        observable?.flatMap(ResultMapper(flatMap))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.timeout(30, TimeUnit.SECONDS)
                ?.retryWhen(RetryWhenFunction())
                ?.subscribe(observer)
        // The observer is added even when observable is null.
        mRxManage.add(observer)
    }

    fun <T> toSubscribe(observable: Observable<T>?, observer: BaseObserver<T>) {
        observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.timeout(30, TimeUnit.SECONDS)
                ?.retryWhen(NetworkRetryWhenFunction())
                ?.subscribe(observer)
        mRxManage.add(observer)
    }
}
