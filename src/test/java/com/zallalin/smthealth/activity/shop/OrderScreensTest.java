package com.zallalin.smthealth.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.smthealth.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The health mall's order details and refund details from the backend stand-in: an unpaid order
 * shows its consignee and offers cancel and pay, and cancel reaches the server; a refund being
 * applied for shows its state, and cancelling the application reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    private static final String ORDER = "ash/api/health/getOrderList";
    private static final String CANCEL = "ash/api/health/getReturnTrueByMap";
    private static final String REFUND = "ash/api/health/getRefund";
    private static final String CANCEL_REFUND = "ash/api/health/applyReturn";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
    }

    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anUnpaidOrderShowsItsConsigneeAndCancelReachesTheServer() {
        AppPrefs.putString("order_id", "O1");
        server.ok(ORDER, "{\"result\":{\"orderId\":\"O1\",\"orderStatus\":10,\"orderType\":\"1\",\"orderAmount\":30.0,"
                + "\"consignee\":\"张三\",\"mobile\":\"13800001111\",\"province\":\"P\",\"city\":\"C\",\"district\":\"D\","
                + "\"address\":\"A\",\"endTime\":0,\"packList\":[{\"packId\":\"K1\",\"packStatus\":\"10\",\"goodsList\":"
                + "[{\"name\":\"维生素\",\"num\":2,\"price\":\"15\",\"marketPrice\":20}]}]}}");
        server.ok(CANCEL, "{\"result\":true}");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        TextView consignee = details.findViewById(R.id.text_consignee);
        assertTrue(ShoppingCartActivityTest.await(() -> "张三".equals(consignee.getText().toString())));
        assertEquals("PCDA", ((TextView) details.findViewById(R.id.text_address)).getText().toString());
        TextView cancel = details.findViewById(R.id.text_second);
        assertEquals("取消订单", cancel.getText().toString());
        assertEquals("付款", ((TextView) details.findViewById(R.id.text_third)).getText().toString());

        cancel.performClick();
        assertTrue(ShoppingCartActivityTest.await(() -> server.requests(CANCEL).size() == 1));
        assertEquals("O1", server.requests(CANCEL).getJSONObject(0).getJSONObject("body").getString("orderId"));
    }

    @Test
    public void aRefundBeingAppliedForCanBeCancelled() {
        server.ok(REFUND, "{\"result\":{\"refundOrderId\":\"R9\",\"refundStatus\":\"40\",\"refundType\":\"2\","
                + "\"refundTypeName\":\"仅退款\",\"refundStatusName\":\"申请中\",\"refundGoodsList\":[],\"payChannel\":\"微信\","
                + "\"realityRefundAmount\":\"30.00\",\"applyReasonName\":\"不想要了\",\"applyTime\":\"2026-12-01\"}}");
        server.ok(CANCEL_REFUND, "{\"result\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundDetailsActivity.class).putExtra("orderId", "O2");
        RefundDetailsActivity details = Robolectric.buildActivity(RefundDetailsActivity.class, intent).setup().get();
        TextView status = details.findViewById(R.id.statusname);
        assertTrue(ShoppingCartActivityTest.await(() -> "申请中".equals(status.getText().toString())));
        assertEquals("¥30.00", ((TextView) details.findViewById(R.id.amount)).getText().toString());
        TextView action = details.findViewById(R.id.action_button);
        assertEquals("取消申请", action.getText().toString());

        action.performClick();
        confirm();
        assertTrue(ShoppingCartActivityTest.await(() -> server.requests(CANCEL_REFUND).size() == 1));
        assertEquals("R9", server.requests(CANCEL_REFUND).getJSONObject(0).getJSONObject("query").getString("reason"));
    }
}
