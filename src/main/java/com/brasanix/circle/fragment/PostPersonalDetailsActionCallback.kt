package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.ShareResultHelper

/** PostPersonalDetailsFragment 的分享回调 */
class PostPersonalDetailsActionCallback(
    private val beanRef: kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.bean.RecommendedBean.ResultBean?>,
    private val host: PostPersonalDetailsHost,
    private val extraRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>
) : ShareCallback {

    /**
     * beanRef must already hold a bean when sharing starts, since !! throws on null. Its id is
     * passed to loadNote as a string.
     */
    override fun onStart() {
        val bean = beanRef.element!!
        PostPersonalDetailsFragment.getPresenter(host.postPersonalDetailsFragment)?.loadNote(bean.id.toString())
    }

    override fun onSuccess() {
        // A detached fragment skips prepare, but the selected index is still reset to 0 below.
        host.postPersonalDetailsFragment.context?.let { ShareResultHelper.prepare(it, PostPersonalDetailsFragment.getSelectedIndex(host.postPersonalDetailsFragment)) }
        PostPersonalDetailsFragment.selectedIndex = host.postPersonalDetailsFragment, 0
    }

    override fun onFailure(code: Int) {
        // 分享失败不做处理
    }
}
