/*
 * A share callback tied to a hidden-topic menu listener. On start it asks the fragment's presenter
 * to delete the note held in result.element. On success it passes the fragment's mode to prepare
 * and then resets mode to 0.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare
import kotlin.jvm.internal.Ref

class HiddenTopicWeixinShareCallback internal constructor(private val result: Ref.ObjectRef<*>, private val mMenuType: HiddenTopicShareMenuListener, private val onItemClickListener: Ref.ObjectRef<*>) : ShareCallback {
    override fun onStart() {
        // The cast throws if result.element is not a RecommendedBean.ResultBean.
        mMenuType.fragment.presenter?.deleteCommunityNote((result.element as RecommendedBean.ResultBean).id.toString())
    }

    override fun onSuccess() {
        val context = mMenuType.fragment.context
        if (context != null) {
            prepare(context, mMenuType.fragment.mode)
        }
        mMenuType.fragment.mode = 0
    }

    override fun onFailure(i: Int) {

    }
}
