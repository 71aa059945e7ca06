package com.fensato.www.base;

import android.content.Context;
import android.os.Environment;
import android.support.multidex.MultiDexApplication;

import com.fensato.www.utils.config.AppConfig;

import java.io.File;

public class BaseApplication extends MultiDexApplication {
    /* 铃声保存的地址 */
    public static File ringtoneDir;
    private b.f.a.b_2 component;

    public static b.f.a.b_2 getComponent(Context context) {
        return ((BaseApplication) context.getApplicationContext()).component;
    }

    private b.f.a.b_2 createComponent() {
        return b.f.a.a_2.a((Context) this) ? b.f.a.b_2.a : b.f.a.a_2.a(this);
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
