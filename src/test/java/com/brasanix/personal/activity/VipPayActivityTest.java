/*
 * Tests VipPayActivity, which loads the chosen level from the server, sends an order with the
 * chosen payment channel and then reacts to the payment result, and also tests
 * VipPaySucceedActivity. open builds the pay screen from a level extra and waits until the
 * server's level info is shown. The later steps run in order: order request, purchase request,
 * then either the success screen or a failure that leads to the upgrade history. Every controller
 * goes into opened so destroyScreens can take it off the EventBus after the test.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.brasanix.personal.entry.VipCenterData;
import com.fensato.www.eventbus.EventMessage;
import com.zallalin.mitao.network.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Paying for a VIP level: the level from the server, the order with the chosen channel, and the pay status rules. */
@RunWith(RobolectricTestRunner.class)
public class VipPayActivityTest {
    /**
     * Request paths for the level info, order creation, the purchase call and the pay-status
     * query.
     */
    private static final String INFO = "use/api/user/member/get";
    private static final String ORDER = "ash/api/order/cardCharge";
    private static final String PURCHASE = "pay/api/pay/member/purchase";
    private static final String STATUS = "ash/api/order/payStatusGet";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** The screens stay on the process-wide EventBus until destroyed: no screen of a test may hear the next one's events. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Before
    public void setUp() throws Exception {
        VipCenterActivityTest.pointRouterAtThisApplication();
        server.reset();
        // The level info queued before each test; open waits until its name and recharge amount
        // appear in the header.
        server.ok(INFO, "{\"result\":{\"identityName\":\"黄金卡\",\"rechargedAmout\":\"1000\",\"memberIdentityCardImg\":\"\"}}");
    }

    private ActivityController<VipPayActivity> open() throws InterruptedException {
        // The level passed in the Intent has id 3 and amount 1000; the test expects the info
        // request to query id "3".
        VipCenterData.ResultBean.ListBean level = new VipCenterData.ResultBean.ListBean();
        level.setId(3);
        level.setVipLevelName("黄金卡");
        level.setAmount("1000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipPayActivity.class)
                .putExtra("vip_level", "3").putExtra("updateVipData", level);
        ActivityController<VipPayActivity> controller = Robolectric.buildActivity(VipPayActivity.class, intent).setup();
        opened.add(controller);
        TextView name = controller.get().findViewById(R.id.pay_vip_header).findViewById(R.id.item_vip_center_vip_name);
        TextView title = controller.get().findViewById(R.id.pay_vip_header).findViewById(R.id.item_vip_center_progress_title);
        // The header title combines the recharge amount 1000 with the level name, and the wait
        // also requires that the info request was sent.
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(INFO).size() > 0 && "黄金卡".contentEquals(name.getText())
                && "充值1000元即可升级为黄金卡".contentEquals(title.getText())));
        assertEquals("3", server.requests(INFO).getJSONObject(0).getJSONObject("query").getString("id"));
        return controller;
    }

    @Test
    public void theOrderGoesOutWithTheChosenChannelAndAnUnpaidAnswerFails() throws Exception {
        VipPayActivity activity = open().get();
        // Chooses the payment channel; the order is expected to name ALI as payChanel.
        activity.findViewById(R.id.pay_vip_constrain_pay).performClick();
        // Answers are queued after the channel click but before the pay click, so they are in
        // place when the order goes out.
        server.ok(ORDER, "{\"result\":{\"orderId\":\"V1\",\"money\":\"1000\"}}");
        server.ok(PURCHASE, "{\"result\":\"alipay-order-string\"}");
        activity.findViewById(R.id.pay_vip_open_pay).performClick();

        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(ORDER).size() > 0));
        JSONObject body = server.requests(ORDER).getJSONObject(0).getJSONObject("body");
        assertEquals("3", body.getString("vipLevel"));
        assertEquals("ALI", body.getString("payChanel"));
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(PURCHASE).size() > 0));
        // The purchase request must carry the order id returned by the order answer.
        assertEquals("V1", server.requests(PURCHASE).getJSONObject(0).getJSONObject("body").getString("orderId"));

        // the Alipay stand-in answers "not paid": the purchase is not taken as done
        assertTrue(VipCenterActivityTest.idleUntil(activity::isFinishing));
        // A failed payment shows a toast, finishes the screen and opens the upgrade history.
        assertTrue(ShadowToast.showedToast("付款失败，请重试！"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateVipHistoryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onlyAPaidStatusOpensTheSuccessScreenOtherwiseItAsksAgainThenFails() throws Exception {
        // A status of "1" is the only answer expected to open the success screen.
        server.ok(STATUS, "{\"result\":{\"status\":\"1\"}}");
        ActivityController<VipPayActivity> paid = open();
        // The posted EventMessage(9) is what makes the screen query the pay status.
        EventBus.getDefault().post(new EventMessage(9));
        assertTrue(VipCenterActivityTest.idleUntil(() -> paid.get().isFinishing()));
        Intent success = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipPaySucceedActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("黄金卡", success.getStringExtra("vip_name"));
        // The first screen is taken out of opened and destroyed now, so it cannot hear the second
        // post.
        opened.remove(paid);
        paid.pause().stop().destroy();

        // The reset clears recorded requests, so the count below covers only the second screen; it
        // also drops the answers, so the info answer is queued again.
        server.reset();
        server.ok(INFO, "{\"result\":{\"identityName\":\"黄金卡\",\"rechargedAmout\":\"1000\"}}");
        server.ok(STATUS, "{\"result\":{\"status\":\"0\"}}");
        VipPayActivity unpaid = open().get();
        EventBus.getDefault().post(new EventMessage(9));
        assertTrue(VipCenterActivityTest.idleUntil(unpaid::isFinishing));
        // An unpaid status makes the screen query the status five times before it finishes and
        // opens the history.
        assertEquals(5, server.requests(STATUS).size());
        Intent history = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateVipHistoryActivity.class.getName(), history.getComponent().getClassName());
    }

    @Test
    public void theSuccessScreenNamesTheLevelAndLeadsToTheShop() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipPaySucceedActivity.class).putExtra("vip_name", "黄金卡");
        VipPaySucceedActivity activity = Robolectric.buildActivity(VipPaySucceedActivity.class, intent).setup().get();
        assertEquals("恭喜您，您已成功升级为黄金卡",
                ((TextView) activity.findViewById(R.id.pay_vip_succeed_title_name)).getText().toString());
        activity.findViewById(R.id.pay_vip_succeed_shop).performClick();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The shop button starts a screen with the type extra "3".
        assertEquals("3", main.getStringExtra("type"));
    }
}
