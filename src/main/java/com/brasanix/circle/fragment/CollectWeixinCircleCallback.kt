/*
 * Share callback with the same flow. onStart has the presenter load note info by the bean's id.
 * onSuccess runs prepare with clickPosition when a context exists, then resets it to 0. onFailure
 * does nothing.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CollectWeixinCircleCallback internal constructor(private val beanRef: Ref.ObjectRef<*>,
                       private val fragment: MyCollectShareListener,
                       private val countRef: Ref.ObjectRef<*>) : ShareCallback {

    override fun onSuccess() {
        fragment.fragment.context?.let { prepare(it, fragment.fragment.clickPosition) }
        fragment.fragment.clickPosition = 0
    }

    override fun onStart() {
        // The cast requires beanRef to hold a non-null RecommendedBean.ResultBean.
        fragment.fragment.presenter
                ?.loadNoteInfo((beanRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onFailure(code: Int) {
    }
}
