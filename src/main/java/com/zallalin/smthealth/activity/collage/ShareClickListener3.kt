package com.zallalin.smthealth.activity.collage

import android.view.View
import com.android.live.R
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.smthealth.dialog.ShareDialog

/**
 * 拼团列表页分享按钮的点击事件
 */
class ShareClickListener3 : ControlledClickListener {
    private val activity: CollageNewListActivity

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
        activity.setShareDialog(ShareDialog.create(activity, true))
        if (activity.getShareDialog() == null) return
        activity.getShareDialog()?.setShareBean(activity.getShareBean(CollageNewListActivity.getCurrentType()))?.setShareType(1)
            ?.setPermissionListener(StoragePermissionCallback(this))
        activity.getShareDialog()?.show()
    }


}
