/*
 * Share callback. onStart asks the fragment's presenter to deleteTopic for the post's id.
 * onSuccess passes the fragment's position to prepare when a context exists, then resets position
 * to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostCircleDetailsShareCallback(val postRef: Any?,
                                     val owner: PostCircleDetailsShareMenuListener,val itemRef: Any?):ShareCallback{
    override fun onStart() {
        val presenter = owner.fragment.presenter
        // postRef must be a RecommendedBean.ResultBean, or the cast throws.
        presenter?.deleteTopic((postRef as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        owner.fragment.context?.apply {
            prepare(this, owner.fragment.position)
        }
        // The reset runs even without a context.
        owner.fragment.position = 0
    }

    override fun onFailure(code: Int) {

    }
}
