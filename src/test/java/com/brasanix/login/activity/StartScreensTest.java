package com.brasanix.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brasanix.aliyun.UploadLogService;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.utils.common.AppVersionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the splash screen sends a first start (or a new version) to the guide and a
 * later start to the main screen, and starts the log upload either way; the guide's join button
 * leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private static final String MAIN = "com.zallalin.smthealth.activity.ZmhMainActivity";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstStartShowsTheGuideAndStartsTheLogUpload() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowApplication shadowApp = shadowOf(app());
        Intent next = shadowApp.getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UploadLogService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the guide is not shown again for the same version
        assertEquals(AppVersionUtils.getVersionCode(app()), AppPrefs.getInt("version_code"));
    }

    @Test
    public void laterStartOfTheSameVersionGoesToTheMainScreen() {
        AppPrefs.putInt2("version_code", AppVersionUtils.getVersionCode(app()));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MAIN, next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideShowsItsThreePagesAndJoinLeadsToTheMainScreen() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity guide = controller.get();
        ViewGroup root = guide.findViewById(R.id.root);
        ViewPager pager = findPager(root);
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(2);
        View join = root.findViewById(com.brasanix.customviews.R.id.join);
        join.performClick();

        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MAIN, next.getComponent().getClassName());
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
