/*
 * Handles a tapped Umeng notification: it extracts the message's "reqPar" extra, defaulting to
 * "base", and stores it under AppConfig.exitAction. It then restarts the app through
 * SplashActivity and finishes itself. onCreate and onDestroy register and unregister the activity
 * with ActivityStack.
 */
package com.zallalin.smthealth.service

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.fensato.www.base.ActivityStack
import com.fensato.www.utils.config.AppConfig
import com.brasanix.login.activity.SplashActivity
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.prefs.AppPrefs
import com.zallalin.smthealth.R
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage
import org.json.JSONObject

class ZmhPushActivity : UmengNotifyClickActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().pushActivity(this)
        setContentView(R.layout.activity_zmh_push)
        LogUtils.log("LKTag onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
        LogUtils.log("LKTag onDestroy")
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        // The notification payload arrives as a JSON string in the "body" extra. An empty or
        // missing body ends handling, and the activity stays open.
        val message: String? = intent.getStringExtra("body")
        LogUtils.log("LKTag" + message)
        if (TextUtils.isEmpty(message)) {
            return
        }
        val umessage = UMessage(JSONObject(message))
        var reqPar = "base"
        if(umessage.extra != null && !TextUtils.isEmpty(umessage.extra["reqPar"])){
            reqPar = umessage.extra["reqPar"]!!
        }
        // This is the same pref key that PushJumpHelper uses for pending jumps, so it overwrites
        // any jump already saved there.
        AppPrefs.putString(AppConfig.exitAction, reqPar)
        val splashIntent = Intent(this, SplashActivity::class.java)
        startActivity(splashIntent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()

        LogUtils.log("LKTag finish")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log("LKTag onResume")
    }
}
