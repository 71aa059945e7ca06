/*
 * Static screen helpers: the default display's pixel metrics, the system status bar height looked
 * up by reflection, and a height scaled by the screen's height-to-width ratio. ScreenAdapter uses
 * the first two.
 */
package com.zallalin.smthealth.screenadapt;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class DisplayUtils {
    /**
     * 获取屏幕的宽高
     */
    public static DisplayMetrics getDisplayMetrics2(Context context)
    {
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    /**
     * 获取状态栏的高度，获取失败时返回 -1
     */
    public static int getStatusBarHeight(Context context) {
        int result = -1;
        Class<?> c;
        try {
            // Reads the id of the internal status_bar_height dimension; any failure leaves the
            // result at -1.
            c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getScaledHeight(Activity activity, int height) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenW = metrics.widthPixels;
        // Multiplies by heightPixels / widthPixels, e.g. on a 1080x1920 screen a height of 100
        // becomes (int) 177.7 = 177.
        return (int) ((float) metrics.heightPixels / screenW * height);
    }


}
