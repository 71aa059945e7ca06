/*
 * Weibo share callback: on start it calls loadUserProfile with the post id, and on success it
 * passes fragment.totalDy to prepare, then sets it to zero.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

class RecommendedSinaShareCallback(private val ref: RecommendedShareListener,
                         private val bean: RecommendedBean.ResultBean) : ShareCallback {
    override fun onStart() {
        ref.fragment.presenter?.loadUserProfile(bean.getId().toString() + "")
    }

    override fun onSuccess() {
        ref.fragment.context?.let { prepare(it, ref.fragment.totalDy) }
        ref.fragment.totalDy = 0
    }

    override fun onFailure(errorCode: Int) {}
}
