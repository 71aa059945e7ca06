package com.zallalin.smthealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.circle.fragment.CircleEntranceFragment;
import com.brasanix.login.activity.GuideActivity;
import com.brasanix.login.activity.SplashActivity;
import com.brasanix.personal.fragment.PersonalCenterFragment;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.utils.common.AppVersionUtils;
import com.zallalin.shop.fragment.ShopHomeFragment;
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
        ZmhMainActivity main = Robolectric.buildActivity(ZmhMainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof CircleEntranceFragment);
    }

    @Test
    public void firstStartShowsTheGuideFirst() {
        AppPrefs.putInt2("version_code", 0);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void typeExtraPicksTheTabAndATapSwitchesIt() {
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), ZmhMainActivity.class).putExtra("type", "3");
        ZmhMainActivity main = Robolectric.buildActivity(ZmhMainActivity.class, shop).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof ShopHomeFragment);
        main.switchTab(3);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("3") instanceof PersonalCenterFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("2").isHidden());
    }

    @Test
    public void mainRouteOpensTheMainScreen() {
        ARouter.getInstance().build("/app/main").navigation(RuntimeEnvironment.getApplication());
        assertEquals(ZmhMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
