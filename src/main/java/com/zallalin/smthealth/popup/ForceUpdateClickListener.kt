/*
 * Dialog button handler for the forced update prompt. It dismisses the dialog and starts
 * VersionUpdateActivity, passing the package URL under "apk_version_url"; url may be null and is
 * handed to putBundleExtra unchanged.
 */
package com.zallalin.smthealth.popup

import android.content.DialogInterface
import com.fensato.www.utils.newIntentBuilder
import com.zallalin.smthealth.activity.ZmhMainActivity
import com.zallalin.smthealth.activity.center.VersionUpdateActivity

/**
 * desc: 确定下载新版本后，立即跳转到下载页面
 */
internal class ForceUpdateClickListener(
    private val activity: ZmhMainActivity,
    private val url: String?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.newIntentBuilder(VersionUpdateActivity::class.java).putBundleExtra( "apk_version_url", url ).start()
    }
}
