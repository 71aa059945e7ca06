/*
 * A ShareCallback that reloads a note's info through the fragment's presenter when sharing starts.
 * On success it calls prepare for the fragment's clicked position and then resets that position to
 * 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CollectCallback(
        private val beanRef: Ref.ObjectRef<*>,
        private val fragment: MyCollectShareListener,
        private val resultRef: Ref.ObjectRef<*>)
    : ShareCallback {

    override fun onStart() {
        // Throws unless beanRef holds a RecommendedBean.ResultBean.
        fragment.fragment.presenter?.loadNoteInfo((beanRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {

        // prepare runs before the reset so that it still sees the clicked position. A failure
        // leaves clickPosition as it is.
        fragment.fragment.context?.let { prepare(it, fragment.fragment.clickPosition) }
        fragment.fragment.clickPosition = 0
    }

    override fun onFailure(code: Int) {
    }

}
