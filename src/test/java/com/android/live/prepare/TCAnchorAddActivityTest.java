package com.android.live.prepare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Creating a live show (route /live/add): the anchor's last show is fetched from the backend
 * stand-in, and a show is not published without a cover.
 */
@RunWith(RobolectricTestRunner.class)
public class TCAnchorAddActivityTest {
    private static final String LAST = "cmt/api/liveShowInfo/getLastLiveshow";
    private static final String CREATE = "cmt/api/liveShowInfo/preLive/create";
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

    private TCAnchorAddActivity open() {
        ARouter.getInstance().build("/live/add").navigation(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route opens a screen", intent);
        TCAnchorAddActivity activity = Robolectric.buildActivity(TCAnchorAddActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void opensWithTheAnchorsLastShow() {
        server.ok(LAST, "{\"result\": {\"coverImgUrl\": \"http://img.example/c.jpg\"}}");

        open();

        assertEquals("1001", server.requests(LAST).getJSONObject(0).getJSONObject("query").getString("appUserid"));
    }

    @Test
    public void aShowWithoutACoverIsNotPublished() {
        server.error(LAST, "50000", "none yet");
        TCAnchorAddActivity activity = open();

        ((EditText) activity.findViewById(R.id.anchor_tv_title)).setText("Morning tea");
        activity.findViewById(R.id.anchor_btn_publish).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowToast.showedToast("请选择封面图"));
        assertTrue(server.requests(CREATE).isEmpty());
    }
}
