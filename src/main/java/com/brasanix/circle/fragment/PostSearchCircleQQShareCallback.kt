/*
 * Share callback for a post: starting a share asks the presenter to query the community by the
 * post's id, and a success passes the fragment's resultCount to prepare; failures are ignored.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostSearchCircleQQShareCallback(private val holder: PostSearchCircleShareMenuListener, private val beanRef: Ref.ObjectRef<*>):ShareCallback{
    override fun onStart() {
        holder.fragment.presenter?.let {
            it.queryCommunity((beanRef.element as RecommendedBean.ResultBean).getId().toString())
        }
    }

    override fun onSuccess() {
        holder.fragment.context?.let { prepare(it, holder.fragment.resultCount) }
        // Zeroed so the same count is not passed on again.
        holder.fragment.resultCount = 0
    }

    override fun onFailure(code: Int) {

    }


}
