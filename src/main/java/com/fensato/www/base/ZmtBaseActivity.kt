/*
 * Base activity that keeps itself in ActivityStack from onCreate to onDestroy. It reports each
 * pause and resume both to Umeng analytics and to ActivityStack, as background and foreground.
 */
package com.fensato.www.base

import android.os.Bundle
import com.miteria.common.baseUI.BaseActivity
import com.umeng.analytics.MobclickAgent

abstract class ZmtBaseActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().pushActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        ActivityStack.onAppBackground(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        ActivityStack.onAppForeground(this)
    }

}
