/*
 * Checks that the points-exchange route starts the exchange screen, and that the screen loads a
 * web page for the signed-in user. The user id comes from the userID preference. It must appear as
 * userId right after the exchange path and as relationBizId, each bounded by separators so that
 * only the exact id matches.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.personal.R;
import com.brasanix.tools.prefs.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Points exchange: the route opens the exchange page for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ChangePointsActivityTest {
    @Test
    public void theRouteOpensTheExchangePageForTheUser() {
        AppPrefs.putString("userID", "u42");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Navigating from a plain activity records the start, so the intent can be read back and
        // used to build the screen.
        ARouter.getInstance().build("/center/change/point").navigation(from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(ChangePointsActivity.class.getName(), next.getComponent().getClassName());

        ChangePointsActivity activity = Robolectric.buildActivity(ChangePointsActivity.class, next).setup().get();
        String url = Shadows.shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("exchange?userId=u42&"));
        assertTrue(url, url.contains("&relationBizId=u42&"));
    }
}
