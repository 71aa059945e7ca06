package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.PostSelectionDialogHelper
import com.brasanix.customviews.dialog.TDialog
import kotlin.jvm.internal.Ref

class RecommendedDialogCallback(
    private val beanRef: Ref.ObjectRef<Any?>,
    private val host: RecommendedFragmentHost,
    private val dialogRef: Ref.ObjectRef<TDialog?>
) : ShareCallback {
    /**
     * beanRef must hold a RecommendedBean.ResultBean here, or the cast throws.
     */
    override fun onStart() {
        host.fragment.presenterOf()?.loadUserProfile(
            (beanRef.element as RecommendedBean.ResultBean).id.toString()
        )
    }

    override fun onSuccess() {
        // Without a context prepare is skipped, but the offset is still reset to 0.
        host.fragment.context?.let {
            PostSelectionDialogHelper.prepare(it, host.fragment.scrollOffset)
        }
        host.fragment.scrollOffset = 0
    }

    override fun onFailure(i: Int) {

    }
}
