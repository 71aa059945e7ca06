/*
 * Ties a share's lifecycle to the host fragment. When sharing starts, it loads the note detail by
 * id; on success, it runs prepare with dataType and then resets dataType to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CircleShareCallback(private val host: CircleShareListener,
                          private val ref: Ref.ObjectRef<RecommendedBean.ResultBean>) : ShareCallback {
    override fun onStart() {
        // The Ref's element is read now, not at construction, so a reassigned element changes
        // which id is loaded.
        host.fragment.presenter?.loadNoteDetail(ref.element.id.toString())
    }

    override fun onSuccess() {
        host.fragment.context?.let { prepare(it, host.fragment.dataType) }
        host.fragment.dataType = 0
    }

    override fun onFailure(code: Int) {

    }
}
