/*
 * Share callback that asks the presenter to delete the post in ref as soon as sharing starts, and
 * on success passes the fragment's mode to prepare and then sets mode back to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

internal class HiddenTopicSinaShareCallback (val owner: HiddenTopicShareMenuListener,val ref: Ref.ObjectRef<*>): ShareCallback {

    override fun onStart() {
        owner.fragment.presenter?.deleteCommunityNote((ref.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        owner.fragment.context?.let { prepare(it, owner.fragment.mode) }
        owner.fragment.mode = 0
    }

    /**
     * A failed share leaves the mode unchanged.
     */
    override fun onFailure(code: Int) {

    }

}
