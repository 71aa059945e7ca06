/*
 * On tap, after ControlledClickListener's own handling, starts BaseUrlActivity from
 * MemberCenterActivity. It passes the income introduction URL under the "url" key and the title
 * 收益说明 under the "title" key.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.listener.ControlledClickListener

/**
 * 收益说明
 */
class RevenueInfoClickListener(
    private val activity: MemberCenterActivity
) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)

        val url = UrlConstants.incomeIntroUrl
        val builder = newIntentBuilder(activity, BaseUrlActivity::class.java)
        builder.putIntentExtra("url", url)
        builder.putIntentExtra("title", "收益说明")
        builder.start()

    }
}
