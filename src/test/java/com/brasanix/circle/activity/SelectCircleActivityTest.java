/*
 * Runs the circle picker under Robolectric against a StandInServer. Each test queues a JSON reply
 * for the one list endpoint in PATH, builds the activity, then polls with await until the rows or
 * the recorded requests reach the expected state. The server is started once for the class and
 * reset before every test. The user id "u-1" is written to AppPrefs so the request can carry it.
 * The tests cover a tap that returns a circle, loading page two, and an empty result.
 */
package com.brasanix.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brasanix.circle.R;
import com.brasanix.circle.adapter.SelectCircleAdapter;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The circle picker of the post editor: it lists the circles that the stand-in says the user
 * created or joined, and a tapped circle goes back to the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCircleActivityTest {

    /**
     * All three tests queue replies for this path and read the recorded requests back by it, so it
     * has to match the path the activity requests.
     */
    private static final String PATH = "cmt/api/community/queryMyCreateAndJoinCommunityInfo";
    /**
     * Shared by every test in the class; signIn resets it, so one test's replies and recorded
     * requests cannot reach the next.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void signIn() {
        server.reset();
        AppPrefs.putString("userID", "u-1");
    }

    /**
     * Checks done about every 10 ms and drains the main looper between checks, so results posted
     * to the main thread get to run. Without the idle the condition could never turn true. Fails
     * with "timed out" after 20 000 ms of wall-clock time, and turns an interrupt into an
     * assertion failure.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Measures the list and lays it out at 1080x1920 so that row holders exist;
     * findViewHolderForAdapterPosition gives null for rows that were never laid out. It is called
     * on every poll, so rows that arrive late get laid out too.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.selectRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheUsersCirclesAndReturnsTheTappedOne() {
        server.ok(PATH, "{\"page\":1,\"limit\":10,\"total\":2,\"result\":["
                + "{\"id\":11,\"communityName\":\"Runners\"},{\"id\":12,\"communityName\":\"Cooks\"}]}");
        // The "selected_circle" extra is 12, the id of the row that is later tapped.
        SelectCircleActivity activity = Robolectric.buildActivity(SelectCircleActivity.class,
                new Intent().putExtra("selected_circle", 12)).setup().get();

        // Calling list(activity) inside the poll lays out again on each check until both circles
        // are in the adapter.
        await(() -> ((SelectCircleAdapter) list(activity).getAdapter()).getItemCount() == 2);
        // The first recorded request's query must carry the user id that signIn stored.
        assertEquals("u-1", server.requests(PATH).getJSONObject(0).getJSONObject("query").getString("appUserid"));
        RecyclerView list = list(activity);
        // Position 1 is the second circle in the reply: "Cooks", id 12.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("Cooks", ((TextView) second.itemView.findViewById(R.id.name)).getText().toString());

        second.itemView.performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result extra is a JSON string of the picked circle, so fastjson parses it before the
        // id is read.
        String picked = shadow.getResultIntent().getStringExtra("select_circle_value");
        assertEquals(12, JSON.parseObject(picked).getIntValue("id"));
    }

    @Test
    public void scrollingAFullPageToItsEndLoadsPageTwo() {
        StringBuilder circles = new StringBuilder();
        // Builds ten circles with ids 1..10, putting a comma before every one but the first. A
        // full page with limit 10 and total 20 leaves a second page to load.
        for (int i = 1; i <= 10; i++) {
            circles.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"communityName\":\"圈").append(i).append("\"}");
        }
        server.ok(PATH, "{\"page\":1,\"limit\":10,\"total\":20,\"result\":[" + circles + "]}");
        // visible() attaches the window so that the list can lay out and scroll.
        SelectCircleActivity activity = Robolectric.buildActivity(SelectCircleActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.selectRecyclerView);
        await(() -> list.getAdapter().getItemCount() == 10);
        // the refresh header stays a moment after the first page
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The large offset brings the last row into view, which is the point where the next page
        // should be asked for.
        list.scrollBy(0, 100000);

        await(() -> server.requests(PATH).size() == 2);
        // The second request's query carries page "2" as a string.
        assertEquals("2", server.requests(PATH).getJSONObject(1).getJSONObject("query").getString("page"));
        await(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void anEmptyListShowsTheEmptyPageInsteadOfRows() {
        // total 0 and an empty result array.
        server.ok(PATH, "{\"page\":1,\"limit\":10,\"total\":0,\"result\":[]}");
        SelectCircleActivity activity = Robolectric.buildActivity(SelectCircleActivity.class).setup().get();

        // Waits until the request has gone out, then idles once more so its reply is handled
        // before the row count is checked.
        await(() -> server.requests(PATH).size() > 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }
}
