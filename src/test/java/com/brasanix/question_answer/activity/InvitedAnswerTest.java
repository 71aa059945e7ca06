/*
 * Checks the invite-to-answer screen under Robolectric against a local server that replies per API
 * path and records requests. The first test lets the person list reply with one person, taps that
 * row's invite button, and waits until the invite request is recorded and the button text has
 * changed. It then checks the invite body built from the saved user id, the person's id and the
 * question id. The second test taps the followed switch after the first person request and waits
 * for the followed list, whose person the server marks isInvite 1.
 */
package com.brasanix.question_answer.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.question_answer.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Inviting someone to answer: the people the stand-in lists for the question are shown, an invite
 * is posted for the chosen one and the row then reads as invited; the "followed" switch asks for
 * the followed people instead.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitedAnswerTest {
    /**
     * API paths; each test sets replies for them and reads back the requests recorded under them.
     */
    private static final String PERSONS = "cmt/api/invite/person/list";
    private static final String FOLLOWED = "cmt/api/invite/attention/list";
    private static final String INVITE = "cmt/api/invite/add";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Idles the main looper and sleeps 10 ms per round until done holds, failing after 20000 ms.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen was not answered");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Measures and lays out the list at 1080 by 1920 so view holders are bound, then returns the
     * first row. It is called again inside await after the invite, so the text is read from
     * whatever view holder position 0 has by then.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void thePeopleAreListedAndTheChosenOneInvited() {
        server.reset();
        // The saved user id becomes the inviter in the invite body.
        AppPrefs.putString3("userID", "u-1");
        // isInvite 0 marks this person as not yet invited.
        server.ok(PERSONS, "{\"result\":[{\"userId\":\"u-9\",\"nickName\":\"Cai\",\"totalFans\":\"3\",\"totalNote\":\"4\",\"isInvite\":\"0\"}]}");
        server.ok(INVITE, "\"ok\"");
        InvitedAnswerActivity activity = Robolectric.buildActivity(InvitedAnswerActivity.class,
                new Intent().putExtra("ask_id", "7")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list);
        assertEquals("Cai", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The ask_id extra, 7, goes out as questionId in the query.
        assertEquals("7", server.requests(PERSONS).getJSONObject(0).getJSONObject("query").getString("questionId"));

        // Moves the looper clock 600 ms ahead so the tap falls outside the 500 ms click window.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        row.findViewById(R.id.invitation).performClick();
        // Both conditions are waited for: the request can be recorded before the reply has updated
        // the row.
        await(() -> server.requests(INVITE).size() == 1 && "已邀请".equals(
                ((TextView) row(list).findViewById(R.id.invitation)).getText().toString()));
        JSONObject body = server.requests(INVITE).getJSONObject(0).getJSONObject("body");
        assertEquals("u-1", body.getString("inviter"));
        assertEquals("u-9", body.getString("beInvite"));
        assertEquals("7", body.getString("businessId"));
    }

    @Test
    public void theFollowedSwitchListsTheFollowedPeople() {
        server.reset();
        // The general list replies empty, so the one row shown later can only come from the
        // followed list.
        server.ok(PERSONS, "{\"result\":[]}");
        server.ok(FOLLOWED, "{\"result\":[{\"userId\":\"u-5\",\"nickName\":\"Dee\",\"totalFans\":\"1\",\"totalNote\":\"2\",\"isInvite\":\"1\"}]}");
        InvitedAnswerActivity activity = Robolectric.buildActivity(InvitedAnswerActivity.class,
                new Intent().putExtra("ask_id", "7")).setup().get();
        // Waits until the initial person request has been sent before the switch is tapped.
        await(() -> server.requests(PERSONS).size() == 1);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.selectFouceText).performClick();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list);
        assertEquals("Dee", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // isInvite 1 from the server shows the invited text without any tap.
        assertEquals("已邀请", ((TextView) row.findViewById(R.id.invitation)).getText().toString());
    }
}
