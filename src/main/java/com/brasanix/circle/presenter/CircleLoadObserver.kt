/*
 * Follows the same flow as CircleListObserver but for updates: a CircleListBean goes to the view's
 * onListUpdated, and a failure, after the base error handling, goes to onRefreshFailed.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

class CircleLoadObserver(private val p:CategoryPostPresenter)
 : ErrorAwareCallback<CircleListBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: CircleListBean) {
          p.viewOf()?.apply {
               onListUpdated(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onRefreshFailed(e)
          }
     }
}
