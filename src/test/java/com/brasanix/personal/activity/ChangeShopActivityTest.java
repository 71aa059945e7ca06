/*
 * Checks the points mall flow, from the page's bridge call through order creation to the
 * confirmation screen. The first test calls the JavaScript interface the web view registered, as
 * the page would, and expects one order to be created and its details screen opened. The second
 * test opens the details screen directly and checks the goods, the points, the default address and
 * the submitted order. setUp points the router at this application and resets the shared server.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The points mall page: an exchange asked for by the page makes a points order, whose details are then confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ChangeShopActivityTest {
    /**
     * These are the create, detail, default-address and submit calls, in the order the flow
     * reaches them.
     */
    private static final String CREATE = "ash/api/order/point/order/create/vbhdme";
    private static final String DETAIL = "ash/api/order/orderDetail/get";
    private static final String ADDRESS = "ash/api/shop/deliveryAddress/default/get";
    private static final String SUBMIT = "ash/api/order/point/order/submit/vbhdme";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        VipCenterActivityTest.pointRouterAtThisApplication();
        server.reset();
    }

    /** What the page does: window.WebViewJavascriptBridge.callHandler("callhandler", data, callback). */
    private static void callFromPage(ChangeShopActivity activity, String data) throws Exception {
        // The bridge object is whatever the web view registered under that name. callHandler is
        // found by reflection with three String parameters and made accessible, since its class
        // need not be public.
        Object bridge = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("WebViewJavascriptBridge");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        call.setAccessible(true);
        // Only the handler name and data matter here; the callback is passed as an empty string.
        call.invoke(bridge, "callhandler", data, "");
    }

    @Test
    public void anExchangeFromThePageMakesOneOrderAndOpensItsDetails() throws Exception {
        server.ok(CREATE, "{\"result\":{\"orderId\":\"PO1\"}}");
        ChangeShopActivity activity = Robolectric.buildActivity(ChangeShopActivity.class).setup().get();
        // fun picks the action and param carries productId and exNum, which the create request
        // sends as goodsCode and num.
        String exchange = "{\"fun\":\"exchange\",\"param\":{\"productId\":\"P1\",\"exNum\":2}}";
        callFromPage(activity, exchange);
        // Sending the same exchange twice must still produce exactly one create request.
        callFromPage(activity, exchange);
        // The mall screen finishes after starting the details screen with the returned orderId.
        assertTrue(VipCenterActivityTest.idleUntil(activity::isFinishing));
        assertEquals(1, server.requests(CREATE).size());
        JSONObject body = server.requests(CREATE).getJSONObject(0).getJSONObject("body");
        assertEquals("P1", body.getString("goodsCode"));
        assertEquals(2, body.getIntValue("num"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PO1", next.getStringExtra("orderId"));
    }

    @Test
    public void theExchangeDetailsShowTheGoodsAndAddressAndAreSubmitted() throws Exception {
        // Goods are read from the first goods list of the first pack; integral 300 is shown as the
        // points text with 300 in front.
        server.ok(DETAIL, "{\"result\":{\"orderId\":\"PO1\",\"integral\":300,\"packList\":[{\"goodsList\":[{\"name\":\"保温杯\","
                + "\"remarkProduct\":\"500ml\",\"num\":1,\"productId\":\"P1\",\"imgProduct\":\"\"}]}]}}");
        server.ok(ADDRESS, "{\"result\":{\"id\":42,\"name\":\"张三\",\"phone\":\"13800000000\",\"province\":\"浙江\",\"city\":\"杭州\","
                + "\"district\":\"西湖\",\"address\":\"一号\"}}");
        server.ok(SUBMIT, "{\"result\":\"ok\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeInfoActivity.class).putExtra("orderId", "PO1");
        ChangeInfoActivity activity = Robolectric.buildActivity(ChangeInfoActivity.class, intent).setup().get();
        TextView goods = activity.findViewById(R.id.tv_good_name);
        TextView name = activity.findViewById(R.id.tv_name);
        // Detail and address come from separate responses, so both must be bound before the
        // checks.
        assertTrue(VipCenterActivityTest.idleUntil(() -> "保温杯".contentEquals(goods.getText()) && "张三".contentEquals(name.getText())));
        assertEquals("300积分", ((TextView) activity.findViewById(R.id.tv_order_points)).getText().toString());
        assertEquals("浙江杭州西湖一号", ((TextView) activity.findViewById(R.id.tv_address_detail)).getText().toString());

        activity.findViewById(R.id.tv_submit).performClick();
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(SUBMIT).size() > 0));
        JSONObject body = server.requests(SUBMIT).getJSONObject(0).getJSONObject("body");
        assertEquals("PO1", body.getString("orderId"));
        assertEquals("张三", body.getString("consignee"));
        assertEquals("一号", body.getString("address"));
    }
}
