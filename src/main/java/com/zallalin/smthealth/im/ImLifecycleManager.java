/*
 * Counts started activities to tell when the whole app enters or leaves the foreground, and
 * switches the IM SDK's mode to match. A return after at least the timeout also sends a login
 * report, whose callback may go on to send a campaign report. The constructor registers it on
 * EventBus, so VideoStub events become points updates, and it serves as points task host with the
 * current activity.
 */
package com.zallalin.smthealth.im;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.fensato.www.base.PointsTaskHelper;
import com.fensato.www.base.PointsTaskHost;
import com.brasanix.customviews.video.stub.VideoStub;
import com.brasanix.login.network.LoginRepository;
import com.brasanix.tools.AppGlobals;
import com.brasanix.tools.params.ParamsBuilder;
import com.brasanix.tools.prefs.SpUtils;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.SystemUtil;
import com.zallalin.smthealth.api.ShopApi;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ImLifecycleManager implements Application.ActivityLifecycleCallbacks,PointsTaskHost {
    /**
     * Activities between onActivityStarted and onActivityStopped: 0 means the app is in the
     * background, and reaching 1 on a start means it has just come back.
     */
    private int activeCount = 0;
    /**
     * Set on stop while an activity changes configuration, so the start of its recreated instance
     * is not taken as a return to the foreground. Every start clears it.
     */
    private boolean ignoreNextForeground;
    private Activity currentActivity;
    private long backgroundTime;
    /**
     * Minimum time in the background, in milliseconds, before a return sends a login report.
     */
    private long backgroundTimeoutMs = 20000;

    public ImLifecycleManager() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeCount++;
        currentActivity = activity;
        // the app entered foreground
        if (activeCount == 1 && !ignoreNextForeground) {
            TIMManager.getInstance().doForeground(new ForegroundCallback(this));
            // If the app goes to the background at 1000 ms and returns at 25000 ms, the gap is
            // 24000 ≥ 20000, so a report is sent. A return at 15000 ms gives 14000, so nothing is
            // sent. Before any stop, backgroundTime is 0, so the first start always reports.
            if (backgroundTimeoutMs <= System.currentTimeMillis() - backgroundTime) {
                reportUserLogin();
            }
        }
        ignoreNextForeground = false;
    }

    private void reportUserLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "1");
        map.put("deviceToken", SystemUtil.getDeviceId(AppGlobals.context));
        map.put("deviceType", "android");
        map.put("appOs", Build.VERSION.RELEASE);
        map.put("clientVersion", AppUtils.getVersionName(AppGlobals.context));
        map.put("mobile", SpUtils.getString("user_tel"));
        map.put("type", "1");
        // UserInfoCallback saves url and ownUid from the response, and reportCampaign later reads
        // them back from preferences.
        ShopApi.getInstance().uploadBury(map, new UserInfoCallback(this));
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeCount--;
        // the app entered background
        if (activeCount == 0) {
            backgroundTime = System.currentTimeMillis();
            Log.i("DaLongIM", "application enter background");
            // calculate total c2c unread num
            int totalCount = 0;
            List<TIMConversation> conversationList = TIMManager.getInstance().getConversationList();
            for (TIMConversation conversation : conversationList) {
                // The unread counts of all conversations are summed and passed to doBackground as
                // the C2C unread figure.
                totalCount += conversation.getUnreadMessageNum();
            }
            // let the SDK get into background mode
            TIMBackgroundParam param = new TIMBackgroundParam();
            param.setC2cUnread(totalCount);
            TIMManager.getInstance().doBackground(param, new BackgroundCallback(this));
        }
        ignoreNextForeground = activity.isChangingConfigurations();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public Activity getActivity() {
        return currentActivity;
    }

    /**
     * Each VideoStub event requests a points update for the MAKE_TUTORIAL action, tied to the
     * saved user id.
     */
    @Subscribe
    public void updateVideoMessage(VideoStub stub) {
        Map<String, Object> voiceParamsMap = ParamsBuilder.build("channelType", "ANDROID", "actionCode", "MAKE_TUTORIAL", "relationBizId", SpUtils.getString("userID"));
        updatePoints(voiceParamsMap);
    }

    /**
     * Sends a type "2" report carrying the campaign url and owner id that UserInfoCallback saved.
     */
    final void reportCampaign() {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "1");
        map.put("deviceToken", SystemUtil.getDeviceId(AppGlobals.context));
        map.put("deviceType", "android");
        map.put("appOs", Build.VERSION.RELEASE);
        map.put("clientVersion", AppUtils.getVersionName(AppGlobals.context));
        map.put("campaignUrl", SpUtils.getString("url"));
        map.put("ownId", SpUtils.getString("ownUid"));
        map.put("mobile", SpUtils.getString("user_tel"));
        map.put("type", "2");
        LoginRepository.getInstance().register(map, new LoginInfoCallback(this));
    }

    @Override
    public void refreshPoints() {
        PointsTaskHelper.cancelPointsUpdate(this);
    }

    @Override
    public void updatePoints(Map<String, Object> voiceParamsMap) {
        PointsTaskHelper.requestPointsUpdate(this, voiceParamsMap);
    }
}
