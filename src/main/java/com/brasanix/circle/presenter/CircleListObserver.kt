/*
 * Delivers a CircleListBean loaded through CategoryPostPresenter to the view's onListLoaded, or
 * runs the base error handling and then onLoadFailed; a null view from viewOf() skips both.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CircleListBean

class CircleListObserver(private val p:CategoryPostPresenter)
 : ErrorAwareCallback<CircleListBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: CircleListBean) {
          p.viewOf()?.apply {
               onListLoaded(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onLoadFailed(e)
          }
     }
}
