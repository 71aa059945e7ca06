/*
 * Checks that the "/mall/shop/h5/common" ARouter route starts H5CommonActivity with the given url,
 * and that the activity built from that intent loads exactly that url into its WebView.
 */
package com.zallalin.shop.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zallalin.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The common H5 route opens the web screen, which loads the page it is given. */
@RunWith(RobolectricTestRunner.class)
public class H5CommonActivityTest {
    @Test
    public void theH5RouteLoadsTheGivenPage() {
        // Navigating from the Application records the started intent on the Application's shadow.
        ARouter.getInstance().build("/mall/shop/h5/common").withString("url", "http://localhost/page.html")
                .navigation(RuntimeEnvironment.getApplication());
        // The intent is only recorded, not run, so it is built into an activity below.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5CommonActivity.class.getName(), next.getComponent().getClassName());

        H5CommonActivity activity = Robolectric.buildActivity(H5CommonActivity.class, next).setup().get();
        // The WebView shadow records the last url loaded, which must equal the route's url
        // argument.
        assertEquals("http://localhost/page.html",
                Shadows.shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
