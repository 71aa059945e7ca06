package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

class SearchCircleOperationListener(private val elementRef: RecommendedBean.ResultBean, private val owner: PostShareClickListener, private val elementRef1: RecommendedBean.ResultBean)  : ShareCallback{
    override fun onStart() {
        PostSearchCircleFragment.getPresenter(owner.fragment)?.queryCommunity(elementRef.id.toString())
    }

    /**
     * The stored result count reaches prepare only when a context exists, but is reset to 0 either
     * way.
     */
    override fun onSuccess() {
        owner.fragment.context?.let {
            prepare(it, PostSearchCircleFragment.getResultCount(owner.fragment))
        }
        PostSearchCircleFragment.resultCount = owner.fragment, 0
    }

    override fun onFailure(errorCode: Int) {

    }
}
