package com.zallalin.shop.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The mall's live list checks the user's live authority, then lists the live shows that the
 * backend stand-in gives; a row's "recommend" button lists the goods that live sells.
 */
@RunWith(RobolectricTestRunner.class)
public class MallLiveListActivityTest {
    private static final String AUTHORITY = "cmt/api/liveShowInfo/checkAuthority";
    private static final String LIVES = "cmt/api/liveAnchor/list";
    private static final String SELL = "ash/api/live/cart/goods/list/rbjdoe";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theLiveListShowsTheLivesAndLoadsARowsGoods() {
        // The stored userID is sent as the list request's appUserid query field.
        AppPrefs.putString3("userID", "u42");
        // Answers the authority check with isHaveLive 1 before the list is asked for.
        server.ok(AUTHORITY, "{\"result\":{\"isHaveLive\":1}}");
        server.ok(LIVES, "{\"result\":[{\"id\":7,\"liveshowName\":\"晨练\",\"appUserid\":\"a1\"},"
                + "{\"id\":8,\"liveshowName\":\"夜跑\",\"appUserid\":\"a2\"}]}");
        server.ok(SELL, "{\"result\":[{\"title\":\"跑鞋\",\"couponFinalPrice\":\"199\"},{\"title\":\"护膝\",\"couponFinalPrice\":\"39\"}]}");

        MallLiveListActivity activity = Robolectric.buildActivity(MallLiveListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallLiveListActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView lives = activity.findViewById(R.id.live_recycler);
        // Without measure and layout the RecyclerView has no child views, so getChildAt would
        // return null.
        lives.measure(0, 0);
        lives.layout(0, 0, 1080, 1920);
        assertEquals(2, lives.getAdapter().getItemCount());
        assertEquals("u42", server.requests(LIVES).getJSONObject(0).getJSONObject("query").getString("appUserid"));
        TextView name = lives.getChildAt(0).findViewById(R.id.tv_live_name);
        assertEquals("晨练", name.getText().toString());

        // Clicks the second row, live id 8 and user a2, so the goods request must carry that row's
        // values.
        lives.getChildAt(1).findViewById(R.id.tv_recommend_list).performClick();
        ShadowLooper.idleMainLooper();
        com.alibaba.fastjson.JSONObject body = server.requests(SELL).getJSONObject(0).getJSONObject("body");
        assertEquals("8", body.getString("liveId"));
        assertEquals("a2", body.getString("appUserId"));
        // The first goods request asks for page 1.
        assertEquals(1, body.getIntValue("page"));
        RecyclerView goods = activity.findViewById(R.id.live_sell_recycler);
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1920);
        assertEquals("跑鞋", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_sell_title)).getText().toString());
        // The second goods item's couponFinalPrice "39" is shown as "¥39".
        assertEquals("¥39", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_sell_price)).getText().toString());
    }
}
