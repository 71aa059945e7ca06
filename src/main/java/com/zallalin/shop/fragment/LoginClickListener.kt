/*
 * Routes a click by login state: logged-in users reach the fragment's onLoggedInClick, and
 * everyone else is sent to the "/login/phone" route. super.onClick runs first on every click.
 */
package com.zallalin.shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

class LoginClickListener(val fragment: ShopHomeFragment) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        if (AppPrefs.isLoggedIn()) {
            fragment.onLoggedInClick()
        } else {
            ARouter.getInstance().build("/login/phone").navigation(fragment.context)
        }
    }
}
