/*
 * Drives the member centre activity under Robolectric. Each test opens it through the router with
 * a url and a title, then calls the WebView's JavaScript bridge directly to act as the page would.
 * A bridge call either starts another screen or, for a purchase, makes the activity post a
 * purchase request and then an order-status report, and the tests read both request bodies from
 * the server. The server is started once for the class and shared, so setUp resets it and
 * registers the status reply again before every test. The controller is kept so that teardown can
 * take the activity back down.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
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

import java.lang.reflect.Method;

/** The member centre page: its title and page from the opener, the page's calls into the app, and the purchase result. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {
    private static final String PARTNER = "pay/api/pay/partner/purchase";
    private static final String STATUS = "use/api/userGrade/payOrderRecord/updateOrderStatus";
    private static StandInServer server;
    /**
     * Set only once open() reaches buildActivity, so it stays null for a test that fails before
     * that point. JUnit makes a new instance for each test, so the field never carries over from
     * one test to the next.
     */
    private ActivityController<MemberCenterActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        VipCenterActivityTest.pointRouterAtThisApplication();
        server.reset();
        server.ok(STATUS, "{\"result\":{}}");
    }

    @After
    public void destroyScreen() {
        // Takes the resumed activity through pause and stop before destroy, the order a real
        // activity follows.
        if (controller != null) controller.pause().stop().destroy();
    }

    private MemberCenterActivity open() {
        ARouter.getInstance().build("/center/member").withString("url", "https://member.example/memberCenter")
                .withString("title", "会员中心").navigation();
        // navigation() without a context starts from the application, so the intent is recorded on
        // the application's shadow. getNextStartedActivity also removes it from that queue, so the
        // later peek for the invite poster sees only intents started after this one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberCenterActivity.class.getName(), intent.getComponent().getClassName());
        // Building with the routed intent is what carries the url and title extras into the
        // activity; setup() takes it through create, start and resume.
        controller = Robolectric.buildActivity(MemberCenterActivity.class, intent).setup();
        return controller.get();
    }

    private static void callFromPage(MemberCenterActivity activity, String data) throws Exception {
        // This is the object the activity registered under the name WebViewJavascriptBridge.
        // Taking it from the WebView shadow lets the test call it directly instead of running page
        // script.
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface("WebViewJavascriptBridge");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        // The bridge's class need not be public, and invoking even a public method of a non-public
        // class by reflection throws IllegalAccessException unless access is forced.
        call.setAccessible(true);
        // data is the JSON the page would send, with fun naming the action and param holding its
        // arguments.
        call.invoke(bridge, "callhandler", data, "");
    }

    private static boolean hasText(android.view.View view, String text) {
        // contentEquals compares against any CharSequence, so a styled title still matches; the
        // search is depth-first and stops at the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String loaded(MemberCenterActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void opensThePageAndThePageOpensTheInvitePoster() throws Exception {
        MemberCenterActivity activity = open();
        assertEquals("https://member.example/memberCenter", loaded(activity));
        assertTrue(hasText(activity.findViewById(R.id.titleBar), "会员中心"));

        callFromPage(activity, "{\"fun\":\"inviteFriends\"}");
        // The poster screen may be started from a posted task, so the test waits for an intent to
        // appear before taking it.
        assertTrue(VipCenterActivityTest.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvitePosterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPurchaseLeftUnpaidIsReportedAndNoSuccessPageOpens() throws Exception {
        // The reply carries a non-empty sign for order M1. In this run the payment does not
        // complete, and the test expects the activity to report that order with payStatus 0.
        server.ok(PARTNER, "{\"result\":{\"orderId\":\"M1\",\"sign\":\"alipay-order-string\"}}");
        MemberCenterActivity activity = open();
        callFromPage(activity, "{\"fun\":\"buy.member\",\"param\":{\"amount\":\"399\",\"nextLevel\":\"2\","
                + "\"nextLevelName\":\"金卡会员\",\"payChannel\":\"ALI\"}}");
        // The purchase body must carry the page's param values unchanged: amount 399, nextLevel 2
        // and payChannel ALI.
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(PARTNER).size() > 0));
        JSONObject purchase = server.requests(PARTNER).getJSONObject(0).getJSONObject("body");
        assertEquals("399", purchase.getString("amount"));
        assertEquals("2", purchase.getString("nextLevel"));
        assertEquals("ALI", purchase.getString("payChannel"));

        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(STATUS).size() > 0));
        JSONObject status = server.requests(STATUS).getJSONObject(0).getJSONObject("body");
        assertEquals("M1", status.getString("orderId"));
        assertEquals("0", status.getString("payStatus"));
        // An unpaid order must leave the WebView on its first page.
        assertFalse(loaded(activity).contains("buymembersuccess"));
    }

    @Test
    public void aPaidPurchaseOpensTheSuccessPageWithTheNewLevel() throws Exception {
        // Here the reply's sign is empty, and the outcome comes from the event posted after the
        // purchase request, which carries order id M2.
        server.ok(PARTNER, "{\"result\":{\"orderId\":\"M2\",\"sign\":\"\"}}");
        MemberCenterActivity activity = open();
        callFromPage(activity, "{\"fun\":\"buy.member\",\"param\":{\"amount\":\"399\",\"nextLevel\":\"2\","
                + "\"nextLevelName\":\"金卡会员\",\"payChannel\":\"2\"}}");
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(PARTNER).size() > 0));
        // This is posted only after the purchase request has been seen, so the activity has
        // already sent the order when the event for M2 reaches it.
        EventBus.getDefault().post(new EventMessage(9, "M2"));
        assertTrue(VipCenterActivityTest.idleUntil(() -> loaded(activity).contains("buymembersuccess")));
        assertEquals("1", server.requests(STATUS).getJSONObject(0).getJSONObject("body").getString("payStatus"));
        // The success page URL is built with the nextLevelName from the page's param, so the level
        // name passes from the bridge call to the loaded URL.
        assertTrue(loaded(activity).contains("nextLevelName=金卡会员"));
    }
}
