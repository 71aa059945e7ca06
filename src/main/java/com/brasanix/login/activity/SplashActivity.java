/*
 * Launch screen that decides between the guide and the main screen. Unless it arrives with the
 * brought-to-front flag, it starts the log upload service, marks IS_FIRST_IN, reads the app
 * version code and routes at once. The guide is shown when isFirstRun is set or the stored version
 * code is older than the current one. Otherwise two cached string prefs are copied into
 * DefaultConfig before ARouter opens the main screen. The lifecycle methods report page events to
 * MobclickAgent and set up an immersive bar.
 */
package com.brasanix.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fensato.www.utils.bar.ImmersiveBarHelper;
import com.fensato.www.utils.common.AppVersionUtils;
import com.gyf.barlibrary.BarHide;
import com.brasanix.aliyun.UploadLogService;
import com.brasanix.config.DefaultConfig;
import com.brasanix.login.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.prefs.PrefsCache;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.Set;

public class SplashActivity extends AppCompatActivity {
    private int versionCode;

    /**
     * Opens /app/main with a fade transition and finishes, so this screen leaves the back stack.
     */
    protected void navigateToMain() {
        ARouter.getInstance().build("/app/main").navigation(this);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * Only the keys recommended_banner and recommended_list are read, and only when their values
     * are Strings. Any other key or type is skipped.
     */
    private void loadRemoteConfig(){
        Map<String,?> keys = PrefsCache.getAll();
        if(keys != null){
            Set<String> keyLists=keys.keySet();
            if (keyLists!=null){
                for(String key : keyLists){
                    Object o=keys.get(key);
                    if (o instanceof String){
                        String value = (String) o;
                        switch (key){//recommended_banner、recommended_list
                            case "recommended_banner":
                                DefaultConfig.primary = value;
                                break;
                            case "recommended_list":
                                DefaultConfig.secondary = value;
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The guide path clears PrefsCache and skips loadRemoteConfig. Only the main path copies the
     * cached values.
     */
    private void routeNext() {
        if (shouldShowGuide()) {
            PrefsCache.clear3();
            startActivity(new Intent(this,GuideActivity.class));
            finish();
        }else{
            loadRemoteConfig();
            navigateToMain();
        }
    }

    /**
     * Has a side effect: whenever it returns true it stores the current version code. For example,
     * stored 5 and current 6 returns true and stores 6. The next launch compares 6 with 6 and
     * returns false unless isFirstRun is still set.
     */
    private boolean shouldShowGuide(){
        boolean isFirstRun = AppPrefs.getBoolean("isFirstRun");
        int pre = AppPrefs.getInt("version_code");
        if (isFirstRun || pre < this.versionCode) {
            AppPrefs.putInt2("version_code", this.versionCode);
            return true;
        }
        return false;
    }

    private void startUploadLogService() {
        Intent startUpload = new Intent();
        startUpload.setClass(this, UploadLogService.class);
        startService(startUpload);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity arrives with FLAG_ACTIVITY_BROUGHT_TO_FRONT, it finishes at once and
        // skips all the startup work below.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        startUploadLogService();
        AppPrefs.putBoolean2("IS_FIRST_IN", true);
        // Must be read before routeNext, because shouldShowGuide compares the stored version code
        // against it.
        this.versionCode = AppVersionUtils.getVersionCode(this);
        setContentView(R.layout.activity_once_spl);
        initExtras();
        routeNext();
    }

    /**
     * Empty hook that runs after the layout is set and before routing. It is protected so
     * subclasses can override it.
     */
    protected void initExtras() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersiveBarHelper.with(this).destroy();
        // Ends the MobclickAgent page session under the name string passed here.
        MobclickAgent.onPageEnd(" SplashActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private boolean statusBarConfigured = false;

    /**
     * Resumes MobclickAgent, then sets a transparent status bar with light icons and hides the
     * navigation bar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (!statusBarConfigured) {
            ImmersiveBarHelper barHelper = ImmersiveBarHelper.with(this);
            barHelper.setStatusBarColor(R.color.transparent);
            barHelper.setDarkFont(false);
            barHelper.setFitsSystemWindows(true);
            barHelper.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);//隐藏导航栏
            barHelper.apply();
        }
    }
}
