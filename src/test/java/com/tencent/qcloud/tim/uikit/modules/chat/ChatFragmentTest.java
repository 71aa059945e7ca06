package com.tencent.qcloud.tim.uikit.modules.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brasanix.tools.prefs.AppPrefs;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A one-to-one chat with the user's service: whether the user has bound an adviser (asked of the
 * backend stand-in) decides the notice above the messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private static final String BIND = "im/api/hi/getUserSellerWechatInfo";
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
        AppPrefs.putString("wxbind_nohint", "true");
        // Logs in as the IM user before each test. Both callback methods are empty, so a failed
        // login is not reported here.
        TIMManager.getInstance().login("1001_77", "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private ChatFragment open() {
        ChatInfo info = new ChatInfo();
        info.setId("svc_9");
        info.setChatName("Ann");
        info.setType(TIMConversationType.C2C);
        Bundle args = new Bundle();
        args.putSerializable("chatInfo", info);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and idling the main looper then runs what
        // it posted, so the bind answer is applied before the assertions.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void anUnboundUserSeesTheBindNotice() {
        server.ok(BIND, "{\"result\": {\"isBind\": \"0\"}}");

        ChatFragment fragment = open();

        // The first recorded request to the bind path must carry the stored userID 1001 as the
        // appUserid query parameter.
        assertEquals("1001", server.requests(BIND).getJSONObject(0).getJSONObject("query").getString("appUserid"));
        assertEquals(View.VISIBLE, fragment.getmChatLayout().getNoticeLayout().getVisibility());
    }

    @Test
    public void aChatOpenedWithoutChatInfoIsClosedQuietly() {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(new Bundle());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // With no chatInfo in the arguments, the fragment creates no view.
        assertNull(fragment.getView());

        // Removing it must go through without a view and leave no chat layout behind.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(fragment.getmChatLayout());
    }
}
