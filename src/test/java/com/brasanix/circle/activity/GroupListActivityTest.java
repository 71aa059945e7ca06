package com.brasanix.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
 * The circle's group chats page: it lists the chats that the stand-in names for the circle, and
 * joining an open circle posts the join at once.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {

    private static final String GROUPS = "cmt/api/community/joinCommunityBeforeGroupsInfo";
    private static final String JOIN = "cmt/api/communityMemberRelation/saveMemberToCommunity/pbbdge";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void signIn() {
        server.reset();
        AppPrefs.putString("userID", "u-1");
        server.ok(GROUPS, "{\"result\":{\"hiGroupName\":\"Runners chat\",\"hiGroupMemberNum\":\"12\","
                + "\"wxGroupName\":\"\"}}");
        server.ok(JOIN, "{\"result\":{\"isPass\":\"0\"}}");
    }

    private static void await(BooleanSupplier done) {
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

    private static GroupListActivity open(String communityJoin) {
        Intent intent = new Intent()
                .putExtra("circle_id", "77")
                .putExtra("circle_data", "{\"id\":77,\"communityJoin\":\"" + communityJoin + "\",\"communityGroupImId\":\"g-5\"}");
        return Robolectric.buildActivity(GroupListActivity.class, intent).setup().get();
    }

    private static RecyclerView list(GroupListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsTheCircleChatsAndJoiningAnOpenCirclePostsTheJoin() {
        GroupListActivity activity = open("0");

        await(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals("77", server.requests(GROUPS).getJSONObject(0).getJSONObject("query").getString("communityId"));
        RecyclerView.ViewHolder row = list(activity).findViewHolderForAdapterPosition(0);
        assertEquals("Runners chat", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        assertEquals("加入", ((TextView) activity.findViewById(R.id.join)).getText().toString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.join).performClick();

        await(() -> server.requests(JOIN).size() > 0);
        JSONObject body = server.requests(JOIN).getJSONObject(0).getJSONObject("body");
        assertEquals("77", body.getString("communityId"));
        assertEquals("g-5", body.getString("communityGroupImId"));
        assertFalse(body.containsKey("applyMsg"));
    }
}
