/*
 * When sharing starts, asks the fragment's NotePresenter to query the community with the id of the
 * bean held in recommendRef. On success, passes the fragment's resultCount to prepare and resets
 * resultCount to 0. Failures are ignored.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.presenter.NotePresenter
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostSearchCircleWeixinCircleShareCallback(private val recommendRef: Ref.ObjectRef<RecommendedBean.ResultBean>, private val outer: PostSearchCircleShareMenuListener, private val itemRef: Ref.ObjectRef<*>) : ShareCallback{
    override fun onStart() {
        val presenter:NotePresenter? = outer.fragment.presenter
        presenter?.queryCommunity(recommendRef.element.id.toString())

    }

    override fun onSuccess() {
        // Without a context prepare is skipped, but resultCount is still reset.
        outer.fragment.context?.run { prepare(this, outer.fragment.resultCount) }
        outer.fragment.resultCount = 0
    }

    override fun onFailure(Code: Int) {
    }

}
