/*
 * Handles the follow tap on a row of the adapter held in the reference. For a logged-in user it
 * passes that row's user id, a flag taken from its current focus state and the position to the
 * fragment's presenter. Otherwise it opens the phone login route.
 */
package com.brasanix.circle.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.circle.adapter.AllCircleMainAdapter
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.tools.prefs.SpUtils
import kotlin.jvm.internal.Ref

class AllCircleMainFocusListener(
    private val fragment: AllCircleMainFragment,
    private val beanRef: Ref.ObjectRef<*>
) : AllCircleMainAdapter.OnPositionClickListener {
    override fun onItemClick(position: Int) {
        //关注
        if (SpUtils.isLoggedIn()) {
            // The reference's element must already hold the adapter by the time of the click.
            val bean =
                (beanRef.element as AllCircleMainAdapter).beans[position]
            // Only an exact "0" stays "0"; any other value, null included, sends "1".
            val isLike = if (bean.hadFocus == "0") {
                "0"
            } else {
                "1"
            }
            fragment.presenter?.followUser(bean.userId, isLike, position)
        } else {
            ARouter.getInstance().build("/login/phone").navigation(fragment.context)
        }
    }

}
