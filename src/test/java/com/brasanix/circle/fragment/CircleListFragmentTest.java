/*
 * Robolectric tests of the circle list fragments: the joined and created tabs of
 * AllCircleActivity, and CircleSearchListFragment hosted alone in an AppCompatActivity. Each test
 * answers the paths it needs on StandInServer and waits for rows or for request counts. It then
 * checks the quit confirmation and its posted body, the page counter kept by each tab, a next
 * search page without results, or the search rows. rowNamed is package-visible and finds a row by
 * its name view after forcing layout. The server is started once and reset before each test, with
 * the stored user id set to u-1.
 */
package com.brasanix.circle.fragment;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanix.circle.R;
import com.brasanix.circle.activity.AllCircleActivity;
import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.tools.prefs.AppPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** My circles (where a circle is quit) and the circle search results: both lists show their rows. */
@RunWith(RobolectricTestRunner.class)
public class CircleListFragmentTest {
    /**
     * Two circles, ids 11 and 12; it answers both my-circles lists and the search, and the quit
     * test expects id 11, the first row, to be posted.
     */
    private static final String CIRCLES = "{\"page\":1,\"result\":[{\"id\":11,\"communityName\":\"跑步圈\",\"communityMemberNowNum\":\"9\"},"
            + "{\"id\":12,\"communityName\":\"减脂圈\",\"communityMemberNowNum\":\"8\"}]}";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        AppPrefs.putString("userID", "u-1");
    }

    /**
     * Returns null for a null list so it can be polled before a fragment's view exists. Otherwise
     * it lays the list out at 1080x1920 and returns the first child whose name view equals name,
     * or null. Each child row is expected to carry a name view.
     */
    static View rowNamed(RecyclerView list, String name) {
        if (list == null) return null;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            if (name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void myCirclesShowTheirRowsAndQuittingOnePostsIt() throws Exception {
        server.ok("cmt/api/community/createList", CIRCLES);
        server.ok("cmt/api/community/joinList", CIRCLES);
        server.ok("cmt/api/community/quitCommunity", "{\"result\":\"1\"}");
        // visible() attaches the activity's window, so the ViewPager and its tab fragments create
        // their views.
        AllCircleActivity activity = Robolectric.buildActivity(AllCircleActivity.class).setup().visible().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the tab composable is the tab selected on the ViewPager just above; the test
        // treats it as the joined list.
        Fragment joined = activity.getTabComposable().getItem(1);
        // Waits until the fragment has a view and a bound 减脂圈 row; the 跑步圈 row is then taken from
        // the same list.
        assertTrue(idleUntil(() -> joined.getView() != null && rowNamed(joined.getView().findViewById(R.id.listRecyclerView), "减脂圈") != null));
        RecyclerView list = joined.getView().findViewById(R.id.listRecyclerView);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Clicking exit on the 跑步圈 row, id 11, must bring up a confirmation before anything is
        // posted.
        rowNamed(list, "跑步圈").findViewById(R.id.exit).performClick();
        // Unlike the circle page's tip, this prompt is looked up in the fragment's child fragment
        // manager.
        assertTrue(idleUntil(() -> joined.getChildFragmentManager().findFragmentByTag("TDialog") != null));
        TDialog prompt = (TDialog) joined.getChildFragmentManager().findFragmentByTag("TDialog");
        assertTrue(idleUntil(() -> prompt.getDialog() != null && prompt.getDialog().isShowing()));
        prompt.getDialog().findViewById(R.id.confirm).performClick();
        // Exactly one quitCommunity request after confirming; a second would mean the click or the
        // confirm posted twice.
        assertTrue(idleUntil(() -> server.requests("cmt/api/community/quitCommunity").size() == 1));
        // The body carries the clicked row's id as the string 11, not the other circle's id.
        assertEquals("11", server.requests("cmt/api/community/quitCommunity").getJSONObject(0).getJSONObject("body").getString("communityId"));
    }

    @Test
    public void eachTabOfMyCirclesLoadsItsOwnNextPage() throws Exception {
        // A page of ten circles, ids 0 to 9 named 圈0 to 圈9, from which both tabs are expected to
        // load a next page.
        StringBuilder ten = new StringBuilder("{\"page\":1,\"result\":[");
        for (int i = 0; i < 10; i++) ten.append(i > 0 ? "," : "").append("{\"id\":").append(i).append(",\"communityName\":\"圈").append(i).append("\"}");
        // Both paths return the same ten items for every page, so after one next page a list holds
        // 20.
        server.ok("cmt/api/community/createList", ten + "]}");
        server.ok("cmt/api/community/joinList", ten + "]}");
        AllCircleActivity activity = Robolectric.buildActivity(AllCircleActivity.class).setup().visible().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The joined tab's first request must be in before its load-more is checked.
        assertTrue(idleUntil(() -> server.requests("cmt/api/community/joinList").size() == 1));
        SmartRefreshLayout joined = activity.getTabComposable().getItem(1).getView().findViewById(R.id.swipeRefreshView);
        // Either a load is already running or autoLoadMore starts one; autoLoadMore returns
        // whether it started a load.
        assertTrue(idleUntil(() -> joined.isLoading() || joined.autoLoadMore()));
        RecyclerView joinedList = activity.getTabComposable().getItem(1).getView().findViewById(R.id.listRecyclerView);
        // 20 items: the first ten plus a second page answered with the same ten.
        assertTrue(idleUntil(() -> joinedList.getAdapter().getItemCount() == 20));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(0);
        // After switching to tab 0, that tab's own refresh layout is asked to load more.
        SmartRefreshLayout created = activity.getTabComposable().getItem(0).getView().findViewById(R.id.swipeRefreshView);
        assertTrue(idleUntil(() -> created.isLoading() || created.autoLoadMore()));
        // Two createList requests: the first page and one load-more.
        assertTrue(idleUntil(() -> server.requests("cmt/api/community/createList").size() == 2));
        // The second createList query asks page 2, so the created tab counts pages apart from the
        // joined tab, which had loaded its own second page before.
        assertEquals("2", server.requests("cmt/api/community/createList").getJSONObject(1).getJSONObject("query").getString("page"));
    }

    @Test
    public void aNextSearchPageWithoutResultsKeepsTheShownCircles() throws Exception {
        String path = "sar/api/solr/search/community/info/list";
        StringBuilder ten = new StringBuilder("{\"page\":1,\"result\":[");
        for (int i = 0; i < 10; i++) ten.append(i > 0 ? "," : "").append("{\"id\":").append(i).append(",\"communityName\":\"圈").append(i).append("\"}");
        server.ok(path, ten + "]}");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        CircleSearchListFragment results = CircleSearchListFragment.Companion.newInstance(false, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, results).commitNow();
        // The search is started only by these two calls; adding the fragment alone is not relied
        // on to load anything.
        results.prepareData();
        results.setTitleText("圈");
        RecyclerView list = results.getView().findViewById(R.id.listRecyclerView);
        // All ten circles of the first page are shown before the empty page is answered.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 10));

        // The next answer has page 2 and a total but no result array, and replaces the ten-item
        // answer for later requests.
        server.ok(path, "{\"page\":2,\"total\":10}");
        SmartRefreshLayout more = results.getView().findViewById(R.id.swipeRefreshView);
        // Load-more is on after the first page, so the switch-off checked below is a change caused
        // by the empty page.
        assertTrue(more.isEnableLoadMore());
        List<Throwable> crashes = new ArrayList<>();
        // Rx errors that reach no subscriber go to this handler, so a failure while handling the
        // empty page is collected and checked below instead of being lost.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Calls the load-more callback directly rather than scrolling the list.
            results.onLoadMore(more);
            // Load-more switched off marks the end of the results.
            assertTrue(idleUntil(() -> !more.isEnableLoadMore()));
        } finally {
            // Reset in finally so the handler does not stay installed for other tests, even when
            // the wait fails.
            RxJavaPlugins.reset();
        }
        // No undeliverable error was raised while the empty page was handled.
        assertEquals("[]", crashes.toString());
        // The ten shown circles stay; the empty page added and removed nothing.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void circleSearchResultsShow() throws Exception {
        server.ok("sar/api/solr/search/community/info/list", CIRCLES);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        CircleSearchListFragment results = CircleSearchListFragment.Companion.newInstance(false, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, results).commitNow();
        results.prepareData();
        results.setTitleText("圈");
        // rowNamed returns null while the view or the row is missing, so this can be polled from
        // the start.
        assertTrue(idleUntil(() -> rowNamed(results.getView().findViewById(R.id.listRecyclerView), "减脂圈") != null));
    }
}
