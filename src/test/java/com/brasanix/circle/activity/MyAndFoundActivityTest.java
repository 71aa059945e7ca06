/*
 * Robolectric tests for the circle tab's 圈子 page (CircleFragment) and for the MyAndFoundActivity
 * it opens, run against a StandInServer shared by the class. setUp logs the user in and answers
 * the page's calls: new dynamics, one random recommended circle, two recommended masters and an
 * empty note list. circlePage hosts the fragment in a bare activity. laidOut and hasText force a
 * measure and layout so that rows bind without a real window. tapAndOpen and tapped advance the
 * clock, click, and read the intent the click started from the application's shadow. row climbs
 * from a shown text to its R.id.item ancestor.
 */
package com.brasanix.circle.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasanix.circle.R;
import com.brasanix.circle.fragment.CircleFragment;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The circle tab's 圈子 page: its row of recommended circle masters lays them out, and its my-circles
 * header and 推荐圈子's 更多 open MyAndFoundActivity on 我的 and on 发现.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAndFoundActivityTest {
    /**
     * Started once in startStandIn and reset before each test. Each test adds its own answers on
     * top of the ones setUp registers.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        AppPrefs.putBoolean("isLogin", true);
        server.ok("cmt/api/community/getJoinCommunityNewDynamicInfo", "{\"result\":{\"dynamicNum\":3,\"imgArr\":[]}}");
        server.ok("cmt/api/community/queryRandomRecommendCommunitys", "{\"result\":[{\"id\":\"21\",\"communityName\":\"瑜伽圈\"}]}");
        // Two masters, one with hadFocus "0" and one with hadFocus "1". The first test checks that
        // their names appear in this order.
        server.ok("cmt/api/communityInfo/commendList", "{\"result\":[{\"userId\":\"u-7\",\"nickName\":\"跑者阿明\",\"hadFocus\":\"0\"},"
                + "{\"userId\":\"u-8\",\"nickName\":\"营养师小王\",\"hadFocus\":\"1\"}]}");
        server.ok("cmt/api/noteEntity/queryCommunityRecommendNoteList", "{\"page\":1,\"result\":[]}");
    }

    /**
     * Builds a plain AppCompatActivity and adds a CircleFragment to its content view. commitNow
     * makes the fragment's view exist on return, which the returned RecyclerView lookup depends
     * on.
     */
    private static RecyclerView circlePage() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be applied before setup(), because setup() runs onCreate and inflation.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        CircleFragment page = CircleFragment.FragmentFactory.newInstance(true, false);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView().findViewById(R.id.recyclerView);
    }

    private static View laidOut(RecyclerView list, int id) {
        // A RecyclerView binds its rows only during layout. This measures it at an exact 1080 by
        // 1920 and lays it out before each lookup. Callers run it inside idleUntil, so each poll
        // lays out again after new data arrives.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewById(id);
    }

    private static <T extends AppCompatActivity> T tapAndOpen(View view, Class<T> type) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // The started intent is read from the application's shadow rather than from the host
        // activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // After the class check, the target screen is built from that exact intent, extras
        // included, and returned as a visible activity.
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    @Test
    public void theMastersRowLaysOutItsMasters() throws Exception {
        RecyclerView list = circlePage();
        assertTrue(idleUntil(() -> laidOut(list, R.id.moreCircleMain) != null));
        // The masters row is taken as the second child of the parent of the "more" header view.
        RecyclerView row = (RecyclerView) ((ViewGroup) list.findViewById(R.id.moreCircleMain).getParent()).getChildAt(1);
        // The wait requires the row to hold three children, while the answer lists two masters.
        // Only the first two children are checked by name.
        assertTrue(idleUntil(() -> laidOut(list, R.id.moreCircleMain) != null && row.getChildCount() == 3));
        assertEquals("跑者阿明", ((TextView) row.getChildAt(0).findViewById(R.id.main_name)).getText().toString());
        assertEquals("营养师小王", ((TextView) row.getChildAt(1).findViewById(R.id.main_name)).getText().toString());
    }

    @Test
    public void moreOpensTheFoundPageOnFoundAndTheHeaderOnMine() throws Exception {
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":5,\"categoryName\":\"运动\"}]}");
        server.ok("cmt/api/community/recommendList", "{\"page\":1,\"result\":[{\"id\":31,\"communityName\":\"推荐一圈\"},{\"id\":32,\"communityName\":\"推荐二圈\"}]}");
        server.ok("cmt/api/community/joinList", "{\"page\":1,\"result\":[{\"id\":11,\"communityName\":\"跑步圈\"},{\"id\":12,\"communityName\":\"减脂圈\"}]}");
        RecyclerView list = circlePage();
        assertTrue(idleUntil(() -> laidOut(list, R.id.moreText) != null && laidOut(list, R.id.item) != null));

        MyAndFoundActivity found = tapAndOpen(list.findViewById(R.id.moreText), MyAndFoundActivity.class);
        // The 更多 link opens MyAndFoundActivity with its pager on index 1 (发现). The found page then
        // shows the recommended circles and the category name.
        assertEquals(1, ((ViewPager) found.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(idleUntil(() -> found.findViewById(R.id.contentRoot) != null && hasText(found, "推荐二圈") && hasText(found, "运动")));

        // The my-circles header row (R.id.item) opens the same screen, but on index 0 (我的), which
        // lists the joined circles.
        MyAndFoundActivity mine = tapAndOpen(list.findViewById(R.id.item), MyAndFoundActivity.class);
        assertEquals(0, ((ViewPager) mine.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(idleUntil(() -> hasText(mine, "跑步圈") && hasText(mine, "减脂圈")));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The back button finishes the activity, which isFinishing confirms without destroying it.
        mine.findViewById(R.id.back).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void theFoundPagesTabsSwitchAndItsRowsAndTheRecommendedCirclesOpenTheirCircle() throws Exception {
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":5,\"categoryName\":\"运动\"}]}");
        server.ok("cmt/api/community/recommendList", "{\"page\":1,\"result\":[{\"id\":31,\"communityName\":\"推荐一圈\"},{\"id\":32,\"communityName\":\"推荐二圈\"}]}");
        server.ok("cmt/api/community/queryTodayHotCommunity", "{\"page\":1,\"result\":[{\"id\":41,\"communityName\":\"热门一圈\"},{\"id\":42,\"communityName\":\"热门二圈\"}]}");
        RecyclerView list = circlePage();
        assertTrue(idleUntil(() -> laidOut(list, R.id.moreText) != null && row(list, "瑜伽圈") != null));
        // Tapping the random recommended circle's row starts CircleDetailsActivity. Its circle_id
        // extra is "21", taken from the answer's id.
        assertEquals("21", tapped(row(list, "瑜伽圈"), CircleDetailsActivity.class).getStringExtra("circle_id"));

        MyAndFoundActivity found = tapAndOpen(list.findViewById(R.id.moreText), MyAndFoundActivity.class);
        assertTrue(idleUntil(() -> hasText(found, "推荐二圈") && hasText(found, "热门")));
        View root = found.getWindow().getDecorView();
        // Tapping the 热门 tab passes null, so tapped checks no started class. The tap only switches
        // the list to today's hot circles, and 热门二圈 then shows.
        tapped(row(root, "热门"), null);
        assertTrue(idleUntil(() -> hasText(found, "热门二圈")));
        // The hot circle's row opens CircleDetailsActivity with circle_id "42", its id from the
        // queryTodayHotCommunity answer.
        assertEquals("42", tapped(row(root, "热门二圈"), CircleDetailsActivity.class).getStringExtra("circle_id"));
    }

    /** The row (R.id.item) that holds a shown text under root. */
    private static View row(View root, String text) {
        // Collects every view whose text contains the given text, walks up from each one to its
        // first ancestor with id R.id.item, and returns the first such ancestor found. A match
        // with no such ancestor is skipped, and null is returned when no match has one.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            while (view != null && view.getId() != R.id.item) view = (View) view.getParent();
            if (view != null) return view;
        }
        return null;
    }

    /** Taps view and returns the Intent that it started, which opens type (null: none may start). */
    private static Intent tapped(View view, Class<?> type) {
        // next can be null when type is null, because nothing needs to have started.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (type != null) assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static boolean hasText(AppCompatActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The whole window is measured and laid out at 1080 by 1920 so that pages and lists bind
        // their text. Only views that are currently shown count, so text sitting on a hidden pager
        // page does not make this true.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) if (view.isShown()) return true;
        return false;
    }
}
