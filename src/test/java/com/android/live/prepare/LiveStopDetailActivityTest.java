/*
 * Opens the finished-show figures through the ARouter route with a liveId and builds the screen
 * from the intent that navigation started. It checks the request the screen sends and the two
 * grids it fills from the DETAIL reply. A failed reply leaves the live grid without an adapter.
 */
package com.android.live.prepare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.R;
import com.zallalin.mitao.network.standin.StandInServer;

import com.alibaba.fastjson.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The figures of a finished live show (route /live/show/more), loaded from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStopDetailActivityTest {
    private static final String DETAIL = "cmt/api/liveShowInfo/end/data/detail/get";
    /**
     * A single server serves the whole class and is started once; setUp resets it before each test
     * because the static instance outlives any single test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Going through the route rather than building the intent by hand makes the check cover how
     * liveId is carried; Robolectric records the started intent, and the screen is built from that
     * intent.
     */
    private LiveStopDetailActivity open(String liveId) {
        ARouter.getInstance().build("/live/show/more").withString("liveId", liveId)
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route opens a screen", intent);
        LiveStopDetailActivity activity = Robolectric.buildActivity(LiveStopDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Lays the grid out at a fixed size first, because view holders exist only after a layout
     * pass; position picks the cell and id picks its TextView.
     */
    private static String cell(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheShowsFiguresForItsId() {
        // liveDuration is read as milliseconds: 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s,
        // and it is shown as 01:02:05.
        server.ok(DETAIL, "{\"result\": {\"liveDuration\": 3725000, \"watchTimes\": \"88\","
                + " \"recordingLiveTotal\": \"12\"}}");

        LiveStopDetailActivity activity = open("31");

        JSONArray sent = server.requests(DETAIL);
        assertEquals(1, sent.size());
        // The id is sent as the liveshowId query parameter, as the same string that was given to
        // the route.
        assertEquals("31", sent.getJSONObject(0).getJSONObject("query").getString("liveshowId"));
        RecyclerView live = activity.findViewById(R.id.rlLive);
        // With this reply the live grid has 13 cells, although the reply gives only three fields;
        // position 0 holds the duration and position 1 the watch count.
        assertEquals(13, live.getAdapter().getItemCount());
        assertEquals("01:02:05", cell(live, 0, R.id.tvValue));
        assertEquals("直播时长", cell(live, 0, R.id.tvKey));
        assertEquals("88", cell(live, 1, R.id.tvValue));
        RecyclerView playBack = activity.findViewById(R.id.rlplayBack);
        // recordingLiveTotal fills the first cell of the separate playback grid.
        assertEquals("12", cell(playBack, 0, R.id.tvValue));
    }

    @Test
    public void aFailedLoadLeavesTheGridsEmpty() {
        // Error code 50000 with a message is the failure case for the same path.
        server.error(DETAIL, "50000", "no such show");

        LiveStopDetailActivity activity = open("32");

        // After the error the grid has no adapter at all, rather than an adapter with no items.
        assertNull(((RecyclerView) activity.findViewById(R.id.rlLive)).getAdapter());
    }
}
