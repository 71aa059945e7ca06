/*
 * Opens four topic screens through open, which sets up and shows each activity and returns its
 * decor view. Every test queues JSON replies on a StandInServer before opening the screen. It then
 * polls with idleUntil until the expected texts appear, checked with shows. setUp resets the
 * server and signs in "u-1"; close destroys the last controller after each test. Beyond the shown
 * texts, the tests check request queries, switching categories by tab, the square's layout, and a
 * tap on the square's banner.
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
import android.widget.TextView;

import com.brasanix.circle.R;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Topic screens: the topic square, more topics by category (its tabs switch the category), the topic search and the topic picker of a circle. */
@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {
    /**
     * A two-topic page used as the reply of several endpoints. The square test reuses only its
     * array by cutting from the first '['.
     */
    static final String TOPICS = "{\"page\":1,\"total\":2,\"result\":["
            + "{\"id\":\"21\",\"topicName\":\"晨跑打卡\",\"content\":\"每天早上跑一跑\",\"joinNum\":\"12\",\"noteCount\":\"30\"},"
            + "{\"id\":\"22\",\"topicName\":\"健康早餐\",\"content\":\"分享你的早餐\",\"joinNum\":\"8\",\"noteCount\":\"15\"}]}";
    private static StandInServer server;
    /**
     * Kept so that close can pause, stop and destroy the screen after each test. It stays null
     * when a test opens nothing.
     */
    private ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        AppPrefs.putString("userID", "u-1");
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * setup() runs create, start and resume, and visible() attaches the window so views get laid
     * out. The decor view is the root for the text searches.
     */
    private View open(Class<? extends Activity> screen, Intent intent) {
        controller = Robolectric.buildActivity(screen, intent).setup().visible();
        return controller.get().getWindow().getDecorView();
    }

    @Test
    public void moreTopicsShowTheCategoriesAndTheTopicsOfTheFirst() throws Exception {
        server.ok("cmt/api/topicInfo/getCategoryList", "{\"result\":[{\"categoryId\":1,\"name\":\"运动\"},{\"categoryId\":2,\"name\":\"饮食\"}]}");
        server.ok("cmt/api/topicInfo/queryTopicListByCategory/pbcdhe", TOPICS);
        View root = open(TopicMoreActivity.class, new Intent());
        // The topics of the first category load first, so the first query must carry categoryId
        // "1".
        assertTrue(idleUntil(() -> shows(root, "饮食") && shows(root, "晨跑打卡") && shows(root, "健康早餐")));
        assertEquals("1", server.requests("cmt/api/topicInfo/queryTopicListByCategory/pbcdhe").getJSONObject(0).getJSONObject("query").getString("categoryId"));

        java.util.ArrayList<View> tab = new java.util.ArrayList<>();
        root.findViewsWithText(tab, "饮食", View.FIND_VIEWS_WITH_TEXT);
        // The clock is moved on one second before the tap, as the tapped helper in
        // CircleEntranceFragmentTest does. The label's parent, not the label itself, takes the
        // click.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        ((View) tab.get(0).getParent()).performClick();
        // Tapping the second tab must send a second request, this time with categoryId "2".
        assertTrue(idleUntil(() -> server.requests("cmt/api/topicInfo/queryTopicListByCategory/pbcdhe").size() == 2));
        assertEquals("2", server.requests("cmt/api/topicInfo/queryTopicListByCategory/pbcdhe").getJSONObject(1).getJSONObject("query").getString("categoryId"));
    }

    @Test
    public void theTopicSearchListsTheTopicsFound() throws Exception {
        server.ok("cmt/api/topicInfo/queryTopicInfoBy", TOPICS);
        View root = open(TopicSearchActivity.class, new Intent());
        EditText edit = root.findViewById(R.id.edit);
        // The text is typed, then the IME search action is sent to the field; the screen starts
        // its query from that action.
        edit.setText("早");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The recorded requests are turned into a string and searched for topicName "早", together
        // with both topics being shown.
        assertTrue(idleUntil(() -> server.requests("cmt/api/topicInfo/queryTopicInfoBy").toString().contains("\"topicName\":\"早\"")
                && shows(root, "晨跑打卡") && shows(root, "健康早餐")));
    }

    @Test
    public void selectTopicListsTheCirclesCategoriesAndTheTopicsOfTheFirst() throws Exception {
        server.ok("cmt/api/topicCategoryInfo/queryAllTopicCategoryInfoList", "{\"result\":[{\"id\":\"1\",\"categoryName\":\"运动\"},{\"id\":\"2\",\"categoryName\":\"饮食\"}]}");
        server.ok("cmt/api/noteEntity/getCommunityTopicNoteList", TOPICS);
        // The circle id is passed as the string extra "circle_id".
        View root = open(SelectTopicActivity.class, new Intent().putExtra("circle_id", "3"));
        assertTrue(idleUntil(() -> shows(root, "饮食") && shows(root, "晨跑打卡") && shows(root, "健康早餐")));
    }

    @Test
    public void theTopicSquareShowsItsCategoriesAsAGridAndItsTopicsUnderTheTitleBar() throws Exception {
        server.ok("cmt/api/topicInfo/queryTopicSquare", "{\"result\":{\"categoryList\":[{\"categoryId\":1,\"name\":\"运动\"},{\"categoryId\":2,\"name\":\"饮食\"}],"
                + "\"firstMap\":{\"categoryId\":1,\"name\":\"运动健身\",\"topicList\":" + TOPICS.substring(TOPICS.indexOf('[')) + "}}");
        View root = open(TopicSquareActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(root, "饮食") && shows(root, "晨跑打卡") && shows(root, "健康早餐")));
        View list = root.findViewById(R.id.recyclerView);
        // The title bar has to end at or above the top of the list's parent, and the list has to
        // have a height, so the topics are not hidden under the bar.
        assertTrue(root.findViewById(R.id.titleBar).getBottom() <= ((View) list.getParent()).getTop() && list.getHeight() > 0);
        // Child 1 of the outer list is taken as the categories row, which holds its own
        // recyclerView. Two categories give two cells.
        android.support.v7.widget.RecyclerView grid = ((android.view.ViewGroup) list).getChildAt(1).findViewById(R.id.recyclerView);
        assertEquals(2, grid.getChildCount());
        // The second cell sits right of the first and at the same top, so the categories form a
        // grid row and are not stacked.
        assertTrue(grid.getChildAt(1).getLeft() > 0 && grid.getChildAt(1).getTop() == grid.getChildAt(0).getTop());
    }

    @Test
    public void theTopicSquareBannerTurnsItsTopTopicsAndOneCanStillBePicked() throws Exception {
        // Three top topics and no categories, so only the banner has content.
        server.ok("cmt/api/topicInfo/queryTopicSquare", "{\"result\":{\"categoryList\":[],\"topList\":[{\"topicName\":\"晨跑打卡\"},{\"topicName\":\"健康早餐\"},{\"topicName\":\"夜读\"}]}}");
        View root = open(TopicSquareActivity.class, new Intent());
        // Banner titles are shown wrapped in '#'.
        assertTrue(idleUntil(() -> shows(root, "#晨跑打卡#")));
        // Auto-scroll turns a page every 3.5 s: 12 s is three turns.
        for (int i = 0; i < 120; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The screen must still be open after the auto-scroll has run.
        assertFalse(controller.get().isFinishing());
        ArrayList<View> titles = new ArrayList<>();
        root.findViewsWithText(titles, "#", View.FIND_VIEWS_WITH_TEXT);
        // Of all the '#' titles, the one whose parent sits at left 0 is the banner page currently
        // in view.
        View title = titles.stream().filter(t -> ((View) t.getParent()).getLeft() == 0).findFirst().get();
        ((View) title.getParent()).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TopicHomeActivity.class.getName(), next.getComponent().getClassName());
        // The started TopicHomeActivity's topic_name, wrapped in '#', must equal the title that
        // was tapped.
        assertEquals(((TextView) title).getText().toString(), "#" + next.getStringExtra("topic_name") + "#");
    }
}
