/*
 * Base MVP activity that styles the status bar itself before the parent's onCreate runs. onCreate
 * sets the inherited isConfigStatusBar to false, then calls setupStatusBar, which calls
 * applyStatusBar. On API 21 and up, and only when ImmersionBar reports dark-font support,
 * applyStatusBar darkens the status bar icons and then colors the bar. applyStatusBarColor picks
 * white while lightStatusBar is true; otherwise it makes the status bar transparent and the
 * navigation bar translucent.
 */
package com.brasanix.question_answer.base

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.fensato.www.base.ZmtMvpActivity
import com.gyf.barlibrary.FlymeOSStatusBarFontUtils
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

abstract class QABaseActivity<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>> :ZmtMvpActivity<M, V, P>() {


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("NewApi")
    private fun applyStatusBarColor(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            // statusBarColor only takes effect when the window draws the system bar backgrounds
            // and is not translucent, so both flags are set first.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // lightStatusBar starts as true, so white is used unless something changes it.
            if (lightStatusBar) {
               activity.window.statusBarColor = Color.WHITE

            } else {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                activity.window.statusBarColor = Color.TRANSPARENT
            }

        } else {
           activity.window.statusBarColor = Color.WHITE
        }
    }

    private var lightStatusBar = true

    /**
     * Open so subclasses can replace the setup. It runs before super.onCreate: the window already
     * exists, but the parent's own setup has not run yet.
     */
    open fun setupStatusBar() {


        applyStatusBar(this)

    }


    fun applyStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT < 21) {
            return
        }

        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            // The dark icons are applied to this activity, while the color is applied to the
            // activity that was passed in.
            FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, 0)
            applyStatusBarColor(activity)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag and the status bar setup come before super.onCreate, so they are in place while
        // the parent's onCreate runs.
        isConfigStatusBar = false
        setupStatusBar()
        super.onCreate(savedInstanceState)
    }
}
