/*
 * Share callback bound to a TopicHomeShareListener: at start it follows the user of the held
 * recommended item, and on success it runs prepare with the fragment's current page, then resets
 * that page to zero.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class TopicHomeQzoneShareCallback(private val owner: TopicHomeShareListener, private val itemHolder: Ref.ObjectRef<*>) : ShareCallback{
    override fun onStart() {
        // The held element must be a RecommendedBean.ResultBean, or the cast throws.
        owner.fragment.presenter?.followUser((itemHolder.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
            owner.fragment.context?.let { prepare(it, owner.fragment.page) }
            owner.fragment.page = 0
    }

    override fun onFailure(code: Int) {}
}
