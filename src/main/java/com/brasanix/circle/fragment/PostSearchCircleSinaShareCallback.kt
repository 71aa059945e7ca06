/*
 * Share callback for the post in postRef. onStart passes the post's id as a string to the
 * presenter's queryCommunity. onSuccess uses the fragment's resultCount and then zeroes it, so the
 * next share starts counting from 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostSearchCircleSinaShareCallback(val holder: PostSearchCircleShareMenuListener,val postRef: Ref.ObjectRef<RecommendedBean.ResultBean>) :
    ShareCallback {
    override fun onStart() {
        holder.fragment.presenter?.queryCommunity((postRef.element.id.toString()))
    }

    override fun onSuccess() {
        // A fragment detached when sharing succeeds skips prepare. A failure keeps the count.
        holder.fragment.context?.let { prepare(it, holder.fragment.resultCount) }
        holder.fragment.resultCount = 0

    }

    override fun onFailure(errorCode: Int) {
    }
}
