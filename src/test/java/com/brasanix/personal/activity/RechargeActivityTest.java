/*
 * Tests the recharge screen. Its info reply sets the minimum and the upgrade notice, a sum below
 * the minimum is refused with a toast and no order, and a valid sum with a chosen channel is
 * posted as an order. idleUntil here is a private copy of the polling helper in
 * PointRankActivityTest.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Recharge: the member level's minimum is shown and enforced, then the order goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    private static final String INFO = "use/api/user/balance/recharge";
    private static final String RECHARGE = "ash/api/order/recharge";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void rechargeBelowTheMinimumIsRefusedAndAValidOneIsOrdered() throws Exception {
        server.reset();
        // nowVipLevelMinRechargedMoney is the minimum. The string "50" is shown as 50.0, so the
        // activity parses it as a decimal number before formatting it.
        server.ok(INFO, "{\"result\":{\"nextLevelVipNeedMoney\":\"100\",\"nextVipLevelName\":\"黄金会员\","
                + "\"nowVipLevelMinRechargedMoney\":\"50\"}}");
        server.ok(RECHARGE, "{\"result\":{\"orderId\":\"R1\"}}");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        TextView limit = activity.findViewById(R.id.tv_limit);
        idleUntil(() -> limit.getText().length() > 0);
        assertEquals("最低充值为50.0元", limit.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notice_layout).getVisibility());
        assertEquals("一次充值100元可升级为黄金会员", ((TextView) activity.findViewById(R.id.tv_notice)).getText().toString());

        EditText cost = activity.findViewById(R.id.et_cost);
        cost.setText("20");
        // 20 is below 50, so the sure tap stops at the toast and sends nothing.
        activity.findViewById(R.id.tv_sure).performClick();
        assertTrue(ShadowToast.showedToast("充值金额不可小于50.0元"));
        assertEquals(0, server.requests(RECHARGE).size());

        // Selects the channel that the order then reports as ALI.
        activity.findViewById(R.id.alipay_layout).performClick();
        cost.setText("80");
        activity.findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> server.requests(RECHARGE).size() > 0);
        JSONObject body = server.requests(RECHARGE).getJSONObject(0).getJSONObject("body");
        // The request key is spelled payChanel; 80 is at least 50, so it goes out as typed.
        assertEquals("ALI", body.getString("payChanel"));
        assertEquals("80", body.getString("payCost"));
    }
}
