package com.zallalin.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A good's page shows its skus and the cart count from the backend stand-in; buying a spec makes
 * the order ready on the server (default address, then the order data); logged out, buying asks
 * for a login first.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {
    private static final String SKUS = "ash/api/goods/skuQuery/pbcdhe";
    private static final String ORDER = "ash/api/order/init/orderData";
    /**
     * One server serves the whole class; setUp calls reset on it before each test and then
     * registers the default answers again.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        // The trampoline scheduler runs I/O-scheduled work synchronously on the calling thread, so
        // a request has finished before the test idles the main looper. tearDown undoes this with
        // RxJavaPlugins.reset.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The default answers are one sku (S1, 500g, price 9.9), a cart count of 3, a default
        // address with id 7 and an empty order answer. A test can override one path, as the
        // three-spec test does.
        server.ok(SKUS, "{\"result\":[{\"virtualGoodsCode\":\"G1\",\"goodsCode\":\"S1\",\"specifications\":\"500g\","
                + "\"price\":\"9.9\",\"inventory\":\"5\",\"isOut\":\"0\",\"isKill\":\"1\"}]}");
        server.ok("ash/api/cart/query/num", "{\"result\":\"3\"}");
        server.ok("ash/api/shop/deliveryAddress/default/get", "{\"result\":{\"id\":7,\"name\":\"Li\"}}");
        server.ok(ORDER, "{\"result\":{}}");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The flag persists between tests, so it is cleared here rather than leaving each test to
        // clear it.
        AppPrefs.putBoolean("isLogin", false);
    }

    private static ProductDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("proId", "G1");
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // setup() runs create through resume, and the idle then delivers the answers that were
        // posted back to the main thread.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void click(ProductDetailsActivity activity, int id) {
        // This advances the main looper's clock by one second before the click, so anything the
        // page scheduled within that second has run. The idle after the click lets the click's own
        // work finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theGoodsSkusShowAndBuyingMakesTheOrderReady() {
        AppPrefs.putBoolean("isLogin", true);
        ProductDetailsActivity activity = open();

        assertEquals("G1", server.requests(SKUS).getJSONObject(0).getJSONObject("query").getString("virtualGoodsCode"));
        // The price 9.9 from the sku answer is shown with a ¥ prefix.
        assertEquals("¥9.9", ((TextView) activity.findViewById(R.id.tv_product_price)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_cart_num)).getText().toString());

        click(activity, R.id.buy_good_layout);
        // The spec picker opens as a PopupWindow, which is reached through the application's
        // shadow rather than through the activity's views.
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.tv_complete).performClick();
        ShadowLooper.idleMainLooper();

        // addressId 7 comes from the default-address answer. goodsInfo arrives as a JSON string
        // inside the body, so it is parsed a second time.
        JSONObject body = server.requests(ORDER).getJSONObject(0).getJSONObject("body");
        assertEquals(7, body.getIntValue("addressId"));
        JSONObject good = JSON.parseArray(body.getString("goodsInfo")).getJSONObject(0);
        assertEquals("S1", good.getString("goodsCode"));
        assertEquals("1", good.getString("num"));
    }

    @Test
    public void reTappingTheChosenSpecKeepsTheQuantity() {
        AppPrefs.putBoolean("isLogin", true);
        ProductDetailsActivity activity = open();

        click(activity, R.id.buy_good_layout);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The spec buttons are this layout's children; with one sku, S1 is the only one, at index
        // 0.
        android.view.ViewGroup specs = pop.getContentView().findViewById(R.id.layout_product_standard);
        specs.getChildAt(0).performClick();
        // Tapping the spec that is already chosen leaves the counter at 1, and the order then
        // carries that 1.
        assertEquals("1", ((TextView) pop.getContentView().findViewById(R.id.pop_shoppingcart_tvNum)).getText().toString());
        pop.getContentView().findViewById(R.id.tv_complete).performClick();
        ShadowLooper.idleMainLooper();

        JSONObject body = server.requests(ORDER).getJSONObject(0).getJSONObject("body");
        assertEquals("1", JSON.parseArray(body.getString("goodsInfo")).getJSONObject(0).getString("num"));
    }

    @Test
    public void aQuantityStaysWithTheSpecItWasChosenFor() {
        AppPrefs.putBoolean("isLogin", true);
        // The three specs are answered in the order 250g, 500g, 1kg, which matches indexes 0, 1
        // and 2 in the spec layout.
        server.ok(SKUS, "{\"result\":["
                + "{\"goodsCode\":\"S0\",\"specifications\":\"250g\",\"price\":\"5\",\"inventory\":\"5\",\"isOut\":\"1\",\"isKill\":\"1\"},"
                + "{\"goodsCode\":\"S1\",\"specifications\":\"500g\",\"price\":\"9.9\",\"inventory\":\"5\",\"isOut\":\"0\",\"isKill\":\"1\"},"
                + "{\"goodsCode\":\"S2\",\"specifications\":\"1kg\",\"price\":\"19\",\"inventory\":\"5\",\"isOut\":\"0\",\"isKill\":\"1\"}]}");
        ProductDetailsActivity activity = open();

        click(activity, R.id.buy_good_layout);
        android.view.View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.view.ViewGroup specs = content.findViewById(R.id.layout_product_standard);
        TextView number = content.findViewById(R.id.pop_shoppingcart_tvNum);
        content.findViewById(R.id.pop_shoppingcart_addNum).performClick(); // 2 of 500g, the first spec on sale
        // The test switches to 1kg and back to 500g. The counter must show the 2 that was set for
        // 500g.
        specs.getChildAt(2).performClick();
        specs.getChildAt(1).performClick();

        assertEquals("2", number.getText().toString());
    }

    @Test
    public void loggedOutBuyingAsksForALoginAndOrdersNothing() {
        ProductDetailsActivity activity = open();

        click(activity, R.id.buy_good_layout);

        // No request reaches the order path, and no popup was shown in this test, so the spec
        // picker never opened.
        assertEquals(0, server.requests(ORDER).size());
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
