/*
 * Runs SelectLabelActivity against a StandInServer that offers two interests. It checks what the
 * screen saves for user u-1 when one label is chosen, when the user skips, and when the save is
 * refused. Every test opens the screen through openWithLabels, which waits for the list and lays
 * it out. Clicks go through tap, which spaces them 600 ms apart on the main looper's clock.
 */
package com.brasanix.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.login.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The interest screen after sign-up: it shows the labels the backend stand-in offers, and saves
 * the chosen ones for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectLabelTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Before each test, clears the server, sets the signed-in user id and queues the interest list
     * that each test starts from.
     */
    @Before
    public void reset() {
        server.reset();
        AppPrefs.putString3("userID", "u-1");
        // Two interests: id 4 with tag run, and id 7 with tag yoga.
        server.ok("cmt/api/interestInfo/queryAllInterestList", "{\"result\":["
                + "{\"id\":4,\"interestName\":\"跑步\",\"interestImgurl\":\"\",\"tagName\":\"run\"},"
                + "{\"id\":7,\"interestName\":\"瑜伽\",\"interestImgurl\":\"\",\"tagName\":\"yoga\"}]}");
    }

    /**
     * Polls for up to 20 s, running due looper tasks with 10 ms sleeps, and fails with
     * AssertionError on timeout or interrupt.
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
     * Waits until the adapter is set, which happens once the interest answer has been handled. It
     * then lays the list out at 1080 x 1920 so the rows have view holders to look up.
     */
    private static SelectLabelActivity openWithLabels() {
        SelectLabelActivity activity = Robolectric.buildActivity(SelectLabelActivity.class).setup().get();
        await(() -> activity.adapter != null);
        RecyclerView list = activity.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static void tap(View view) {
        // Spaces each click 600 ms after the previous one on the main looper's clock.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
    }

    @Test
    public void theChosenLabelsOfTheOfferedOnesAreSavedForTheUser() {
        server.ok("cmt/api/tagRelation/saveInterestRelationWithUser", "{\"result\":true}");
        SelectLabelActivity activity = openWithLabels();
        // Position 1 is the second offered interest: id 7, tag yoga.
        View second = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("瑜伽", ((TextView) second.findViewById(R.id.name)).getText().toString());

        tap(second.findViewById(R.id.src));
        tap(activity.findViewById(R.id.select_end));

        await(activity::isFinishing);
        // The save sends the chosen tag names and ids as strings in the body. Only yoga was
        // chosen, so they are yoga and 7.
        JSONObject body = server.requests("cmt/api/tagRelation/saveInterestRelationWithUser").getJSONObject(0).getJSONObject("body");
        assertEquals("u-1", body.getString("appUserid"));
        assertEquals("yoga", body.getString("tagNames"));
        assertEquals("7", body.getString("ids"));
    }

    @Test
    public void skippingSavesNoLabelAndLeavesTheScreen() {
        server.ok("cmt/api/tagRelation/saveInterestRelationWithUser", "{\"result\":true}");
        SelectLabelActivity activity = openWithLabels();

        // tv_jump skips the choice. The screen still makes the save request, with the user id and
        // an empty ids string, and then finishes.
        tap(activity.findViewById(R.id.tv_jump));

        await(activity::isFinishing);
        JSONObject body = server.requests("cmt/api/tagRelation/saveInterestRelationWithUser").getJSONObject(0).getJSONObject("body");
        assertEquals("u-1", body.getString("appUserid"));
        assertEquals("", body.getString("ids"));
    }

    @Test
    public void nothingIsSavedWithoutALabelAndARefusedSaveCanBeRetried() {
        // Every save is refused with code 50000, so the screen must not finish after a save.
        server.error("cmt/api/tagRelation/saveInterestRelationWithUser", "50000", "保存失败");
        SelectLabelActivity activity = openWithLabels();

        // Submitting with nothing chosen shows the toast and sends no request.
        tap(activity.findViewById(R.id.select_end));
        assertTrue(ShadowToast.showedToast("至少选择一个兴趣爱好"));
        assertEquals(0, server.requests("cmt/api/tagRelation/saveInterestRelationWithUser").size());

        // Choosing the first interest, id 4, lets the submit go through to the refused save.
        tap(activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.src));
        tap(activity.findViewById(R.id.select_end));
        // Waits for the one refused request and for submitted to be false again, which lets the
        // user submit once more. The screen stays open.
        await(() -> server.requests("cmt/api/tagRelation/saveInterestRelationWithUser").size() == 1 && !activity.submitted);
        assertTrue(!activity.isFinishing());
    }
}
