package com.zallalin.smthealth.base;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.linstener.ModelLinsenterHelper;
import com.brasanix.config.EnvConfig;
import com.brasanix.tools.AppGlobals;
import com.fensato.www.base.ApiConstants;
import com.fensato.www.base.BaseApplication;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.miteria.common.net.RetrofitClient;
import com.zallalin.mitao.network.net.AppConfig;
import com.zallalin.mitao.network.net.ServerUrls;
import com.zallalin.mitao.network.net.loading.AppContextHolder;
import com.zallalin.smthealth.R;
import com.zallalin.smthealth.im.ImLifecycleManager;

import java.lang.reflect.Method;

import zqx.rj.com.mvvm.common.callback.EmptyCallback;
import zqx.rj.com.mvvm.common.callback.ErrorCallback;
import zqx.rj.com.mvvm.common.callback.LoadingCallback;

/**
 * The app's start: sets the build type that picks the servers and keys, the globals that the
 * preferences read, the common network client's settings, the load-state pages that the screens
 * show, ARouter's route tables, the listeners that the modules reach the app layer through, and
 * the IM's foreground and background tracking.
 */
public class JGBaseApplication extends BaseApplication {
    /** The tables that arouter-compiler writes for this app, and arouter-api's own. */
    private static final String[] ROUTE_TABLES = {"Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app"};

    private static JGBaseApplication instance;
    private static String buildType;
    public static String cacheDir;

    public static JGBaseApplication getInstance() {
        return instance;
    }

    /** debug, yu, hui or release: the setting build_type in res/values. */
    public static String getBuildType() {
        return buildType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        buildType = getString(R.string.build_type);
        cacheDir = getCacheDir().getAbsolutePath();
        AppGlobals.context = this;
        AppContextHolder.context = this;
        EnvConfig.init(this, buildType);
        AppConfig.buildType = buildType;
        ServerUrls.configureForBuildType();
        RetrofitClient.Companion.setConfig(new ApiConstants(this));
        LoadSir.beginBuilder().addCallback(new EmptyCallback()).addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback()).setDefaultCallback(SuccessCallback.class).commit();
        registerRoutes();
        ARouter.init(this);
        // the app layer's listeners that the other modules call through ModelLinsenterHelper; the
        // list is the process's, so a start registers its own only
        ModelLinsenterHelper listeners = ModelLinsenterHelper.getInstener();
        listeners.clear();
        listeners.setListener(new ImCircleBridge());
        listeners.setListener(new LiveUploadBridge());
        listeners.setListener(new BannerClickHandler());
        registerActivityLifecycleCallbacks(new ImLifecycleManager());
    }

    /**
     * On a device the arouter-register build plugin makes LogisticsCenter register the generated
     * route tables by name before init; this build has no such plugin, so the start does the same.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's route tables", e);
        }
    }
}
