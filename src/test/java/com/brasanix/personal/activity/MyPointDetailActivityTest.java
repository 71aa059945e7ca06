/*
 * Checks the points-flow list screen against replies set on a shared server. The tests cover how a
 * day's group expands into list rows, the page size of the first request, the empty view, and how
 * paging resumes after an empty page. Each test resets the server and sets the flow reply before
 * building the activity, because the first request goes out during setup.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Points details: the first page asks for 20 entries and shows each day with its entries; none shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class MyPointDetailActivityTest {
    private static final String FLOW = "psm/api/flow/select/point/flow";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void eachDayIsShownWithItsEntries() throws Exception {
        server.reset();
        // One day with two entries, so the list is expected to hold 3 rows: one for the day plus
        // one for each entry.
        server.ok(FLOW, "{\"result\":[{\"timeView\":\"今天\",\"flow\":[{\"actionName\":\"签到\",\"points\":5,\"addOrReduce\":1},"
                + "{\"actionName\":\"抽奖\",\"points\":10,\"addOrReduce\":0}]}]}");
        MyPointDetailActivity activity = Robolectric.buildActivity(MyPointDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        // This wait gives up after 20 seconds without failing, so the assertion below is what
        // reports a list that never filled.
        PointRankActivityTest.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        // The first recorded request body must ask for 20 entries.
        assertEquals(20, server.requests(FLOW).getJSONObject(0).getJSONObject("body").getIntValue("limit"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void noEntriesShowTheEmptyView() throws Exception {
        server.reset();
        server.ok(FLOW, "{\"result\":[]}");
        MyPointDetailActivity activity = Robolectric.buildActivity(MyPointDetailActivity.class).setup().get();
        View empty = activity.findViewById(R.id.tv_empty);
        PointRankActivityTest.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void afterAnEmptyLaterPageARefreshLetsMorePagesLoadAgain() throws Exception {
        server.reset();
        String day = "{\"result\":[{\"timeView\":\"今天\",\"flow\":[{\"actionName\":\"签到\",\"points\":5,\"addOrReduce\":1}]}]}";
        server.ok(FLOW, day);
        MyPointDetailActivity activity = Robolectric.buildActivity(MyPointDetailActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        // Waiting for RefreshState.None as well as the request count makes sure the layout is idle
        // before the next trigger, so loads never overlap.
        VipCenterActivityTest.idleUntil(() -> server.requests(FLOW).size() == 1 && refresh.getState() == RefreshState.None);
        // The second page comes back empty, which the next steps expect to stop further paging
        // until a refresh.
        server.ok(FLOW, "{\"result\":[]}");
        refresh.autoLoadMore();
        VipCenterActivityTest.idleUntil(() -> server.requests(FLOW).size() == 2 && refresh.getState() == RefreshState.None);
        server.ok(FLOW, day);
        // A refresh that returns data again is expected to start paging over from the first page.
        refresh.autoRefresh();
        VipCenterActivityTest.idleUntil(() -> server.requests(FLOW).size() == 3 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        VipCenterActivityTest.idleUntil(() -> server.requests(FLOW).size() == 4);
        assertEquals(4, server.requests(FLOW).size());
        // The fourth request shows that load-more works again after the refresh and asks for page
        // 2, the page after the refreshed first one.
        assertEquals(2, server.requests(FLOW).getJSONObject(3).getJSONObject("body").getIntValue("page"));
    }
}
