/*
 * Checks how goods on sale are numbered in the anchor's goods list, read from a TextView in each
 * row, against the GOODS reply of the StandInServer. The first test opens the list directly with a
 * liveId. The second opens the list from the anchor's screen, then picks and unpicks goods. It
 * checks the delete request that is sent at once, the renumbering, the confirm count, and the
 * ordered ids sent when the anchor confirms.
 */
package com.android.live.prepare;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.live.R;
import com.android.live.bean.LiveBean;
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
import org.robolectric.Shadows;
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
    /**
     * A single server serves the class; setUp resets it before each test because the static
     * instance outlives any single test.
     */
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

    /**
     * Lays the list out at a fixed size so that its view holders exist, then reads the row's
     * ivStatus text, which holds the sale number or is empty.
     */
    private static String number(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivStatus))
                .getText().toString();
    }

    private static void tap(RecyclerView list, int position) {
        // Called only for its layout pass, so that the row to be clicked has a view holder.
        number(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theGoodsOnSaleAreNumberedInListOrder() {
        String good = "\"userType\": 1, \"couponAmount\": \"\", \"couponFinalPrice\": \"9.9\", \"nick\": \"shop\"";
        // isAddCart 1 marks goods already on sale: Tea B and Tea C get 1 and 2 in list order,
        // while Tea A, with 0, gets an empty number.
        server.ok(GOODS, "{\"result\": {\"list\": [{\"isAddCart\": 0, \"title\": \"Tea A\", " + good + "},"
                + " {\"isAddCart\": 1, \"title\": \"Tea B\", " + good + "},"
                + " {\"isAddCart\": 1, \"title\": \"Tea C\", " + good + "}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellGoodsSearchActivity.class)
                .putExtra("liveId", "31");

        SellGoodsSearchActivity activity = Robolectric.buildActivity(SellGoodsSearchActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // The liveId extra appears unchanged in the request body.
        assertEquals("31", server.requests(GOODS).getJSONObject(0).getJSONObject("body").getString("liveId"));
        RecyclerView list = activity.findViewById(R.id.rvContent);
        assertEquals("", number(list, 0));
        assertEquals("1", number(list, 1));
        assertEquals("2", number(list, 2));
    }

    @Test
    public void reopenedFromTheAnchorsScreenNewPicksFollowTheGoodsOnSale() {
        String good = "\"userType\": 1, \"couponAmount\": \"\", \"couponFinalPrice\": \"9.9\", \"nick\": \"shop\", \"status\": 1";
        // The cart reply lists ids 7 and 8, the same goods that the GOODS reply marks with
        // isAddCart 1; id 9 is not on sale.
        server.ok("ash/api/live/cart/goods/list/rbjdoe", "{\"total\": 2, \"result\": [{\"id\": 7}, {\"id\": 8}]}");
        server.ok(GOODS, "{\"result\": {\"list\": [{\"id\": 7, \"isAddCart\": 1, \"title\": \"Tea A\", " + good + "},"
                + " {\"id\": 8, \"isAddCart\": 1, \"title\": \"Tea B\", " + good + "},"
                + " {\"id\": 9, \"isAddCart\": 0, \"title\": \"Tea C\", " + good + "}]}}");
        // Both cart changes answer with an empty object; the test reads only the requests they
        // record.
        server.ok("ash/api/live/cart/goods/add", "{}");
        server.ok("ash/api/live/cart/goods/delete", "{}");
        LiveBean live = new LiveBean();
        live.setId(31);
        TCPCameraAnchorActivity anchor = Robolectric.buildActivity(TCPCameraAnchorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TCPCameraAnchorActivity.class).putExtra("add_live_bean", live)).setup().get();
        anchor.findViewById(R.id.btnSellGoods).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(anchor).getNextStartedActivity();
        SellGoodsSearchActivity activity = Robolectric.buildActivity(SellGoodsSearchActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        TextView confirm = ((DLTitleBar) activity.findViewById(R.id.titleBar)).getTvMenuTitle();
        RecyclerView list = activity.findViewById(R.id.rvContent);
        // Two goods on sale give 确定(2) (confirm, 2) from the start, shown in color_fe2c40.
        assertEquals("确定(2)", confirm.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.color_fe2c40), confirm.getCurrentTextColor());

        // Picking Tea C (id 9) appends it as number 3 and raises the count to 3.
        tap(list, 2);
        assertEquals("3", number(list, 2));
        assertEquals("确定(3)", confirm.getText().toString());
        tap(list, 1);
        // Unpicking Tea B (id 8) sends a delete for id 8 at once, and the numbers close the gap:
        // Tea A stays 1 and Tea C moves from 3 to 2.
        assertEquals("8", server.requests("ash/api/live/cart/goods/delete").getJSONObject(0).getJSONObject("body").getString("id"));
        assertEquals("1", number(list, 0));
        assertEquals("2", number(list, 2));
        assertEquals("确定(2)", confirm.getText().toString());
        tap(list, 1);
        // Picking Tea B again puts it last, as 3, not back at its old 2.
        assertEquals("3", number(list, 1));
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        // On confirm the add request carries every picked id in pick order, 7 then 9 then 8,
        // including 7, which was already on sale.
        assertEquals("[7,9,8]", server.requests("ash/api/live/cart/goods/add").getJSONObject(0).getJSONObject("body").getString("ids"));
    }
}
