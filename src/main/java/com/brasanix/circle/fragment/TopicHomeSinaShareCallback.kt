/*
 * Tracks the stages of a SINA share started from TopicHomeShareListener. On start it asks the
 * fragment's presenter to followUser with the converted bean's id. On success it passes the
 * fragment's page to prepare and then resets page to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class TopicHomeSinaShareCallback(
    private val outer: TopicHomeShareListener,
    private val ref: Ref.ObjectRef<RecommendedBean.ResultBean>
) : ShareCallback {

    override fun onStart() {
        // The !! requires the converted bean to be set, which TopicHomeShareListener does before
        // the share starts.
        outer.fragment.presenter?.followUser(ref.element!!.id.toString())
    }

    override fun onSuccess() {
        outer.fragment.context?.let { prepare(it, outer.fragment.page) }
        // The reset runs after prepare has read the page, even when there is no context.
        outer.fragment.page = 0
    }

    override fun onFailure(errorCode: Int) {

    }

}
