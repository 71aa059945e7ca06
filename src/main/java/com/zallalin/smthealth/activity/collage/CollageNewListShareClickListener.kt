/*
 * On click, it runs ControlledClickListener's own handling first and records the share tap. It
 * then creates a ShareDialog into the activity's loadingDialog, fills and shows it. The share bean
 * is built from the companion's staticType, so every instance of the activity shares it.
 */
package com.zallalin.smthealth.activity.collage

import android.view.View
import com.android.live.R
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.smthealth.dialog.ShareDialog

/**
 * 拼团列表页分享按钮的点击事件
 */
class CollageNewListShareClickListener : ControlledClickListener {
    internal val activity: CollageNewListActivity

    /**
     * 构造方法
     *
     * @param activity 活动
     */
    constructor(activity: CollageNewListActivity) {
        this.activity = activity
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        Tracker.trackClick(activity.getString(R.string.MallActivityPage_share))
        activity.loadingDialog = ShareDialog.create(activity, true)
        // A null dialog stops the flow before anything is shown.
        if (activity.loadingDialog == null) return
        activity.loadingDialog?.setShareBean(activity.createShareBean(CollageNewListActivity.staticType))?.setShareType(1)
            ?.setPermissionListener(StoragePermissionCallback(this))
        activity.loadingDialog?.show()
    }


}
