/*
 * Hosts CommentFragment in a FragmentActivity and checks what the two notices from the interaction
 * list endpoint become. Each notice gives one row: the sender name joined to a text chosen by
 * msgType, with an unread dot when isRead is 0. A tap on the first row must start
 * CommentDetailActivity with commentId and mediaType as string extras, and must mark that notice
 * read in the fragment's own list. The server is started once and given fresh answers before each
 * test.
 */
package com.brasanix.personal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.brasanix.personal.activity.CommentDetailActivity;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Comment notices: the server's comments and replies are listed; a tap opens the comment's detail. */
@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest {
    private static final String LIST = "mag/api/message/query/interaction/list";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void data() {
        server.reset();
        // Queued alongside the list, so that a read-status call from the screen gets an answer.
        server.ok("mag/api/message/update/read/status", "{\"result\":0}");
        // Two notices: commentId 7 is an unread comment with mediaType answer, and commentId 8 is
        // a reply already read, with no mediaType.
        server.ok(LIST, "{\"result\":[{\"commentId\":7,\"senderName\":\"Ann\",\"msgType\":\"comment\",\"content\":\"Nice\","
                + "\"isRead\":0,\"mediaType\":\"answer\"},{\"commentId\":8,\"senderName\":\"Bob\",\"msgType\":\"reply\",\"content\":\"Yes\",\"isRead\":1}]}");
    }

    @Test
    public void theNoticesAreListedAndATapOpensTheComment() throws Exception {
        CommentFragment fragment = new CommentFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view can be read on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.base_recycler);
        // The same polling as the other tests, written inline: up to 20 seconds of idling the main
        // looper with 10 ms sleeps. The assert below fails if two rows never arrived.
        long end = System.currentTimeMillis() + 20000;
        while (list.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // An exact 480 by 1000 layout creates both row views, so their holders can be fetched by
        // adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // msgType comment and msgType reply give different suffixes after the sender name,
        // separated by a space.
        assertEquals("Ann 评论了你", ((TextView) first.findViewById(R.id.tv_user)).getText().toString());
        // isRead 0 leaves the unread dot visible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_point).getVisibility());
        assertEquals("Bob 回复了你", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_user)).getText().toString());

        first.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The numeric commentId 7 is passed on as the string "7".
        assertEquals("7", next.getStringExtra("commentId"));
        assertEquals("answer", next.getStringExtra("mediaType"));
        // After the tap, the first notice's isRead has changed from 0 to 1 in the fragment's own
        // list.
        assertEquals(1, fragment.getCommentList().get(0).getIsRead());
    }
}
