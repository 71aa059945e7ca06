/*
 * Share callback for a case-share item: starting a share asks the presenter to load user status
 * for the post's id, and success runs prepare with the fragment's position and then resets that
 * position to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CaseShareItemCallback constructor(private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>,
                                        private val parent: CaseShareItemListener,
                                        private val extraRef: Ref.ObjectRef<out RecommendedBean.ResultBean?>) :
        ShareCallback {
    override fun onStart() {
        parent.caseShareFragment.presenter?.loadUserStatus(beanRef.element.id.toString())
    }

    override fun onSuccess() {
        parent.caseShareFragment.context?.let {
            prepare(it, parent.caseShareFragment.position)
        }
        // The reset runs even when the fragment has no context.
        parent.caseShareFragment.position = 0
    }

    override fun onFailure(code: Int) {

    }
}
