// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the kit's entry, holding the app's context between init and unInit.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

public class TUIKit {
    private static Context appContext;

    public static void init(Context context, int sdkAppId) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void unInit() {
        appContext = null;
    }
}
