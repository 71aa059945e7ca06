/*
 * Checks the withdrawal screen. The account-info response fills the amount hint, the account name
 * and the bind label. A withdrawal request is then sent, refused, or held back until an Alipay
 * account is bound. The server is shared by the class and reset before each test; setUp also
 * stores the phone and nickname that the request body must echo. Every screen built by open is
 * kept in screens and destroyed in tearDown, so a screen from an earlier test is not still
 * listening when a later test posts a message on the EventBus.
 */
package com.brasanix.personal.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.eventbus.AliLoginMessage;
import com.zallalin.mitao.network.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing earnings: the available amount and bound account from the server, then the request. */
@RunWith(RobolectricTestRunner.class)
public class CashOutActivityTest {
    private static final String INFO = "pay/api/pay/getUserAccount";
    private static final String APPLY = "pay/api/pay/withdrawal/apply";
    private static final String BIND = "pay/api/pay/binding/aliAccount";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /** The screens stay on the process-wide EventBus until destroyed. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<CashOutActivity>> screens = new java.util.ArrayList<>();

    @org.junit.After
    public void tearDown() {
        for (org.robolectric.android.controller.ActivityController<CashOutActivity> c : screens) c.destroy();
    }

    @Before
    public void setUp() {
        server.reset();
        // The request body's phone and nickName match these preferences, not anything in the info
        // response.
        AppPrefs.putString("user_tel", "13800000000");
        AppPrefs.putString("user_nickname", "Ann");
    }

    private CashOutActivity open(String account) throws InterruptedException {
        // An empty account also empties the nickname, which produces the unbound case; any other
        // account gets a fixed nickname.
        server.ok(INFO, "{\"result\":{\"availAmount\":\"88.5\",\"txAliAccount\":\"" + account
                + "\",\"txAliNickName\":\"" + (account.isEmpty() ? "" : "Ann") + "\"}}");
        org.robolectric.android.controller.ActivityController<CashOutActivity> screen = Robolectric.buildActivity(CashOutActivity.class).setup();
        screens.add(screen);
        CashOutActivity activity = screen.get();
        EditText money = activity.findViewById(R.id.et_money);
        // The hint is filled only from the info response, so a non-empty hint means the response
        // has been bound.
        assertTrue(idleUntil(() -> money.getHint() != null && money.getHint().length() > 0));
        return activity;
    }

    @Test
    public void theWholeAvailableAmountIsRequested() throws Exception {
        server.ok(APPLY, "{\"result\":\"true\"}");
        CashOutActivity activity = open("ann@example.com");
        // The hint embeds availAmount unchanged, so 88.5 appears as-is inside the hint text.
        assertEquals("可提现收益88.5元", ((EditText) activity.findViewById(R.id.et_money)).getHint().toString());
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());
        // The bind control's label differs between a bound and an unbound account; the second test
        // checks the unbound label.
        assertEquals("更换", ((TextView) activity.findViewById(R.id.tv_bind)).getText().toString());

        // The all-out control copies availAmount into the amount field. Submitting sends it as a
        // number, so 88.5 is compared with a tolerance.
        activity.findViewById(R.id.tv_all_out).performClick();
        assertEquals("88.5", ((EditText) activity.findViewById(R.id.et_money)).getText().toString());
        activity.findViewById(R.id.tv_sure).performClick();
        // A successful apply finishes the screen and shows the submitted toast checked below.
        assertTrue(idleUntil(activity::isFinishing));
        JSONObject body = server.requests(APPLY).getJSONObject(0).getJSONObject("body");
        assertEquals(88.5, body.getDoubleValue("amount"), 0.001);
        assertEquals("13800000000", body.getString("phone"));
        assertEquals("Ann", body.getString("nickName"));
        assertTrue(ShadowToast.showedToast("您的提现申请已提交，请耐心等待审核！"));
    }

    @Test
    public void withoutABoundAccountNothingIsSentUntilAlipayBindsOne() throws Exception {
        // Only the bind response is stubbed here; the test confirms at the end that APPLY is never
        // called.
        server.ok(BIND, "{\"result\":{\"txAliAccount\":\"bob@example.com\",\"txAliNickName\":\"Bob\"}}");
        CashOutActivity activity = open("");
        assertEquals("绑定", ((TextView) activity.findViewById(R.id.tv_bind)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_money)).setText("10");
        activity.findViewById(R.id.tv_sure).performClick();
        // With no bound account, the submit click only shows a toast and nothing reaches the
        // server.
        assertTrue(ShadowToast.showedToast("请先绑定支付宝账号"));

        // The posted login message carries auth code auth-1, which must reach the bind call as the
        // query parameter authCode. The returned nickname then replaces the account text.
        EventBus.getDefault().post(new AliLoginMessage("auth-1", 1));
        TextView account = activity.findViewById(R.id.tv_account);
        assertTrue(idleUntil(() -> "Bob".contentEquals(account.getText())));
        assertEquals("auth-1", server.requests(BIND).getJSONObject(0).getJSONObject("query").getString("authCode"));
        assertEquals("更换", ((TextView) activity.findViewById(R.id.tv_bind)).getText().toString());
        assertEquals(0, server.requests(APPLY).size());
    }

    @Test
    public void aRefusedRequestCanBeSentAgain() throws Exception {
        // error answers APPLY with a failure code and message, and the screen shows that message
        // as its toast.
        server.error(APPLY, "50000", "余额不足");
        CashOutActivity activity = open("ann@example.com");
        ((EditText) activity.findViewById(R.id.et_money)).setText("10");
        activity.findViewById(R.id.tv_sure).performClick();
        // getSubmitting turning false shows the in-flight flag was cleared after the failure. The
        // second click must then produce a second recorded request.
        assertTrue(idleUntil(() -> !activity.getSubmitting()));
        assertTrue(ShadowToast.showedToast("余额不足"));
        activity.findViewById(R.id.tv_sure).performClick();
        assertTrue(idleUntil(() -> server.requests(APPLY).size() == 2));
    }
}
