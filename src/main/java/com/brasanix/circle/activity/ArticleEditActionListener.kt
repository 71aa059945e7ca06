/*
 * Routes clicks on the article editor's next, cancel and circle-picker views to
 * ArticleEditActivity. Next posts a handler message with what = msgFourth, but only after
 * checkContentValid passes. Cancel records a "back" click and shows the exit dialog. The circle
 * picker hides the editor keyboard and opens SelectCircleActivity for result with request code
 * 2001.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.melreza.editor.RichEditer
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class ArticleEditActionListener(private val activity: ArticleEditActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // clickedId comes from the ControlledClickListener base, and super.onClick runs before it
        // is read.
        when (clickedId) {
            R.id.next -> {
                if (!activity.checkContentValid()) return
                // When mHandler is null no message is built or sent, so the tap has no effect.
                activity.mHandler?.obtainMessage()?.apply {
                    what = activity.msgFourth
                    activity.mHandler?.sendMessage(this)
                }
            }
            R.id.cancel -> {
                Tracker.trackClick("back")
                activity.showExitDialog()
            }
            R.id.selectCircle -> {
                activity.findViewById<RichEditer>(R.id.editor_content)?.hideKeyboard()
                //选择圈子
                val bean = activity.community
                // With a community set, the extra is its id as a String; with none, it is the Int
                // -1, so the extra's type depends on the branch.
                if (null != bean) {
                    val builder = newIntentBuilder(activity, SelectCircleActivity::class.java)
                    builder.putIntentExtra("selected_circle", bean.id.toString())
                    builder.startForResult(2001)
                } else {
                    val builder = newIntentBuilder(activity, SelectCircleActivity::class.java)
                    builder.putIntentExtra("selected_circle", -1)
                    builder.startForResult(2001)
                }
            }
            R.id.selectType -> {
            }
            else -> {
            }
        }
    }
}
