/*
 * Shows toasts using the application context of the Context passed in. The debug variants show
 * nothing unless AppConfig.toastEnabled is true, while showCenterToast always shows a long toast
 * centered on screen.
 */
package com.fensato.www.utils.common;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.fensato.www.utils.config.AppConfig;

public class ToastUtils {

    public static void showDebugToast(Context context, String msg) {
        if (AppConfig.toastEnabled) {
            showDebugToastWithDuration(context, msg, Toast.LENGTH_SHORT);
        }
    }
    public static void showCenterToast(Context context,String msg){
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0,0);
        toast.show();
    }

    public static void showDebugToastWithDuration(Context context, String msg, int duration) {
        if (AppConfig.toastEnabled) {
            Toast.makeText(context.getApplicationContext(), msg, duration).show();
        }
    }

}
