/*
 * Share callback for the post in postRef. onStart sends the post's id to the presenter's
 * queryCommunity. onSuccess hands the fragment's resultCount to prepare if a context exists and
 * then sets it to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostSearchCircleQzoneShareCallback(val holder: PostSearchCircleShareMenuListener,val postRef: Ref.ObjectRef<RecommendedBean.ResultBean>) :
    ShareCallback {
    override fun onStart() {
        holder.fragment.presenter?.queryCommunity((postRef.element.id.toString()))
    }

    override fun onSuccess() {
        holder.fragment.context?.let { prepare(it, holder.fragment.resultCount) }
        holder.fragment.resultCount = 0
    }


    override fun onFailure(errorCode: Int) {
    }
}
