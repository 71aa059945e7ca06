/*
 * Shows the app's "About us" page with the current version name. Tapping the version text counts a
 * streak of quick taps. A streak of nine turns on the "wire_shark" preference and exits the app.
 * Environment buttons each store a build type and clear the stored user, analytics and IM state
 * before exiting. A cancel button closes the dialog.
 */
package com.brasanix.personal.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.base.ActivityStack;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.utils.common.AppVersionUtils;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ToastUtil;

public class AboutActivity extends JGActivityBase implements View.OnClickListener {
    private TextView versionText;
    private ImageView launcherIcon;
    /**
     * Number of consecutive taps that completes the streak. The toast counts down from this value.
     */
    private final int maxTapCount = 9;
    /**
     * Largest gap allowed between two taps, in milliseconds, before the streak is dropped.
     */
    private final int tapIntervalMs = 1000;
    private long lastTapTime = 0;
    private int tapCount = 0;

    /**
     * build_type is written before clearUserData runs, and the skin config is then blanked. Any
     * exception thrown while finishing and exiting is swallowed, so the stored settings are kept
     * either way.
     */
    private void switchEnvironment(String buildType) {
        AppPrefs.putString3("build_type", buildType);
        AppPrefs.clearUserData();
        AppPrefs.putString3("SHOP_HOME_SKIN_CONFIG", "");
        // Clear Sensors Analytics data
        Tracker.INSTANCE.clearUserId();
        // clear IM data
        ModelLinsenterHelper.Companion.getInstener().clearIM();
        try {
            ActivityStack.finishActivity(this);
            ActivityStack.getInstance().exitApp(this);
        } catch (Exception e) {
        }
    }

    protected void initErrorViews() {
        versionText = findViewById(R.id.version);
        versionText.setText(AppVersionUtils.getVersionName(this));
        launcherIcon = findViewById(R.id.iv_launcher);
        versionText.setOnClickListener(new AboutClickListener(this));
    }

    /**
     * Uses uptimeMillis, so wall-clock changes do not affect the gap check. lastTapTime of 0 means
     * no streak has started. A tap more than 1000 ms after the previous one resets the streak and
     * is not counted itself. With taps 500 ms apart, the toast shows 8, 7, … 0, and the ninth tap
     * sets the flag and exits. A 1500 ms pause instead resets the count, and the following tap
     * starts again at 1.
     */
    public void onVersionTap() {
        long now = SystemClock.uptimeMillis();
        if (now - lastTapTime > tapIntervalMs && lastTapTime != 0) {
            tapCount = 0;
            lastTapTime = 0;
            return;
        }
        lastTapTime = now;
        tapCount++;
        ToastUtil.showOnMainThread("再点击" + (maxTapCount - tapCount) + "进入抓包模式");
        // Both counters are reset before the preference is written and the app exits.
        if (tapCount == maxTapCount) {
            tapCount = 0;
            lastTapTime = 0;
            AppPrefs.putBoolean2("wire_shark", true);
            try {
                ActivityStack.finishActivity(this);
                ActivityStack.getInstance().exitApp(this);
            } catch (Exception e) {
            }
        }
    }

    protected void initView() {

    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.AboutUsPage);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dev) {
            switchEnvironment("debug");
        } else if (v.getId() == R.id.tv_pre) {
            switchEnvironment("yu");
        } else if (v.getId() == R.id.tv_gray) {
            switchEnvironment("hui");
        } else if (v.getId() == R.id.tv_release) {
            switchEnvironment("release");
        } else if (v.getId() == R.id.cancel) {
            dialog.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_c_about);
        addBackButton();
        addDefaultTitle("关于我们");
        initErrorViews();
        initView();
    }
}
