/*
 * Share callback for a topic home item. On start it asks the fragment's presenter to follow the
 * user, using the item's id. On success it passes the fragment's page to prepare and then sets
 * page to 0, and failures are ignored.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class TopicHomeQQShareCallback(val owner: TopicHomeShareListener,
                              val resultRef: Ref.ObjectRef<out RecommendedBean.ResultBean?>) : ShareCallback {
    override fun onStart() {
        owner.fragment.presenter?.followUser(resultRef.element!!.id.toString())
    }

    override fun onFailure(i: Int) {
    }

    override fun onSuccess() {
        // A detached fragment skips prepare, which must read the page before setPage(0) resets it.
        owner.fragment.context?.let { prepare(it, owner.fragment.page) }
        owner.fragment.page = 0
    }

}
