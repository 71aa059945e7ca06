/*
 * Robolectric test of PostCircleDetailsFragment's post list. Three posts are served, only the
 * first pinned with isTop 1; the fragment's item action is then called directly for position 0.
 * The test reads the adapter's beans to check that this post is still first and that its isTop is
 * now 0.
 */
package com.brasanix.circle.fragment;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.brasanix.circle.R;
import com.brasanix.circle.adapter.RecommendedAdapter;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A circle's post list: a post that is no longer pinned goes back before the unpinned posts. */
@RunWith(RobolectricTestRunner.class)
public class PostCircleDetailsFragmentTest {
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

    @Test
    public void unpinningTheOnlyPinnedPostKeepsItFirst() throws Exception {
        // Post 1 is the only pinned one and posts 2 and 3 are not, so once it is unpinned it is
        // already ahead of every unpinned post.
        server.ok("cmt/api/noteEntity/getCommunityDynamicNoteList", "{\"page\":1,\"result\":["
                + "{\"id\":1,\"isTop\":\"1\",\"content\":\"置顶的帖子\"},{\"id\":2,\"isTop\":\"0\",\"content\":\"晨跑\"},"
                + "{\"id\":3,\"isTop\":\"0\",\"content\":\"早餐\"}]}");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        // The list kind comes from getDynamicNetValue() and the last argument is circle id 11;
        // getCommunityDynamicNoteList is the only path answered here.
        PostCircleDetailsFragment posts = PostCircleDetailsFragment.Companion.newInstance(true, true,
                PostCircleDetailsFragment.Companion.getDynamicNetValue(), "11");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, posts).commitNow();
        RecyclerView list = posts.getView().findViewById(R.id.recyclerView);
        // Waits until all three posts are in the adapter before acting on position 0.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3));

        // Calls the action handler directly with no view and position 0; the assertions below show
        // its effect on the bean at that position.
        posts.onItemAction(null, 0, 5);
        RecommendedAdapter adapter = (RecommendedAdapter) list.getAdapter();
        // The same post, id 1, is still the first bean in the adapter.
        assertEquals(1, adapter.getRecommendedBeans().get(0).getId());
        // Its isTop is now the string 0, as in the unpinned posts of the answer.
        assertEquals("0", adapter.getRecommendedBeans().get(0).getIsTop());
    }
}
