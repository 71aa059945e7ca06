package com.zallalin.smthealth;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zallalin.smthealth.activity.ZmhMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainRouteOpensTheMainScreen() {
        ARouter.getInstance().build("/app/main").navigation(RuntimeEnvironment.getApplication());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZmhMainActivity.class.getName(), started.getComponent().getClassName());
    }
}
