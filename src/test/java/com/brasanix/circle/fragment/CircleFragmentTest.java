/*
 * Robolectric tests that host CircleFragment in a bare AppCompatActivity and answer its requests
 * from StandInServer. setUp resets the server, marks the user logged in and answers the note feed
 * and the dynamic-info path, so each test starts with a two-item feed: one text post and one
 * article. open() attaches the fragment, and row() forces layout of the RecyclerView to find a row
 * by its text. Each test first waits for bound rows, then checks the row views or clicks through
 * to the TDialog tip.
 */
package com.brasanix.circle.fragment;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanix.circle.R;
import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The circle tab's 圈子 page: the feed's posts and articles are laid out as rows, and a user who
 * may not create a circle gets the backend's tip.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {
    /**
     * Path of the recommended-note feed, answered in setUp so both tests see the same two items.
     */
    private static final String NOTES = "cmt/api/noteEntity/queryCommunityRecommendNoteList";
    /**
     * Started once for the class and shared by both tests; setUp resets it so one test's answers
     * and recorded requests do not carry into the next.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        // The login flag is stored before any fragment is opened in the test.
        AppPrefs.putBoolean("isLogin", true);
        // Item 1 is a text post whose content is matched, item 2 an article whose articleTitle is
        // matched; row() checks tvArticleContent and then content, so either row is found by
        // whichever of the two views shows its text.
        server.ok(NOTES, "{\"page\":1,\"result\":[{\"id\":1,\"mediaType\":\"text\",\"content\":\"跑了五公里\",\"communityName\":\"跑步圈\"},"
                + "{\"id\":2,\"mediaType\":\"article\",\"articleTitle\":\"减脂指南\",\"articleExtractContent\":\"三餐\",\"communityName\":\"减脂圈\"}]}");
        // Answers the dynamic-info request with three new dynamics and an empty image array, so
        // that request also gets a result.
        server.ok("cmt/api/community/getJoinCommunityNewDynamicInfo", "{\"result\":{\"dynamicNum\":3,\"imgArr\":[]}}");
    }

    /**
     * Looks up AppTheme by name and sets it before setup so views inflated later get the theme,
     * then adds the fragment into android.R.id.content with commitNow, so its view exists when
     * this returns.
     */
    private CircleFragment open() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(host.get().getResources().getIdentifier("AppTheme", "style", host.get().getPackageName()));
        host.setup();
        CircleFragment page = CircleFragment.FragmentFactory.newInstance(true, false);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * Lays the list out at exactly 1080x1920 on every call, so items bound since the last call
     * become child views before the scan. It returns the first attached child whose
     * tvArticleContent, or failing that content, equals text, or null. Only laid-out children are
     * searched, so a row below the 1920 px window is not found.
     */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tvArticleContent);
            if (content == null) content = list.getChildAt(i).findViewById(R.id.content);
            // A child with neither view is skipped; contentEquals compares against the
            // CharSequence as it is.
            if (content != null && text.contentEquals(content.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void thePostsAndArticlesOfTheFeedAreLaidOutAsRows() throws Exception {
        // getView() is non-null here because open() committed the fragment with commitNow.
        RecyclerView list = open().getView().findViewById(R.id.recyclerView);
        // The feed arrives asynchronously, so the test waits until both the post and the article
        // are bound before asserting on them.
        assertTrue(idleUntil(() -> row(list, "跑了五公里") != null && row(list, "减脂指南") != null));
        // The post's communityName from the answer appears in its circleName view.
        assertEquals("跑步圈", ((TextView) row(list, "跑了五公里").findViewById(R.id.circleName)).getText().toString());
        // A positive height shows the article row was measured with content, not left collapsed.
        assertTrue(row(list, "减脂指南").getHeight() > 0);
    }

    @Test
    public void aUserWhoMayNotCreateACircleGetsTheTip() throws Exception {
        // flag false with a tipInfo text: the create-authority answer that the click must turn
        // into the tip dialog; registered before open() so it is ready whenever the fragment asks.
        server.ok("cmt/api/community/getCreateCommunityAuthority", "{\"result\":{\"flag\":false,\"tipInfo\":\"3级才能创建圈子\"}}");
        CircleFragment page = open();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // Waits for the feed and for a createCircle view somewhere under the RecyclerView, since
        // the click below looks it up through the list.
        assertTrue(idleUntil(() -> row(list, "跑了五公里") != null && list.findViewById(R.id.createCircle) != null));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        list.findViewById(R.id.createCircle).performClick();

        // The tip is looked up in the host activity's fragment manager under the tag TDialog, not
        // in the fragment's child manager.
        AppCompatActivity host = (AppCompatActivity) page.getActivity();
        assertTrue(idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag("TDialog") != null));
        TDialog tip = (TDialog) host.getSupportFragmentManager().findFragmentByTag("TDialog");
        // The dialog fragment is added first and its Dialog shown afterwards, so each step is
        // awaited on its own.
        assertTrue(idleUntil(() -> tip.getDialog() != null && tip.getDialog().isShowing()));
        // The tipInfo text from the authority answer is shown as it is in the dialog's content
        // view.
        assertEquals("3级才能创建圈子", ((TextView) tip.getDialog().findViewById(R.id.content)).getText().toString());
        tip.getDialog().findViewById(R.id.confirm).performClick();
        // Confirming must dismiss the dialog so that its fragment is no longer added.
        assertTrue(idleUntil(() -> !tip.isAdded()));
    }
}
