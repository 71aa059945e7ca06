package com.brasanix.tools.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens screens that the caller knows only by route or by class name. */
public class ActivityLauncher {

    /** Opens the web page screen (route /app/url); the bundle carries the page under "url". */
    public static void openUrlActivity(Context context, Bundle bundle) {
        ARouter.getInstance().build("/app/url").with(bundle).navigation(context);
    }

    /** Starts the activity of the given class name with the bundle's extras, if any. */
    public static void startActivityByName(Context context, String className, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
