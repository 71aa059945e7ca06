/*
 * Drives CircleApplyManagerActivity against a StandInServer that is started once for the class and
 * reset before each case. signIn sets the user id and registers answers for the list path and the
 * operate path. The activity loads the list for its circle_id extra. Each case waits with await
 * until a row is bound, clicks accept or refuse, then checks the recorded body of the operate
 * request and the status text the row shows afterwards. The refuse case swaps in a different
 * operate answer and fills in the reason dialog before confirming.
 */
package com.brasanix.circle.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.function.BooleanSupplier;

/**
 * The owner's list of join requests (circle management): it shows the requests that the stand-in
 * holds for the circle, and accepting one posts the decision and marks the row as accepted;
 * refusing one asks for a reason and posts it.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleApplyManagerActivityTest {

    private static final String LIST = "cmt/api/applyCommunityInfo/queryApplyRecordPage";
    private static final String OPERATE = "cmt/api/applyCommunityInfo/operateApplyType";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        // Started once for the whole class; signIn resets it before each case and registers the
        // answers again.
        server = StandInServer.start();
    }

    @Before
    public void signIn() {
        server.reset();
        // userID is the operator; the accept case expects it back as operateUserid.
        AppPrefs.putString("userID", "owner-1");
        // One pending request, with applyStatus 0, from u-9 for circle 77, holding the nickname
        // the row must show.
        server.ok(LIST, "{\"page\":1,\"limit\":20,\"total\":1,\"result\":[{\"id\":5,\"nickname\":\"Mia\","
                + "\"applyReason\":\"I run daily\",\"applyStatus\":0,\"userId\":\"u-9\",\"communityId\":77,"
                + "\"noteNum\":3,\"fansNum\":4}]}");
        // Answer for the accept decision; the refuse case registers result 2 over it.
        server.ok(OPERATE, "{\"result\":\"1\"}");
    }

    private static void await(BooleanSupplier done) {
        // Polls the condition, idling the main looper and sleeping 10 ms between checks, and fails
        // with timed out after 20 s; an interrupt also becomes an assertion failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static View row(CircleApplyManagerActivity activity) {
        RecyclerView list = activity.findViewById(R.id.membersRecyclerView);
        // The list is measured and laid out at 1080x1920 by hand so the RecyclerView binds a
        // holder for position 0, since findViewHolderForAdapterPosition finds nothing without a
        // layout; the method returns null while the adapter has no row yet.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void showsTheRequestsAndAcceptingOnePostsTheDecision() {
        CircleApplyManagerActivity activity = Robolectric.buildActivity(CircleApplyManagerActivity.class,
                new Intent().putExtra("circle_id", "77")).setup().get();

        await(() -> row(activity) != null);
        // The list request carries the circle_id extra as communityId in its query.
        assertEquals("77", server.requests(LIST).getJSONObject(0).getJSONObject("query").getString("communityId"));
        assertEquals("Mia", ((TextView) row(activity).findViewById(R.id.group_apply_member_name)).getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        row(activity).findViewById(R.id.group_apply_accept).performClick();

        await(() -> server.requests(OPERATE).size() > 0);
        JSONObject body = server.requests(OPERATE).getJSONObject(0).getJSONObject("body");
        assertEquals("owner-1", body.getString("operateUserid"));
        assertEquals("u-9", body.getString("appUserid"));
        // applyStatus 1 is the accept decision; after the answer, the row's status text changes.
        assertEquals(1, body.getIntValue("applyStatus"));
        await(() -> "已同意".contentEquals(((TextView) row(activity).findViewById(R.id.tvStatus)).getText()));
    }

    private static DialogFragment dialog(CircleApplyManagerActivity activity) {
        // Returns the first DialogFragment whose dialog currently exists, or null, so await can
        // wait until the reason dialog is shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    @Test
    public void refusingOneAsksForAReasonAndPostsIt() {
        server.ok(OPERATE, "{\"result\":\"2\"}");
        CircleApplyManagerActivity activity = Robolectric.buildActivity(CircleApplyManagerActivity.class,
                new Intent().putExtra("circle_id", "77")).setup().get();
        await(() -> row(activity) != null);
        View refuse = row(activity).findViewById(R.id.group_apply_refuse);
        assertEquals("拒绝", ((TextView) refuse).getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        refuse.performClick();
        await(() -> dialog(activity) != null);
        View dialog = dialog(activity).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.editText)).setText("not a runner");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        dialog.findViewById(R.id.join).performClick();

        await(() -> server.requests(OPERATE).size() > 0);
        JSONObject body = server.requests(OPERATE).getJSONObject(0).getJSONObject("body");
        // applyStatus 2 is the refuse decision.
        assertEquals(2, body.getIntValue("applyStatus"));
        assertEquals("not a runner", body.getString("refuseReason"));
        await(() -> "已拒绝".contentEquals(((TextView) row(activity).findViewById(R.id.tvStatus)).getText()));
    }
}
