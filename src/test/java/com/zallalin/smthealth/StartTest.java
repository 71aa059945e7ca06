package com.zallalin.smthealth;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.login.activity.GuideActivity;
import com.brasanix.login.activity.SplashActivity;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.utils.common.AppVersionUtils;
import com.zallalin.smthealth.activity.ZmhMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launcherLandsOnTheMainScreen() {
        AppPrefs.putInt2("version_code", AppVersionUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ZmhMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        Robolectric.buildActivity(ZmhMainActivity.class).setup();
    }

    @Test
    public void firstStartShowsTheGuideFirst() {
        AppPrefs.putInt2("version_code", 0);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainRouteOpensTheMainScreen() {
        ARouter.getInstance().build("/app/main").navigation(RuntimeEnvironment.getApplication());
        assertEquals(ZmhMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
