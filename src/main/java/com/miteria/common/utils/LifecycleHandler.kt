/*
 * A Handler that doubles as a lifecycle observer. When its owner is destroyed, it drops every
 * queued message and callback, so none runs after the destroy.
 */
package com.miteria.common.utils

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.os.Handler

class LifecycleHandler : Handler(), LifecycleObserver {

    private var owner: LifecycleOwner? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.removeCallbacksAndMessages(null)
        owner?.lifecycle?.removeObserver(this)
    }

}
