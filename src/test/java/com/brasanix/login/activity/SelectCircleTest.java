/*
 * Opens SelectCircleActivity with the chosen interest tag names in its Intent, answers its circle
 * query from a StandInServer, and checks the shown list and the join request. The test waits for
 * the adapter and lays the list out so rows exist. It then taps the first circle and the finish
 * button and reads back the recorded query.
 */
package com.brasanix.login.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.login.R;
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
 * The circle screen after the interests: it asks the backend stand-in for circles of the chosen
 * interests, shows them, and joins the user to the chosen ones.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCircleTest {
    /**
     * Started once for the class; the test resets it itself before queuing answers.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Polls the condition for up to 20 s. Each round runs due main-looper tasks and sleeps 10 ms
     * so answers from other threads can arrive. Throws AssertionError on timeout or interrupt.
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

    @Test
    public void theCirclesOfTheChosenInterestsAreShownAndTheChosenOnesJoined() {
        server.reset();
        // The user id the join request must carry as appUserid.
        AppPrefs.putString3("userID", "u-1");
        // Two circles, with ids 11 and 12 and empty image urls.
        server.ok("cmt/api/community/queryRecommendCommunityInfoList", "{\"result\":["
                + "{\"id\":11,\"communityName\":\"跑步圈\",\"mainImgUrl\":\"\"},"
                + "{\"id\":12,\"communityName\":\"瑜伽圈\",\"mainImgUrl\":\"\"}]}");
        server.ok("cmt/api/communityMemberRelation/saveCommunityRelationInfo", "{\"result\":true}");
        // These tag names must reach the circle query unchanged.
        Intent intent = new Intent().putExtra("tagNames", "run,yoga");
        SelectCircleActivity activity = Robolectric.buildActivity(SelectCircleActivity.class, intent).setup().get();
        // The adapter is set only once the query answer has been handled, so its presence shows
        // the list has data.
        await(() -> activity.adapter != null);
        RecyclerView list = activity.recyclerView;
        // Measured and laid out at 1080 x 1920 so the RecyclerView creates view holders; without a
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("run,yoga", server.requests("cmt/api/community/queryRecommendCommunityInfoList")
                .getJSONObject(0).getJSONObject("body").getString("tagNames"));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("跑步圈", ((TextView) first.findViewById(R.id.name)).getText().toString());

        // Spaces the two clicks 600 ms apart on the main looper's clock, as the tap helpers in the
        // login tests do.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        first.findViewById(R.id.src).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.select_end).performClick();

        await(activity::isFinishing);
        // The join request carries its values in the query, not the body. Only circle 11 was
        // tapped, so communityIds holds just 11.
        JSONObject query = server.requests("cmt/api/communityMemberRelation/saveCommunityRelationInfo").getJSONObject(0).getJSONObject("query");
        assertEquals("u-1", query.getString("appUserid"));
        assertEquals("11", query.getString("communityIds"));
    }
}
