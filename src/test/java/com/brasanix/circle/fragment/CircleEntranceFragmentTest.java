/*
 * Builds the main screen's circle tab with openTab and checks what its pages show from
 * StandInServer replies queued before the tab opens. setUp swaps RxJava's io scheduler and
 * RxAndroid's main-thread scheduler for trampoline, and tearDown resets both. Child pages are
 * found by walking fragment managers: PostRecommendedFragment under the tab, and
 * PostRecommendedItemFragment under that. The helpers shown and tapped lay out the window, find
 * views by text, and tap with the clock moved on so the started intent can be read.
 */
package com.brasanix.circle.fragment;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasanix.circle.R;
import com.brasanix.circle.activity.CircleDetailsActivity;
import com.brasanix.circle.bean.SavePostBean;
import com.brasanix.circle.bean.SavePostEvent;
import com.brasanix.customviews.ControlViewPager;
import com.brasanix.customviews.video.VideoPlayActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The main screen's circle tab: it opens on its middle page (推荐) of three, and that page shows the
 * recommended topics and the posts that the backend stand-in gives; a post's video plays when tapped,
 * and a post just released shows on 关注 with its circle line.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleEntranceFragmentTest {
    private static final String TOPICS = "cmt/api/topicInfo/getRecommemdTopic";
    private static final String POSTS = "cmt/api/noteEntity/getHomeNoteList";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        // With trampoline, Rx work runs at once on the calling thread, so replies are handled by
        // the time openTab's single looper idle returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The circle tab in a host screen of the app's theme, after its first requests. */
    private static CircleEntranceFragment openTab() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is looked up by name in the app's resources and set before setup, so inflation
        // uses it.
        host.get().setTheme(host.get().getResources().getIdentifier("AppTheme", "style", host.get().getPackageName()));
        host.setup();
        CircleEntranceFragment tab = CircleEntranceFragment.Companion.create(false, false);
        // commitNow adds the tab at once, so getView() is not null when openTab returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // One idle runs the main-thread work that creating the tab posted.
        ShadowLooper.idleMainLooper();
        return tab;
    }

    @Test
    public void theCircleTabOpensOnRecommendedAndShowsTheStandInsTopics() {
        server.ok(TOPICS, "{\"result\":{\"imgTopicList\":[{\"id\":\"7\",\"topicName\":\"减脂\"},"
                + "{\"id\":\"8\",\"topicName\":\"跑步\"}],\"textTopicList\":[]}}");
        CircleEntranceFragment tab = openTab();

        SlidingTabLayout tabs = tab.getView().findViewById(R.id.tabs);
        // Three tabs, and the pager starts on index 1, the middle one.
        assertEquals(3, tabs.getTabCount());
        ControlViewPager pager = tab.getView().findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());

        // The loop keeps the last match and leaves null if there is none, which assertNotNull
        // catches.
        PostRecommendedFragment recommended = null;
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof PostRecommendedFragment) recommended = (PostRecommendedFragment) page;
        }
        assertNotNull(recommended);
        // Two imgTopicList entries and an empty textTopicList give two items in the hot adapter.
        assertEquals(2, recommended.getHotAdapter().getData().size());
    }

    @Test
    public void theRecommendedTabRequestsAndShowsPosts() {
        server.ok(POSTS, "{\"limit\":10,\"page\":1,\"total\":2,\"result\":[{\"id\":101,\"isLike\":\"0\",\"content\":\"晨跑五公里\"},"
                + "{\"id\":102,\"isLike\":\"0\",\"content\":\"低脂早餐\"}]}");
        CircleEntranceFragment tab = openTab();

        PostRecommendedItemFragment posts = null;
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (!(page instanceof PostRecommendedFragment)) continue;
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof PostRecommendedItemFragment) posts = (PostRecommendedItemFragment) child;
            }
        }
        assertNotNull(posts);
        // Opening the tab makes exactly one posts request, and both posts reach the adapter.
        assertEquals(1, server.requests(POSTS).size());
        assertEquals(2, posts.getAdapter().getDataList().size());
    }

    @Test
    public void aMenuOfMoreThanTwentyOneIconsShowsThemAll() {
        StringBuilder icons = new StringBuilder("{\"result\":{\"id\":\"1\",\"iconList\":[");
        // Builds 22 icons, one more than 21, and the menu must hold all 22 of them.
        for (int i = 0; i < 22; i++) icons.append(i > 0 ? "," : "").append("{\"id\":\"").append(i).append("\",\"name\":\"图标").append(i).append("\"}");
        server.ok("amn/api/zallalinMallIconGroup/queryEffectiveIconGroup", icons + "]}}");
        CircleEntranceFragment tab = openTab();

        PostRecommendedFragment recommended = null;
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof PostRecommendedFragment) recommended = (PostRecommendedFragment) page;
        }
        RecyclerView menu = recommended.getView().findViewById(R.id.recyclerMenuView);
        assertNotNull(menu.getAdapter());
        assertEquals(22, menu.getAdapter().getItemCount());
    }

    /** A shown view under root whose TextView holds text, or null; lays root out first. */
    private static View shown(View root, int id, String text) {
        // Exact specs of 1080x1920 give real sizes, so the isShown and width checks mean
        // something.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // An id of 0 matches any view. The first match that is shown and has a width wins.
        for (View view : found) if (view.isShown() && view.getWidth() > 0 && (id == 0 || view.getId() == id)) return view;
        return null;
    }

    private static Intent tapped(View view) {
        // The clock is moved on one second before the click. The intent is read from the
        // application's shadow.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aReleasedPostShowsOnFollowAndItsCircleLineOpensTheCircle() throws Exception {
        // No replies are queued; the post reaches the tab only through the event below.
        CircleEntranceFragment tab = openTab();
        SavePostBean post = new SavePostBean();
        post.setId("901");
        post.setContent("刚发的帖子");
        post.setMediaType("image");
        post.setCommunityId("31");
        post.setCommunityName("跑步圈");
        // Posts a SavePostEvent with true and the new post on the default EventBus; the tab has to
        // show the post with its circle line.
        EventBus.getDefault().post(new SavePostEvent(true, post));

        View root = tab.getActivity().getWindow().getDecorView();
        // Waits until both the circle name in fram_text and the post content in content are
        // visible.
        assertTrue(idleUntil(() -> shown(root, R.id.fram_text, "跑步圈") != null && shown(root, R.id.content, "刚发的帖子") != null));
        // The parent of the circle name's text view takes the tap.
        Intent circle = tapped((View) shown(root, R.id.fram_text, "跑步圈").getParent());
        assertEquals(CircleDetailsActivity.class.getName(), circle.getComponent().getClassName());
        // The post's communityId "31" must arrive as the circle_id extra.
        assertEquals("31", circle.getStringExtra("circle_id"));
    }

    @Test
    public void aPostsVideoPlaysWhenTapped() throws Exception {
        // The first post is a video with one media entry holding an image URL, a play URL, and
        // width and height as strings.
        server.ok(POSTS, "{\"limit\":10,\"page\":1,\"total\":2,\"result\":[{\"id\":101,\"isLike\":\"0\",\"mediaType\":\"video\",\"content\":\"晨跑视频\","
                + "\"media\":[{\"imageUrl\":\"http://127.0.0.1:1/a.jpg\",\"playUrl\":\"http://127.0.0.1:1/a.mp4\",\"width\":\"720\",\"height\":\"1280\"}]},"
                + "{\"id\":102,\"isLike\":\"0\",\"content\":\"低脂早餐\"}]}");
        CircleEntranceFragment tab = openTab();
        View root = tab.getActivity().getWindow().getDecorView();
        assertTrue(idleUntil(() -> shown(root, 0, "晨跑视频") != null));
        // findViewById gives the first videoItem in the tree, which belongs to the first post.
        Intent play = tapped(root.findViewById(R.id.videoItem));
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The "urls" list extra must contain the post's play URL.
        assertTrue(play.getStringArrayListExtra("urls").toString().contains("a.mp4"));
    }
}
