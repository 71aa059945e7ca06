package com.zallalin.shop.activity

import android.view.View
import com.miteria.common.baseUI.BaseActivity
import com.zallalin.shop.R

/**
 * The flash-sale screen that the banner jump "KILL_ACTIVITY" starts; its close button finishes it.
 */
class SecondsKillActivity : BaseActivity() {

    override fun getLayoutUI() = R.layout.activity_seconds_kill

    override fun initView() {
        findViewById<View>(R.id.seconds_kill_close).setOnClickListener(SecondsKillCloseListener(this))
    }

    override fun initData() {
    }
}
