/*
 * Hosts PersonalCenterFragment in a FragmentActivity and checks three things. First, that a
 * signed-in user's home-page answer fills the name, fans count, order badges, sign label, stored
 * invite code and VIP text. Second, that the address entry starts AddressListActivity. Third, that
 * the unread message badge reacts to EventMainMessage values. forgetAppState runs before each
 * test, and the server is started once for the class.
 */
package com.brasanix.personal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.brasanix.personal.activity.address.AddressListActivity;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.eventbus.EventMainMessage;
import com.zallalin.mitao.network.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The "mine" tab: what the server's home-page data shows, and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {
    @Before
    public void forgetEarlierTests() {
        // Called before each test so that each one starts from the same app state.
        StandInServer.forgetAppState();
    }


    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Builds and resumes a plain host activity and attaches the fragment synchronously with
     * commitNow. It returns the host so that tests can check which activities were started.
     */
    private static FragmentActivity host(PersonalCenterFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSignedInUserSeesTheServersNameCountsAndOpenOrders() throws Exception {
        // Set before the fragment exists, so the flag is in place when the fragment loads.
        AppPrefs.putBoolean("isLogin", true);
        // Counts arrive as a mix of strings and numbers. waitPayOrderCount 2 must show its badge,
        // while waitSendOrderCount 0 must leave its badge hidden.
        server.ok("use/api/user/my/home/page/select/ubfdke", "{\"result\":{\"nickName\":\"Mei\",\"dynamicTotal\":\"7\","
                + "\"followTotal\":3,\"fansTotal\":5,\"collectCount\":2,\"isOwner\":\"0\",\"isOfficial\":\"1\","
                + "\"signMsgCount\":\"1\",\"waitPayOrderCount\":2,\"waitSendOrderCount\":0,\"waitReceiveOrderCount\":0,"
                + "\"recedeOrderCount\":0,\"points\":\"40\",\"isOpenWallet\":\"1\",\"invitationCode\":\"K9\",\"vipLevelDesc\":\"Gold VIP\"}}");
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        host(fragment);
        View root = fragment.getView();
        TextView name = root.findViewById(R.id.tv_nickName);
        long end = System.currentTimeMillis() + 20000;
        // Polls on the nickname text for up to 20 seconds; once it reads Mei, the answer has
        // reached the views.
        while (!"Mei".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals("Mei", name.getText().toString());
        assertEquals("5", ((TextView) root.findViewById(R.id.tv_fans_num)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_unpaid_num).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_not_deliver_num).getVisibility());
        assertEquals("签到", ((TextView) root.findViewById(R.id.tv_user_sign)).getText().toString());
        // The answer's invitationCode is also written to AppPrefs under INVITE_CODE.
        assertEquals("K9", AppPrefs.getString("INVITE_CODE"));
        TextView vip = root.findViewById(R.id.isOfficial_vip);
        // The root is laid out at 1080 by 1920 so that the VIP label gets a real width to compare.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals("Gold VIP", vip.getText().toString());
        // The label must be at least as wide as its text, so that the text is not cut off.
        assertTrue(vip.getWidth() >= vip.getPaint().measureText("Gold VIP"));
    }

    @Test
    public void theAddressEntryOpensTheAddressListForManaging() {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        FragmentActivity activity = host(fragment);
        // No server answer is needed here: the entry opens the list with isItemClick "0".
        fragment.getView().findViewById(R.id.my_address_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("isItemClick"));
    }

    @Test
    public void theMessageBadgeHidesAtZeroAndCapsAt99() {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        host(fragment);
        TextView dot = fragment.getView().findViewById(R.id.vHiDot);
        // A count of 150 with a first value of 2 displays 99+, the cap.
        fragment.updateInterActionUnread(new EventMainMessage(2, 150));
        assertEquals("99+", dot.getText().toString());
        // An event with a first value of 1 and a count of 5 leaves 99+ in place, so that event
        // does not overwrite the badge set by the first event.
        fragment.updateInterActionUnread(new EventMainMessage(1, 5));
        assertEquals("99+", dot.getText().toString());
        // A count of 0 with a first value of 2 hides the badge.
        fragment.updateInterActionUnread(new EventMainMessage(2, 0));
        assertEquals(View.GONE, dot.getVisibility());
    }
}
