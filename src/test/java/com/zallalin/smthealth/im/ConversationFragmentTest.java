/*
 * Opens ImHiActivity under Robolectric against a StandInServer and checks what
 * ConversationFragment shows from the unread-count and service-user answers. setUp resets the
 * server and routes RxJava's io scheduler to trampoline, so network work runs on the calling
 * thread and open() only has to run pending fragment transactions and drain the main looper once.
 * tearDown undoes the scheduler hook, clears what ModelLinsenterHelper.Companion.getInstener()
 * holds and logs out of TIMManager, so an IM login made by one test does not carry into the next.
 */
package com.zallalin.smthealth.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.live.linstener.ModelLinsenterHelper;
import com.brasanix.tools.prefs.AppPrefs;
import com.tencent.imsdk.TIMManager;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.smthealth.R;
import com.zallalin.smthealth.im.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The messages screen (ImHiActivity with ConversationFragment), from the backend stand-in: the
 * notification entry shows the last message and the unread total; with IM signed in, the online
 * service user is listed and a tap opens the chat with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {
    private static final String COUNTS = "mag/api/message/query/unread/num/interaction/v2";
    private static final String SERVICE = "im/api/hi/getUserIMInfo/ubfdke";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ModelLinsenterHelper.Companion.getInstener().clear();
        TIMManager.getInstance().logout(null);
    }

    private static ImHiActivity open() {
        ImHiActivity activity = Robolectric.buildActivity(ImHiActivity.class).setup().get();
        // The fragment is added by a transaction; executing it before idling makes its requests
        // and views exist when open() returns.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theNotificationEntryShowsTheLastMessageAndTheUnreadTotal() {
        // Unread counts 2, 1 and 3 add up to the 6 expected on the badge, and messageContent is
        // the text the entry must show.
        server.ok(COUNTS, "{\"result\":{\"interactionCount\":2,\"noticeCount\":1,\"focusCount\":3,"
                + "\"messageContent\":\"有人评论了你\",\"sendTime\":\"10:20\"}}");
        ImHiActivity activity = open();

        assertEquals("有人评论了你", ((TextView) activity.findViewById(R.id.tvNotifyContent)).getText().toString());
        TextView count = activity.findViewById(R.id.tvNotifyCount);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("6", count.getText().toString());
    }

    @Test
    public void anOnlineServiceUserIsListedAndOpensTheChat() {
        // IM is logged in as u1 and the same id is stored in prefs before the activity opens, the
        // state in which the fragment asks for the service user once.
        TIMManager.getInstance().login("u1", "sig", null);
        AppPrefs.putString3("im_userID", "u1");
        // sellerIMOnlineStatus 1 and nickname go to the service row; count 2 is sent, and tvNread
        // is checked after the tap.
        server.ok(SERVICE, "{\"result\":{\"sellerIMId\":\"s9\",\"sellerIMNickname\":\"小健\",\"sellerIMOnlineStatus\":\"1\","
                + "\"lastChatMsg\":\"您好\",\"bindWechatNoStatus\":\"1\",\"count\":2}}");
        ImHiActivity activity = open();

        assertEquals(1, server.requests(SERVICE).size());
        assertEquals("小健", ((TextView) activity.findViewById(R.id.tvServiceName)).getText().toString());
        activity.findViewById(R.id.llService).performClick();
        // getNextStartedActivity removes the intent from the queue, so it is read once here.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, activity.findViewById(R.id.tvNread).getVisibility());
    }
}
