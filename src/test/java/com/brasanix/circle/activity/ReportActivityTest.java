/*
 * Robolectric tests of ReportActivity post reports to one StandInServer that the whole class
 * shares. It is started once in startServer and reset with a fresh reply stub before each test.
 * open builds the screen with a note id and an author id. A test clicks a reason and the submit
 * button, and await turns the main looper until the server has recorded the request, whose body is
 * then checked field by field.
 */
package com.brasanix.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.circle.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.function.BooleanSupplier;

/**
 * The report screen (/circle/report): a chosen reason or a written one is posted to the
 * stand-in for the note that the intent names, and the submit button only works once a reason
 * is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private static final String PATH = "cmt/api/noteReportRelation/saveReportNote";
    /**
     * Static because one server serves every test in the class. Only its stubs and records are
     * reset per test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void signIn() {
        // reset comes before ok, so the stub added next survives for this test.
        server.reset();
        AppPrefs.putString("userID", "u-1");
        server.ok(PATH, "{\"result\":1}");
    }

    /**
     * Polls for up to 20000 ms of wall-clock time. Each round idles the main looper so posted
     * callbacks run, then sleeps 10 ms to let background work progress. An interrupt fails the
     * test.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("nothing reached the stand-in");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static ReportActivity open() {
        // These extras come back in the body as noteId n-7 and authorUserid a-3.
        Intent intent = new Intent()
                .putExtra("topic_id", "n-7")
                .putExtra("author_user_id", "a-3");
        ActivityController<ReportActivity> c = Robolectric.buildActivity(ReportActivity.class, intent);
        // The controller is not kept, so these screens are never destroyed after the test.
        return c.setup().get();
    }

    @Test
    public void aChosenReasonIsPostedForTheNoteAndTheScreenCloses() {
        ReportActivity activity = open();

        activity.findViewById(R.id.reportThree).performClick();
        // the app refuses a second tap within 500 ms
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Submits after the throttle window has passed.
        activity.findViewById(R.id.releaseReport).performClick();

        await(() -> server.requests(PATH).size() > 0);
        JSONObject body = server.requests(PATH).getJSONObject(0).getJSONObject("body");
        assertEquals("n-7", body.getString("noteId"));
        assertEquals("a-3", body.getString("authorUserid"));
        assertEquals("u-1", body.getString("appUserid"));
        // reportThree's reason text is sent as reportReason, alongside appUserid taken from the
        // signed-in user.
        assertEquals("违法犯罪", body.getString("reportReason"));
        // Submitting also finishes the screen, checked by polling isFinishing.
        await(activity::isFinishing);
    }

    @Test
    public void submitDoesNothingBeforeAReasonIsChosen() {
        ReportActivity activity = open();
        View submit = activity.findViewById(R.id.releaseReport);

        // Submit stays unclickable until a reason is chosen, and any reason makes it clickable.
        assertFalse(submit.isClickable());
        activity.findViewById(R.id.reportOne).performClick();
        assertTrue(submit.isClickable());
    }

    @Test
    public void otherShowsItsBoxAndTheWrittenReasonIsSent() {
        ReportActivity activity = open();
        TextView other = activity.findViewById(R.id.reportNine);
        EditText box = activity.findViewById(R.id.other);
        assertEquals("其他", other.getText().toString());
        // The box for a written reason starts GONE and appears only when 其他 is chosen.
        assertEquals(View.GONE, activity.findViewById(R.id.otherRl).getVisibility());

        other.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.otherRl).getVisibility());
        assertEquals("请描述举报原因", box.getHint().toString());
        box.setText("spam links");
        // Clicking 其他 started the throttle window, so the clock moves on before submit.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.releaseReport).performClick();

        await(() -> server.requests(PATH).size() > 0);
        JSONObject body = server.requests(PATH).getJSONObject(0).getJSONObject("body");
        assertEquals("其他", body.getString("reportReason"));
        // The typed text travels as remark, while reportReason stays 其他.
        assertEquals("spam links", body.getString("remark"));
    }
}
