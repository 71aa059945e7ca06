/*
 * Hands the LiveSelectCircleBean from loadSelectableCircles to the view's showSelectedCircle; on
 * failure only the base error handling runs and the view is not told.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.LiveSelectCircleBean

class LiveSelectObserver(private val p:LiveCirclePresenter)
 : ErrorAwareCallback<LiveSelectCircleBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: LiveSelectCircleBean) {
          p.viewOf()?.apply {
               showSelectedCircle(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
     }
}
