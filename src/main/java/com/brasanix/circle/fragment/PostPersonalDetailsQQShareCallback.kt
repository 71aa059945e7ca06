/*
 * Share callback for PostPersonalDetailsFragment, reached through the host listener. onStart asks
 * the presenter to load the note for beanRef's bean, and onSuccess gives the fragment's
 * selectedIndex to prepare and then resets it.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

/** PostPersonalDetailsFragment 的分享回调 */
class PostPersonalDetailsQQShareCallback(
    private val host: PostPersonalDetailsShareListener,
    private val beanRef: kotlin.jvm.internal.Ref.ObjectRef<out com.brasanix.circle.bean.RecommendedBean.ResultBean?>
) : ShareCallback {

    override fun onStart() {
        // beanRef must hold a non-null bean when the share starts, since !! throws otherwise.
        val bean = beanRef.element!!
        host.postPersonalDetailsFragment.presenter?.loadNote(bean.id.toString())
    }

    override fun onSuccess() {
        // A detached fragment skips prepare. Afterwards the index is reset to 0.
        host.postPersonalDetailsFragment.context?.let { prepare(it, host.postPersonalDetailsFragment.selectedIndex) }
        host.postPersonalDetailsFragment.selectedIndex = 0
    }

    override fun onFailure(code: Int) {
        // 分享失败不做处理
    }
}
