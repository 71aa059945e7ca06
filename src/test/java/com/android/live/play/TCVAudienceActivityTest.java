/*
 * Opens the landscape audience screen with only a live_id in the intent, so the screen takes the
 * show from the DETAIL reply of the StandInServer. One test checks that a not-started show swaps
 * the player for the end view and shows its title there. The other checks that a screen torn down
 * right after a danmu is sent survives the delayed work that follows.
 */
package com.android.live.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.live.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The landscape audience screen: a show that has not started, from the backend stand-in, shows the
 * not-started view with its title instead of the player.
 */
@RunWith(RobolectricTestRunner.class)
public class TCVAudienceActivityTest {
    /**
     * Path of the show-detail request; each test answers it with server.ok before the screen is
     * built, because the screen reads it during setup.
     */
    private static final String DETAIL = "cmt/api/liveShowInfo/preLive/detail";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        // Io-scheduled work runs on the calling thread, so the detail request has been answered by
        // the time setup() and the idle return.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aShowNotStartedShowsTheWaitingView() {
        // liveshowStatus "0" is the case that leads to the not-started view; this reply carries no
        // liveshowAddress.
        server.ok(DETAIL, "{\"result\": {\"id\": 8, \"liveshowStatus\": \"0\", \"liveshowName\": \"Evening yoga\","
                + " \"liveshowHot\": \"4\", \"roomId\": \"room_b\", \"appUserid\": \"u2\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCVAudienceActivity.class).putExtra("live_id", 8);

        TCVAudienceActivity activity = Robolectric.buildActivity(TCVAudienceActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_live_end).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.anchor_video_view).getVisibility());
        // The title comes from liveshowName in the reply, because the intent carries no LiveBean.
        assertEquals("Evening yoga", ((TextView) activity.findViewById(R.id.tvNo_LiveTitle)).getText().toString());
    }

    @Test
    public void leavingSoonAfterADanmuIsSentClosesTheRoom() {
        server.ok(DETAIL, "{\"result\": {\"id\": 9, \"liveshowStatus\": \"2\", \"liveshowName\": \"Evening yoga\","
                + " \"liveshowHot\": \"4\", \"roomId\": \"room_d\", \"appUserid\": \"u2\","
                + " \"liveshowAddress\": \"http://play.example/d.flv\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCVAudienceActivity.class).putExtra("live_id", 9);
        ActivityController<TCVAudienceActivity> controller = Robolectric.buildActivity(TCVAudienceActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();

        // True sends the line as a danmu, whose display is still running when the screen is torn
        // down on the next line.
        controller.get().onTextSend("hello", true);
        // The screen is paused, stopped and destroyed while the danmu is still showing, so any
        // task it posted with a delay runs against a destroyed screen.
        controller.pause().stop().destroy();
        // the danmu's line would have left after five seconds
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        // Reaching this line means the six-second idle ran the pending tasks without an exception
        // escaping.
        assertTrue(controller.get().isDestroyed());
    }
}
