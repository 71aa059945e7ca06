/*
 * Passes the CreateCommunityAuthorityBean from LiveCirclePresenter's authority check to the view's
 * showCreateAuthority; on failure the base error handling runs first, then onLoadError gets the
 * same throwable. A detached view receives nothing.
 */
package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.brasanix.circle.bean.CreateCommunityAuthorityBean

/**
 * 创建权限订阅者
 */
class CreateAuthorityObserver(private val p:LiveCirclePresenter)
 : ErrorAwareCallback<CreateCommunityAuthorityBean>() {
    override fun onComplete() {
          super.onComplete()
     }

     override fun onNext(t: CreateCommunityAuthorityBean) {
          p.viewOf()?.apply {
               showCreateAuthority(t)
          }
     }

     override fun onError(e: Throwable) {
          super.onError(e)
          p.viewOf()?.apply {
               onLoadError(e)
          }
     }
}
