package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.ShareResultHelper

/** PostPersonalDetailsFragment 的分享回调 */
class PostPersonalDetailsDeleteCallback(
    private val host: PostPersonalDetailsHost,
    private val beanRef: kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.bean.RecommendedBean.ResultBean?>
) : ShareCallback {

    override fun onStart() {
        // beanRef must be non-null once sharing starts. The id is sent to loadNote as a string.
        val bean = beanRef.element!!
        PostPersonalDetailsFragment.getPresenter(host.postPersonalDetailsFragment)?.loadNote(bean.id.toString())
    }

    override fun onSuccess() {
        // Throws when the fragment has no context. Otherwise the selected index is reset to 0
        // after prepare.
        ShareResultHelper.prepare(host.postPersonalDetailsFragment.context!!, PostPersonalDetailsFragment.getSelectedIndex(host.postPersonalDetailsFragment))
        PostPersonalDetailsFragment.selectedIndex = host.postPersonalDetailsFragment, 0
    }

    override fun onFailure(code: Int) {
        // 分享失败不做处理
    }
}
