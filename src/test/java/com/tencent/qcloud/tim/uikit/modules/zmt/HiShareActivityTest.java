package com.tencent.qcloud.tim.uikit.modules.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.tools.prefs.AppPrefs;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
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
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Sharing into the app's IM (route /im/share/hi): the user's service, from the backend stand-in,
 * heads the list of conversations (the groups follow), a search keeps the matching ones, and
 * picking one hands the share on and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HiShareActivityTest {
    private static final String SERVICE = "im/api/hi/getUserIMInfo/ubfdke";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPrefs.putString("im_userID", "1001_77");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private HiShareActivity open() {
        // Queued before navigating, since the activity asks for the service during setup and the
        // trampoline IO scheduler answers at once.
        server.ok(SERVICE, "{\"result\": {\"sellerIMId\": \"svc_9\", \"sellerIMNickname\": \"Ann\"}}");
        ARouter.getInstance().build("/im/share/hi").navigation(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route opens a screen", intent);
        HiShareActivity activity = Robolectric.buildActivity(HiShareActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theServiceHeadsTheListAndPickingItClosesTheScreen() {
        HiShareActivity activity = open();

        // The service query sends the stored im_userID as imUserId.
        assertEquals("1001_77", server.requests(SERVICE).getJSONObject(0).getJSONObject("query").getString("imUserId"));
        RecyclerView list = activity.findViewById(R.id.rlContent);
        // A RecyclerView creates no view holders until it is measured and laid out; without these
        // calls findViewHolderForAdapterPosition gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ann", ((TextView) first.findViewById(R.id.tvName)).getText().toString());

        // a tap within half a second of an earlier one (of any test in this JVM) is dropped
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        first.performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchingKeepsTheGroupsWhoseNameHasTheText() {
        TIMManager.getInstance().login("1001_77", "", null);
        ShadowLooper.idleMainLooper();
        // After logging in and idling, sending an empty message to tea_group gives the IM a group
        // conversation for the list to show.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "tea_group")
                .sendMessage(new TIMMessage(), null);
        HiShareActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rlContent);

        ((EditText) activity.findViewById(R.id.edit)).setText("tea");

        // Setting the text filters at once. Of the service Ann and tea_group, only tea_group
        // contains tea, so one item remains.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("tea_group", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
    }
}
