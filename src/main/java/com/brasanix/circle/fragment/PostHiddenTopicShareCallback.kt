/*
 * Share callback for the post held in postRef. Starting a share reports the post id to the
 * presenter. Success passes the fragment's result count to prepare while a context exists, then
 * resets it to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostHiddenTopicShareCallback(
    val postRef: Ref.ObjectRef<RecommendedBean.ResultBean>,
    val holder: HiddenTopicShareClickListener,
    val shareDataRef: Ref.ObjectRef<*>
) : ShareCallback {
    override fun onStart() {
        holder.fragment.presenter?.shareNote(postRef.element.id.toString())
    }

    override fun onSuccess() {
        holder.fragment.context?.let { context ->
            prepare(context, holder.fragment.getResultCount())
        }
        holder.fragment.setResultCount(0)
    }

    override fun onFailure(errorCode: Int) {
    }
}
