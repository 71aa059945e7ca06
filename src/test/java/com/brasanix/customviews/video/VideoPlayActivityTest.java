/*
 * Drives the video screen the way other screens reach it. VideoPlayActivity.launch is called on a
 * plain host activity, and the Intent it starts is captured and built into a new
 * VideoPlayActivity. The test then checks the screen's download button, the network notice shown
 * as a TDialog fragment, and the back button, in that order.
 */
package com.brasanix.customviews.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.brasanix.customviews.R;
import com.brasanix.customviews.dialog.TDialog;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The video screen as the screens open it: launch() starts it with the urls, a remote video
 * offers download, and on mobile data the screen asks before it plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayActivityTest {
    /**
     * Calls StandInServer.forgetAppState before each test, so the screen does not start from state
     * an earlier test left behind.
     */
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }


    @Test
    public void launchedVideoOffersDownloadAndAsksBeforePlayingOnMobileData() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoPlayActivity.launch(host, new ArrayList<>(Arrays.asList("http://video/a.mp4", "http://video/a.jpg")), 0, null);
        // Robolectric records the Intent that launch starts on the host instead of opening the
        // screen. The Intent is read back here and built into the screen below, together with its
        // extras.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());

        VideoPlayActivity screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so any work the screen deferred
        // has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.p_v_download).getVisibility());
        TDialog notice = null;
        // Scans every attached fragment and keeps the last TDialog found. If none is found, notice
        // stays null and the assertion below fails instead of throwing.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TDialog) {
                notice = (TDialog) fragment;
            }
        }
        assertTrue("the network notice is shown", notice != null && notice.getDialog().isShowing());
        // The dialog's text view is reached through its view holder by the id content.
        TextView message = notice.getViewHolder().getView(R.id.content);
        assertEquals("当前使用的是数据流量,是否继续播放", message.getText().toString());

        // The back arrow is tapped while the notice is still showing, and it must still finish the
        // screen.
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
