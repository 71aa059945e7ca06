/*
 * Opens NewNotificationActivity under Robolectric against a StandInServer and checks the
 * interaction list that InteractionMsgFragment fills, the pages its rows start, and the entry in
 * ImHiActivity that leads there. Before each test the ARouter context is repointed, the server
 * reset, RxJava io work made to run on the calling thread, and the unread-count and mark-read
 * paths given default answers, so each test only adds the LIST answer. Rows come from row(), exist
 * only once firstRow() measures and lays out the list, and are then clicked. Direct starts are
 * read from the activity, and routed starts are polled from the application by routed().
 */
package com.zallalin.smthealth.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.live.linstener.ModelLinsenterHelper;
import com.brasanix.circle.activity.CommentsListActivity;
import com.brasanix.personal.activity.CommentDetailActivity;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.smthealth.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The message centre (NewNotificationActivity) and its interaction list (InteractionMsgFragment),
 * from the backend stand-in: the rows show what the server sends, a comment row opens the comment
 * detail, a like row opens the post's comment list, and the conversation tab's notification entry
 * opens the centre.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionMsgFragmentTest {
    private static final String COUNTS = "mag/api/message/query/unread/num/interaction/v2";
    private static final String LIST = "mag/api/message/query/interaction/list";
    private static final String READ = "mag/api/message/update/read/status";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // ARouter is initialised once a JVM: a route navigated without a context starts from the
        // application of the first test, so point it at this test's.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // mContext is static, so set is given null as its target.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // interactionCount 2 is what the conversation tab later passes on as the interaction
        // extra.
        server.ok(COUNTS, "{\"result\":{\"interactionCount\":2,\"noticeCount\":1,\"focusCount\":3,"
                + "\"messageContent\":\"有人评论了你\",\"sendTime\":\"10:20\"}}");
        // Answer for the mark-read call the fragment makes after a non-empty list loads.
        server.ok(READ, "{\"result\":2}");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ModelLinsenterHelper.Companion.getInstener().clear();
    }

    /**
     * One interaction message in which commentId 77 and themeId 501 are fixed and checked later as
     * extras, while msgType, mediaType, resourceStatus and content vary per test; with
     * resourceStatus 1 the row shows the deleted text instead of content and starts nothing on
     * click.
     */
    private static String row(String msgType, String mediaType, String resourceStatus, String content) {
        return "{\"commentId\":77,\"themeId\":501,\"msgType\":\"" + msgType + "\",\"mediaType\":\"" + mediaType
                + "\",\"resourceStatus\":\"" + resourceStatus + "\",\"themeStatus\":\"0\",\"content\":\"" + content
                + "\",\"themeName\":\"我的帖子\",\"senderName\":\"小明\",\"sendTime\":\"09:30\",\"sendFrom\":\"u8\"}";
    }

    private static NewNotificationActivity open() {
        NewNotificationActivity activity = Robolectric.buildActivity(NewNotificationActivity.class).setup().get();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out, so it gets an exact
     * 1080 by 1920 pixel size first; getChildAt(0) is then the first row, or null when the list is
     * empty.
     */
    private static View firstRow(NewNotificationActivity activity) {
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** ARouter runs its interceptors on its own thread and starts the page from the main looper. */
    private static Intent routed() {
        // Polls the application's started-activity queue for up to 5 s, draining the main looper
        // each time so ARouter's posted start can run; it returns null when nothing started in
        // that time.
        long deadline = System.currentTimeMillis() + 5000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theInteractionListShowsTheServersMessagesAndMarksThemRead() {
        server.ok(LIST, "{\"result\":[" + row("COMMENT", "post", "0", "说得好") + "]}");
        NewNotificationActivity activity = open();

        View row = firstRow(activity);
        assertNotNull(row);
        // Each view maps to one sent field: senderName in tv_title, the COMMENT type as its phrase
        // in tv_name, content in tvTitle, themeName in tvContent, sendTime in tv_time.
        assertEquals("小明", text(row, R.id.tv_title));
        assertEquals("评论了你", text(row, R.id.tv_name));
        assertEquals("说得好", text(row, R.id.tvTitle));
        assertEquals("我的帖子", text(row, R.id.tvContent));
        assertEquals("09:30", text(row, R.id.tv_time));
        // The mark-read call sends the list's msgType as a query parameter, not in the body.
        assertEquals("COMMENT", server.requests(READ).getJSONObject(0).getJSONObject("query").getString("msgType"));
    }

    @Test
    public void aCommentRowOpensItsCommentDetail() {
        server.ok(LIST, "{\"result\":[" + row("COMMENT", "article", "0", "说得好") + "]}");
        NewNotificationActivity activity = open();

        firstRow(activity).performClick();
        // A comment row starts CommentDetailActivity directly, so the intent sits on the activity
        // and routed() is not needed.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("commentId"));
        assertEquals("article", next.getStringExtra("mediaType"));
    }

    @Test
    public void aDeletedCommentSaysSoAndOpensNothing() {
        server.ok(LIST, "{\"result\":[" + row("COMMENT", "post", "1", "说得好") + "]}");
        NewNotificationActivity activity = open();

        View row = firstRow(activity);
        // resourceStatus 1 replaces the content with the deleted-content text, and the click
        // leaves the started-activity queue empty.
        assertEquals("该内容已被主人删除", text(row, R.id.tvTitle));
        row.performClick();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLikeOnAnArticleOpensTheArticlesCommentList() {
        server.ok(LIST, "{\"result\":[" + row("LIKE", "article", "0", "赞") + "]}");
        NewNotificationActivity activity = open();

        View row = firstRow(activity);
        assertEquals("赞了你的评论", text(row, R.id.tv_name));
        row.performClick();
        // A like row opens its page through ARouter, whose start lands on the application, so
        // routed() polls for it; post_id carries themeId 501 and skip_page_type must be 22.
        Intent next = routed();
        assertNotNull(next);
        assertEquals(CommentsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("post_id"));
        assertEquals(22, next.getIntExtra("skip_page_type", 0));
    }

    @Test
    public void anEmptyListShowsTheEmptyPicture() {
        server.ok(LIST, "{\"result\":[]}");
        NewNotificationActivity activity = open();

        // With an empty result the empty picture shows and no mark-read call is made.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_baseimg).getVisibility());
        assertEquals(0, server.requests(READ).size());
    }

    @Test
    public void theConversationTabsNotificationEntryOpensTheMessageCentre() {
        // ImHiActivity gets the COUNTS default from setUp, so its notification entry holds
        // interactionCount 2 and passes it on as the interaction extra.
        ImHiActivity hi = Robolectric.buildActivity(ImHiActivity.class).setup().get();
        hi.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        hi.findViewById(R.id.llNotification).performClick();
        Intent next = Shadows.shadowOf(hi).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewNotificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("interaction", 0));
    }

    @Test
    public void theTabTitlesAreReadable() {
        server.ok(LIST, "{\"result\":[]}");
        // The tab title's tvContent id comes from the com.brasanix.camrea resources, so that R
        // class is used; the size check shows the text was given a size.
        TextView title = open().findViewById(R.id.dlNotice).findViewById(com.brasanix.camrea.R.id.tvContent);
        assertEquals("通知", title.getText().toString());
        assertTrue(title.getTextSize() > 0);
    }
}
