package com.tencent.qcloud.tim.uikit.modules.zmt;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.tools.prefs.AppPrefs;
import com.tencent.qcloud.tim.uikit.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The WeChat adviser screen: a user without an adviser is shown the recommended one from the
 * backend stand-in and can bind it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoConsultantActiviryTest {
    private static final String INFO = "im/api/hi/getUserSellerWechatInfo";
    private static final String BIND = "im/api/hi/bindUserSellerWechatNo";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPrefs.putString("userID", "1001");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theRecommendedAdviserIsShownAndBound() {
        // isBind 0 marks the user as unbound. The nickname is displayed, and the WeChat number is
        // what the bind sends back.
        server.ok(INFO, "{\"result\": {\"isBind\": \"0\", \"sellerWechatNickname\": \"Bo\", \"sellerWechatNo\": \"bo_wx\"}}");
        // An empty object is enough for the bind call, since the test does not check its answer.
        server.ok(BIND, "{}");
        NoConsultantActiviry activity = Robolectric.buildActivity(NoConsultantActiviry.class).setup().get();
        // With IO on the trampoline scheduler, the info call is answered during setup; idling runs
        // what it posted to the main looper.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.noConsultant).getVisibility());
        assertEquals("Bo", ((TextView) activity.findViewById(R.id.tvRWxName)).getText().toString());

        activity.findViewById(R.id.tvConstactYes).performClick();
        ShadowLooper.idleMainLooper();

        // The bind body must hold the recommended wechatNo and the stored userID as appUserid.
        JSONObject sent = server.requests(BIND).getJSONObject(0).getJSONObject("body");
        assertEquals("bo_wx", sent.getString("wechatNo"));
        assertEquals("1001", sent.getString("appUserid"));
    }
}
