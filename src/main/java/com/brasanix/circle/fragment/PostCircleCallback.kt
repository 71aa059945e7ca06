package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.mvp.presenter.PostCircleDetailsPresenter
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostCircleCallback(private val outer: ShareClickListener, private val recommendRef: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {

    override fun onStart() {
        // Deletes the topic by the recommended item's id; with no presenter this does nothing.
        val presenter: PostCircleDetailsPresenter? = PostCircleDetailsFragment.getPresenterOf(outer.fragment)
        presenter?.deleteTopic(recommendRef.element.id.toString())

    }

    /**
     * Passes the stored position to prepare, then resets it to 0; the fragment must be attached
     * since its context is forced non-null.
     */
    override fun onSuccess() {
        prepare(outer.fragment.context!!, PostCircleDetailsFragment.getPositionOf(outer.fragment))
        PostCircleDetailsFragment.positionOf = outer.fragment,0
    }

    override fun onFailure(errorCode: Int) {

    }
}
