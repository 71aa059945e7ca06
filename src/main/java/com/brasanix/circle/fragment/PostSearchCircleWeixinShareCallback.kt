/*
 * Search-menu WeChat share callback: on start it calls the presenter's queryCommunity with the
 * bean id. On success it passes the fragment's resultCount to prepare, then resets it to 0, so
 * prepare reads the value before the reset; failures are ignored.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

class PostSearchCircleWeixinShareCallback(private val elementRef: RecommendedBean.ResultBean, private val owner: PostSearchCircleShareMenuListener, private val elementRef1: Any?)  : ShareCallback{
    override fun onStart() {
        owner.fragment.presenter?.queryCommunity(elementRef.id.toString())
    }

    override fun onSuccess() {
        owner.fragment.context?.let {
            prepare(it, owner.fragment.resultCount)
        }
        owner.fragment.resultCount = 0
    }

    override fun onFailure(errorCode: Int) {

    }
}
