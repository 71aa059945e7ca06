/*
 * Shows the TopicListBean from TopicSearchPresenter.searchTopics through the view's showTopicList,
 * or, after the base error handling, hands the throwable to the view's showError.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.TopicListBean

class TopicListObserver(private val p:TopicSearchPresenter)
 : ErrorAwareCallback<TopicListBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: TopicListBean) {
          p.viewOf()?.apply {
               showTopicList(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               showError(e)
          }
     }
}
