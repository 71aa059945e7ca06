/*
 * Base screen for circle activities. It sets up the status bar before the parent onCreate runs and
 * lazily builds one tab composer over the fragment manager. The status bar is recolored only on
 * API 21 and later, and only where ImmersionBar reports dark-font support. setStatusBarWhite
 * chooses a white or transparent bar.
 */
package com.brasanix.circle.base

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
import com.brasanix.circle.middleUI.tab.TabComposable
import com.brasanix.circle.middleUI.tab.TabComposer

abstract class CircleBaseActivity<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>> : ZmtMvpActivity<M,V,P>() {
    private var statusBarWhite = true
    private var tabCompose: TabComposable? =null

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun applyStatusBarColor(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            // Drawing system bar backgrounds and clearing the translucent status flag are needed
            // for statusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            if (statusBarWhite) {
                activity.window.statusBarColor = Color.WHITE
            } else {
                // The transparent choice also makes the navigation bar translucent.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                activity.window.statusBarColor = Color.TRANSPARENT
            }

        } else {
            val window = activity.window
            window.statusBarColor = Color.WHITE
        }
    }

    /**
     * 滑动Tab 控制
     */
    fun getTabComposable(): TabComposable {
        // The composer is created on the first call and then reused, so all callers share one
        // composer bound to this activity's fragment manager.
        if (tabCompose == null) {
            tabCompose = TabComposer(supportFragmentManager)
        }
        return tabCompose as TabComposable
    }

    open fun setupStatusBar() {
        initStatusBar(this)
    }

    fun setStatusBarWhite(white: Boolean) {
        statusBarWhite = white
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag already holds false while the parent creates the
        // screen.
        isConfigStatusBar = false
        // Runs before super.onCreate, so setStatusBarWhite must be called earlier, or from an
        // overriding setupStatusBar, to change the color.
        setupStatusBar()
        super.onCreate(savedInstanceState)
    }

    /**
     * 初始化透明状态栏
     */
    fun initStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { 	// 21以下版本不处理
            return
        }
        // Devices without dark-font support keep their default status bar.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            //设置activity不全屏并沉浸式状态栏
            FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this@CircleBaseActivity, 0)
            this.applyStatusBarColor(activity)
        }
    }

    /**
     * Empty hook for subclasses to override.
     */
    open fun onDimensionsChanged(width: Int, height: Int) {

    }

    companion object

}
