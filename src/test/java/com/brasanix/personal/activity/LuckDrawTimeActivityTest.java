/*
 * Checks that a user who already has a health report is not offered the health task as a way to
 * earn draws, and that the sign-in entry opens SignInActivity.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Ways to earn draws: a user with a health report is not offered one; signing in is. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawTimeActivityTest {
    private static final String REPORT = "api/fx/health/query/userReport.json";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void aUserWithAReportIsOfferedSigningIn() throws Exception {
        server.reset();
        // One report in the result is enough to mark the user as having one.
        server.ok(REPORT, "{\"result\":[{\"id\":1}]}");
        LuckDrawTimeActivity activity = Robolectric.buildActivity(LuckDrawTimeActivity.class).setup().get();
        View health = activity.findViewById(R.id.health_layout);
        // The helper's result is ignored here, so the assertEquals below is what actually checks
        // that the panel is gone.
        PointRankActivityTest.idleUntil(() -> health.getVisibility() == View.GONE);
        assertEquals(View.GONE, health.getVisibility());

        // Robolectric records the intent started by the click, and the test checks its target
        // class.
        activity.findViewById(R.id.tv_sign).performClick();
        assertEquals(SignInActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
