/*
 * Checks the balance-record detail screen against a server that is started once for the class and
 * reset before each test. The open helper queues a detail response, starts the screen with
 * order_id 77 and waits until the money text is filled, so every check runs after the response has
 * been bound. Each test then reads texts by view id, clicks the copy control and the goods row,
 * and looks at what the server recorded.
 */
package com.brasanix.personal.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One balance record: fetched by the id the list hands on, shown with its sign and state. */
@RunWith(RobolectricTestRunner.class)
public class BalanceDetailsActivityTest {
    /**
     * The stubbed response and the recorded requests are both looked up by this path.
     */
    private static final String DETAIL = "pay/api/flow/detail";
    /**
     * Shared by every test in the class; setUp resets it before each one.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
    }

    /**
     * result is raw JSON placed as the value of the result key, so callers pass an object literal.
     * tv_money is the readiness signal because the test treats it as empty until the response
     * arrives; if idleUntil returns false, the assert fails instead of later checks reading blank
     * views.
     */
    private BalanceDetailsActivity open(String result) throws InterruptedException {
        server.ok(DETAIL, "{\"result\":" + result + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceDetailsActivity.class).putExtra("order_id", "77");
        BalanceDetailsActivity activity = Robolectric.buildActivity(BalanceDetailsActivity.class, intent).setup().get();
        TextView money = activity.findViewById(R.id.tv_money);
        assertTrue(idleUntil(() -> money.getText().length() > 0));
        return activity;
    }

    private static String text(BalanceDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRecordAndHandsOnItsOrder() throws Exception {
        BalanceDetailsActivity activity = open("{\"flowType\":2,\"amount\":\"12.50\",\"state\":2,\"planCode\":\"P100\","
                + "\"bizId\":\"B200\",\"goodsName\":\"牙刷\",\"flowTypeName\":\"购物\",\"createTime\":\"2019-03-02 10:00:00\"}");
        // The id the screen was opened with goes out as the query parameter id, not as a body
        // field.
        assertEquals("77", server.requests(DETAIL).getJSONObject(0).getJSONObject("query").getString("id"));
        // flowType 2 shows the amount with a minus sign, while flowType 1 in the next test gets a
        // plus.
        assertEquals("-12.50", text(activity, R.id.tv_money));
        // state 2 maps to the closed-trade text, while state 9 in the next test falls back to the
        // success text.
        assertEquals("交易关闭", text(activity, R.id.tv_staus));
        assertEquals("购物", text(activity, R.id.tv_content));
        assertEquals("牙刷", text(activity, R.id.tv_good));

        // Copying puts planCode on the clipboard, not bizId; clicking the goods row then stores
        // bizId under the order_id preference.
        activity.findViewById(R.id.tvBalanceCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("P100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.tv_good).performClick();
        assertEquals("B200", AppPrefs.getString("order_id"));
    }

    @Test
    public void anIncomeHidesTheGoodsAndRemarkRowsAndAnUnknownStateReadsAsSuccess() throws Exception {
        // Only flowType, amount and state are given, so the screen must cope with absent goods,
        // remark and time fields.
        BalanceDetailsActivity activity = open("{\"flowType\":1,\"amount\":\"30.00\",\"state\":9}");
        assertEquals("+30.00", text(activity, R.id.tv_money));
        assertEquals("交易成功", text(activity, R.id.tv_staus));
        assertEquals(View.GONE, activity.findViewById(R.id.good_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.remark_layout).getVisibility());
    }
}
