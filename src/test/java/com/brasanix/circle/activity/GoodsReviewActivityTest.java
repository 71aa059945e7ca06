/*
 * Robolectric tests for the goods-review list (GoodsReviewActivity) and its keyword search
 * (SearchGoodsReviewActivity), run against a StandInServer shared by the class. setUp resets the
 * server before each test, stores a user id, and answers the category list, the per-category note
 * list and the note search with the two posts of PostListScreensTest.POSTS. Each test builds its
 * screen into controller. close() tears down only the screen that controller holds last, so a test
 * that moves from one screen to another must destroy the first screen itself.
 */
package com.brasanix.circle.activity;

import static com.brasanix.circle.activity.CommentsListActivityTest.shows;
import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brasanix.circle.R;
import com.brasanix.circle.bean.RecommendedBean;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Goods reviews list the reviews of their model, a review's heart likes it, and their search lists what the keyword finds. */
@RunWith(RobolectricTestRunner.class)
public class GoodsReviewActivityTest {
    /**
     * Started once for the whole class in startServer. It is reset in setUp so that answers and
     * recorded requests from one test never reach the next.
     */
    private static StandInServer server;
    /**
     * Holds the screen a test built most recently. It stays null when a test fails before building
     * one, and close() skips it in that case.
     */
    private ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        AppPrefs.putString("userID", "u-1");
        // Two categories with ids 1 and 2. Both list requests below answer with the same two posts
        // whatever category is asked for.
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":1,\"categoryName\":\"入门\"},{\"id\":2,\"categoryName\":\"进阶\"}]}");
        server.ok("cmt/api/noteEntity/queryNoteListByModelCategory", PostListScreensTest.POSTS);
        server.ok("cmt/api/noteEntity/searchNote", PostListScreensTest.POSTS);
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void theReviewsShowAndTheirSearchListsWhatItFinds() throws Exception {
        // The review list is opened with the code and TITLE extras it reads. The wait that follows
        // passes once both authors of POSTS are on screen.
        controller = Robolectric.buildActivity(GoodsReviewActivity.class,
                new Intent().putExtra("code", "HAOWUPINGCE").putExtra("TITLE", "好物评测")).setup().visible();
        Activity reviews = controller.get();
        View root = reviews.getWindow().getDecorView();
        assertTrue(idleUntil(() -> shows(root, "小红") && shows(root, "小明")));

        // The clock moves one second forward before every tap in these tests. The same order is
        // kept here, ahead of the search-bar tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        reviews.findViewById(R.id.llSearch).performClick();
        // The intent that the tap started is read from the activity's shadow. It is then used
        // unchanged to build the search screen, so any extras the list put on it carry over.
        Intent next = shadowOf(reviews).getNextStartedActivity();
        assertEquals(SearchGoodsReviewActivity.class.getName(), next.getComponent().getClassName());
        // The first screen is destroyed by hand here because controller is about to be reassigned,
        // and close() will only see the search screen.
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(SearchGoodsReviewActivity.class, next).setup().visible();
        View search = controller.get().getWindow().getDecorView();
        EditText keyword = search.findViewById(R.id.etKeyword);
        keyword.setText("燕麦");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(idleUntil(() -> shows(search, "小红") && shows(search, "小明")));
        // Request 0 is the first recorded searchNote call. Its body field content must equal the
        // typed keyword.
        assertEquals("燕麦", server.requests("cmt/api/noteEntity/searchNote").getJSONObject(0).getJSONObject("body").getString("content"));
    }

    @Test
    public void aSecondSearchShowsOnlyWhatItFinds() throws Exception {
        // The search screen is built directly, with a list extra of two ints, instead of being
        // reached through the list's tap.
        controller = Robolectric.buildActivity(SearchGoodsReviewActivity.class, new Intent().putExtra("list", new int[]{1, 2})).setup().visible();
        View search = controller.get().getWindow().getDecorView();
        EditText keyword = search.findViewById(R.id.etKeyword);
        keyword.setText("燕麦");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(idleUntil(() -> shows(search, "小红") && shows(search, "小明")));

        // The server now answers searchNote with a single post by a third author. Only searches
        // made after this line get that answer.
        server.ok("cmt/api/noteEntity/searchNote", "{\"page\":1,\"total\":1,\"result\":[{\"id\":9,\"mediaType\":\"post\",\"content\":\"睡前一杯牛奶\",\"appUserName\":\"小刚\",\"likeCount\":\"2\",\"shareCount\":\"0\",\"createTime\":\"2024-05-03 21:00:00\"}]}");
        keyword.setText("牛奶");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(idleUntil(() -> shows(search, "小刚")));
        // The rows from the first search are gone, so a new keyword replaces the shown list rather
        // than adding to it.
        assertFalse(shows(search, "小红"));
        // Request 1 is the second search. It asks for page 1, so a new keyword starts paging again
        // from the first page.
        assertEquals(1, server.requests("cmt/api/noteEntity/searchNote").getJSONObject(1).getJSONObject("body").getIntValue("page"));
    }

    @Test
    public void aLaterPageWithoutAListKeepsWhatShows() throws Exception {
        controller = Robolectric.buildActivity(SearchGoodsReviewActivity.class, new Intent().putExtra("list", new int[]{1, 2})).setup().visible();
        View search = controller.get().getWindow().getDecorView();
        EditText keyword = search.findViewById(R.id.etKeyword);
        keyword.setText("燕麦");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(idleUntil(() -> shows(search, "小红")));

        ((SearchGoodsReviewActivity) controller.get()).showRecommendList(new RecommendedBean());
        // showRecommendList is called with an empty RecommendedBean that carries no result list.
        // The rows from the keyword search must still be on screen afterwards.
        assertTrue(shows(search, "小红") && shows(search, "小明"));
    }

    @Test
    public void aReviewsHeartLikesIt() throws Exception {
        AppPrefs.putBoolean("isLogin", true);
        // The like answer names note "7", the first post in POSTS.
        server.ok("cmt/api/noteEntity/setNoteLike", "{\"result\":{\"noteId\":\"7\"}}");
        controller = Robolectric.buildActivity(GoodsReviewActivity.class,
                new Intent().putExtra("code", "HAOWUPINGCE").putExtra("TITLE", "好物评测")).setup().visible();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(idleUntil(() -> shows(root, "小红") && shows(root, "小明")));

        // findViewById returns the first praise view in the tree, which belongs to post 7 with
        // likeCount 5.
        View praise = root.findViewById(R.id.praise);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        praise.performClick();
        assertTrue(idleUntil(() -> server.requests("cmt/api/noteEntity/setNoteLike").size() == 1));
        // The like request's body carries id "7". After the answer, the count on the heart reads 5
        // + 1 = 6.
        assertEquals("7", server.requests("cmt/api/noteEntity/setNoteLike").getJSONObject(0).getJSONObject("body").getString("id"));
        assertEquals("6", ((android.widget.TextView) praise.findViewById(R.id.praiseCount)).getText().toString());
    }

    @Test
    public void aReviewWhoseCommentIsOnlyAPictureShows() throws Exception {
        // The single post's mainCommentContent is itself a JSON string that holds only an image
        // URL and no text. The row must still render, which the wait checks through its author
        // name.
        server.ok("cmt/api/noteEntity/queryNoteListByModelCategory", "{\"page\":1,\"total\":1,\"result\":["
                + "{\"id\":9,\"mediaType\":\"post\",\"content\":\"晒晒我的跑鞋\",\"appUserName\":\"小刚\",\"likeCount\":\"2\","
                + "\"mainCommentContent\":\"{\\\"imageUrl\\\":\\\"http://127.0.0.1:1/c.jpg\\\"}\"}]}");
        controller = Robolectric.buildActivity(GoodsReviewActivity.class,
                new Intent().putExtra("code", "HAOWUPINGCE").putExtra("TITLE", "好物评测")).setup().visible();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(idleUntil(() -> shows(root, "小刚")));
    }
}
