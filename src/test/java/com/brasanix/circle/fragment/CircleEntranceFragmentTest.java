package com.brasanix.circle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.brasanix.circle.R;
import com.brasanix.customviews.ControlViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen's circle tab: it opens on its middle page (推荐) of three, and that page shows the
 * recommended topics and the posts that the backend stand-in gives.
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
        host.get().setTheme(host.get().getResources().getIdentifier("AppTheme", "style", host.get().getPackageName()));
        host.setup();
        CircleEntranceFragment tab = CircleEntranceFragment.Companion.create(false, false);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        return tab;
    }

    @Test
    public void theCircleTabOpensOnRecommendedAndShowsTheStandInsTopics() {
        server.ok(TOPICS, "{\"result\":{\"imgTopicList\":[{\"id\":\"7\",\"topicName\":\"减脂\"},"
                + "{\"id\":\"8\",\"topicName\":\"跑步\"}],\"textTopicList\":[]}}");
        CircleEntranceFragment tab = openTab();

        SlidingTabLayout tabs = tab.getView().findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        ControlViewPager pager = tab.getView().findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());

        PostRecommendedFragment recommended = null;
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof PostRecommendedFragment) recommended = (PostRecommendedFragment) page;
        }
        assertNotNull(recommended);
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
        assertEquals(1, server.requests(POSTS).size());
        assertEquals(2, posts.getAdapter().getDataList().size());
    }
}
