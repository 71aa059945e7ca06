/*
 * Follows the "/app/url" route from ARouter navigation to a running GeneralWebActivity, and checks
 * that the url extra is the last URL its WebView loads.
 */
package com.zallalin.smthealth.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The /app/url route (agreements, papers, the privacy page) opens the web page it names. */
@RunWith(RobolectricTestRunner.class)
public class GeneralWebActivityTest {

    @Test
    public void theUrlRouteShowsThePage() {
        ARouter.getInstance().build("/app/url").withString("url", "http://127.0.0.1:9/agreement.html")
                .withString("title", "用户协议").navigation(RuntimeEnvironment.getApplication());
        // The route's start is read only after the main looper has run its queued work.
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GeneralWebActivity.class.getName(), started.getComponent().getClassName());

        // Building the activity from the recorded intent hands it the url and title extras; the
        // WebView shadow records the last loadUrl call.
        GeneralWebActivity page = Robolectric.buildActivity(GeneralWebActivity.class, started).setup().get();
        WebView web = page.findViewById(com.zallalin.smthealth.R.id.web_view);
        assertEquals("http://127.0.0.1:9/agreement.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
