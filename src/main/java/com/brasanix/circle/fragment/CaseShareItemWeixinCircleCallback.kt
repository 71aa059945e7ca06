/*
 * Share callback for CaseShareItemFragment that reaches the fragment through the host listener.
 * onStart loads user status for beanRef's bean, and onSuccess runs prepare on the position and
 * clears it.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

/** CaseShareItemFragment 的分享回调 */
class CaseShareItemWeixinCircleCallback(
    private val beanRef: kotlin.jvm.internal.Ref.ObjectRef<out com.brasanix.circle.bean.RecommendedBean.ResultBean?>,
    private val host: CaseShareItemListener,
    private val extraRef: kotlin.jvm.internal.Ref.ObjectRef<*>
) : ShareCallback {

    override fun onStart() {
        // The holder must contain a non-null bean when the share starts, or !! throws.
        val bean = beanRef.element!!
        host.caseShareFragment.presenter?.loadUserStatus(bean.id.toString())
    }

    override fun onSuccess() {
        // prepare runs only while the fragment has a context, but the position is cleared to 0
        // either way.
        host.caseShareFragment.context?.let { prepare(it, host.caseShareFragment.position) }
        host.caseShareFragment.position = 0
    }

    override fun onFailure(code: Int) {
        // 分享失败不做处理
    }
}
