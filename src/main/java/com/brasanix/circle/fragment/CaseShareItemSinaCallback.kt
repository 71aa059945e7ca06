/*
 * Share callback for CaseShareItemFragment that works through the host listener. Starting a share
 * loads user status for the bean in beanRef, and success runs prepare on the fragment's position.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

/** CaseShareItemFragment 的分享回调 */
class CaseShareItemSinaCallback(
    private val host: CaseShareItemListener,
    private val beanRef: kotlin.jvm.internal.Ref.ObjectRef<out com.brasanix.circle.bean.RecommendedBean.ResultBean?>
) : ShareCallback {

    override fun onStart() {
        // The bean is taken from the holder at call time, not at construction, so it must be set
        // before the share starts.
        val bean = beanRef.element!!
        host.caseShareFragment.presenter?.loadUserStatus(bean.id.toString())
    }

    override fun onSuccess() {
        // A detached fragment skips prepare. The position is reset to 0 afterwards.
        host.caseShareFragment.context?.let { prepare(it, host.caseShareFragment.position) }
        host.caseShareFragment.position = 0
    }

    override fun onFailure(code: Int) {
        // 分享失败不做处理
    }
}
