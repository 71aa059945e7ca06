/*
 * Serves as the QQ share callback for PostRecommendedItemShareListener. onStart asks the presenter
 * to load user detail for the shared bean's id. onSuccess hands the fragment's scrollDistance to
 * prepare and then sets it to 0, so each success consumes the value once.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostRecommendedItemQQShareCallback(private val owner: PostRecommendedItemShareListener,
                                    private val bean: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onSuccess() {
        // A fragment detached when the share succeeds skips prepare.
        owner.fragment.context?.let { prepare(it, owner.fragment.scrollDistance) }
        // The reset runs whether or not prepare ran.
        owner.fragment.scrollDistance = 0
    }

    override fun onFailure(type: Int) {

    }

    override fun onStart() {
        owner.fragment.presenter?.loadUserDetail(bean.element.id.toString())
    }
}
