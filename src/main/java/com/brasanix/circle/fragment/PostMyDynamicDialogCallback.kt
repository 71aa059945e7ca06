package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class PostMyDynamicDialogCallback(
    val ref: Ref.ObjectRef<RecommendedBean.ResultBean>,
    private val owner: PostMyDynamicShareListener,
    val ref1: Ref.ObjectRef<*>
) : ShareCallback {

    override fun onStart() {
        // `!!` throws if the item was never set when sharing starts.
        PostMyDynamicFragment.getPresenter(owner.fragment)?.loadUserIntegral(ref.element!!.id.toString())
    }

    override fun onSuccess() {
        // When detached, prepare is skipped, but the page is still reset to 0.
        owner.fragment.context?.prepare(PostMyDynamicFragment.getPage(owner.fragment))
        PostMyDynamicFragment.page = owner.fragment, 0
    }

    override fun onFailure(errorCode: Int) {

    }

}
