/*
 * Handles the SINA share of one collected item. When the share starts, it asks the collect
 * fragment's presenter to load that item's note info. On success it runs prepare with the
 * fragment's clickPosition and then zeroes it, and failures are ignored.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CollectSinaCallback(val owner: MyCollectShareListener,
                              val resultRef: Ref.ObjectRef<out RecommendedBean.ResultBean?>) : ShareCallback {
    override fun onStart() {
        // resultRef.element must be set by now, or the !! throws.
        owner.fragment.presenter?.loadNoteInfo(resultRef.element!!.id.toString())
    }

    override fun onFailure(i: Int) {
    }

    override fun onSuccess() {
        // A detached fragment skips prepare. prepare must read the page before setPage(0) resets
        // it.
        owner.fragment.context?.let { prepare(it, owner.fragment.clickPosition) }
        owner.fragment.clickPosition = 0
    }

}
