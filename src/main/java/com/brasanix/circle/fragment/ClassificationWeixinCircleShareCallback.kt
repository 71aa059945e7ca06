/*
 * Reacts to share events for a classification menu item: starting a share sends the item's id to
 * the presenter's fetchUserRecord, and a successful share runs prepare before resetting the page
 * number.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class ClassificationWeixinCircleShareCallback(private val owner:ClassificationShareMenuListener, private val beanRef:Ref.ObjectRef<*>):ShareCallback{

    override fun onFailure(code: Int) {
    }

    override fun onStart() {
        ClassificationFragment.getPresenter(owner.fragment)?.fetchUserRecord((beanRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        owner.fragment.context?.let { it1 -> prepare(it1, ClassificationFragment.getPageNum(owner.fragment)) }
        // The reset must come after prepare, which reads the current page number first.
        ClassificationFragment.setPageNum(owner.fragment, 0)
    }
}
