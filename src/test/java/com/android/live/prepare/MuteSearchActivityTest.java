/*
 * Reaches the mute list the way the anchor does: it builds the anchor's screen for a show in
 * room_1001, clicks its mute button and builds the mute list from the intent that click started.
 * The list asks for the room's members through MEMBERS and shows one row per member returned.
 * Tapping a row's mute label asks the room's IM group, and the outcome is seen either in a toast
 * or in the row staying unmuted. Each test starts logged into IM as the anchor, and the title
 * counts viewers who entered the room through MLVBLiveRoom.
 */
package com.android.live.prepare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.live.R;
import com.android.live.bean.LiveBean;
import com.android.live.liveroom.MLVBLiveRoom;
import com.brasanix.personal.activity.VipCenterActivityTest;
import com.tencent.imsdk.TIMManager;
import com.zallalin.mitao.network.standin.StandInServer;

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
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The anchor's mute list, opened from the anchor's screen of a show that is on: the room's members
 * found by name are listed, and a mute is confirmed by the room's IM group.
 */
@RunWith(RobolectricTestRunner.class)
public class MuteSearchActivityTest {
    private static final String MEMBERS = "im/api/hi/group/queryLiveroomMember";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Logging in before each test gives the anchor's screen and the mute list an IM session;
        // the audience test switches users around this login.
        TIMManager.getInstance().login("1001_77", "", null);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Types text into the search box, sends it from the keyboard and gives the result list. */
    private static RecyclerView search(MuteSearchActivity mute, String text) {
        EditText edit = mute.findViewById(R.id.edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list is returned without idling, so callers wait on it through idleUntil, whose
        // boolean must come back true.
        return mute.findViewById(R.id.rvContent);
    }

    @Test
    public void theAnchorsMuteListListsMembersAndAMuteIsConfirmed() throws Exception {
        // Both members come back even for the keyword "b", and the wait below expects both in the
        // adapter, so the list shows whatever the reply holds.
        server.ok(MEMBERS, "{\"result\": {\"total\": 2, \"MemberList\": ["
                + "{\"Member_Account\": \"2002_88\", \"nickName\": \"Bob\", \"ShutUpUntil\": 0},"
                + "{\"Member_Account\": \"2003_89\", \"nickName\": \"Cat\", \"ShutUpUntil\": 0}]}}");
        MuteSearchActivity mute = openFromTheAnchorsScreen();
        RecyclerView list = search(mute, "b");
        assertTrue(VipCenterActivityTest.idleUntil(() -> mute.getMAdapter().getData().size() == 2 && list.getChildCount() > 0));
        // The member query names the room of the LiveBean that was handed to the anchor's screen.
        assertEquals("room_1001", server.requests(MEMBERS).getJSONObject(0).getJSONObject("query").getString("roomId"));

        // Tapping the first row's mute label asks the room's IM group to mute Bob, whose
        // ShutUpUntil is 0.
        list.getChildAt(0).findViewById(R.id.tvMuteType).performClick();

        // 禁言成功 (mute succeeded) is the toast for a mute that the group accepts.
        assertTrue(VipCenterActivityTest.idleUntil(() -> ShadowToast.showedToast("禁言成功")));
    }

    @Test
    public void aMuteTheGroupRefusesLeavesTheRowUnmuted() throws Exception {
        server.ok(MEMBERS, "{\"result\": {\"total\": 1, \"MemberList\": ["
                + "{\"Member_Account\": \"2002_88\", \"nickName\": \"Bob\", \"ShutUpUntil\": 0}]}}");
        MuteSearchActivity mute = openFromTheAnchorsScreen();
        RecyclerView list = search(mute, "b");
        assertTrue(VipCenterActivityTest.idleUntil(() -> list.getChildCount() > 0));
        // the IM session has ended, so the room's group refuses the change
        TIMManager.getInstance().logout(null);

        list.getChildAt(0).findViewById(R.id.tvMuteType).performClick();
        // After the refused mute, the row's data still has ShutUpUntil 0 and its label still reads
        // 禁言 (mute), so a failure leaves the row unchanged.
        assertTrue(VipCenterActivityTest.idleUntil(() -> mute.getMAdapter().getData().get(0).getShutUpUntil() == 0
                && "禁言".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tvMuteType)).getText())));
    }

    @Test
    public void theTitleCountsTheRoomsAudience() {
        // The viewer logs in as 2002_88 and enters room_1001 with null arguments, and the session
        // then goes back to the anchor before the screens are opened.
        TIMManager.getInstance().login("2002_88", "", null);
        // a viewer in the room, as the live room enters it
        MLVBLiveRoom.sharedInstance(RuntimeEnvironment.getApplication()).enterRoom("room_1001", null, null, null);
        TIMManager.getInstance().login("1001_77", "", null);

        MuteSearchActivity mute = openFromTheAnchorsScreen();

        // The title reads 在线观众（1） (online audience, 1), with full-width brackets, counting the one
        // viewer who entered.
        assertEquals("在线观众（1）", ((TextView) mute.findViewById(R.id.titleBar).findViewById(R.id.tvTitle)).getText().toString());
    }

    private MuteSearchActivity openFromTheAnchorsScreen() {
        LiveBean live = new LiveBean();
        live.setLiveshowName("Morning tea");
        live.setRoomId("room_1001");
        // The LiveBean goes under add_live_bean, the key the anchor's screen is opened with; only
        // the name and the room are set.
        TCPCameraAnchorActivity anchor = Robolectric.buildActivity(TCPCameraAnchorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TCPCameraAnchorActivity.class).putExtra("add_live_bean", live)).setup().get();
        ShadowLooper.idleMainLooper();

        anchor.findViewById(R.id.btnMute).performClick();
        ShadowLooper.idleMainLooper();
        // Takes the intent that the mute button started, so the extras reaching the mute list are
        // the ones the anchor's screen put in.
        return Robolectric.buildActivity(MuteSearchActivity.class, Shadows.shadowOf(anchor).getNextStartedActivity()).setup().get();
    }
}
