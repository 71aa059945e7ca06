/*
 * Blocks the tab bar from selecting tab 0 for users who are not logged in, and routes to
 * "/login/phone" once a tap is blocked.
 */
package com.brasanix.circle.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnInterceptListener
import com.brasanix.tools.prefs.AppPrefs

// 选中第0个标签且未登录时拦截，跳转登录界面
class CircleTabListener(private val fragment: CircleEntranceFragment): OnInterceptListener {
    override fun intercept(position: Int): Boolean {
        // Other tabs are never blocked; for example, position 1 returns false even when logged
        // out.
        return position == 0 && !AppPrefs.isLoggedIn()
    }

    override fun onIntercepted() {
        ARouter.getInstance().build("/login/phone").navigation(fragment.context)
    }
}
