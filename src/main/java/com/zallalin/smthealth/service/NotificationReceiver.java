/*
 * Handles taps on push notifications built by UmengNotificationService, whose broadcast carries an
 * "extra" string. The value "base" brings the running app forward, or launches it if no app task
 * is running. Any other value is a jump parameter handed to PushJumpHelper together with the top
 * activity in ActivityStack. When the app is not running, that parameter is stored in preferences
 * under AppConfig.exitAction before the launcher activity starts.
 */
package com.zallalin.smthealth.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fensato.www.base.ActivityStack;
import com.fensato.www.utils.config.AppConfig;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.smthealth.common.CommonUtils;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra("extra");
        if (extra.equals("base")){
            if (CommonUtils.isAppTaskRunning(context, context.getPackageName())) {
                // 应用在运行
                CommonUtils.bringAppToFront(context);
            }else{
                // 应用未在运行
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // A receiver context has no activity task, so FLAG_ACTIVITY_NEW_TASK is required
                // to start an activity from it.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(launchIntent);
            }
        }else{
            dispatchMessage(context,extra);
        }
    }

    // 根据推送参数跳转
    private void dispatchMessage(Context context,String reqPar){
        // Both running branches call dispatchJump on the top activity. The background branch first
        // brings the app forward so the jump lands on a visible screen.
        if (CommonUtils.isAppTaskRunning(context, context.getPackageName())) {
            //应用正在运行
            if (CommonUtils.isAppInForeground(context)) {
                //应用在前台
                PushJumpHelper pushJumpHelper = new PushJumpHelper();
                pushJumpHelper.dispatchJump(ActivityStack.getInstance().getTopActivity(),reqPar);
            } else {
                //应用在后台
                CommonUtils.bringAppToFront(context);
                PushJumpHelper pushJumpHelper = new PushJumpHelper();
                pushJumpHelper.dispatchJump(ActivityStack.getInstance().getTopActivity(),reqPar);
            }
        } else {
            // 应用未在运行，先保存推送参数，再启动应用
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Written before startActivity so the value is already stored when the launched app
            // starts.
            AppPrefs.putString3(AppConfig.exitAction, reqPar);
            context.startActivity(launchIntent);
        }
    }
}
