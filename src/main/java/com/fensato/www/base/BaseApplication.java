/*
 * On creation, records the external ringtones directory, installs LeakCanary only in test mode,
 * and stores itself as a static context for code that has no Context at hand.
 */
package com.fensato.www.base;

import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;

import com.fensato.www.utils.config.AppConfig;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import java.io.File;

public class BaseApplication extends MultiDexApplication {
    /* 铃声保存的地址 */
    public static File ringtoneDir;
    private RefWatcher component;

    public static RefWatcher getComponent(Context context) {
        // Returns null unless AppConfig.testMode was on during onCreate; JGActivityBase only calls
        // watch under the same check.
        return ((BaseApplication) context.getApplicationContext()).component;
    }

    private RefWatcher createComponent() {
        return LeakCanary.isInAnalyzerProcess(this) ? RefWatcher.DISABLED : LeakCanary.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ringtoneDir = getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
        if (AppConfig.testMode) {
            component = createComponent();
        }
        appContext = this;
    }

    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }
}
