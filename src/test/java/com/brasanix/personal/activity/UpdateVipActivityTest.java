/*
 * Tests two screens against canned server answers. UpdateVipActivity lists gift packs and orders
 * the chosen one with the default address. UpdateVipHistoryActivity lists past upgrades, with an
 * empty page, a pay button for a pending order and a countdown. Before each test, ARouter is
 * pointed at the current application and the server is reset. Each test adds every controller it
 * builds to opened, and destroyScreens tears them down after the test. RecyclerView rows exist
 * only after a layout pass, so the tests call laidOut while polling with
 * VipCenterActivityTest.idleUntil.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.brasanix.personal.entry.VipUserInfo;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Upgrading by a gift pack, and the record of upgrades with its way back to payment. */
@RunWith(RobolectricTestRunner.class)
public class UpdateVipActivityTest {
    /**
     * Request paths for the default address, the order creation and the upgrade record list; the
     * gift-pack path comes from VipCenterActivityTest.GIFTS.
     */
    private static final String ADDRESS = "ash/api/shop/deliveryAddress/default/get";
    private static final String ORDER_DATA = "ash/api/order/init/orderData";
    private static final String HISTORY = "use/api/user/member/upgrade/record/list";
    private static StandInServer server;
    /**
     * Controllers built by the running test; each test adds one right after setup so that
     * destroyScreens can pause, stop and destroy it afterwards.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // Without this, ARouter would keep the context of an earlier test's application.
        VipCenterActivityTest.pointRouterAtThisApplication();
        server.reset();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** Lays the whole list out at once, as on a tall screen. */
    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080 by 20000 pixel pass gives every row room, so each one gets a child view.
        // Without a layout pass the list has no children, and withId and findViewById would find
        // nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Checks direct children only, not nested views, and returns matches in child order; the tests
     * take index 0 and 1 as the first and second pack row.
     */
    private static List<View> withId(ViewGroup parent, int id) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == id) found.add(parent.getChildAt(i));
        }
        return found;
    }

    @Test
    public void theChosenGiftPackIsOrderedWithTheDefaultAddress() throws Exception {
        // Two packs: id 7 with goods G1 and id 8 with goods G2. After the second pack is chosen,
        // the order must carry sourceId 8 and goods code G2.
        server.ok(VipCenterActivityTest.GIFTS, "{\"result\":{\"vipLevelName\":\"黄金卡\",\"giftPackerList\":["
                + "{\"id\":7,\"packageName\":\"礼包一\",\"packagePrice\":\"199\",\"saveMoney\":\"20\",\"sum\":1,\"list\":[{\"virtualGoodsCode\":\"G1\",\"number\":1}]},"
                + "{\"id\":8,\"packageName\":\"礼包二\",\"packagePrice\":\"299\",\"saveMoney\":\"30\",\"sum\":2,\"list\":[{\"virtualGoodsCode\":\"G2\",\"number\":2}]}]}}");
        // The default address id 42 must come back as the order's addressId and inside the
        // addressInfo extra.
        server.ok(ADDRESS, "{\"result\":{\"id\":42,\"name\":\"张三\",\"phone\":\"13800000000\"}}");
        server.ok(ORDER_DATA, "{\"result\":{\"orderId\":\"O1\"}}");
        // The user passed in the Intent carries the next level name, which the title and the
        // button text are expected to use.
        VipUserInfo user = new VipUserInfo();
        user.setUserName("小明");
        user.setNextVipName("黄金卡");
        user.setNowVipLevelSort(2);
        user.setUpgradeLevelSort(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateVipActivity.class).putExtra("userInfo", user);
        ActivityController<UpdateVipActivity> controller = Robolectric.buildActivity(UpdateVipActivity.class, intent).setup();
        opened.add(controller);
        UpdateVipActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.update_vip_recycler);
        // Polls until both pack rows exist, re-laying the list on every check since rows appear
        // only after the answer is bound.
        assertTrue(VipCenterActivityTest.idleUntil(() -> withId(laidOut(list), R.id.item_vip_center_by_title).size() == 2));

        assertEquals("购买贵宾卡礼包即可升级为黄金卡，享受购物折扣",
                ((TextView) list.findViewById(R.id.vip_update_buy_title)).getText().toString());
        List<View> packs = withId(list, R.id.item_vip_center_by_title);
        assertEquals("礼包二", ((TextView) packs.get(1).findViewById(R.id.item_vip_center_by_shop_title)).getText().toString());
        // Before any click, the first pack is the selected one.
        assertTrue(((RadioButton) packs.get(0).findViewById(R.id.item_vip_center_by_radio)).isChecked());

        packs.get(1).performClick();
        // The click rebinds the rows, so the list is laid out again and the rows are fetched anew
        // before their radio buttons are read.
        packs = withId(laidOut(list), R.id.item_vip_center_by_title);
        assertFalse(((RadioButton) packs.get(0).findViewById(R.id.item_vip_center_by_radio)).isChecked());
        assertTrue(((RadioButton) packs.get(1).findViewById(R.id.item_vip_center_by_radio)).isChecked());

        TextView ok = list.findViewById(R.id.item_vip_center_ok_btn);
        assertEquals("升级黄金卡", ok.getText().toString());
        ok.performClick();
        // The order request is sent off the main thread, so the test waits for it to reach the
        // server.
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(ORDER_DATA).size() > 0));
        // The order body names the chosen pack's id as sourceId, the default address id, and the
        // pack's goods codes under goodsInfos.
        JSONObject body = server.requests(ORDER_DATA).getJSONObject(0).getJSONObject("body");
        assertEquals("9", body.getString("orderType"));
        assertEquals("8", body.getString("sourceId"));
        assertEquals("42", body.getString("addressId"));
        assertEquals("G2", body.getJSONArray("goodsInfos").getJSONObject(0).getString("goodsCode"));

        // peekNextStartedActivity leaves the Intent in place, so getNextStartedActivity can still
        // take it on the next line.
        assertTrue(VipCenterActivityTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", order.getStringExtra("buyWay"));
        assertTrue(order.getStringExtra("orderInfo").contains("O1"));
        assertTrue(order.getStringExtra("addressInfo").contains("42"));
    }

    @Test
    public void aPendingUpgradeCanBePaidAgainFromTheRecord() throws Exception {
        // One pending record (status "0") with mode 100; the test expects its name, status text
        // and a visible pay button.
        server.ok(HISTORY, "{\"result\":[{\"orderId\":\"H1\",\"upgradeVipLevelName\":\"黄金卡\",\"upgradeVipLevelId\":3,"
                + "\"time\":\"2026-12-01\",\"upgradeMode\":\"100\",\"upgradeModeDesc\":\"在线支付\",\"status\":\"0\",\"statusDesc\":\"待处理\"}]}");
        ActivityController<UpdateVipHistoryActivity> controller = Robolectric.buildActivity(UpdateVipHistoryActivity.class).setup();
        opened.add(controller);
        RecyclerView list = controller.get().findViewById(R.id.update_vip_recycler);
        assertTrue(VipCenterActivityTest.idleUntil(() -> laidOut(list).findViewById(R.id.item_update_history_update_vip_pay) != null));
        assertEquals("黄金卡", ((TextView) list.findViewById(R.id.item_update_history_update_vip_name_value)).getText().toString());
        assertEquals("待处理", ((TextView) list.findViewById(R.id.item_update_history_update_vip_status_value)).getText().toString());
        View pay = list.findViewById(R.id.item_update_history_update_vip_pay);
        assertEquals(View.VISIBLE, pay.getVisibility());

        pay.performClick();
        // The pay screen's Intent is read from the application's shadow, which records activity
        // starts made through the application context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("H1", next.getStringExtra("orderId"));
        // The record's upgradeVipLevelId of 3 is passed on as the string extra vip_level.
        assertEquals("3", next.getStringExtra("vip_level"));
    }

    @Test
    public void anEmptyRecordShowsTheEmptyPage() throws Exception {
        server.ok(HISTORY, "{\"result\":[]}");
        ActivityController<UpdateVipHistoryActivity> controller = Robolectric.buildActivity(UpdateVipHistoryActivity.class).setup();
        opened.add(controller);
        View decor = controller.get().getWindow().getDecorView();
        // Searches the whole window rather than the list, since the empty page may not be a list
        // row; hasText also requires the text to be shown.
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(HISTORY).size() > 0 && hasText(decor, "暂无升级记录")));
    }

    @Test
    public void aCountdownOfMoreThanAnHourShowsAllItsMinutes() throws Exception {
        // lastTime 3690000 ms is 3690 s, which is 61 min 30 s; mode 102 is the countdown record.
        server.ok(HISTORY, "{\"result\":[{\"orderId\":\"H2\",\"upgradeVipLevelName\":\"黄金卡\",\"time\":\"2026-12-01\","
                + "\"upgradeMode\":\"102\",\"upgradeModeDesc\":\"倒计时支付\",\"status\":\"0\",\"statusDesc\":\"待处理\",\"lastTime\":\"3690000\"}]}");
        ActivityController<UpdateVipHistoryActivity> controller = Robolectric.buildActivity(UpdateVipHistoryActivity.class).setup();
        opened.add(controller);
        RecyclerView list = controller.get().findViewById(R.id.update_vip_recycler);
        // Waits until the text no longer starts with its initial prefix, which the test takes to
        // mean that the countdown has written its first minutes:seconds value.
        assertTrue(VipCenterActivityTest.idleUntil(() -> laidOut(list).findViewById(R.id.item_update_history_update_vip_pay_date) != null
                && !((TextView) list.findViewById(R.id.item_update_history_update_vip_pay_date)).getText().toString().startsWith("倒计时")));
        // 1 h 1 min 30 s left, less the few ticks the test's clock has moved
        String left = ((TextView) list.findViewById(R.id.item_update_history_update_vip_pay_date)).getText().toString();
        // The minutes are not folded into hours, so 61 stays whole; seconds from 20 to 39 allow
        // for the clock having moved a few seconds.
        assertTrue(left, left.matches("61:[23]\\d"));
    }

    /**
     * Walks the view tree depth first and stops at the first match. isShown also requires every
     * ancestor to be visible, so a hidden empty page does not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
