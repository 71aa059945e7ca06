/*
 * Settings screen where one click handler dispatches on the view id. The targets are the logout
 * and cache-clearing confirmations, the store listing, the about, feedback, account-security and
 * blacklist screens, the qualification and privacy pages, and a version check. initErrorViews
 * binds the rows, registers the clicks and fills in the cache size and version name, so onCreate
 * calls it after adding the layout. Logout and cache clearing happen only through the positive
 * buttons of their confirmation dialogs.
 */
package com.brasanix.personal.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.custom.JGDialogToast;
import com.fensato.www.utils.FileUtil;
import com.fensato.www.utils.common.ActivityNavigator;
import com.fensato.www.utils.common.AppVersionUtils;
import com.fensato.www.utils.common.CacheUtil;
import com.brasanix.config.StoragePaths;
import com.brasanix.personal.R;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.api.WebUrls;
import com.brasanix.tools.util.ActivityLauncher;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.download.DownloadManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends JGActivityBase implements View.OnClickListener {
    private TextView cacheSizeView;
    private RelativeLayout feedbackLayout;
    private RelativeLayout aboutLayout;
    private RelativeLayout checkLayout;
    private TextView versionView;
    private TextView wechatNameView;

    /**
     * Sends the version request with no arguments; the response goes to VersionCheckCallback with
     * this activity.
     */
    private void checkUpdate() {
        Map<String, Object> userMap = new HashMap<>();
        PersonalApiClient.getInstance().getVersionUpdate(null, new VersionCheckCallback(this));
    }

    /**
     * Removes cached data in three steps: CacheUtil's own clear, then the contents of the cache
     * directory, then the StoragePaths.rootDir tree. It then shows the new size and cancels every
     * download in DownloadManager.
     */
    final void clearCache() {
        CacheUtil.clearAllCache(this);
        String cacheDirPath = getCacheDir().toString();
        CacheUtil.deleteFolderFile(cacheDirPath, true);
        FileUtil.deleteFile(new File(StoragePaths.rootDir));

        // If measuring fails, the error is only printed and the label keeps its old value. The
        // downloads below are still cancelled.
        try {
            CacheUtil.getCacheSize(getCacheDir());
            cacheSizeView.setText(CacheUtil.getCacheSize(getCacheDir()));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        DownloadManager.getInstance().cancelAll();
    }

    private void openMarket(String packageName){
        Uri uri = Uri.parse("market://details?id="+packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            e.printStackTrace();
            ToastUtil.showOnMainThread(getString(R.string.your_current_application_not_installed));
        }
    }

    protected void initErrorViews() {
        cacheSizeView = findViewById(R.id.jgTVshowcache);
        this.wechatNameView = (TextView) findViewById(R.id.tv_wechat_name);

        // Measuring the cache size can throw. On failure the label keeps its layout text and setup
        // carries on.
        try {
            this.cacheSizeView.setText(CacheUtil.getCacheSize(getCacheDir()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each tappable row is routed to onClick here; a row left out of this list would do
        // nothing when tapped.
        findViewById(R.id.layout_clearcache).setOnClickListener(this);
        this.feedbackLayout = (RelativeLayout) findViewById(R.id.jgRLfeedback);
        this.feedbackLayout.setOnClickListener(this);
        this.aboutLayout = (RelativeLayout) findViewById(R.id.about);
        this.aboutLayout.setOnClickListener(this);
        this.versionView = (TextView) findViewById(R.id.checkApp);
        this.checkLayout = (RelativeLayout) findViewById(R.id.rlCheck);
        this.checkLayout.setOnClickListener(this);
        this.versionView.setText(AppVersionUtils.getVersionName(this));
        findViewById(R.id.layout_setting_store).setOnClickListener(this);
        findViewById(R.id.account_security_Layout).setOnClickListener(this);
        findViewById(R.id.qualifications_layout).setOnClickListener(this);
        findViewById(R.id.tv_login_out).setOnClickListener(this);
        findViewById(R.id.blacklist).setOnClickListener(this);
        findViewById(R.id.privacy).setOnClickListener(this);
    }

    @Override public String getTrackName(Context context) {
        return context.getString(R.string.SettingPage);
    }

    protected void initView() {}

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Logout and cache clearing both ask for confirmation first, and the work happens only in
        // the positive-button listener.
        if (id == R.id.tv_login_out) {
            JGDialogToast.Builder loginOutDialog = new JGDialogToast.Builder(SettingActivity.this);
            loginOutDialog.setMessage("确定退出吗?");
            loginOutDialog.setPositiveButton("确定", new SettingLogoutListener(SettingActivity.this));
            loginOutDialog.setNegativeButton("取消", new SettingCancelListener(this));
            loginOutDialog.create().show();
        } else if (id == R.id.layout_setting_store) { //跳转应用商店详情页
            openMarket("com.example.storeapp");
        } else if (id == R.id.about) {
            startActivityWithTransition(AboutActivity.class,false,true);
        } else if (id == R.id.jgRLfeedback) {
            ActivityNavigator.startActivity(this, FeedbackActivity.class, false, true);
        } else if (id == R.id.rlCheck) {
            this.checkUpdate();
        } else if (id == R.id.layout_clearcache) {
            JGDialogToast.Builder d1 = new JGDialogToast.Builder(SettingActivity.this);
            d1.setMessage("确定清除缓存吗?");
            d1.setPositiveButton("确定",
                    new SettingClearCacheListener(this));
            d1.setNegativeButton("取消",
                    new SettingDismissListener(this));
            d1.create().show();
        } else if (id == R.id.account_security_Layout) {
            startActivityWithTransition(WXAuthorizationListActivity.class,false,true);
        } else if (id == R.id.blacklist) {
            ActivityNavigator.startActivity(this, BlackListActivity.class, false, true);
        } else if (id == R.id.qualifications_layout) {
            // Opened through ARouter's "/app/url" route, with the link under the "url" key.
            String companyPaperUrl = WebUrls.companyPapersUrl;
            ARouter.getInstance().build("/app/url").withString("url",companyPaperUrl).navigation();
        } else if (id == R.id.privacy) {
            Bundle urlArgs2 = new Bundle();
            // This link comes from the circle module's WebUrls, not the personal WebUrls imported
            // above.
            urlArgs2.putString("url", com.brasanix.circle.api.WebUrls.privacyHealthUrl);
            ActivityLauncher.openUrlActivity(this, urlArgs2);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addExtraLayout(R.layout.activity_c_setting);
        addBackButton();
        addDefaultTitle("设置");
        // The layout is added first, because initErrorViews looks up views that exist only after
        // that.
        initErrorViews();
        initView();
    }
}
