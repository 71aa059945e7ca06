package com.brasanix.personal.activity;

import static com.brasanix.personal.activity.CommentDetailActivityTest.idleUntil;
import static com.brasanix.personal.activity.CommentDetailActivityTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Invitations: the route opens the ranking from the server; the record tab loads my invitations. */
@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {
    /**
     * Ranking endpoint; its result rows follow the list's header row.
     */
    private static final String TOP = "use/api/user/invite/top";
    /**
     * Rules endpoint; the points of its first rule appear in the header's tv_point.
     */
    private static final String RULES = "psm/api/actionRule/list";
    /**
     * My invitation records, requested by page with a limit.
     */
    private static final String MINE = "use/api/user/invite/list";
    /**
     * Started once for all tests and reset before each one.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void data() {
        server.reset();
        // Every request body is expected to carry this token.
        AppPrefs.putString("token", "t1");
        server.ok(TOP, "{\"result\":[{\"nickName\":\"Hal\",\"inviteTotal\":12,\"pointTotal\":600},{\"nickName\":\"Ivy\",\"inviteTotal\":3,\"pointTotal\":150}]}");
        server.ok(RULES, "{\"result\":[{\"points\":50}]}");
        server.ok(MINE, "{\"result\":[{\"nickName\":\"Jo\",\"point\":\"50\",\"createTime\":\"2026-02-01\",\"phone\":\"138****0000\"}]}");
    }

    @Test
    public void theRouteShowsTheRankingAndTheRecordTabLoadsMyInvitations() throws Exception {
        // A bare Activity serves as the navigation source. Robolectric records the intent it
        // starts instead of launching it, so the route's target can be read back.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/center/invitation").navigation(from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(InvitationActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the routed intent, so any extras the route adds reach it.
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        TextView points = activity.getHeadView().findViewById(R.id.tv_point);
        // the header row and two ranked users
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3 && points.length() > 0));
        // 50 is the points value of the first rule in the rules answer.
        assertEquals("50", points.getText().toString());
        // sent returns the body of the request recorded for the endpoint, and the token comes from
        // the stored preference.
        assertEquals("t1", sent(server, TOP).getString("token"));

        // Advances the main looper by 600 ms, so main-thread work delayed within that span runs
        // before the tab is clicked.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.getHeadView().findViewById(R.id.my_layout).performClick();
        // Tab 2 is the record tab, reached through the header's my_layout.
        assertEquals(2, activity.getRankTab());
        // Header plus the single record in the MINE answer gives 2 items.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 2));
        JSONObject asked = sent(server, MINE);
        // The first request asks for page 1 with a limit of 10.
        assertEquals(1, asked.getIntValue("page"));
        assertEquals(10, asked.getIntValue("limit"));
        assertEquals("t1", asked.getString("token"));
    }

    @Test
    public void aRankingWithoutAResultStillClosesTheProgressDialog() throws Exception {
        // A ranking answer whose result is null. The test expects the header points still to fill
        // and the progress dialog to be dismissed.
        server.ok(TOP, "{\"result\":null}");
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        TextView points = activity.getHeadView().findViewById(R.id.tv_point);
        assertTrue(idleUntil(() -> server.requests(TOP).size() == 1 && points.length() > 0));
        assertTrue(idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void aFullRecordPageLetsTheListLoadTheNextPages() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Ten records fill one page at limit 10; the test relies on a full page so the list keeps
        // loading more.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"nickName\":\"U").append(i).append("\",\"point\":\"50\",\"createTime\":\"2026-02-01\",\"phone\":\"138****0000\"}");
        }
        server.ok(MINE, "{\"result\":[" + rows + "]}");
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        SmartRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        // Header plus the two ranked users from the default ranking answer.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.getHeadView().findViewById(R.id.my_layout).performClick();
        // Header plus the 10 records of page 1.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 11));

        // what scrolling the record list to its end asks of the layout
        refresh.autoLoadMore();
        // The server answers every page with the same 10 rows, so each load adds 10 items: 11
        // becomes 21, then 31.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 21));
        refresh.autoLoadMore();
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 31));
        // Three requests, for pages 1, 2 and 3 in order, one per load.
        assertEquals(3, server.requests(MINE).size());
        assertEquals(2, server.requests(MINE).getJSONObject(1).getJSONObject("body").getIntValue("page"));
        assertEquals(3, server.requests(MINE).getJSONObject(2).getJSONObject("body").getIntValue("page"));
    }
}
