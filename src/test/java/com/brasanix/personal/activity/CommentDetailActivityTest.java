/*
 * Checks the comment detail screen. The comment and its first replies come from the info response,
 * a reply typed in the dialog is saved and added to the list, and a load-more row fetches further
 * replies. The list mixes ChildCommentBean rows, whose viewType marks their place in the reply
 * group, with a LoadMoreBean row counting replies not yet shown. setUp resets the shared server,
 * signs a user in through preferences and stubs the save response. comment stubs the info
 * response, and open waits until the list has rows.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.brasanix.personal.entry.ChildCommentBean;
import com.brasanix.personal.entry.LoadMoreBean;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Comment detail: the comment and its replies from the server, a reply sent, more replies loaded. */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailActivityTest {
    private static final String INFO = "ctt/api/comment/select/note/comment/info";
    private static final String SAVE = "cmt/api/noteEntity/saveComment";
    private static final String REPLIES = "ctt/api/comment/select/note/comment/reply/list";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void data() {
        server.reset();
        AppPrefs.putString("userID", "u9");
        AppPrefs.putString("user_nickname", "Me");
        // Every save answers with commentId 99, which the new reply row must take as its id.
        server.ok(SAVE, "{\"result\":{\"commentId\":99,\"updateTotal\":0}}");
    }

    /**
     * Polls for up to 20 seconds. Each round runs pending main-looper work, then sleeps 10 ms so
     * responses from other threads can arrive. The condition is checked once more after the loop,
     * so one that turns true on the last round still counts; a timeout returns false for the
     * caller to assert.
     */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** What the app sent to path: the body when it has one, else the query. */
    static JSONObject sent(StandInServer server, String path) {
        // Only the first recorded request for the path is read.
        JSONObject request = server.requests(path).getJSONObject(0);
        JSONObject body = request.getJSONObject("body");
        // Lets a test read fields without knowing whether the call sent them as a body or as a
        // query.
        return body != null ? body : request.getJSONObject("query");
    }

    private static String reply(String id, String name) {
        // Every reply hangs off comment 7 through pid and has userId u plus the name; for example,
        // reply with id 71 and name Bob gives userId uBob and content re Bob.
        return "{\"id\":\"" + id + "\",\"pid\":\"7\",\"isEmp\":\"0\",\"nickName\":\"" + name + "\",\"content\":\"re " + name + "\",\"userId\":\"u" + name + "\"}";
    }

    /**
     * total is the full reply count, while replies are only those shown. total 4 with two replies
     * gives a load-more row of 2; total 2 with two gives no such row.
     */
    private static void comment(int total, String... replies) {
        server.ok(INFO, "{\"result\":{\"id\":\"7\",\"nickName\":\"Ann\",\"content\":\"First!\",\"contentId\":\"55\","
                + "\"userId\":\"uAnn\",\"referenceUserId\":\"uOwner\",\"childComment\":{\"total\":" + total
                + ",\"list\":[" + String.join(",", replies) + "]}}}");
    }

    private static CommentDetailActivity open() throws InterruptedException {
        Intent intent = new Intent().putExtra("commentId", "7").putExtra("mediaType", "article");
        CommentDetailActivity activity = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() > 0));
        return activity;
    }

    /**
     * Forces a 480 by 2000 layout so a view holder exists for the position; the tall height keeps
     * every test row on screen.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theRouteOpensTheCommentAndAReplyIsSent() throws Exception {
        comment(2, reply("71", "Bob"), reply("72", "Cid"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/circle1/personal/comment").withString("commentId", "7").navigation(from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), next.getComponent().getClassName());

        CommentDetailActivity activity = Robolectric.buildActivity(CommentDetailActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        // Three items: the comment plus two replies. With total 2 and both replies shown, no
        // load-more row is added.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("7", sent(server, INFO).getString("commentId"));
        assertEquals("First!", ((TextView) row(list, 0).findViewById(R.id.commentsContent)).getText().toString());
        assertTrue(((TextView) row(list, 2).findViewById(R.id.tv_replay)).getText().toString().contains("re Cid"));

        // Clicking the bottom input opens a dialog. Its own commentsEdit field holds the text, and
        // tv_send saves it.
        activity.findViewById(R.id.commentsEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.commentsEdit)).setText("Nice");
        dialog.findViewById(R.id.tv_send).performClick();
        // The saved reply is appended once the save answers, making four items.
        assertTrue(idleUntil(() -> activity.getItems().size() == 4));
        JSONObject sent = sent(server, SAVE);
        assertEquals("Nice", sent.getString("comment"));
        // Replying to the comment itself sends its id 7 as commentPid, its author uAnn as
        // replyUserId and the signed-in u9 as commentUserId.
        assertEquals("7", sent.getString("commentPid"));
        assertEquals("uAnn", sent.getString("replyUserId"));
        assertEquals("u9", sent.getString("commentUserId"));
        ChildCommentBean mine = (ChildCommentBean) activity.getItems().get(3);
        assertEquals("99", mine.getId());
        // viewType traces the group: 1 first, 3 middle, 2 last, 4 alone. Appending a third reply
        // makes it the last with 2 and turns the old last into a middle row with 3.
        assertEquals(2, mine.viewType);
        assertEquals(3, ((ChildCommentBean) activity.getItems().get(2)).viewType);
    }

    @Test
    public void moreRepliesLoadIntoTheRowAndTheRowGoesWhenAllAreShown() throws Exception {
        comment(4, reply("71", "Bob"), reply("72", "Cid"));
        server.ok(REPLIES, "{\"result\":[" + reply("73", "Dee") + "," + reply("74", "Eve") + "]}");
        CommentDetailActivity activity = open();
        List<Object> items = activity.getItems();
        assertEquals(4, items.size());
        // With a load-more row after it, the second reply is already a middle row with 3, since
        // the group continues past it.
        assertEquals(1, ((ChildCommentBean) items.get(1)).viewType);
        assertEquals(3, ((ChildCommentBean) items.get(2)).viewType);
        // total 4 minus the two replies shown leaves 2 to load.
        assertEquals(2, ((LoadMoreBean) items.get(3)).getMoreSize());

        RecyclerView list = activity.findViewById(R.id.base_recycler);
        View more = row(list, 3);
        assertEquals("查看全部 2 条回复", ((TextView) more.findViewById(R.id.moreCommentsText)).getText().toString());
        // The request asks for replies after the last shown one: pid is the comment 7, id is the
        // last shown reply 72, and page is 1.
        more.performClick();
        // After the load there are five items: the two new replies join the group and the
        // load-more row goes, since all 4 are now shown. The last reply then has viewType 2.
        assertTrue(idleUntil(() -> items.size() == 5));
        JSONObject asked = sent(server, REPLIES);
        assertEquals("7", asked.getString("pid"));
        assertEquals("72", asked.getString("id"));
        assertEquals(1, asked.getIntValue("page"));
        assertTrue(items.get(4) instanceof ChildCommentBean);
        assertEquals(2, ((ChildCommentBean) items.get(4)).viewType);
        // getRequesting false shows the in-flight flag was cleared after the load.
        assertTrue(!activity.getRequesting());
    }

    @Test
    public void aLoneReplyStandsAloneAndANewReplyIsOnlyCountedWhileMoreRemain() throws Exception {
        comment(1, reply("71", "Bob"));
        CommentDetailActivity activity = open();
        // total 1 with one reply adds no load-more row, and that lone reply takes viewType 4.
        assertEquals(2, activity.getItems().size());
        assertEquals(4, ((ChildCommentBean) activity.getItems().get(1)).viewType);

        comment(3, reply("71", "Bob"), reply("72", "Cid"));
        CommentDetailActivity second = open();
        LoadMoreBean more = (LoadMoreBean) second.getItems().get(3);
        // Calling showReply on the second screen's dialog targets comment 7 without going through
        // the input click.
        second.getCommentDialog().showReply(null, 7, "Ann", 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.commentsEdit)).setText("Hi");
        dialog.findViewById(R.id.tv_send).performClick();
        // total 3 with two replies shown leaves 1 on the load-more row. The saved reply raises
        // that count to 2 instead of adding a row, so the list stays at four items.
        assertTrue(idleUntil(() -> more.getMoreSize() == 2));
        assertEquals(4, second.getItems().size());
    }

    @Test
    public void aReplyToALoneReplyMakesItTheFirstOfTwo() throws Exception {
        comment(1, reply("71", "Bob"));
        CommentDetailActivity activity = open();
        activity.findViewById(R.id.commentsEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.commentsEdit)).setText("Hi");
        dialog.findViewById(R.id.tv_send).performClick();
        // Replying turns the lone reply from 4 into the first of a pair with 1, and the new reply
        // is last with 2.
        assertTrue(idleUntil(() -> activity.getItems().size() == 3));
        assertEquals(1, ((ChildCommentBean) activity.getItems().get(1)).viewType);
        assertEquals(2, ((ChildCommentBean) activity.getItems().get(2)).viewType);
    }

    @Test
    public void aMissingCommentShowsTheEmptyView() throws Exception {
        // An info response with no result leaves the list empty and shows tv_empty; the info
        // request must still have been sent.
        server.ok(INFO, "{}");
        Intent intent = new Intent().putExtra("commentId", "7");
        CommentDetailActivity activity = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        View empty = activity.findViewById(R.id.tv_empty);
        assertTrue(idleUntil(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(0, activity.getItems().size());
        assertNotNull(sent(server, INFO));
    }
}
