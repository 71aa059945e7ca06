/*
 * Share callback for PostPersonalDetailsFragment, reached through the host listener. onStart loads
 * the note for the bean in beanRef, and onSuccess passes selectedIndex to prepare before clearing
 * it.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.prepare

/** PostPersonalDetailsFragment 的分享回调 */
class PostPersonalDetailsWeixinCircleShareCallback(
    private val beanRef: kotlin.jvm.internal.Ref.ObjectRef<out com.brasanix.circle.bean.RecommendedBean.ResultBean?>,
    private val host: PostPersonalDetailsShareListener,
    private val extraRef: kotlin.jvm.internal.Ref.ObjectRef<*>
) : ShareCallback {

    override fun onStart() {
        // The bean is read from the holder when the share starts and must be non-null then.
        val bean = beanRef.element!!
        host.postPersonalDetailsFragment.presenter?.loadNote(bean.id.toString())
    }

    override fun onSuccess() {
        // prepare needs a context, but selectedIndex is reset to 0 even when it is skipped.
        host.postPersonalDetailsFragment.context?.let { prepare(it, host.postPersonalDetailsFragment.selectedIndex) }
        host.postPersonalDetailsFragment.selectedIndex = 0
    }

    override fun onFailure(code: Int) {
        // 分享失败不做处理
    }
}
