/*
 * Handles a click in the member dialog by dismissing the dialog and routing to the member center
 * page with the stored user id and token.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.url.UrlConstants
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.OnViewClickListener
import com.brasanix.tools.prefs.AppPrefs

/**
 * Closes the dialog and opens the member center page.
 */
class PersonalLiveMemberDialogListener(val personalLiveFragment: PersonalLiveFragment) : OnViewClickListener {

    override fun onViewClick(viewHolder: BindViewHolder?, v: View?, tDialog: TDialog?) {
        tDialog!!.dismiss()
        var userId = AppPrefs.getString("userID")
        var accessToken = AppPrefs.getString("token")
        // userId and access_token are joined with &, so they extend whatever query memberCenterUrl
        // already carries; the page title goes separately as the title extra.
        ARouter.getInstance()
                .build("/center/member")
                .withString("url", "${UrlConstants.memberCenterUrl}&userId=${userId}&access_token=${accessToken}")
                .withString("title", "会员中心")
                .navigation(personalLiveFragment.context)
    }
}
