/*
 * Shows the LiveListBean from LiveCirclePresenter.loadLiveList through the view's showLiveList; a
 * failure runs the base error handling and then onNetError, without passing the throwable on.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.LiveListBean

/**
 * 获取Live列表
 */
class LiveListObserver(private val p:LiveCirclePresenter)
 : ErrorAwareCallback<LiveListBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: LiveListBean) {
          p.viewOf()?.apply {
               showLiveList(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onNetError()
          }
     }
}
