/*
 * Checks the followed users and followed questions screen under Robolectric against a local server
 * that replies per API path and records requests. The paging test selects the pager's second page,
 * finds the question fragment and waits for a first reply of ten items. It then swaps the reply to
 * two more items and calls onLoadMore directly: the list must grow to twelve and the last request
 * must ask for page 2. The users test takes the pager's first fragment and waits for its one
 * followed user.
 */
package com.brasanix.question_answer.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.brasanix.question_answer.R;
import com.brasanix.question_answer.fragment.MyFocusQuestionAnswerFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * The followed users and questions: the users tab lists the followed users; the questions' first
 * page comes from the backend stand-in and loading more asks for the next page and adds it below.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFocusTest {
    /**
     * Paths for the followed questions and the followed users.
     */
    private static final String LIST = "cmt/api/attention/list";
    private static final String USERS = "cmt/api/userFollowRelation/queryPersonFollowList";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen was not answered");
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
     * Builds a result array of count items with ids first to first+count-1 and titles "Question
     * <id>"; for example page(11, 2) gives ids 11 and 12. The comma is skipped before the first
     * item by checking whether the builder is still empty.
     */
    private static String page(int first, int count) {
        StringBuilder items = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            items.append(items.length() == 0 ? "" : ",").append("{\"id\":").append(i)
                    .append(",\"articleTitle\":\"Question ").append(i).append("\",\"media\":[]}");
        }
        return "{\"result\":[" + items + "]}";
    }

    @Test
    public void loadingMoreAsksForPageTwoAndAddsItBelow() {
        server.reset();
        // Ten items for the first page of followed questions.
        server.ok(LIST, page(1, 10));
        MyFocusActivity activity = Robolectric.buildActivity(MyFocusActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPage)).setCurrentItem(1);
        // Once the pager is on page 1, the loop takes the first MyFocusQuestionAnswerFragment that
        // has a view.
        MyFocusQuestionAnswerFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFocusQuestionAnswerFragment && f.getView() != null) {
                fragment = (MyFocusQuestionAnswerFragment) f;
                break;
            }
        }
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 10);

        // Later requests to the same path get this two-item reply, ids 11 and 12.
        server.ok(LIST, page(11, 2));
        // Load more is triggered by calling onLoadMore on the fragment with its refresh layout,
        // with no scroll gesture.
        fragment.onLoadMore((SmartRefreshLayout) fragment.getView().findViewById(R.id.smartRefreshLayout));
        // Twelve means the new items were appended after the first ten rather than replacing them.
        await(() -> list.getAdapter().getItemCount() == 12);
        JSONArray sent = server.requests(LIST);
        // The last recorded request is the load-more one, and it must ask for page 2.
        assertEquals("2", sent.getJSONObject(sent.size() - 1).getJSONObject("query").getString("page"));
    }

    @Test
    public void theUsersTabListsTheFollowedUsers() {
        server.reset();
        server.ok(USERS, "{\"result\":[{\"userId\":\"u1\",\"userName\":\"Ann\"}]}");
        MyFocusActivity activity = Robolectric.buildActivity(MyFocusActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPage);
        Fragment users = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The users fragment's list id comes from the personal module's R class, not this
        // module's.
        RecyclerView list = users.getView().findViewById(com.brasanix.personal.R.id.base_recycler);

        // The single followed user in the reply must produce the only row; the wait itself is the
        // check.
        await(() -> list.getAdapter().getItemCount() == 1);
    }
}
