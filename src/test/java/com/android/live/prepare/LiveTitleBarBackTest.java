package com.android.live.prepare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.R;
import com.brasanix.customviews.DLTitleBar;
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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The live screens' title bars show the back arrow that their code wires: on the create-live
 * screen (route /live/add) it is shown and tapping it closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTitleBarBackTest {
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
    public void theBackArrowIsShownAndClosesTheScreen() {
        server.error("cmt/api/liveShowInfo/getLastLiveshow", "50000", "none yet");
        ARouter.getInstance().build("/live/add").navigation(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TCAnchorAddActivity activity = Robolectric.buildActivity(TCAnchorAddActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        View back = ((DLTitleBar) activity.findViewById(R.id.titleBar)).getIvBack();
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();

        assertTrue(activity.isFinishing());
    }
}
