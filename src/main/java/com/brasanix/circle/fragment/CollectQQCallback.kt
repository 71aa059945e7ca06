/*
 * Share callback that loads note info for the bean in beanRef when a share starts, and on success
 * runs prepare for the fragment's clickPosition. Failures are ignored.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CollectQQCallback internal constructor(private val fragment: MyCollectShareListener,
                            private val beanRef: Ref.ObjectRef<*>) : ShareCallback {

    override fun onSuccess() {
        // A fragment with no context skips prepare. The page is read before being reset to 0.
        fragment.fragment.context?.let { prepare(it, fragment.fragment.clickPosition) }
        fragment.fragment.clickPosition = 0
    }

    override fun onStart() {
        // beanRef.element must be a non-null RecommendedBean.ResultBean or the cast throws. A null
        // presenter skips the load.
        fragment.fragment.presenter
                ?.loadNoteInfo((beanRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onFailure(code: Int) {

    }
}
