/*
 * Handles taps on the release menu's four buttons: question, post, article and close. Each create
 * option first marks the dialog as not closing, then dismisses it, then opens its screen. The post
 * and article screens get the community info and request codes 1000 or 1002 when the dialog has
 * community info, and start plainly otherwise. The close button skips any navigation. It only
 * starts the dialog's rotate animation, whose listener dismisses the dialog when the animation
 * ends.
 */
package com.brasanix.circle.dialog

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.activity.ArticleEditActivity
import com.brasanix.circle.activity.PostReleaseActivity
import com.brasanix.tools.listener.ControlledClickListener

internal class MenuClickListener(private val dialog: ReleaseMenuDialog, private val context: Context) : ControlledClickListener() {
    public override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.createQuestion -> {
                // Clearing the flag before dismiss() makes the dismiss tracking report this as a
                // menu choice rather than a cancel.
                ReleaseMenuDialog.setClosing(dialog, false)
                dialog.dismiss()
                ARouter.getInstance().build("/qa/ask/release").navigation(context)
            }
            R.id.releasePost -> {
                ReleaseMenuDialog.setClosing(dialog, false)
                dialog.dismiss()
                Tracker.trackClick(context.getString(R.string.CreateContentPage_creat_post))
                // With community info the serialized bean travels as "circle_detail" and the
                // screen starts for a result. Without it the "home_post" path starts with no
                // result expected.
                if (dialog.communityInfo != null) {
                    val builder = context.newIntentBuilder(PostReleaseActivity::class.java)
                    builder.putIntentExtra("circle_detail", dialog.communityInfo.toString())
                    builder.putIntentExtra("skip_type", "circle_detail_tag")
                    builder.startForResult(1000)
                } else {
                    val builder = context.newIntentBuilder(PostReleaseActivity::class.java)
                    builder.putIntentExtra("skip_type", "home_post")
                    builder.start()
                }
            }
            R.id.releaseTopic -> {
                ReleaseMenuDialog.setClosing(dialog, false)
                dialog.dismiss()
                Tracker.trackClick(context.getString(R.string.CreateContentPage_creat_essay))
                if (dialog.communityInfo != null) {
                    val builder = context.newIntentBuilder(ArticleEditActivity::class.java)
                    builder.putIntentExtra("circle_detail", dialog.communityInfo.toString())
                    builder.putIntentExtra("skip_type", "circle_detail_tag")
                    builder.startForResult(1002)
                } else {
                    val builder = context.newIntentBuilder(ArticleEditActivity::class.java)
                    builder.putIntentExtra("skip_type", "home_post")
                    builder.start()
                }
            }
            R.id.iv_close -> {
                ReleaseMenuDialog.setClosing(dialog, true)
                Tracker.trackClick(dialog.context.getString(R.string.CreateContentPage_cancel_creat))
                // Dismissal waits for the 300 ms rotation, because DismissAnimationListener calls
                // dismiss() only when the animation ends.
                ReleaseMenuDialog.getCloseView(dialog)!!.startAnimation(ReleaseMenuDialog.getRotateAnimation(dialog))
            }
        }
    }
}
