package com.zallalin.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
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
 * The order page shows the order's price and the default address from the backend stand-in;
 * submitting makes the order on the server and sends it to the pay entrance, which answers
 * unpaid, so the page stays; without an address the address form is asked for instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {
    private static final String ADDRESS = "ash/api/shop/deliveryAddress/default/get";
    private static final String SUBMIT = "ash/api/order/normal/order/submit";
    private static final String PAY = "pay/api/pay/entrance";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        // Empties the answers and the recorded requests and forgets app-wide state; it needs the
        // test's Application, hence @Before.
        server.reset();
        // With trampoline, a request and its answer complete inside the call that starts it, so
        // idling the main looper afterwards is enough to see the result.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Gives the wallet path a success answer; a path with no answer would get the error
        // envelope.
        server.ok("use/api/user/my/wallet", "{\"result\":{\"isOpenWallet\":\"0\",\"totalAmount\":\"0\"}}");
        // The order id "O1" answered here is what the pay request must carry as orderId.
        server.ok(SUBMIT, "{\"result\":\"O1\"}");
        // Pay answers an error, so the page must not move on to another screen.
        server.error(PAY, "50000", "unpaid");
    }

    @After
    public void tearDown() {
        // Clears the IO handler and any error handler a test set, so neither reaches other test
        // classes.
        RxJavaPlugins.reset();
    }

    private static CreateOrderActivity open() {
        // One goods item S1 with quantity 1 is passed, and orderInfo's payAmount "19.8" is what
        // the page shows as "¥19.8".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra("goodsInfo", "[{\"goodsCode\":\"S1\",\"num\":\"1\"}]")
                .putExtra("buyWay", "0")
                .putExtra("orderInfo", "{\"result\":{\"payAmount\":\"19.8\"}}");
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
        // Delivers the default-address answer to the page before the test reads its views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void submit(CreateOrderActivity activity) {
        // Advances the main looper's clock by one second, running tasks delayed up to then, before
        // the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tv_submit_order).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theOrderIsShownSubmittedAndSentToPayWhichLeavesItUnpaid() {
        // The address parts A, B, C and D are joined with no separator, so the detail view shows
        // "ABCD"; id 7 is what the submit sends as addressId.
        server.ok(ADDRESS, "{\"result\":{\"id\":7,\"name\":\"Li\",\"phone\":\"138\",\"province\":\"A\","
                + "\"city\":\"B\",\"district\":\"C\",\"address\":\"D\"}}");
        CreateOrderActivity activity = open();

        assertEquals("¥19.8", ((TextView) activity.findViewById(R.id.tv_order_pay_amount)).getText().toString());
        assertEquals("ABCD", ((TextView) activity.findViewById(R.id.tv_address_detail)).getText().toString());

        submit(activity);

        // Index 0 is the only submit; its body is the parsed JSON the app sent.
        JSONObject order = server.requests(SUBMIT).getJSONObject(0).getJSONObject("body");
        assertEquals("7", order.getString("addressId"));
        assertEquals("4", order.getString("payType"));
        // goodsInfo arrives as a string holding the intent's JSON array, so it is parsed a second
        // time to reach goodsCode.
        assertEquals("S1", com.alibaba.fastjson.JSON.parseArray(order.getString("goodsInfo")).getJSONObject(0).getString("goodsCode"));
        assertEquals("O1", server.requests(PAY).getJSONObject(0).getJSONObject("body").getString("orderId"));
        // Null means no activity was started after pay's error.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anOrderRefusedWithoutTextIsNotSentToPay() {
        server.ok(ADDRESS, "{\"result\":{\"id\":7,\"name\":\"Li\"}}");
        // Written raw so the error envelope has tag 1 and code 50000 but no errMsg field.
        server.put(SUBMIT, "{\"tag\":1,\"code\":\"50000\"}");
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // Errors RxJava could not deliver land in this list instead of being thrown, so an empty
        // list means no stream failed on the missing text.
        RxJavaPlugins.setErrorHandler(crashes::add);
        CreateOrderActivity activity = open();

        submit(activity);

        assertEquals("[]", crashes.toString());
        // Exactly one submit went out, and the refusal stopped the pay request.
        assertEquals(1, server.requests(SUBMIT).size());
        assertEquals(0, server.requests(PAY).size());
    }

    @Test
    public void withoutAnAddressSubmittingAsksForOneAndOrdersNothing() {
        // With the default address refused, the page has no address id to order with.
        server.error(ADDRESS, "50001", "no address");
        CreateOrderActivity activity = open();

        submit(activity);

        assertEquals(0, server.requests(SUBMIT).size());
        // The address form is shown instead of an order being sent.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.layout_user_info).getVisibility());
    }

    @Test
    public void theAreaPickedFromTheAreaFileIsSavedWithTheNewAddress() {
        server.error(ADDRESS, "50001", "no address");
        CreateOrderActivity activity = open();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.user_region_layout).performClick();
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The area picker is the last view added to the content frame; the sheet is its first
        // child.
        android.view.ViewGroup sheet = (android.view.ViewGroup) ((android.view.ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        ((android.view.ViewGroup) sheet.getChildAt(0)).getChildAt(2).performClick(); // 确定
        // Confirming without scrolling keeps the first entry of each column, so province, city and
        // district join into this text.
        assertEquals("北京市北京市东城区", ((TextView) activity.findViewById(R.id.et_user_region)).getText().toString());

        ((TextView) activity.findViewById(R.id.et_user_name)).setText("Li");
        ((TextView) activity.findViewById(R.id.et_user_phone)).setText("138");
        ((TextView) activity.findViewById(R.id.et_user_address)).setText("1号");
        // As in submit(), one second of main-looper time passes before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tv_save_user_info).performClick();
        ShadowLooper.idleMainLooper();

        // The save body holds the picked area split back into its three fields.
        JSONObject saved = server.requests("ash/api/shop/deliveryAddress/save").getJSONObject(0).getJSONObject("body");
        assertEquals("北京市", saved.getString("province"));
        assertEquals("北京市", saved.getString("city"));
        assertEquals("东城区", saved.getString("district"));
    }
}
