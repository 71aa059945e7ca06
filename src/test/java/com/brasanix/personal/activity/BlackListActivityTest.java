/*
 * Checks the blacklist screen against a server started once for the class. A two-user list is
 * stubbed, the screen waits for both rows, and clicking the second row's avatar must start the
 * personal page for that user. The same test then checks that the title bar's back arrow is
 * visible and that it finishes the screen.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasanix.circle.activity.PersonalDetailsActivity;
import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Blacklist: a user's avatar opens their personal page; the title bar's back arrow closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {
    private static final String LIST = "cmt/api/user/black/list";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void theAvatarOpensTheUsersPageAndBackCloses() throws Exception {
        server.reset();
        server.ok(LIST, "{\"result\":[{\"userId\":\"u7\",\"nickName\":\"Seven\"},{\"userId\":\"u8\",\"nickName\":\"Eight\"}]}");
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.content);
        // Waits for both users, then idles the main looper a further 100 ms so the rows are bound
        // before a view holder is looked up by position.
        PointRankActivityTest.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // Position 1 is the second user, so the started page must carry u8, not u7, as user_id.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivAvatar).performClick();
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("u8", open.getStringExtra("user_id"));

        View back = activity.findViewById(R.id.ivBack);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        // The check uses isFinishing because a click on back only marks the screen as finishing
        // within this test.
        assertTrue(activity.isFinishing());
    }
}
