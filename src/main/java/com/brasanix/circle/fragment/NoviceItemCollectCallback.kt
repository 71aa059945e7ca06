/*
 * Share callback for NoviceItemFragment. Starting a share asks the fragment's presenter to fetch
 * user interest for the note's id, and success runs prepare on currentPosition.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

/** NoviceItemFragment 的分享回调 */
class NoviceItemCollectCallback(
    private val fragment: NoviceItemFragment,
    private val bean: com.brasanix.circle.bean.NoteEntityData.ResultBean
) : ShareCallback {

    override fun onStart() {
        val presenter = fragment.presenter
        presenter?.fetchUserInterest(bean.id.toString())
    }

    override fun onSuccess() {
        fragment.context?.let { ctx ->
            prepare(ctx, fragment.currentPosition)
        }
        // The position is cleared even when the fragment had no context and prepare was skipped.
        fragment.currentPosition = 0
    }

    override fun onFailure(code: Int) {
        // 分享失败不做处理
    }
}
