/*
 * Opens several circle activities under Robolectric, each fed by a StandInServer, and checks what
 * they show, start and send. Before each test the server is reset, the app prefs mark u-1 as
 * logged in, and the members path lists three members with u-1 as owner. open() turns its varargs
 * into intent extras, read in key and value pairs, and row() finds a laid-out list row by its name
 * text. Where a test taps right after the screen loads, it first moves the system clock forward by
 * one second.
 */
package com.brasanix.circle.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.circle.R;
import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.tools.prefs.AppPrefs;
import com.flyco.tablayout.SlidingTabLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Circle screens that open from a circle's page: each shows the stand-in's data and acts on it. */
@RunWith(RobolectricTestRunner.class)
public class CircleScreensTest {
    /**
     * The members screen and the new-owner chooser both read this path; its setUp answer lists u-1
     * as owner and u-2 and u-3 as members.
     */
    private static final String MEMBERS = "cmt/api/communityMemberRelation/queryCommunityAllMemberInfo";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        // u-1 matches the owner in the members answer and the old_app_userid sent by the transfer
        // test.
        AppPrefs.putString("userID", "u-1");
        AppPrefs.putBoolean("isLogin", true);
        server.ok(MEMBERS, "{\"page\":1,\"result\":[{\"userId\":\"u-1\",\"uid\":\"g-1\",\"nickName\":\"小明\",\"memberRole\":\"owner\"},"
                + "{\"userId\":\"u-2\",\"uid\":\"g-2\",\"nickName\":\"小红\",\"memberRole\":\"member\"},"
                + "{\"userId\":\"u-3\",\"uid\":\"g-3\",\"nickName\":\"小刚\",\"memberRole\":\"member\"}]}");
    }

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        // Extras go in pairs, key then value: ("circle_id", "11") puts circle_id = 11. Callers
        // must pass an even count, because with an odd count extras[i + 1] runs past the end of
        // the array.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so views are measured and laid out.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** The laid-out row of list whose R.id.name reads name, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name);
            // A row counts only when its height is above zero, so a child that is attached but not
            // yet laid out is not returned for clicking.
            if (name.contentEquals(text.getText()) && list.getChildAt(i).getHeight() > 0) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void allCirclesShowsTheBackendsCategoriesAsTabs() throws Exception {
        server.ok("cmt/api/community/queryCommunityCategory", "{\"result\":[{\"id\":\"1\",\"name\":\"运动\"},{\"id\":\"2\",\"name\":\"饮食\"}]}");
        SlidingTabLayout tabs = open(AllCircleTwoActivity.class).findViewById(R.id.tabs);
        // The two categories in the answer must become two tabs, and index 1 is the second one,
        // 饮食.
        assertTrue(idleUntil(() -> tabs.getTabCount() == 2));
        assertEquals("饮食", tabs.getTitleView(1).getText().toString());
    }

    @Test
    public void theCirclePageAndItsMembersShowTheirData() throws Exception {
        server.ok("cmt/api/community/getCommunityInfo", "{\"result\":{\"id\":11,\"communityName\":\"跑步圈\",\"isMember\":\"1\","
                + "\"roleType\":\"member\",\"memberImgArr\":[\"\"],\"communityMemberNowNum\":\"3\"}}");
        server.ok("cmt/api/noteEntity/getDynamicCommunityNotice", "{\"result\":[{\"id\":\"1\",\"content\":\"周六集体跑\"},{\"id\":\"2\",\"content\":\"先看置顶\"}]}");
        CircleDetailsActivity circle = open(CircleDetailsActivity.class, "circle_id", "11");
        TextView name = circle.findViewById(R.id.circle_name);
        ViewGroup notices = circle.findViewById(R.id.announcementFlipper);
        // The wait covers three things: the name, both notices in the flipper, and a laid-out
        // title. The tap below depends on all three being ready.
        assertTrue(idleUntil(() -> "跑步圈".contentEquals(name.getText()) && notices.getChildCount() == 2 && name.getHeight() > 0));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The member row starts the members screen, and that intent is built into a new activity
        // so it loads from the MEMBERS answer.
        circle.findViewById(R.id.human_root).performClick();
        Intent members = shadowOf(circle).getNextStartedActivity();
        RecyclerView list = Robolectric.buildActivity(CircleMembersActivity.class, members).setup().visible().get().findViewById(R.id.membersRecyclerView);
        // Both non-owner members, u-2 and u-3, must appear as laid-out rows.
        assertTrue(idleUntil(() -> row(list, "小红") != null && row(list, "小刚") != null));
    }

    @Test
    public void aCircleWithoutMemberHeadsShowsWithoutThem() throws Exception {
        // This answer has neither memberImgArr nor a member count, unlike the previous test.
        server.ok("cmt/api/community/getCommunityInfo", "{\"result\":{\"id\":11,\"communityName\":\"跑步圈\",\"isMember\":\"1\",\"roleType\":\"member\"}}");
        // answered, since a failed notice request would stop the page's other requests
        server.ok("cmt/api/noteEntity/getDynamicCommunityNotice", "{\"result\":[]}");
        CircleDetailsActivity circle = open(CircleDetailsActivity.class, "circle_id", "11");
        TextView name = circle.findViewById(R.id.circle_name);
        assertTrue(idleUntil(() -> "跑步圈".contentEquals(name.getText()) && name.getHeight() > 0));
        // Without member heads the member row is INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        assertEquals(View.INVISIBLE, circle.findViewById(R.id.human_root).getVisibility());
    }

    @Test
    public void typingInACirclesSearchShowsTheClearButton() {
        CircleInsideSearchActivity search = open(CircleInsideSearchActivity.class, "circle_id", "11");
        ((EditText) search.findViewById(R.id.edit)).setText("跑");
        // The clear button must show as soon as the text is set, with no looper idling or server
        // answer in between.
        assertEquals(View.VISIBLE, search.findViewById(R.id.clearText).getVisibility());
    }

    @Test
    public void theWeChatGroupsCardIsSavedToTheGallery() throws Exception {
        server.ok("cmt/api/community/getGroupHelperWeChatImgUrl", "{\"result\":{\"chatroom_showname\":\"跑步圈群\",\"code\":\"跑起来\"}}");
        WXGroupActivity group = open(WXGroupActivity.class, "circle_id", "11");
        // The code text must show the answer's code before the save tap.
        assertTrue(idleUntil(() -> "跑起来".contentEquals(((TextView) group.findViewById(R.id.codeText)).getText())));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        group.findViewById(R.id.saveCode).performClick();
        // The save must insert into the external images table, and get(0) is the first insert the
        // content resolver recorded.
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(group.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void choosingANewOwnerSendsTheTransferAndReturnsTheMember() throws Exception {
        String transfer = "cmt/api/communityMemberRelation/updateCommunityOwnerRelation";
        server.ok(transfer, "{\"result\":\"1\"}");
        // select_main, together with old_app_userid u-1, makes this the chooser of a new owner in
        // place of u-1.
        SearchCircleMembersActivity choose = open(SearchCircleMembersActivity.class, "select_model_type", "select_main",
                "circle_id", "11", "old_app_userid", "u-1");
        RecyclerView list = choose.findViewById(R.id.searchRecyclerView);
        assertTrue(idleUntil(() -> row(list, "小红") != null));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row(list, "小红").findViewById(R.id.item).performClick();
        // The row tap opens a fragment tagged TDialog, and the test waits for the fragment and
        // then for its dialog to be showing before tapping itemTwo.
        assertTrue(idleUntil(() -> choose.getSupportFragmentManager().findFragmentByTag("TDialog") != null));
        TDialog menu = (TDialog) choose.getSupportFragmentManager().findFragmentByTag("TDialog");
        assertTrue(idleUntil(() -> menu.getDialog() != null && menu.getDialog().isShowing()));
        menu.getDialog().findViewById(R.id.itemTwo).performClick();

        // Finishing marks the end of the transfer, and only after it are the sent query and the
        // result code checked.
        assertTrue(idleUntil(choose::isFinishing));
        // The transfer's ids travel in the query parameters, not in a body; old is u-1 and new is
        // the chosen u-2.
        JSONObject sent = server.requests(transfer).getJSONObject(0).getJSONObject("query");
        assertEquals("u-1", sent.getString("oldAppUserid"));
        assertEquals("u-2", sent.getString("newAppUserid"));
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
    }
}
