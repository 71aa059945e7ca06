/*
 * Share callback. onStart requests note detail for the post's id through the fragment's presenter
 * and does nothing without a presenter. onSuccess passes the fragment's dataType to prepare when a
 * context exists.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CircleFragmentWeixinCircleShareCallback(val postRef: Any?,
                                   val owner: CircleShareListener,
                                   val itemRef: Any?):ShareCallback{
    override fun onStart() {
        val presenter = owner.fragment.presenter
        // The cast throws unless postRef is a RecommendedBean.ResultBean.
        presenter?.loadNoteDetail((postRef as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        owner.fragment.context?.apply {
            prepare(this, owner.fragment.dataType)
        }
        // The reset runs even when context is null, so a stored dataType is used at most once.
        owner.fragment.dataType = 0
    }

    override fun onFailure(code: Int) {

    }
}
