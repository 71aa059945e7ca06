package com.zallalin.smthealth.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.ClickThrottle;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.callback.ConfirmCallback;
import com.zallalin.smthealth.views.shop.PayModePopWindow;

import java.util.List;

/**
 * The health mall's shared helpers: prices and phone numbers for display, sized image urls, the
 * confirm dialog and the pay-mode popup of the order screens, and where the app's task stands.
 * The formatting and the click throttle are the foundation's (AppUtils, ClickThrottle).
 */
public class CommonUtils {

    /** 12.0 gives "12", 1234.50 gives "1234.5". */
    public static String formatNumber(double value) {
        return AppUtils.formatNumberNoGrouping(value);
    }

    /** Two decimals: 12 gives "12.00". */
    public static String formatPrice(double value) {
        return AppUtils.formatTwoDecimals(value);
    }

    public static String maskPhone(String phone) {
        return AppUtils.maskMiddle(phone);
    }

    public static String buildImageUrl(String url, int width, int height) {
        return AppUtils.buildThumbnailUrl(url, width, height);
    }

    /** False for a second click within ClickThrottle's interval. */
    public static boolean isClickAllowed() {
        return ClickThrottle.allowClick();
    }

    public static boolean isNetworkConnected(Context context) {
        return JGActivityBase.isNetworkConnected(context);
    }

    /** A user who has not logged in sees the goods as a guest: no share earnings. */
    public static boolean isGuestRole(Context context) {
        return !AppPrefs.isLoggedIn();
    }

    /** Opens the login screen for an action that needs a logged-in user. */
    public static void openSettingOrLogin(Activity activity) {
        ARouter.getInstance().build("/login/phone").navigation(activity);
    }

    /** Asks the question; OK calls the callback, cancel only closes the dialog. */
    public static void showConfirmDialog(Context context, String message, ConfirmCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Shows the pay-mode popup at the bottom of the screen for the amount, with the wallet
     * balance; balanceOnly pays from the wallet straight away.
     */
    public static PayModePopWindow showPayModePopup(View anchor, Context context, double amount, double balance,
                                                    boolean balanceOnly, PayModePopWindow.PayModeCallback callback) {
        PayModePopWindow popWindow = new PayModePopWindow(context);
        popWindow.setPayAmount(amount);
        popWindow.setBalance(balance);
        popWindow.setBalanceOnly(balanceOnly);
        popWindow.setPayCallback(callback);
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return popWindow;
    }

    public static PayModePopWindow showPayModeWindow(View anchor, Context context, double amount, double balance,
                                                     boolean balanceOnly, PayModePopWindow.PayModeCallback callback) {
        return showPayModePopup(anchor, context, amount, balance, balanceOnly, callback);
    }

    /** Whether a task of this package is alive. */
    public static boolean isAppTaskRunning(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.baseActivity != null && packageName.equals(task.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the app's process is the one in the foreground. */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** Brings the app's task back to the front as it was left. */
    public static void bringAppToFront(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }
}
