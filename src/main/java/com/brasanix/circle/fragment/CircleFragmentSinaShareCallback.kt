/*
 * Ties a share's lifecycle to the host fragment. When sharing starts, it loads the note detail for
 * the bean's id; on success, it runs prepare with the fragment's dataType.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CircleFragmentSinaShareCallback(private val host: CircleShareListener,
                                   private val ref: RecommendedBean.ResultBean) : ShareCallback {

    override fun onStart() {
        host.fragment.presenter?.loadNoteDetail(ref.id.toString())
    }

    override fun onSuccess() {
        host.fragment.context?.let { prepare(it, host.fragment.dataType) }
        // The reset runs after prepare has read the value, and it runs even when context is null.
        host.fragment.dataType = 0
    }

    override fun onFailure(code: Int) {

    }
}
