/*
 * Tests the points ranking screen with a week list of four users and a month list of one, both set
 * fresh before each test. The top three entries of a list go to the podium views and any further
 * entries into the RecyclerView. So the week shows A, B and C on the podium and one row below. The
 * month list is only requested after its tab is tapped.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.brasanix.tools.util.ClickThrottle;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Points ranking: the week list fills the podium and the rows; the month tab loads the month list. */
@RunWith(RobolectricTestRunner.class)
public class PointRankActivityTest {
    private static final String WEEK = "psm/api/flow/select/week/rank/list";
    private static final String MONTH = "psm/api/flow/select/month/rank/list";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void data() {
        server.reset();
        server.ok(WEEK, "{\"result\":[" + rank("A", 90) + "," + rank("B", 80) + "," + rank("C", 70) + "," + rank("D", 60) + "]}");
        server.ok(MONTH, "{\"result\":[" + rank("M", 900) + "]}");
    }

    private static String rank(String name, int points) {
        // Each entry's userId is the name with u in front of it.
        return "{\"userId\":\"u" + name + "\",\"nickName\":\"" + name + "\",\"points\":" + points + "}";
    }

    /**
     * Shared polling helper: each round idles the main looper and sleeps 10 ms so asynchronous
     * replies can post back, for at most 20 seconds. It returns quietly on timeout, so callers
     * make their assertions afterwards.
     */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static String text(PointRankActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theWeekListFillsThePodiumAndTheMonthTabLoadsTheMonthList() throws Exception {
        PointRankActivity activity = Robolectric.buildActivity(PointRankActivity.class).setup().get();
        idleUntil(() -> text(activity, R.id.tv_first_name).length() > 0);
        assertEquals("A", text(activity, R.id.tv_first_name));
        assertEquals("80", text(activity, R.id.tv_second_points));
        assertEquals("C", text(activity, R.id.tv_third_name));
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        // The month list must not be fetched until its tab is chosen.
        assertEquals(0, server.requests(MONTH).size());

        ClickThrottle.allowClick(); // taps closer than 500 ms are dropped app-wide
        // Moves the clock past the throttle window so the tab tap is not dropped.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.tv_month_rank).performClick();
        idleUntil(() -> "M".equals(text(activity, R.id.tv_first_name)));
        assertEquals(1, server.requests(MONTH).size());
        assertEquals("900", text(activity, R.id.tv_first_points));
        assertEquals(2, activity.getSelectedTab());
        // The single month entry fills only the first podium place, leaving no rows.
        assertTrue(list.getAdapter().getItemCount() == 0);
    }
}
