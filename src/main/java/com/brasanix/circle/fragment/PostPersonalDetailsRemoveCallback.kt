package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareCallback
import com.brasanix.circle.other.ShareResultHelper

/** PostPersonalDetailsFragment 的分享回调 */
class PostPersonalDetailsRemoveCallback(
    private val host: PostPersonalDetailsHost,
    private val beanRef: kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.bean.RecommendedBean.ResultBean?>
) : ShareCallback {

    override fun onStart() {
        // A bean must be present when sharing starts. Its id goes to loadNote as a string.
        val bean = beanRef.element!!
        PostPersonalDetailsFragment.getPresenter(host.postPersonalDetailsFragment)?.loadNote(bean.id.toString())
    }

    override fun onSuccess() {
        // context!! throws once the fragment is detached. The selected index is then reset to 0.
        ShareResultHelper.prepare(host.postPersonalDetailsFragment.context!!, PostPersonalDetailsFragment.getSelectedIndex(host.postPersonalDetailsFragment))
        PostPersonalDetailsFragment.selectedIndex = host.postPersonalDetailsFragment, 0
    }

    override fun onFailure(code: Int) {
        // 分享失败不做处理
    }
}
