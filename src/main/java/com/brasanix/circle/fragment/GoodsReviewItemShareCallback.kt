package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.PostSelectionDialogHelper
import kotlin.jvm.internal.Ref

class GoodsReviewItemShareCallback(
    private val clickListener: ShareClickListener2,
    private val beanRef: Ref.ObjectRef<Any?>
) : ShareCallback {
    override fun onFailure(i: Int) {

    }

    /**
     * beanRef must already hold a RecommendedBean.ResultBean, or this cast throws.
     */
    override fun onStart() {
        clickListener.fragment.presenterOf()
            ?.loadMyNotes((beanRef.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        PostSelectionDialogHelper.prepare(
            clickListener.fragment.context!!,
            clickListener.fragment.position
        )
        // Reset only after the position has been handed to prepare, so a later success starts from
        // 0.
        clickListener.fragment.position = 0
    }
}
