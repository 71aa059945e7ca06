/*
 * Qzone share callback for the post-detail menu: on start it calls the presenter's deleteTopic
 * with the bean id. On success it passes the fragment's position to prepare, then resets it to 0;
 * failures are ignored.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

class PostCircleQzoneShareCallback(private val outer: PostCircleDetailsShareMenuListener, private val elementRef: RecommendedBean.ResultBean) : ShareCallback{
    override fun onStart() {
        outer.fragment.presenter?.deleteTopic(elementRef.id.toString())
    }

    override fun onSuccess() {
        outer.fragment.context?.let { prepare(it, outer.fragment.position) }
        outer.fragment.position = 0
    }

    override fun onFailure(errorCode: Int) {

    }
}
