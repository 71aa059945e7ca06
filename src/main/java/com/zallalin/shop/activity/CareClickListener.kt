/*
 * Opens the "/my/care" route through ARouter with position 1 when the bound view is clicked, using
 * the live-list activity as context.
 */
package com.zallalin.shop.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal class CareClickListener(private val activity: MallLiveListActivity): View.OnClickListener {

    override fun onClick(e: View?) {
        ARouter.getInstance().build("/my/care").withInt("position", 1).navigation(activity)
    }

}
