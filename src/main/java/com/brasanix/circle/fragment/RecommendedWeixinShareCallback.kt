/*
 * Share callback for the WeChat friend target. When sharing starts it asks the presenter to load
 * the user profile for the shared item. On success it calls prepare with the fragment's totalDy,
 * then resets totalDy to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import com.brasanix.customviews.dialog.TDialog
import kotlin.jvm.internal.Ref

class RecommendedWeixinShareCallback(
    private val beanRef: Ref.ObjectRef<*>,
    private val host: RecommendedShareListener,
    private val dialogRef: Ref.ObjectRef<*>
) : ShareCallback {
    override fun onStart() {
        host.fragment.presenter?.loadUserProfile(
            (beanRef.element as RecommendedBean.ResultBean).id.toString()
        )
    }

    override fun onSuccess() {
        // Without a context prepare is skipped, yet totalDy is still reset.
        host.fragment.context?.let {
            prepare(it, host.fragment.totalDy)
        }
        host.fragment.totalDy = 0
    }

    override fun onFailure(i: Int) {

    }
}
