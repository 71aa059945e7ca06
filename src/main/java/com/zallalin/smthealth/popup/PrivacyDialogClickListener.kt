/*
 * Answers the three buttons of the privacy dialog. Each answer stores the shown flag. Agreeing or
 * confirming closes the dialog and requests ads with the app version. Declining opens the privacy
 * page and closes the dialog without requesting ads, so the start-up sequence ends there.
 */
package com.zallalin.smthealth.popup

import android.view.View
import com.brasanix.camrea.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.tools.util.ToolsSystemUtil
import com.zallalin.smthealth.activity.ZmhMainActivity

internal class PrivacyDialogClickListener(
    private val activity: ZmhMainActivity,
    private val view: MainPopupView
) : DialogViewClickListener {

    override fun onViewClick(
        viewHolder: BindViewHolder,
        v: View,
        tDialog: TDialog
    ) {
        // Any of the dialog's buttons is an answer, so the dialog counts as shown from now on.
        view.saveShowState(true)
        when (v.id) {
            R.id.btn_agreement -> {
                tDialog.dismiss()
                // If getPresenter returns null, the dialog still closes but no ads are requested.
                view.getPresenter()?.fetchAds(ToolsSystemUtil.getVersion(activity))

            }
            R.id.btn_no_agreement -> {
                view.openWebPage()
                tDialog.dismiss()

            }
            R.id.confirm -> {
                tDialog.dismiss()
                view.getPresenter()?.fetchAds(ToolsSystemUtil.getVersion(activity))

            }
        }
    }
}
