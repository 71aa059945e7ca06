/*
 * Topic home share callback. On start it asks the presenter to follow the user, using the item's
 * id. On success it passes the current page to prepare and then zeroes page, and failures do
 * nothing.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class TopicHomeWeixinCircleShareCallback(val resultRef: Ref.ObjectRef<out RecommendedBean.ResultBean?>,
                             val owner: TopicHomeShareListener,
                             val pageRef: Ref.ObjectRef<*>) : ShareCallback {
    override fun onStart() {
        // Throws if resultRef.element is null. With no presenter, nothing is requested.
        owner.fragment.presenter?.followUser(resultRef.element!!.id.toString())
    }

    override fun onFailure(i: Int) {
    }

    override fun onSuccess() {
        // prepare reads page before the next line resets it to 0; without a context, only the
        // reset happens.
        owner.fragment.context?.let { prepare(it, owner.fragment.page) }
        owner.fragment.page = 0
    }

}
