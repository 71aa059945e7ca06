/*
 * Drives the order, refund and returns screens against a StandInServer that is started once for
 * the class and reset before each test. Each test sets the server's answers per endpoint path and
 * reads back the recorded requests. OrderDetailsActivity is built with no extras after "order_id"
 * is set in AppPrefs, and the pay-completed test checks that its screen rewrites that value. Waits
 * go through ShoppingCartActivityTest.await, and actions that ask first are completed with
 * confirm. Unlike the group-buying tests, setUp changes neither RxJava's schedulers nor the login
 * flags.
 */
package com.zallalin.smthealth.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The health mall's order details and refund details from the backend stand-in: an unpaid order
 * shows its consignee and offers cancel and pay, and cancel reaches the server; a refund being
 * applied for shows its state, and cancelling the application reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    /**
     * Endpoint paths: the order details load from getOrderList, and their cancel posts to
     * getReturnTrueByMap.
     */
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

    /**
     * Precondition: an AlertDialog has been shown; its positive button is the confirming choice.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anUnpaidOrderShowsItsConsigneeAndCancelReachesTheServer() {
        // The details screen is built with no extras, so the order it loads must come from this
        // "order_id" value.
        AppPrefs.putString("order_id", "O1");
        // orderStatus 10 is the unpaid state whose cancel and pay buttons are checked below.
        server.ok(ORDER, "{\"result\":{\"orderId\":\"O1\",\"orderStatus\":10,\"orderType\":\"1\",\"orderAmount\":30.0,"
                + "\"consignee\":\"张三\",\"mobile\":\"13800001111\",\"province\":\"P\",\"city\":\"C\",\"district\":\"D\","
                + "\"address\":\"A\",\"endTime\":0,\"packList\":[{\"packId\":\"K1\",\"packStatus\":\"10\",\"goodsList\":"
                + "[{\"name\":\"维生素\",\"num\":2,\"price\":\"15\",\"marketPrice\":20}]}]}}");
        server.ok(CANCEL, "{\"result\":true}");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        TextView consignee = details.findViewById(R.id.text_consignee);
        assertTrue(ShoppingCartActivityTest.await(() -> "张三".equals(consignee.getText().toString())));
        // The address is province, city, district and street joined with nothing between them: "P"
        // + "C" + "D" + "A".
        assertEquals("PCDA", ((TextView) details.findViewById(R.id.text_address)).getText().toString());
        TextView cancel = details.findViewById(R.id.text_second);
        assertEquals("取消订单", cancel.getText().toString());
        assertEquals("付款", ((TextView) details.findViewById(R.id.text_third)).getText().toString());

        // The cancel tap sends its request with no confirm step, and the body carries the order id
        // O1.
        cancel.performClick();
        assertTrue(ShoppingCartActivityTest.await(() -> server.requests(CANCEL).size() == 1));
        assertEquals("O1", server.requests(CANCEL).getJSONObject(0).getJSONObject("body").getString("orderId"));
    }

    @Test
    public void aReloadedUnpaidOrderCountsDownOnce() {
        AppPrefs.putString("order_id", "O1");
        // endTime is filled in for each answer; 60000 ms gives the first two loads a one-minute
        // countdown.
        String order = "{\"result\":{\"orderId\":\"O1\",\"orderStatus\":10,\"orderType\":\"1\",\"orderAmount\":30.0,"
                + "\"consignee\":\"张三\",\"endTime\":%d,\"packList\":[]}}";
        server.ok(ORDER, String.format(order, 60000));
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        assertTrue(ShoppingCartActivityTest.await(() -> server.requests(ORDER).size() == 1));
        // refreshOrder loads the same order a second time, again with endTime 60000.
        details.refreshOrder(details);
        assertTrue(ShoppingCartActivityTest.await(() -> server.requests(ORDER).size() == 2));
        ShoppingCartActivityTest.await(() -> false); // the second answer starts its countdown
        // Reloads from here on get endTime 0.
        server.ok(ORDER, String.format(order, 0));
        // Advancing the looper by 61 s, just past the 60 s endTime, runs everything due in that
        // time, so the countdown ends fire.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        ShoppingCartActivityTest.await(() -> false); // the reloads that the ended countdowns asked for arrive
        // one countdown ends, so the order is fetched once more
        assertEquals(3, server.requests(ORDER).size());
    }

    @Test
    public void aDeletedReturnPhotoLeavesThePreview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundExpressActivity.class)
                .putExtra("orderId", "O2").putExtra("refundOrderId", "R2");
        RefundExpressActivity express = Robolectric.buildActivity(RefundExpressActivity.class, intent).setup().get();
        // Two picked photo paths, passed in the result's "pathList" extra.
        java.util.ArrayList<String> photos = new java.util.ArrayList<>(java.util.Arrays.asList("/a.jpg", "/b.jpg"));
        // The result goes straight to onActivityResult, and the paths are then shown in the grid.
        express.onActivityResult(200, 19901026, new Intent().putStringArrayListExtra("pathList", photos));
        RecyclerView grid = express.findViewById(R.id.image_recycler);
        // The activity is not made visible, so the grid is measured 1080 px wide and at most 1920
        // px tall and laid out by hand; only then do its rows exist.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.getChildAt(0).findViewById(R.id.delete_button).performClick();
        // Deleting the first preview leaves only "/b.jpg" in showImages.
        assertEquals(java.util.Collections.singletonList("/b.jpg"), express.showImages);
    }

    @Test
    public void aRefundBeingAppliedForCanBeCancelled() {
        // Status 40, with status name 申请中, is the applying state, which offers the
        // cancel-application action.
        server.ok(REFUND, "{\"result\":{\"refundOrderId\":\"R9\",\"refundStatus\":\"40\",\"refundType\":\"2\","
                + "\"refundTypeName\":\"仅退款\",\"refundStatusName\":\"申请中\",\"refundGoodsList\":[],\"payChannel\":\"微信\","
                + "\"realityRefundAmount\":\"30.00\",\"applyReasonName\":\"不想要了\",\"applyTime\":\"2026-12-01\"}}");
        server.ok(CANCEL_REFUND, "{\"result\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundDetailsActivity.class).putExtra("orderId", "O2");
        RefundDetailsActivity details = Robolectric.buildActivity(RefundDetailsActivity.class, intent).setup().get();
        TextView status = details.findViewById(R.id.statusname);
        assertTrue(ShoppingCartActivityTest.await(() -> "申请中".equals(status.getText().toString())));
        // The amount string 30.00 is shown as it is, with a ¥ prefix.
        assertEquals("¥30.00", ((TextView) details.findViewById(R.id.amount)).getText().toString());
        TextView action = details.findViewById(R.id.action_button);
        assertEquals("取消申请", action.getText().toString());

        action.performClick();
        // Cancelling asks first; confirm presses the dialog's positive button.
        confirm();
        assertTrue(ShoppingCartActivityTest.await(() -> server.requests(CANCEL_REFUND).size() == 1));
        // The cancel request carries the refund order id R9 in its query field "reason".
        assertEquals("R9", server.requests(CANCEL_REFUND).getJSONObject(0).getJSONObject("query").getString("reason"));
    }

    /**
     * Two orders, O1 unpaid at 30.0 and O2 at 88.0, each with its goods under retOrderGoods.
     */
    private static final String TWO_ORDERS = "{\"result\":[{\"orderId\":\"O1\",\"orderStatus\":10,\"orderType\":\"4\","
            + "\"orderAmount\":30.0,\"retOrderGoods\":[{\"name\":\"维生素\",\"num\":2,\"price\":\"15\"}]},{\"orderId\":\"O2\","
            + "\"orderStatus\":22,\"orderType\":\"4\",\"orderAmount\":88.0,\"retOrderGoods\":[{\"name\":\"蛋白粉\",\"num\":1}]}]}";

    @Test
    public void myOrdersOpenFromTheirRouteAndListTheOrders() throws Exception {
        // Readies ARouter through VipCenterActivityTest.pointRouterAtThisApplication before
        // navigation() is called without a context.
        com.brasanix.personal.activity.VipCenterActivityTest.pointRouterAtThisApplication();
        server.ok("ash/api/health/getFxOrderList", TWO_ORDERS);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shop/order/all").navigation();
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        com.zallalin.smthealth.activity.center.MyOrderAllActivity orders = Robolectric.buildActivity(
                com.zallalin.smthealth.activity.center.MyOrderAllActivity.class, started).setup().get();
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        // The wait counts adapter items, not laid-out rows, because this screen is not made
        // visible.
        assertTrue(ShoppingCartActivityTest.await(() -> list.getAdapter().getItemCount() == 2));
        // The list must sit inside the activity's own layout_root.
        assertEquals(orders.findViewById(R.id.layout_root), list.getRootView().findViewById(R.id.layout_root));
        // The first price view belongs to O1, whose 30.0 is shown as ¥30.00.
        assertEquals("¥30.00", ((TextView) list.findViewById(R.id.textview_order_price)).getText().toString());
    }

    @Test
    public void myOrdersWithNoOrdersShowTheEmptyState() throws Exception {
        com.brasanix.personal.activity.VipCenterActivityTest.pointRouterAtThisApplication();
        server.ok("ash/api/health/getFxOrderList", "{\"result\":[]}");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shop/order/all").navigation();
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // visible() is needed here so the empty text can be shown and measured.
        com.zallalin.smthealth.activity.center.MyOrderAllActivity orders = Robolectric.buildActivity(
                com.zallalin.smthealth.activity.center.MyOrderAllActivity.class, started).setup().visible().get();
        TextView empty = orders.findViewById(R.id.empty_text);
        assertTrue(ShoppingCartActivityTest.await(() -> server.requests("ash/api/health/getFxOrderList").size() == 1));
        // Both the request and the shown empty text are awaited, because the text appears only
        // once the empty answer is handled.
        assertTrue(ShoppingCartActivityTest.await(() -> empty.isShown() && empty.getHeight() > 0));
        assertEquals("没有订单", empty.getText().toString());
    }

    @Test
    public void theReturnsShippingIsSentWithTheChosenCourier() {
        // Two couriers; the picker that courier_layout opens lists them once this answer arrives.
        server.ok("ash/api/health/getRefundParam", "{\"result\":[{\"name\":\"顺丰\",\"value\":\"SF\"},{\"name\":\"中通\",\"value\":\"ZTO\"}]}");
        server.ok("ash/api/health/submitReturn", "{\"result\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundExpressActivity.class)
                .putExtra("orderId", "O2").putExtra("refundOrderId", "R2");
        RefundExpressActivity express = Robolectric.buildActivity(RefundExpressActivity.class, intent).setup().get();
        express.findViewById(R.id.courier_layout).performClick();
        assertTrue(ShoppingCartActivityTest.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm) != null));
        // Confirming without moving the picker keeps its first entry, 顺丰, whose value SF is then
        // sent as shippingId.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        assertEquals("顺丰", ((TextView) express.findViewById(R.id.courier_text)).getText().toString());
        ((TextView) express.findViewById(R.id.tracking_number_edit)).setText("SF123");
        express.findViewById(R.id.submit_btn).performClick();
        // Submitting asks first, like cancelling a refund.
        confirm();
        assertTrue(ShoppingCartActivityTest.await(() -> server.requests("ash/api/health/submitReturn").size() == 1));
        com.alibaba.fastjson.JSONObject sent = server.requests("ash/api/health/submitReturn").getJSONObject(0).getJSONObject("body");
        assertEquals("SF123", sent.getString("shippingNo"));
        assertEquals("SF", sent.getString("shippingId"));
    }

    @Test
    public void thePayCompletedScreenAsksForTheOrderJustPaid() {
        // A stale "order_id" of OLD must be replaced by NEW7, the orderId route extra.
        AppPrefs.putString("order_id", "OLD");
        server.ok("ash/api/health/getOrderPay", "{\"result\":{\"orderAmount\":\"30.00\",\"orderId\":\"NEW7\"}}");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shop/pay/success").withString("orderId", "NEW7")
                .navigation(RuntimeEnvironment.getApplication());
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(PayCompletedActivity.class, started).setup();
        assertTrue(ShoppingCartActivityTest.await(() -> server.requests("ash/api/health/getOrderPay").size() == 1));
        // The pay request asks for NEW7 in its query, and afterwards the pref holds NEW7.
        assertEquals("NEW7", server.requests("ash/api/health/getOrderPay").getJSONObject(0).getJSONObject("query").getString("orderId"));
        assertEquals("NEW7", AppPrefs.getString("order_id"));
    }

    @Test
    public void theRefundApplicationShowsTheGoodsAndItsSubmitButton() {
        // Two refund goods; visible() lets both rows and the submit button take a size.
        server.ok("ash/api/health/getRefundGoods", "{\"result\":[{\"name\":\"维生素\",\"num\":2},{\"name\":\"蛋白粉\",\"num\":1}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class).putExtra("orderId", "O2");
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().visible().get();
        RecyclerView goods = apply.findViewById(R.id.goods_recycler);
        assertTrue(ShoppingCartActivityTest.await(() -> goods.getChildCount() == 2));
        assertTrue(goods.getHeight() > 0);
        TextView submit = apply.findViewById(R.id.submit_button);
        assertTrue(submit.getHeight() > 0 && submit.getText().length() > 0);
    }
}
