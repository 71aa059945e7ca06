/*
 * Drives PayManager.payOrder, payMember and payRecharge against canned StandInServer answers. It
 * collects the EventMessage each call posts on the default EventBus. The test registers itself as
 * a subscriber before each test and unregisters after it, polls until an event arrives, and then
 * checks the event's status and order id, the toast, and the request the backend saw. Tests that
 * pay twice clear the list between the two payments, so the second wait sees only the new event.
 */
package com.brasanix.pay.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Paying through the app's PayManager: the order goes to the backend stand-in, its answer goes to
 * the Alipay stand-in, which answers unpaid, and the screens hear of it through EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
    private static StandInServer server;
    /**
     * Filled by onEvent. Each test instance has its own list, so tests do not see each other's
     * events.
     */
    private final List<EventMessage> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void listen() {
        server.reset();
        // The default EventBus is shared by the whole process, so this instance must be
        // unregistered after each test or it would keep receiving later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records every EventMessage posted while this test is registered.
     */
    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message);
    }

    /**
     * Polls for up to 20 s, running due main-looper tasks and sleeping 10 ms each round, until at
     * least one event has arrived.
     */
    private void awaitEvent() {
        long end = System.currentTimeMillis() + 20000;
        while (events.isEmpty()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no pay event");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void anAlipayOrderPaymentThatAlipayLeavesUnpaidIsReportedCancelled() {
        // This result string is handed on to the Alipay step. The unpaid outcome is expected as
        // status 5 with a 支付取消 toast.
        server.ok("pay/api/pay/entrance", "{\"result\":\"app_id=1&biz_content=order-7\"}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PayManager.getInstance(activity).withActivity(activity).payOrder("order-7", "ALIPAY_APP", "5");

        awaitEvent();
        assertEquals(5, events.get(0).getStatus());
        assertTrue(ShadowToast.showedToast("支付取消"));
        // The order id passed to payOrder reaches the entrance request body unchanged.
        assertEquals("order-7", server.requests("pay/api/pay/entrance").getJSONObject(0).getJSONObject("body").getString("orderId"));
    }

    @Test
    public void aMemberPaymentLeftUnpaidCarriesItsOrderIdAndARefusedOrderFails() {
        // The member purchase answers with its own order id and sign. Left unpaid, this case posts
        // status 10 with the answer's order id, m-3.
        server.ok("pay/api/pay/partner/purchase", "{\"result\":{\"orderId\":\"m-3\",\"sign\":\"app_id=1\"}}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager manager = PayManager.getInstance(activity).withActivity(activity);

        manager.payMember("99", "2", "ALI");
        awaitEvent();
        assertEquals(10, events.get(0).getStatus());
        assertEquals("m-3", events.get(0).getOrderId());

        events.clear();
        // A refused entrance for an ordinary order posts status 5, as the unpaid case does, but
        // with a 支付失败 toast.
        server.error("pay/api/pay/entrance", "50000", "订单已关闭");
        manager.payOrder("order-8", "ALIPAY_APP", "5");
        awaitEvent();
        assertEquals(5, events.get(0).getStatus());
        assertTrue(ShadowToast.showedToast("支付失败"));
    }

    @Test
    public void aRechargeThatFailsOrNamesAnUnknownPayTypeIsReportedAsAFailedRecharge() {
        // A refused recharge purchase posts status 10.
        server.error("pay/api/pay/member/purchase", "50000", "充值失败");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager manager = PayManager.getInstance(activity).withActivity(activity);

        manager.payRecharge("r-1", "", "ALI");
        awaitEvent();
        assertEquals(10, events.get(0).getStatus());

        events.clear();
        // This time the purchase succeeds, but the pay type is CARD, which the test name calls
        // unknown, and the event is again status 10.
        server.ok("pay/api/pay/member/purchase", "{\"result\":\"app_id=1\"}");
        manager.payRecharge("r-2", "", "CARD");
        awaitEvent();
        assertEquals(10, events.get(0).getStatus());
    }
}
