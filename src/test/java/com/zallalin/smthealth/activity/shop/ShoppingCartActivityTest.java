/*
 * Drives ShoppingCartActivity under Robolectric against a StandInServer that answers each API path
 * with canned JSON, then checks the views and the requests the activity sent. The server starts
 * once for the class and is reset around each test. setUp gives default answers for the goods
 * list, address, settle and change paths, and each test adds its own cart answer before opening
 * the page. open() builds the activity and polls through await() until the cart has been requested
 * and parsed, and later steps click views and wait for further requests or started activities.
 */
package com.zallalin.smthealth.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.shop.activity.CreateOrderActivity;
import com.zallalin.smthealth.R;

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
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The health mall's cart (/shop/cart) from the backend stand-in: it lists the cart and its total,
 * checkout settles the checked goods and opens the order page, goods off the shelf or short of
 * stock stop checkout, and "select all" sends every goods code.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
    /**
     * Paths the server answers and records by; requests(path) gives the calls made to a path, and
     * each entry carries a body object read by the tests.
     */
    private static final String CART = "ash/api/health/getCartList";
    private static final String ADDRESS = "ash/api/shop/deliveryAddress/getByUserId";
    private static final String SETTLE = "ash/api/health/createOrder";
    private static final String CHANGE = "ash/api/health/getCart";
    /**
     * Static so one server serves every test of the class; setUp resets it, so counts such as
     * requests(SETTLE).size() == 1 only see the current test's calls.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        AppPrefs.putBoolean("is_guide_delete", false);
        // Defaults every test relies on: an empty goods list, address id 31 (checked later as the
        // settle body's addressId), a settle answer and a null change result, so tests only add
        // the cart answer.
        server.ok("ash/api/health/getShopGoodsList", "{\"result\":[]}");
        server.ok(ADDRESS, "{\"result\":{\"id\":31}}");
        server.ok(SETTLE, "{\"result\":{\"payAmount\":\"25.00\"}}");
        server.ok(CHANGE, "{\"result\":null}");
    }

    @After
    public void tearDown() {
        server.reset();
    }

    /**
     * Polls cond up to 100 times, sleeping 50 ms and then draining the main looper each round, so
     * answers that arrive on other threads get their main-thread callbacks run; the wait is capped
     * at about 5 s. It returns the last check instead of failing, so callers wrap it in
     * assertTrue, and an interrupt during the sleep becomes an AssertionError.
     */
    static boolean await(BooleanSupplier cond) {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        return cond.getAsBoolean();
    }

    /**
     * Builds one cart entry as JSON text with check 1 and price 12.5; num, inventory and isOut go
     * in as numbers, e.g. item("A1", name, 2, 9, 0) gives virtualGoodsCode vA1, num 2, inventory
     * 9, isOut 0.
     */
    private static String item(String code, String name, int num, int inventory, int isOut) {
        return "{\"goodsCode\":\"" + code + "\",\"goodsName\":\"" + name + "\",\"virtualGoodsCode\":\"v" + code
                + "\",\"check\":1,\"num\":" + num + ",\"inventory\":" + inventory + ",\"isOut\":" + isOut
                + ",\"price\":12.5,\"isKill\":\"0\",\"killCode\":\"N\"}";
    }

    /**
     * Waits until the cart request reached the server and at least one goods sits in cartGoods or
     * invalidGoods, so a cart answer with both lists empty would fail here.
     */
    private static ShoppingCartActivity open() {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        assertTrue(await(() -> server.requests(CART).size() > 0 && cart.cartGoods.size() + cart.invalidGoods.size() > 0));
        return cart;
    }

    @Test
    public void theRouteOpensTheCartWithItsGoodsAndTotal() {
        // price 25 and checkNum 2 are what the total and checkout labels must show, separate from
        // the item's own price and num.
        server.ok(CART, "{\"result\":{\"price\":25,\"checkNum\":2,\"cartResult\":[" + item("A1", "维生素", 2, 9, 0)
                + "],\"cartOutResult\":[]}}");
        // Navigating by route only checks that the route maps to ShoppingCartActivity; the started
        // intent is read from the application, and open() builds a separate instance.
        ARouter.getInstance().build("/shop/cart").navigation(RuntimeEnvironment.getApplication());
        assertEquals(ShoppingCartActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        ShoppingCartActivity cart = open();
        ListView list = cart.findViewById(R.id.cart_list);
        // Footer views are subtracted so the count covers goods rows only.
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        // Binds row 0 straight through the adapter, so no list layout is needed.
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.text_name);
        assertEquals("维生素", name.getText().toString());
        assertEquals("¥25.00", ((TextView) cart.findViewById(R.id.text_total)).getText().toString());
        assertEquals("结算(2)", ((TextView) cart.findViewById(R.id.text_checkout)).getText().toString());
    }

    @Test
    public void checkoutSettlesTheCheckedGoodsAndOpensTheOrderPage() {
        server.ok(CART, "{\"result\":{\"price\":25,\"checkNum\":1,\"cartResult\":[" + item("A1", "维生素", 2, 9, 0)
                + "]}}");
        ShoppingCartActivity cart = open();
        cart.findViewById(R.id.text_checkout).performClick();

        // addressId must equal the id 31 from the address answer, and goodsInfo arrives as a JSON
        // string that is parsed again to read the goods.
        assertTrue(await(() -> server.requests(SETTLE).size() == 1));
        JSONObject sent = server.requests(SETTLE).getJSONObject(0).getJSONObject("body");
        assertEquals("31", sent.getString("addressId"));
        JSONArray goods = JSONArray.parseArray(sent.getString("goodsInfo"));
        assertEquals("A1", goods.getJSONObject(0).getString("goodsCode"));
        assertEquals("2", goods.getJSONObject(0).getString("num"));
        // The order page starts only after the settle answer, so it is awaited too;
        // peekNextStartedActivity leaves the intent queued between polls.
        assertTrue(await(() -> {
            android.content.Intent next = Shadows.shadowOf(cart).peekNextStartedActivity();
            return next != null && CreateOrderActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }

    @Test
    public void goodsOffTheShelfOrShortOfStockStopCheckout() {
        // A1 asks for 3 with only 2 in stock and B2 has isOut 1.
        server.ok(CART, "{\"result\":{\"price\":25,\"checkNum\":2,\"cartResult\":[" + item("A1", "维生素", 3, 2, 0)
                + "," + item("B2", "钙片", 1, 9, 1) + "]}}");
        ShoppingCartActivity cart = open();
        cart.findViewById(R.id.text_checkout).performClick();
        // One drain of the looper is enough because checkout is refused before any request; the
        // zero counts on ADDRESS and SETTLE show it stopped before the first network call.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast(cart.getString(R.string.can_shelves_insufficient)));
        assertEquals(0, server.requests(ADDRESS).size());
        assertEquals(0, server.requests(SETTLE).size());
    }

    @Test
    public void selectAllSendsEveryGoodsCodeAndReloadsTheCart() {
        // B2's check field is rewritten to 0, so only A1 starts checked and select all has
        // something to change.
        server.ok(CART, "{\"result\":{\"price\":25,\"checkNum\":1,\"cartResult\":[" + item("A1", "维生素", 1, 9, 0)
                + "," + item("B2", "钙片", 1, 9, 0).replace("\"check\":1", "\"check\":0") + "]}}");
        ShoppingCartActivity cart = open();
        // Loads so far, so the later wait proves a reload after the change rather than the first
        // load.
        int loads = server.requests(CART).size();
        cart.findViewById(R.id.image_select).performClick();

        assertTrue(await(() -> server.requests(CHANGE).size() == 1));
        JSONObject sent = server.requests(CHANGE).getJSONObject(0).getJSONObject("body");
        // Both codes go in one change request, joined by a comma in cart order, with check 1.
        assertEquals("A1,B2", sent.getString("goodsCode"));
        assertEquals("1", sent.getString("check"));
        assertTrue(await(() -> server.requests(CART).size() > loads));
        assertNotNull(cart.cartAdapter);
    }
}
