/*
 * Share callback that, on start, asks the fragment's presenter for note detail by the post's id,
 * and on success runs prepare with the fragment's dataType, then resets dataType to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CircleFragmentShareCallback(val owner: CircleShareListener,val postRef: Any?):ShareCallback{
    override fun onStart() {
        val presenter = owner.fragment.presenter
        // postRef must be a RecommendedBean.ResultBean; null or any other type makes the cast
        // throw.
        presenter?.loadNoteDetail((postRef as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        owner.fragment.context?.let { prepare(it, owner.fragment.dataType) }
        owner.fragment.dataType = 0
    }

    override fun onFailure(code: Int) {

    }
}
