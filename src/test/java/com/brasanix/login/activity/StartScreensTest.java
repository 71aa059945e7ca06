package com.brasanix.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brasanix.aliyun.UploadLogService;
import com.brasanix.login.R;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the splash screen sends a first start (or a new version) to the guide and a
 * later start to the main screen, and starts the log upload either way; the guide's join button
 * leaves the guide for the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    private static final String MAIN = "com.zallalin.smthealth.activity.ZmhMainActivity";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** ARouter hands a navigation to the main thread after its interceptors ran on a worker thread. */
    private static Intent awaitNextStartedActivity() {
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no screen was started");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return next;
    }

    @Test
    public void firstStartShowsTheGuideAndStartsTheLogUploadALaterStartGoesToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowApplication shadowApp = shadowOf(app());
        assertEquals(GuideActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertEquals(UploadLogService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the same version starts again: no guide this time
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MAIN, awaitNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void guideShowsItsThreePagesAndJoinLeavesIt() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity guide = controller.get();
        ViewGroup root = guide.findViewById(R.id.root);
        ViewPager pager = findPager(root);
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(2);
        View join = root.findViewById(com.brasanix.customviews.R.id.join);
        // the last page hides the points that join sits above: join stays at the bottom
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        assertTrue(join.getTop() > 640);
        join.performClick();

        // join goes the splash screen's way to /app/main (through ARouter's application context,
        // which a test sandbox keeps from its first test, so only the leaving is checked here)
        assertTrue(guide.isFinishing());
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
