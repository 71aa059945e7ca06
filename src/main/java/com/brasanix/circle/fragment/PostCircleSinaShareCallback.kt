/*
 * When sharing starts, asks the fragment's presenter to delete the topic with the post's id. On
 * success, passes the fragment's position to prepare and resets position to 0. Failures are
 * ignored.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.presenter.PostCircleDetailsPresenter
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostCircleSinaShareCallback(private val outer: PostCircleDetailsShareMenuListener, private val recommendRef: RecommendedBean.ResultBean) : ShareCallback {

    override fun onStart() {
        val presenter: PostCircleDetailsPresenter? = outer.fragment.presenter
        presenter?.deleteTopic(recommendRef.id.toString())

    }

    override fun onSuccess() {
        // Without a context prepare is skipped, but position is still reset.
        outer.fragment.context?.let { prepare(it, outer.fragment.position) }
        outer.fragment.position = 0
    }

    override fun onFailure(errorCode: Int) {

    }
}
