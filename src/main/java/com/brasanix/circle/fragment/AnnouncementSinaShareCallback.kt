/*
 * Serves as the SINA share callback for AnnouncementShareMenuListener. onStart asks the presenter
 * to fetch post info for the shared bean's id. onSuccess passes the fragment's selectedPosition to
 * prepare when a context exists, then always resets it to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class AnnouncementSinaShareCallback(private val owner: AnnouncementShareMenuListener,
                          private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onSuccess() {
        owner.fragment.context?.let { prepare(it, owner.fragment.selectedPosition) }
        owner.fragment.selectedPosition = 0
    }

    override fun onFailure(type: Int) {

    }

    override fun onStart() {
        owner.fragment.presenter?.fetchPostInfo(beanRef.element.id.toString())
    }
}
