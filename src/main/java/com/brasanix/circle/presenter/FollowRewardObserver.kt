/*
 * Forwards the IntegralBean from an InteractionPresenter request to the view's onSaveReward; on
 * failure the base error handling runs and the view gets onDetailEnd. Null views are skipped.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.IntegralBean

class FollowRewardObserver(private val p:InteractionPresenter)
 : ErrorAwareCallback<IntegralBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: IntegralBean) {
          p.viewOf()?.apply {
               onSaveReward(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onDetailEnd()
          }
     }
}
