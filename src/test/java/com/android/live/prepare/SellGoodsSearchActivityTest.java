package com.android.live.prepare;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.live.R;
import com.brasanix.customviews.DLTitleBar;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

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
 * The anchor's goods for a live show, from the backend stand-in: the goods already on sale are
 * numbered in list order, the others carry no number.
 */
@RunWith(RobolectricTestRunner.class)
public class SellGoodsSearchActivityTest {
    private static final String GOODS = "ash/api/live/sales/goods/list/rbjdoe";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPrefs.putString("userID", "1001");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static String number(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivStatus))
                .getText().toString();
    }

    @Test
    public void theGoodsOnSaleAreNumberedInListOrder() {
        String good = "\"userType\": 1, \"couponAmount\": \"\", \"couponFinalPrice\": \"9.9\", \"nick\": \"shop\"";
        server.ok(GOODS, "{\"result\": {\"list\": [{\"isAddCart\": 0, \"title\": \"Tea A\", " + good + "},"
                + " {\"isAddCart\": 1, \"title\": \"Tea B\", " + good + "},"
                + " {\"isAddCart\": 1, \"title\": \"Tea C\", " + good + "}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellGoodsSearchActivity.class)
                .putExtra("liveId", "31");

        SellGoodsSearchActivity activity = Robolectric.buildActivity(SellGoodsSearchActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("31", server.requests(GOODS).getJSONObject(0).getJSONObject("body").getString("liveId"));
        RecyclerView list = activity.findViewById(R.id.rvContent);
        assertEquals("", number(list, 0));
        assertEquals("1", number(list, 1));
        assertEquals("2", number(list, 2));
    }

    @Test
    public void theTitleBarsConfirmPutsTheNumberedGoodsOnSale() {
        String good = "\"userType\": 1, \"couponAmount\": \"\", \"couponFinalPrice\": \"9.9\", \"nick\": \"shop\"";
        server.ok(GOODS, "{\"result\": {\"list\": [{\"id\": 7, \"isAddCart\": 1, \"title\": \"Tea A\", " + good + "},"
                + " {\"id\": 8, \"isAddCart\": 1, \"title\": \"Tea B\", " + good + "}]}}");
        server.ok("ash/api/live/cart/goods/add", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellGoodsSearchActivity.class)
                .putExtra("liveId", "31").putExtra("number", 2);
        SellGoodsSearchActivity activity = Robolectric.buildActivity(SellGoodsSearchActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        TextView confirm = ((DLTitleBar) activity.findViewById(R.id.titleBar)).getTvMenuTitle();
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[7,8]", server.requests("ash/api/live/cart/goods/add").getJSONObject(0).getJSONObject("body").getString("ids"));
    }
}
