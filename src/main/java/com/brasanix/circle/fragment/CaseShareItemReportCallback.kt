package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.ShareResultHelper

/** CaseShareItemFragment 的分享回调 */
class CaseShareItemReportCallback(
    private val host: CaseShareItemHost,
    private val beanRef: kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.bean.RecommendedBean.ResultBean?>
) : ShareCallback {

    override fun onStart() {
        // beanRef must be set before sharing starts, or !! throws.
        val bean = beanRef.element!!
        CaseShareItemFragment.getPresenter(host.caseShareFragment)?.loadUserStatus(bean.id.toString())
    }

    override fun onSuccess() {
        // Needs an attached fragment for context!!. The position is reset to 0 afterwards.
        ShareResultHelper.prepare(host.caseShareFragment.context!!, CaseShareItemFragment.getPosition(host.caseShareFragment))
        CaseShareItemFragment.position = host.caseShareFragment, 0
    }

    override fun onFailure(code: Int) {
        // 分享失败不做处理
    }
}
