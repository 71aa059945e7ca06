/*
 * Opens the "/circle/detail" route through ARouter with the fragment's communityId as the string
 * extra circle_id. A communityId of 0 makes the click do nothing.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/** PersonalLiveFragment 的点击处理，跳转到圈子详情（ARouter） */
internal class PersonalLiveClickListener(
    private val fragment: PersonalLiveFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.communityId != 0) {
            ARouter.getInstance().build("/circle/detail").withString("circle_id", fragment.communityId.toString()).navigation(fragment.activity)
        }
    }
}
