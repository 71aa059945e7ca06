/*
 * Covers the friend list, which comes from the server. Each friend row shows a tag only for
 * anchors, and the invite panel shows only when the list is empty. With two friends, the list is
 * laid out so the first two rows can be inspected. With none, the invite button's click is checked
 * to start InvitePosterActivity.
 */
package com.brasanix.personal.activity;

import static com.brasanix.personal.activity.CommentDetailActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** My friends: the invited friends from the server; with none, the invite button opens the poster. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsActivityTest {
    /**
     * Friend list endpoint; each test registers its own answer after the reset in data.
     */
    private static final String FRIENDS = "use/api/user/friend/list/pbgdle";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void data() {
        server.reset();
    }

    @Test
    public void theFriendsAreListed() throws Exception {
        // Fay has isAnchor "1" and Gus has "0", so exactly one row should show its tag.
        server.ok(FRIENDS, "{\"result\":[{\"nickName\":\"Fay\",\"isAnchor\":\"1\",\"userGradeDesc\":\"V2\",\"createTime\":\"2026-01-02\"},"
                + "{\"nickName\":\"Gus\",\"isAnchor\":\"0\",\"userGradeDesc\":\"V1\",\"createTime\":\"2026-01-03\"}]}");
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        // The load is asynchronous, so the test waits for both rows before reading them.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 2));
        // Rows have view holders only after measure and layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Fay", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_tag).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag).getVisibility());
        // With friends present, the invite panel stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.invite_layout).getVisibility());
    }

    @Test
    public void withNoFriendsTheInviteButtonOpensThePoster() throws Exception {
        // An empty result is what makes the invite panel appear.
        server.ok(FRIENDS, "{\"result\":[]}");
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        View invite = activity.findViewById(R.id.invite_layout);
        assertTrue(idleUntil(() -> invite.getVisibility() == View.VISIBLE));
        activity.findViewById(R.id.tv_invite).performClick();
        // Robolectric records the started intent instead of launching it, so its target class can
        // be compared.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InvitePosterActivity.class.getName(), next.getComponent().getClassName());
    }
}
