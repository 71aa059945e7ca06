/*
 * Reacts to share events for the post held in a shared Ref. On start it asks the outer listener's
 * fragment presenter to fetch that post's info. On success it calls prepare with the fragment's
 * context and selected position, then resets that position to 0. Failures are ignored.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class AnnouncementWeixinShareCallback(private val post: Ref.ObjectRef<RecommendedBean.ResultBean>,
                                 private val outer: AnnouncementShareMenuListener,
                                 private val needRefresh: Ref.ObjectRef<*>): com.brasanix.circle.callback.ShareCallback {

    override fun onStart() {
        outer.fragment.presenter?.fetchPostInfo(post.element.id.toString())
    }

    override fun onSuccess() {
        outer.fragment.context?.let { prepare(it, outer.fragment.selectedPosition) }
        // The reset comes after prepare, so prepare still sees the position that was selected.
        outer.fragment.selectedPosition = 0
    }

    override fun onFailure(code: Int) {
    }

}
