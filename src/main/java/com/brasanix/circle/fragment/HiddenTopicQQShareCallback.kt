package com.brasanix.circle.fragment

import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

class HiddenTopicQQShareCallback(
    private val listener: HiddenTopicShareMenuListener,
    private val item: RecommendedBean.ResultBean
) : ShareCallback {

    /**
     * Starts deleting the note by its id as soon as the share action begins.
     */
    override fun onStart() {
        listener.fragment.let {
            it.presenter?.deleteCommunityNote(item.id.toString())
        }
    }

    /**
     * Passes the fragment's current mode to prepare, then resets the mode to 0. A detached
     * fragment skips prepare.
     */
    override fun onSuccess() {
        listener.fragment.let {
            it.context?.let { c -> prepare(c, it.mode) }
            it.mode = 0
        }
    }

    override fun onFailure(code: Int) {
    }


}
