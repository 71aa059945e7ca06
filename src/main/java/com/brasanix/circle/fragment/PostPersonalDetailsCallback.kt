/*
 * Share callback for a personal-details post: when a share starts it asks the presenter to load
 * the note by the post id, and on success it runs prepare with the fragment's selected index
 * before resetting that index to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostPersonalDetailsCallback constructor(private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>,
                                              private val parent: PostPersonalDetailsShareListener,
                                              private val resultRef: Ref.ObjectRef<out RecommendedBean.ResultBean?>) :
        ShareCallback {
    override fun onStart() {
        parent.postPersonalDetailsFragment.presenter?.loadNote(beanRef.element.id.toString())
    }

    override fun onSuccess() {
        parent.postPersonalDetailsFragment.context?.let {
            prepare(it, parent.postPersonalDetailsFragment.selectedIndex)
        }
        // The reset happens even without a context.
        parent.postPersonalDetailsFragment.selectedIndex = 0
    }

    override fun onFailure(code: Int) {

    }
}
