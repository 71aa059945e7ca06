/*
 * Checks that MyCareLiveFragment and MyFocusPersonFragment ask for a failed next page again with
 * the same page number. pagesAfterAFailedNextPage drives one fragment through three loads: a good
 * first page, a failing second load and a good retry. It then joins the page query values of the
 * three recorded requests, so pages 1, 2 and 2 read as "122". The two tests differ only in
 * fragment, path, row fields and whether the error envelope has an errMsg.
 */
package com.brasanix.personal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.brasanix.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** The followed users and followed anchors lists: a failed next page can be asked for again. */
@RunWith(RobolectricTestRunner.class)
public class FollowListPagingTest {
    private static final String USERS = "cmt/api/userFollowRelation/queryPersonFollowList";
    private static final String ANCHORS = "cmt/api/userFollowRelation/queryCareAnchor";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void clean() {
        server.reset();
    }

    /**
     * Unlike the helpers in the other test classes, this one runs delayed UI tasks as well as due
     * ones between checks. It polls for up to 20 seconds with 10 ms sleeps.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the refresh layout rather than the fragment, because the tests drive paging through
     * autoLoadMore.
     */
    private static SmartRefreshLayout open(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.swipe_refresh);
    }

    /** Loads page 1, fails page 2 with errorEnvelope, then loads more again: the pages asked for. */
    private static String pagesAfterAFailedNextPage(Fragment fragment, String path, String row, String errorEnvelope)
            throws InterruptedException {
        // The first answer holds one row, and the same row text is served again for the retry.
        server.ok(path, "{\"result\":[" + row + "]}");
        SmartRefreshLayout layout = open(fragment);
        // Waits for the first request and for the layout to settle at None before loading more, so
        // the next request is a load-more and not part of the first load.
        await(() -> server.requests(path).size() == 1 && layout.getState() == RefreshState.None);
        // put serves errorEnvelope as given for this path, not wrapped as a result.
        server.put(path, errorEnvelope);
        layout.autoLoadMore();
        // Waiting for None again makes sure the failure has been handled before the retry starts.
        await(() -> server.requests(path).size() == 2 && layout.getState() == RefreshState.None);
        server.ok(path, "{\"result\":[" + row + "]}");
        layout.autoLoadMore();
        // Only the count is awaited here, since the third request's page is what the result
        // reports.
        await(() -> server.requests(path).size() == 3);
        StringBuilder pages = new StringBuilder();
        // Reads the page query of the three requests in order. Page 1, the failed page 2 and the
        // retried page 2 give "122"; a retry that moved on would give "123".
        for (int i = 0; i < 3; i++) {
            pages.append(server.requests(path).getJSONObject(i).getJSONObject("query").getString("page"));
        }
        return pages.toString();
    }

    @Test
    public void afterAFailedNextPageOfAnchorsTheSamePageIsAskedForAgain() throws Exception {
        // The anchor rows are keyed by starUserid, and the envelope carries code 50000 with an
        // errMsg.
        assertEquals("122", pagesAfterAFailedNextPage(new MyCareLiveFragment(), ANCHORS,
                "{\"starUserid\":\"s1\",\"nickName\":\"Ann\"}", "{\"tag\":1,\"code\":\"50000\",\"errMsg\":\"网络错误\"}"));
    }

    /** An error envelope without errMsg fails the call with an exception that has no message. */
    @Test
    public void afterAFailedNextPageOfUsersWithNoMessageTheSamePageIsAskedForAgain() throws Exception {
        // The same flow for followed users, with an envelope that has no errMsg.
        assertEquals("122", pagesAfterAFailedNextPage(new MyFocusPersonFragment(), USERS,
                "{\"userId\":\"u1\",\"nickName\":\"Ann\"}", "{\"tag\":1,\"code\":\"50000\"}"));
    }
}
