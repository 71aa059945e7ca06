/*
 * Share callback for a recommended item. On start, it loads the profile for the item in
 * recommendedRef through the activity's presenter. On success it passes the activity's total to
 * prepare, then resets total to 0.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import kotlin.jvm.internal.Ref

class SearchWeixinCircleShareCallback(private val recommendedRef: Ref.ObjectRef<out Any>,
                          private val holder: SearchCaseShareMenuListener,
                          private val selectedRef: Ref.ObjectRef<out Any>)
    : ShareCallback {

    override fun onStart() {
        val mPresenter = holder.activity?.presenterOf()
        mPresenter?.loadUserProfile((recommendedRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        holder.activity?.let { com.brasanix.circle.other.prepare(it, it.total) }
        holder.activity?.total = 0
    }

    override fun onFailure(i: Int) {
    }
}
