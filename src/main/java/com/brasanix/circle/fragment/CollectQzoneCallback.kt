/*
 * Share callback for one list item: on start it asks the owner fragment's presenter to load note
 * info for the item's id, and on success it passes the fragment's clickPosition to prepare and
 * then resets it to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class CollectQzoneCallback(private val owner:MyCollectShareListener, private val bean: Ref.ObjectRef<*>) : ShareCallback {
    override fun onStart() {

        // bean.element must hold a RecommendedBean.ResultBean, or this cast throws.
        owner.fragment.presenter
            ?.loadNoteInfo((bean.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        owner.fragment.context?.let { prepare(it,owner.fragment.clickPosition) }
        owner.fragment.clickPosition = 0
    }

    override fun onFailure(code: Int) {

    }
}
