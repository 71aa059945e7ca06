/*
 * Tests the wallet screen against server replies for the wallet summary and the pay-password
 * check, which open() sets before it builds the activity. open() waits until the balance is shown,
 * the password check has been requested and the IS_OPEN_WALLET preference matches the reply, so
 * each test starts from a settled screen. setUp puts both preferences in the opposite state to
 * what the replies would write, so the assertions see values the activity stored. Every screen
 * that is built is kept and destroyed in tearDown.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.brasanix.personal.dialog.PayTipsDialog;
import com.brasanix.personal.dialog.VipUpgradeTipsDialog;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** My wallet: the balance from the server, the way on to the detail list, and the recharge gate. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {
    private static final String WALLET = "use/api/user/my/wallet";
    private static final String PASSWORD = "pay/api/pay/password";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /** The screens stay on the process-wide EventBus until destroyed. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<MyWalletActivity>> screens = new java.util.ArrayList<>();

    @org.junit.After
    public void tearDown() {
        // Screens are destroyed in the order they were built; a test that calls open() twice
        // leaves two screens here.
        for (org.robolectric.android.controller.ActivityController<MyWalletActivity> c : screens) c.destroy();
    }

    @Before
    public void setUp() {
        server.reset();
        // IS_SET_PW starts true, so a false reading after a "false" reply can only come from the
        // activity.
        AppPrefs.putBoolean("IS_OPEN_WALLET", false);
        AppPrefs.putBoolean("IS_SET_PW", true);
    }

    private MyWalletActivity open(String isOpenWallet, String passwordSet) throws InterruptedException {
        // isOpenWallet is the string "1" or "0", and only "1" is expected to make IS_OPEN_WALLET
        // true.
        server.ok(WALLET, "{\"result\":{\"totalAmount\":\"128.50\",\"isOpenWallet\":\"" + isOpenWallet
                + "\",\"minVipLevelName\":\"黄金会员\"}}");
        server.ok(PASSWORD, "{\"result\":\"" + passwordSet + "\"}");
        org.robolectric.android.controller.ActivityController<MyWalletActivity> screen = Robolectric.buildActivity(MyWalletActivity.class).setup();
        screens.add(screen);
        MyWalletActivity activity = screen.get();
        TextView money = activity.findViewById(R.id.tv_money);
        assertTrue(VipCenterActivityTest.idleUntil(() -> "128.50".contentEquals(money.getText())
                && server.requests(PASSWORD).size() > 0 && AppPrefs.getBoolean("IS_OPEN_WALLET") == "1".equals(isOpenWallet)));
        // When the password reply is "false" a dialog is expected, so this also waits for one;
        // otherwise the condition is already true and the wait returns at once.
        VipCenterActivityTest.idleUntil(() -> !"false".equals(passwordSet) || ShadowDialog.getLatestDialog() != null);
        return activity;
    }

    @Test
    public void showsTheBalanceAndOpensTheDetailList() throws Exception {
        MyWalletActivity activity = open("1", "true");
        activity.findViewById(R.id.details_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalanceListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rechargeOpensOnlyForAnOpenedWallet() throws Exception {
        MyWalletActivity closed = open("0", "true");
        assertFalse(AppPrefs.getBoolean("IS_OPEN_WALLET"));
        // With a closed wallet, the recharge tap must show the upgrade dialog and start nothing.
        closed.findViewById(R.id.tv_recharge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VipUpgradeTipsDialog);
        assertEquals(null, shadowOf(closed).getNextStartedActivity());

        // This is a second screen in the same test, built after new replies with "1", where the
        // same tap starts the recharge screen.
        MyWalletActivity opened = open("1", "true");
        opened.findViewById(R.id.tv_recharge).performClick();
        Intent next = shadowOf(opened).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutAPayPasswordTheTipIsShown() throws Exception {
        open("1", "false");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayTipsDialog);
        assertFalse(AppPrefs.getBoolean("IS_SET_PW"));
    }
}
