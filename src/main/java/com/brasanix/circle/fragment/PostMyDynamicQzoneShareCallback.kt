/*
 * Handles a QZONE share started by PostMyDynamicShareListener: on start it requests user integral
 * for the shared item's id, and on success it prepares at the fragment's currentPosition before
 * zeroing that position.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostMyDynamicQzoneShareCallback(private val holder: PostMyDynamicShareListener, private val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onStart() {
        // The presenter call is null-safe, so a missing presenter skips the load, while a null
        // element throws at the !!.
        holder.fragment.presenter?.loadUserIntegral(beanRef.element!!.id.toString())
    }

    override fun onSuccess() {
        // A fragment with no context skips prepare; the page is reset either way.
        holder.fragment.context?.let { prepare(it, holder.fragment.currentPosition) }
        holder.fragment.currentPosition = 0
    }

    override fun onFailure(code: Int) {
    }
}
