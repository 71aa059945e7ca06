/*
 * Drives RecordAwardActivity under Robolectric against a StandInServer that answers the win-record
 * query with canned JSON, then checks what the screen shows and which screen or dialog comes next.
 * The server is started once for the class, and each test resets it before queuing its answer, so
 * requests and answers from an earlier test never count. Loading happens off the main thread, so
 * each test polls with PointRankActivityTest.idleUntil before asserting.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasanix.personal.R;
import com.brasanix.personal.dialog.LuckyStatusDialog;
import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

/** Win records: the server's records are listed, a won item waiting for its address opens the address form, and a sent claim leads back to the draw. */
@RunWith(RobolectricTestRunner.class)
public class RecordAwardActivityTest {
    /**
     * Path of the record query; the same key queues the answer and reads back the requests the
     * screen sent to it.
     */
    private static final String RECORDS = "api/sign/queryUserSignRecord";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Test
    public void aGoodsRecordWaitingForItsAddressOpensTheAddressForm() throws Exception {
        server.reset();
        // Two records: goods with status 2 and a barcode, then a point record with status 1. The
        // test expects a click on position 0 to open the address form with that barcode and id as
        // extras, and it waits for both records to arrive.
        server.ok(RECORDS, "{\"result\":[{\"id\":\"7\",\"type\":\"goods\",\"status\":2,\"barcode\":\"B1\",\"detail\":\"耳机\"},"
                + "{\"id\":\"8\",\"type\":\"point\",\"status\":1,\"detail\":\"5积分\"}]}");
        RecordAwardActivity activity = Robolectric.buildActivity(RecordAwardActivity.class).setup().get();
        PointRankActivityTest.idleUntil(() -> activity.awardRecords.size() == 2);
        // The first query the screen sends must ask for page 1 in its body.
        assertEquals("page", 1, server.requests(RECORDS).getJSONObject(0).getJSONObject("body").getIntValue("page"));
        // A non-empty result must keep the empty-page text hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());

        RecyclerView list = activity.findViewById(R.id.base_recycler);
        // Running the main looper lets the RecyclerView lay out its rows, so a view holder exists
        // for position 0 before it is clicked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WinningMessageConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B1", next.getStringExtra("goods_code"));
        assertEquals("7", next.getStringExtra("recordId"));
    }

    @Test
    public void afterAClaimIsSentReturningOffersAnotherDraw() throws Exception {
        server.reset();
        // An empty result makes tv_empty visible, and the test waits for that before posting, so
        // the screen is fully set up when the event arrives.
        server.ok(RECORDS, "{\"result\":[]}");
        ActivityController<RecordAwardActivity> controller = Robolectric.buildActivity(RecordAwardActivity.class).setup();
        RecordAwardActivity activity = controller.get();
        PointRankActivityTest.idleUntil(() -> activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        EventBus.getDefault().post(new EventMessage(1)); // the address form sends this once the claim is accepted
        // Gives the posted event time to be handled before the screen goes through its lifecycle.
        Thread.sleep(300);
        // The full pause-to-resume cycle plays leaving the screen and coming back; the
        // LuckyStatusDialog is expected only after this return, on the event received earlier.
        controller.pause().stop().restart().start().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LuckyStatusDialog);
        dialog.findViewById(R.id.continue_to).performClick();
        assertEquals(LuckyDrawActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
