/*
 * Opens VipCenterActivity through the ARouter route with canned member-center and gift-pack
 * answers. It checks the member's name and level, the pay button for the next level, a disabled
 * button on a level already reached, and the link to the upgrade record. It also holds helpers
 * that the other VIP test classes call: the endpoint constants, pointRouterAtThisApplication and
 * idleUntil. setUp reroutes ARouter, resets the server and queues both answers before each test,
 * and destroyScreen removes the screen afterwards.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.personal.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The VIP card centre: the member's level and the levels from the server, and the way on to pay a higher one. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {
    /**
     * Package-visible so that UpdateVipActivityTest can queue answers under the same paths.
     */
    static final String CENTER = "use/api/user/member/center";
    static final String GIFTS = "ash/api/shop/gift/package/info/list";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /** ARouter keeps the context of the first test's application; navigation() without one must reach this test's. */
    public static void pointRouterAtThisApplication() throws ReflectiveOperationException {
        // mContext is a static field of ARouter's internal class, so it is read by reflection and
        // set with a null target.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Set by open; destroyScreen uses it, so a test that never opens the screen leaves it null and
     * nothing is destroyed.
     */
    private org.robolectric.android.controller.ActivityController<VipCenterActivity> controller;

    /** The screen stays on the process-wide EventBus until destroyed. */
    @org.junit.After
    public void destroyScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Before
    public void setUp() throws Exception {
        pointRouterAtThisApplication();
        server.reset();
        // The nickname saved in preferences is expected in the user-name field.
        AppPrefs.putString("user_nickname", "小明");
        // The member is at sort 2, with sort 3 next. The list holds both levels, and level 3
        // carries defaultShow "1". The tests expect the button to offer level 3 and page 0 to be
        // the level already reached.
        server.ok(CENTER, "{\"result\":{\"nickName\":\"小明\",\"vipLevelId\":2,\"nowVipLevelName\":\"白银卡\",\"nowVipLevelSort\":2,"
                + "\"nextVipLevelName\":\"黄金卡\",\"nextVipLevelSort\":3,\"nextLevelVipNeedMoney\":\"1000\",\"vipOrderCost\":300,"
                + "\"list\":[{\"id\":2,\"vipLevelName\":\"白银卡\",\"vipLevelSort\":2,\"giftBuyWay\":\"0\",\"amount\":\"500\"},"
                + "{\"id\":3,\"vipLevelName\":\"黄金卡\",\"vipLevelSort\":3,\"giftBuyWay\":\"0\",\"amount\":\"1000\",\"defaultShow\":\"1\"}]}}");
        server.ok(GIFTS, "{\"result\":{\"vipLevelName\":\"黄金卡\",\"giftPackerList\":[{\"id\":7,\"packageName\":\"黄金礼包\","
                + "\"packagePrice\":\"199\",\"saveMoney\":\"20\",\"sum\":1,\"list\":[{\"virtualGoodsCode\":\"G1\",\"number\":1}]}]}}");
    }

    /**
     * Polls for at most 20 s. Each round runs 50 ms of main-looper work and then sleeps 10 ms, so
     * background threads can post their results. It returns the final check, so callers must
     * assert on it.
     */
    public static boolean idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    private VipCenterActivity open() throws InterruptedException {
        // navigation() without a context uses ARouter's stored one, which is why setUp reroutes
        // it; the start is recorded on the application's shadow.
        ARouter.getInstance().build("/my/vip/center").withString("user_icon", "").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(VipCenterActivity.class, intent).setup();
        VipCenterActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.item_vip_center_vip_name);
        // Waits for both the level name from the server and the buy section to be visible, so the
        // level data is fully bound before any test asserts.
        assertTrue(idleUntil(() -> "白银卡".contentEquals(name.getText())
                && activity.findViewById(R.id.item_vip_center_buy_vip).getVisibility() == View.VISIBLE));
        return activity;
    }

    @Test
    public void showsTheMemberLevelAndPaysForTheHigherLevel() throws Exception {
        VipCenterActivity activity = open();
        assertEquals("小明", ((TextView) activity.findViewById(R.id.item_vip_center_user_name)).getText().toString());
        assertEquals("下一等级：黄金卡", ((TextView) activity.findViewById(R.id.item_vip_center_progress_title_next)).getText().toString());
        Button ok = activity.findViewById(R.id.item_vip_center_ok_btn);
        assertEquals("升级黄金卡", ok.getText().toString());

        ok.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), pay.getComponent().getClassName());
        // The next level's id 3 is passed to the pay screen as a string.
        assertEquals("3", pay.getStringExtra("vip_level"));
    }

    @Test
    public void aLevelAlreadyReachedCannotBeBought() throws Exception {
        VipCenterActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.vip_content_pager)).setCurrentItem(0);
        Button ok = activity.findViewById(R.id.item_vip_center_ok_btn);
        assertFalse(ok.isEnabled());
        // On that page the button is disabled and a hint is shown in its place.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_vip_center_ok_hint_text).getVisibility());
    }

    @Test
    public void theRecordOpensTheUpgradeHistory() throws Exception {
        VipCenterActivity activity = open();
        activity.findViewById(R.id.item_vip_center_record_constrain).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateVipHistoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
