/*
 * Opens a ReleaseMenuDialog on the fragment's activity when AppPrefs reports a logged-in user;
 * otherwise it routes through ARouter to the "/login/phone" path.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.circle.dialog.ReleaseMenuDialog
import com.brasanix.tools.prefs.AppPrefs

class CircleEntranceClickListener(private val fragment: CircleEntranceFragment): View.OnClickListener {

    override fun onClick(view: View) {
        if (AppPrefs.isLoggedIn()) {
            // activity!! throws when the fragment has no activity.
            ReleaseMenuDialog(fragment.activity!!, null).show()
        } else {
            ARouter.getInstance().build("/login/phone").navigation(fragment.context)
        }
    }

}
