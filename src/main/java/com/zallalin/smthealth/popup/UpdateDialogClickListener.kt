/*
 * Handles the two buttons of the update dialog built in MainPopupView.onVersionUpdate, choosing by
 * forceUpdate. Declining an optional update moves on to the privacy step, and declining a forced
 * one opens the forced update prompt. Accepting a forced update opens VersionUpdateActivity,
 * accepting an optional one starts the download in place, and both accept paths reset the privacy
 * flag.
 */
package com.zallalin.smthealth.popup

import android.view.View
import com.fensato.www.update.AppUpdater
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.camrea.R
import com.brasanix.personal.entry.VersionUpdateData
import com.zallalin.smthealth.activity.ZmhMainActivity
import com.zallalin.smthealth.activity.center.VersionUpdateActivity
import com.zallalin.smthealth.dialog.AppUpdateDialog
import kotlin.jvm.internal.Ref

/**
 * Both holders are filled by MainPopupView; if either is still null, the safe calls do nothing.
 */
internal class UpdateDialogClickListener(
    private val dialogRef: Ref.ObjectRef<AppUpdateDialog?>,
    private val owner: MainPopupView,
    private val data: VersionUpdateData,
    private val activityRef: Ref.ObjectRef<ZmhMainActivity?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            // data.result must be non-null, or !! throws. Declining treats only forceUpdate == 0
            // as optional, while accepting treats only == 1 as forced, so a value of 2 counts as
            // forced here and as optional below.
            R.id.btnNoPromptlyUpdate -> if (data.result!!.forceUpdate == 0) {
                dialogRef.element?.dismiss()
                owner.showPrivacyDialog()
            } else {
                dialogRef.element?.dismiss()
                owner.showForceUpdateDialog(data.result!!.packageAddressUrl)
            }
            R.id.btnPromptlyUpdate -> {
                if (data.result!!.forceUpdate == 1) {
                    dialogRef.element?.dismiss()
                    activityRef.element?.newIntentBuilder(VersionUpdateActivity::class.java)?.putBundleExtra (
                        "apk_version_url",
                        data.result!!.packageAddressUrl
                    )?.start()
                } else {
                    AppUpdater.getInstance(activityRef.element).startDownload(data.result!!.packageAddressUrl,true)
                    dialogRef.element?.dismiss()
                }
                // Resetting the flag on both accept paths means the privacy dialog shows again the
                // next time showPrivacyDialog runs.
                owner.saveShowState(false)
            }
        }
    }
}
