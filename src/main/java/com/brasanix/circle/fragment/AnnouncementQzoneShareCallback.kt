/*
 * Reacts to a post being shared to Qzone in the same way as the QQ callback: start fetches the
 * post's info by id through the presenter, and success hands the selected position to prepare.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class AnnouncementQzoneShareCallback(private val owner: AnnouncementShareMenuListener, private val beanRef: Ref.ObjectRef<*>) : ShareCallback {
    override fun onFailure(errorCode: Int) {}

    override fun onStart() {
        // The bean is read from the shared ref at start time, and the cast throws if the ref holds
        // any other type.
        owner.fragment.presenter
                ?.fetchPostInfo((beanRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        // A detached fragment skips prepare; the saved last page is used, then reset to 0.
        owner.fragment.context?.let { prepare(it, owner.fragment.selectedPosition) }
        owner.fragment.selectedPosition = 0
    }
}
