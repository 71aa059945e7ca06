package com.tencent.qcloud.tim.uikit.modules.group.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.brasanix.personal.activity.VipCenterActivityTest;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.callback.TaskCallback;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.ImCircleComment;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A request to join a circle's group that needs approval: it is listed on the group's join-request
 * screen (read when the group's chat opens) until it is accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupApplyManagerActivityTest {
    private static final String INFO = "cmt/api/hi/group/queryALLAddGroupIMApplyInfo";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPrefs.putString("userID", "1001");
        AppPrefs.putString("im_userID", "1001_77");
        // The IM user id 1001_77 used here is the one the apply-info request must carry in
        // idsList.
        TIMManager.getInstance().login("1001_77", "", null);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private ListView openRequests() throws Exception {
        ChatInfo chat = new ChatInfo();
        chat.setId("grp_tea");
        chat.setChatName("Tea circle");
        chat.setType(TIMConversationType.Group);
        Bundle args = new Bundle();
        args.putSerializable("chatInfo", chat);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling after the chat is attached runs its posted work before the join-request screen is
        // built.
        ShadowLooper.idleMainLooper();
        GroupInfo group = new GroupInfo();
        group.setId("grp_tea");
        GroupApplyManagerActivity activity = Robolectric.buildActivity(GroupApplyManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupApplyManagerActivity.class).putExtra("groupInfo", group)).setup().get();
        ShadowLooper.idleMainLooper();
        return ((GroupApplyManagerLayout) activity.findViewById(R.id.group_apply_manager_layout)).mApplyMemberList;
    }

    @Test
    public void aJoinRequestIsListedUntilAccepted() throws Exception {
        server.ok(INFO, "{\"result\": [{\"userId\": \"1001\", \"nickName\": \"Ann\"}]}");
        // Joins with a callback that does nothing. The idle that follows runs anything the join
        // posted to the main looper.
        ImCircleComment.joinGroup("grp_tea", "Tea circle", 1, new TaskCallback() {
            public void onStart() {
            }

            public void onMessage(String msg) {
            }

            public void onFinish() {
            }
        });
        ShadowLooper.idleMainLooper();

        ListView list = openRequests();
        assertTrue(VipCenterActivityTest.idleUntil(() -> list.getAdapter().getCount() == 1));
        // The body's idsList starts with the IM user id 1001_77, not the app user id 1001.
        assertEquals("1001_77", server.requests(INFO).getJSONObject(0).getJSONObject("body").getJSONArray("idsList").getString(0));
        android.view.ViewGroup row = (android.view.ViewGroup) list.getAdapter().getView(0, null, list);
        // A click on the row's second child is taken as the acceptance. The screen reopened
        // afterwards must list no requests.
        row.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(0, openRequests().getAdapter().getCount());
    }

    @Test
    public void aScreenClosedWithoutAnAnswerLeavesTheRequestsOpen() throws Exception {
        ListView list = openRequests();
        GroupApplyManagerActivity activity = (GroupApplyManagerActivity) list.getContext();

        // A cancelled result with null data for request code 1 must leave the screen open rather
        // than finish it.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
    }
}
