/*
 * Opens LiveActivity in three ways: through the router, by direct intent, or through
 * ModelLinsenterHelper.goLive. The StandInServer serves canned show details and records each
 * request. Each test resets the server and runs io work on the calling thread. open() takes the
 * intent the route would start and builds the activity from it. lastCommand reads room commands
 * back from the IM SDK's group conversations by decoding the last custom element as UTF-8 text.
 */
package com.android.live.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.R;
import com.android.live.linstener.ModelLinsenterHelper;
import com.brasanix.personal.activity.VipCenterActivityTest;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.dialog.LiveYuShareTipDialog;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A live show opened by its id (route /live/show): its details come from the backend stand-in; a
 * running show is entered and shows its audience, an ended one with a recording shows how long it
 * ran and how many watched; opened from a list of shows, a swipe reaches the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    private static final String DETAIL = "cmt/api/liveShowInfo/preLive/detail";
    private static final String ENTRY = "cmt/api/liveshow/audience/entry";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        // With trampoline, the detail and entry requests finish during setup, so one idle of the
        // main looper is enough for most checks.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private LiveActivity open(int liveId) {
        // Under Robolectric, navigation records the intent it would start instead of launching it.
        // getNextStartedActivity takes that intent, so the activity is built with its extras, such
        // as live_id.
        ARouter.getInstance().build("/live/show").withInt("live_id", liveId)
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route opens a screen", intent);
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        // Lets posted main-thread work run, such as view updates from the detail answer.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aRunningShowIsShownAndEntered() {
        // Detail answer with liveshowStatus 2, which this test expects to be entered as a running
        // show.
        server.ok(DETAIL, "{\"result\": {\"id\": 5, \"liveshowStatus\": \"2\", \"liveshowName\": \"Tea talk\","
                + " \"compereName\": \"Ann\", \"liveshowRealNum\": \"3\", \"roomId\": \"room_a\","
                + " \"beginTime\": \"2026-12-17 03:00:00\", \"appUserid\": \"u1\", \"isFollow\": \"0\","
                + " \"liveshowAddress\": \"http://play.example/a.flv\"}}");

        LiveActivity activity = open(5);

        // The show id is sent as the query field id for the details and as the body field
        // liveshowId for the entry.
        assertEquals("5", server.requests(DETAIL).getJSONObject(0).getJSONObject("query").getString("id"));
        assertEquals("Tea talk", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("5", server.requests(ENTRY).getJSONObject(0).getJSONObject("body").getString("liveshowId"));
    }

    @Test
    public void anEndedShowWithARecordingShowsItsLengthAndViewers() {
        // liveshowStatus 1 with isRecording 1 is the ended-with-recording case.
        server.ok(DETAIL, "{\"result\": {\"id\": 6, \"liveshowStatus\": \"1\", \"liveshowName\": \"Tea talk\","
                + " \"compereName\": \"Ann\", \"liveshowRealNum\": \"3\", \"roomId\": \"room_a\","
                + " \"beginTime\": \"2026-12-16 20:00:00\", \"endTime\": \"2026-12-16 21:30:05\","
                + " \"watchTimes\": \"10\", \"liveCustomBaseCount\": 5, \"isRecording\": \"1\","
                + " \"playbackAddress\": \"http://vod.example/r.mp4\", \"appUserid\": \"u1\", \"isFollow\": \"0\"}}");

        LiveActivity activity = open(6);

        // The length is end minus begin: 20:00:00 to 21:30:05 on the same day is 1 h 30 min 5 s,
        // shown as 01:30:05.
        assertEquals("01:30:05", ((TextView) activity.findViewById(R.id.anchor_tv_broadcasting_time)).getText().toString());
        // The viewer count adds watchTimes and liveCustomBaseCount: 10 plus 5 gives 15.
        assertEquals("15", ((TextView) activity.findViewById(R.id.anchor_tv_member_counts)).getText().toString());
    }

    @Test
    public void theRoomShowsItsAudienceCount() throws Exception {
        // Logs in to IM first so the activity can enter the room's group.
        TIMManager.getInstance().login("1001_77", "", null);
        server.ok(DETAIL, "{\"result\": {\"id\": 7, \"liveshowStatus\": \"2\", \"liveshowName\": \"Tea talk\","
                + " \"compereName\": \"Ann\", \"liveshowRealNum\": \"3\", \"roomId\": \"room_count\", \"liveCustomBaseCount\": 5,"
                + " \"beginTime\": \"2026-12-17 03:00:00\", \"appUserid\": \"u1\", \"isFollow\": \"0\","
                + " \"liveshowAddress\": \"http://play.example/a.flv\"}}");

        LiveActivity activity = open(7);

        // the viewer who entered the room's group and the show's base count
        TextView count = activity.findViewById(R.id.anchor_tv_member_counts);
        // 1 plus 5 gives 6, and liveshowRealNum 3 plays no part in it. idleUntil polls because the
        // group join completes later than setup.
        assertTrue(VipCenterActivityTest.idleUntil(() -> "6".contentEquals(count.getText())));
    }

    @Test
    public void aShowOpenedFromTheListSwipesToTheNext() throws Exception {
        TIMManager.getInstance().login("1001_77", "", null);
        server.ok(DETAIL, "{\"result\": {\"id\": 5, \"liveshowStatus\": \"2\", \"liveshowName\": \"Tea talk\","
                + " \"compereName\": \"Ann\", \"liveshowRealNum\": \"3\", \"roomId\": \"room_a\","
                + " \"beginTime\": \"2026-12-17 03:00:00\", \"appUserid\": \"u1\", \"isFollow\": \"0\","
                + " \"liveshowAddress\": \"http://play.example/a.flv\"}}");
        // A plain activity acts as the list screen. goLive starts LiveActivity from it, so the
        // intent is read from its shadow.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();

        // as the live list does when a show is tapped: the tapped show and the ids of all listed
        ModelLinsenterHelper.getInstener().goLive(5, Arrays.asList(5, 8), list, false);
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.vp);
        // The two listed ids give two pages, one per show.
        assertEquals(2, pager.getAdapter().getCount());

        // The detail answer for show 8 is set before the swipe, so the second page's request gets
        // it.
        server.ok(DETAIL, "{\"result\": {\"id\": 8, \"liveshowStatus\": \"2\", \"liveshowName\": \"Tea talk\","
                + " \"liveshowRealNum\": \"3\", \"roomId\": \"room_b\", \"beginTime\": \"2026-12-17 03:00:00\", \"liveshowAddress\": \"http://play.example/b.flv\"}}");
        // Swiping to page 1 makes the first page leave its room and the second enter its own.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // the page left says so (command 3) in its own room before the next room is entered
        assertTrue(lastCommand("room_a").contains("\"cmd\":\"3\""));
        // Entering the new room is sent as command 2 and may arrive later, so it is polled.
        assertTrue(VipCenterActivityTest.idleUntil(() -> lastCommand("room_b").contains("\"cmd\":\"2\"")));

        assertEquals(1, pager.getCurrentItem());
        // The newest detail request asked for id 8, the second listed show.
        assertEquals("8", server.requests(DETAIL).getJSONObject(server.requests(DETAIL).size() - 1)
                .getJSONObject("query").getString("id"));
    }

    @Test
    public void aPreviewJustCreatedOffersItsOwnerTheShareTip() {
        AppPrefs.putString("userID", "u1");
        // 0 marks the share tip as not yet shown. userID matches appUserid u1, so the viewer is
        // the show's owner.
        AppPrefs.putInt("isLiveYuShareDialog", 0);
        // liveshowStatus 0 is the preview case.
        server.ok(DETAIL, "{\"result\": {\"id\": 9, \"liveshowStatus\": \"0\", \"liveshowName\": \"Tea talk\","
                + " \"compereName\": \"Ann\", \"liveshowRealNum\": \"0\", \"roomId\": \"room_c\","
                + " \"beginTime\": \"2026-12-18 20:00:00\", \"appUserid\": \"u1\", \"isFollow\": \"0\"}}");
        // as the screen that creates a preview opens it: the new show alone, marked as just created
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("live_id", 9).putExtra("isCreate", true);

        // Built from a direct intent carrying live_id and isCreate rather than from the route.
        Robolectric.buildActivity(LiveActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LiveYuShareTipDialog);
    }

    private static String lastCommand(String room) {
        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.Group, room).getLastMsg();
        // Decodes the first element of the room's last group message as UTF-8 text. With no
        // message it returns an empty string, so the contains checks fail.
        return last == null ? "" : new String(((TIMCustomElem) last.getElement(0)).getData(), StandardCharsets.UTF_8);
    }
}
