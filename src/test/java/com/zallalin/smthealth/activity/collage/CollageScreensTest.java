/*
 * Exercises the group-buying screens against a StandInServer. Each test sets the server's answers
 * per endpoint path with ok() and reads back its recorded requests with requests(). The server is
 * started once per class and reset before each test. setUp also routes RxJava's io scheduler to
 * the calling thread and logs in as "u1", and tearDown undoes the scheduler change and the login
 * flag. Answers may still be delivered on other threads, so the tests wait for screen changes or
 * recorded requests with await, which sleeps and idles the main looper until its condition holds
 * or about five seconds pass.
 */
package com.zallalin.smthealth.activity.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;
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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The health mall's group buying screens with the backend stand-in's data: the lists show the
 * products and open the details; joining creates the order (or gives the reason, or asks to log
 * in); the group page shows the seats left and shares the group; my groups and the messages show
 * what the server has.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageScreensTest {
    /**
     * Endpoint path of the product list that CollageNewListActivity loads; the STATE path below is
     * answered alongside it with isOpen true.
     */
    private static final String LIST = "ash/api/health/collageList";
    private static final String STATE = "ash/api/health/collageJson";
    /**
     * One instance serves the whole class: it is started in startStandIn and reset before each
     * test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        // Replacing the io scheduler with trampoline makes work subscribed on io run on the
        // subscribing thread; RxJavaPlugins.reset in tearDown restores the defaults for other test
        // classes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Every test starts logged in as u1; aLoggedOutJoinGoesToLoginWithoutAskingTheServer
        // overrides the flag after this runs.
        AppPrefs.putBoolean("isLogin", true);
        AppPrefs.putString("userID", "u1");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Only the login flag is turned off; "userID" stays "u1" for later tests.
        AppPrefs.putBoolean("isLogin", false);
    }

    /** Runs the main looper until cond holds (5 s at most); answers may come on network threads. */
    static boolean await(java.util.function.BooleanSupplier cond) {
        // At most 100 rounds of a 50 ms sleep followed by a main-looper idle, about 5 s in all;
        // the condition is tested before each sleep, so one that already holds returns at once
        // without idling.
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        // The last check runs after the final idle, so a change made by that idle still counts;
        // callers wrap the result in assertTrue.
        return cond.getAsBoolean();
    }

    /**
     * One product with virtualGoodsCode V1 and activityId 7; the new-list test and the list-route
     * test both use it, each as the answer of a different endpoint.
     */
    private static final String PRODUCTS = "{\"result\":["
            + "{\"id\":\"g1\",\"productName\":\"Tea set\",\"productDesc\":\"six cups\",\"virtualGoodsCode\":\"V1\","
            + "\"activityId\":7,\"activityPrice\":59.9,\"oldPrice\":99,\"limitActorNum\":3,\"showActorNum\":12,"
            + "\"totalActivityInventory\":5}]}";

    @Test
    public void theListShowsTheProductsAndAnOpenProductOpensItsDetails() {
        server.ok(LIST, PRODUCTS);
        server.ok(STATE, "{\"result\":{\"isOpen\":true}}");
        // visible() attaches the window, so the RecyclerView is measured and laid out and can
        // create its rows.
        CollageNewListActivity list = Robolectric.buildActivity(CollageNewListActivity.class).setup().visible().get();
        RecyclerView recycler = list.findViewById(R.id.collage_recycler);
        assertTrue(await(() -> recycler.getChildCount() == 1));
        assertTrue(recycler.getHeight() > 0);
        View row = recycler.getChildAt(0);
        assertEquals("Tea set", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // With no type given, the list puts "common_pt_groupon" in the GroupType field of its
        // request body.
        assertEquals("common_pt_groupon", server.requests(LIST).getJSONObject(0).getJSONObject("body").getString("GroupType"));

        // A tap on the row's stock label starts the details screen; the start is recorded on the
        // activity's shadow, so the wait only peeks and does not consume it.
        row.findViewById(R.id.tv_stock).performClick();
        assertTrue(await(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null));
        Intent details = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(CollageGoodDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the product's virtualGoodsCode as "virtualgoodsID" and the
        // whole product, parcelled, as "bean".
        assertEquals("V1", details.getStringExtra("virtualgoodsID"));
        assertEquals("Tea set", details.<com.zallalin.shop.bean.ProduceBean>getParcelableExtra("bean").getProductName());
    }
    /**
     * Endpoints of the join flow: whether the user may join, the group's goods, the user's
     * delivery address, and order creation.
     */
    private static final String CHECK_USER = "ash/api/health/getCollageCheckUser";
    private static final String GOODS = "ash/api/health/getCollageGoods";
    private static final String ADDRESS = "ash/api/shop/deliveryAddress/getByUserId";
    private static final String CREATE = "ash/api/health/createOrder";

    /**
     * Opens the details screen with string extras; activityId "7" is the value the tests then
     * expect in outgoing requests.
     */
    private static CollageGoodDetailsActivity openDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageGoodDetailsActivity.class)
                .putExtra("virtualgoodsID", "V1").putExtra("activityId", "7").putExtra("activityPrice", "59.9");
        return Robolectric.buildActivity(CollageGoodDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void joiningAOneSpecGroupCreatesTheOrderAndOpensTheOrderPage() {
        // isJoin 1 lets the user join; the single goods entry makes this a one-spec product.
        server.ok(CHECK_USER, "{\"result\":{\"isJoin\":1}}");
        server.ok(GOODS, "{\"result\":{\"stock\":4,\"goodlist\":[{\"id\":\"s1\",\"goodsCode\":\"C1\","
                + "\"islimitOne\":1,\"activityPrice\":59.9,\"activityInventory\":4}]}}");
        // Address id 31 and order id o1 are the answers the create step needs.
        server.ok(ADDRESS, "{\"result\":{\"id\":31}}");
        server.ok(CREATE, "{\"result\":{\"orderId\":\"o1\"}}");
        CollageGoodDetailsActivity details = openDetails();
        assertEquals("59.9", ((TextView) details.findViewById(2131298740)).getText().toString());

        // With one spec, the tap goes through check-user, goods and address straight to
        // createOrder, and no spec sheet opens.
        details.findViewById(R.id.join_layout).performClick();
        assertTrue(await(() -> server.requests(CREATE).size() == 1));
        com.alibaba.fastjson.JSONObject sent = server.requests(CREATE).getJSONObject(0).getJSONObject("body");
        assertEquals("7", sent.getString("activityId"));
        // addressId is sent as "31", the id from the address answer, and goodsInfo holds the
        // spec's goodsCode C1.
        assertEquals("31", sent.getString("addressId"));
        assertTrue(sent.getString("goodsInfo").contains("C1"));
        assertEquals("7", server.requests(CHECK_USER).getJSONObject(0).getJSONObject("body").getString("activityId"));

        assertTrue(await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent order = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zallalin.shop.activity.CreateOrderActivity", order.getComponent().getClassName());
        // The order screen gets isJoin 2 and the goods entry's id s1, not its goodsCode.
        assertEquals(2, order.getIntExtra("isJoin", 0));
        assertEquals("s1", order.getStringExtra("grouponGoodsItemId"));
    }

    @Test
    public void joiningATwoSpecGroupOpensTheSpecSheetOnTheFirstSpec() {
        server.ok(CHECK_USER, "{\"result\":{\"isJoin\":1}}");
        // Two specs, 60 at 29.9 and 120 at 49.9, so the tap opens the spec sheet instead of
        // creating an order.
        server.ok(GOODS, "{\"result\":{\"stock\":4,\"goodlist\":[{\"id\":\"s1\",\"goodsCode\":\"C1\",\"specifications\":\"60\","
                + "\"activityPrice\":29.9,\"activityInventory\":4},{\"id\":\"s2\",\"goodsCode\":\"C2\",\"specifications\":\"120\","
                + "\"activityPrice\":49.9,\"activityInventory\":2}]}}");
        CollageGoodDetailsActivity details = openDetails();
        details.findViewById(R.id.join_layout).performClick();
        // The sheet is read through the activity's shopPopWindow field, and the goods request must
        // have been made exactly once.
        assertTrue(await(() -> details.shopPopWindow != null && details.shopPopWindow.isShowing()
                && server.requests(GOODS).size() == 1));
        // An extra idle runs any work still queued after the sheet appears, before its texts are
        // read.
        ShadowLooper.idleMainLooper();
        View sheet = details.shopPopWindow.getContentView();
        // The sheet opens on the first spec: its 29.9 price and a quantity of 1.
        assertEquals("拼团价¥29.9", ((TextView) sheet.findViewById(R.id.tv_group_price)).getText().toString());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tv_num_count)).getText().toString());
    }

    @Test
    public void theSpecSheetShowsTheSavingAsAPrice() {
        server.ok(CHECK_USER, "{\"result\":{\"isJoin\":1}}");
        // The top-level oldPrice 99.9 and priceRange 89.8 give a saving of 99.9 − 89.8 = 10.1,
        // which the sheet shows as an amount in yuan.
        server.ok(GOODS, "{\"result\":{\"stock\":6,\"oldPrice\":99.9,\"priceRange\":89.8,\"goodlist\":["
                + "{\"id\":\"s1\",\"specifications\":\"60\",\"oldPrice\":99.9,\"activityPrice\":89.8,\"activityInventory\":4},"
                + "{\"id\":\"s2\",\"specifications\":\"120\",\"activityPrice\":49.9,\"activityInventory\":2}]}}");
        CollageGoodDetailsActivity details = openDetails();
        details.findViewById(R.id.join_layout).performClick();
        assertTrue(await(() -> details.shopPopWindow != null && details.shopPopWindow.isShowing()));
        View sheet = details.shopPopWindow.getContentView();
        TextView save = sheet.findViewById(R.id.tv_save);
        assertEquals("省10.1元", save.getText().toString());
        ((android.view.ViewGroup) sheet.findViewById(R.id.spec_flow_layout)).getChildAt(0).performClick();
        // After a tap on the first spec chip, the spec label shows its prompt text and the saving
        // must still read 10.1.
        assertEquals("请选择规格", ((TextView) sheet.findViewById(R.id.tv_specification)).getText().toString());
        assertEquals("省10.1元", save.getText().toString());
    }

    @Test
    public void aUserWhoMayNotJoinGetsTheReasonAndNoOrder() {
        // isJoin 0 carries the reason, which the screen shows as a toast.
        server.ok(CHECK_USER, "{\"result\":{\"isJoin\":0,\"reason\":\"new users only\"}}");
        CollageGoodDetailsActivity details = openDetails();
        details.findViewById(R.id.join_layout).performClick();
        assertTrue(await(() -> "new users only".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // A refusal stops the flow before the goods are asked for.
        assertEquals(0, server.requests(GOODS).size());
    }

    private static final String INFO = "ash/api/health/getCollageInfo";
    private static final String SHARE_REPORT = "ash/api/health/getCollageJson";

    @Test
    public void theGroupPageShowsTheSeatsLeftAndItsInviteSharesTheGroup() {
        // One open group (grouponStatus 0) with 1 of 3 seats filled, and endTime 7200000 ms after
        // currentTime 0, that is two hours left.
        server.ok(INFO, "{\"result\":{\"PDinfo\":{\"0\":{\"groupId\":\"G9\",\"activityType\":\"common_pt_groupon\","
                + "\"grouponStatus\":0,\"limitActorNum\":3,\"realActorNum\":1,\"goodsName\":\"Tea set\",\"imgUrl\":\"x.png\","
                + "\"endTime\":7200000,\"currentTime\":0,\"saleOrderExist\":\"n\",\"actorUserInfo\":\"\"}},\"GroupList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollagePaySuccessActivity.class)
                .putExtra("groupId", "G9").putExtra("type", "2");
        CollagePaySuccessActivity page = Robolectric.buildActivity(CollagePaySuccessActivity.class, intent).setup().get();
        assertTrue(await(() -> page.headerView != null));
        // The info request carries the groupId extra, G9.
        assertEquals("G9", server.requests(INFO).getJSONObject(0).getJSONObject("body").getString("groupId"));
        assertEquals("2", ((TextView) page.headerView.findViewById(R.id.shop_detail_selectedspc_count)).getText().toString());

        // The invite button opens the share dialog, which is read back as the latest dialog.
        page.headerView.findViewById(R.id.tv_group_now_invite_Friends).performClick();
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(share);
        // The invite tip is split over the TextViews next to linkText; their texts are joined so
        // the whole sentence can be checked.
        android.view.ViewGroup tip = (android.view.ViewGroup) share.findViewById(R.id.linkText).getParent();
        StringBuilder said = new StringBuilder();
        for (int i = 0; i < tip.getChildCount(); i++) said.append(((TextView) tip.getChildAt(i)).getText());
        // The tip starts with the seats still missing, 3 − 1 = 2, followed by the time left; the
        // joined text serves as the assertion message.
        assertTrue(said.toString(), said.toString().startsWith("还差2人成团，剩余"));
        // Sharing to WeChat reports the share to getCollageJson, with the group id as
        // grouponOrderId, "weixin" as shareType, and the page type.
        share.findViewById(R.id.wechat).performClick();
        assertTrue(await(() -> server.requests(SHARE_REPORT).size() == 1));
        com.alibaba.fastjson.JSONObject report = server.requests(SHARE_REPORT).getJSONObject(0).getJSONObject("body");
        assertEquals("G9", report.getString("grouponOrderId"));
        assertEquals("weixin", report.getString("shareType"));
        assertEquals("pageGrouponOrderDetail", report.getString("pageType"));
    }

    @Test
    public void theItemPosterShowsTheItemAndSavesItsCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollagePaySuccessActivity.class).putExtra("groupId", "G9");
        CollagePaySuccessActivity page = Robolectric.buildActivity(CollagePaySuccessActivity.class, intent).setup().get();
        // A ShareBean built by hand: its other map holds the item name and price that the poster
        // card shows.
        com.zallalin.shop.bean.ShareBean bean = new com.zallalin.shop.bean.ShareBean();
        for (String key : new String[]{"voteItemImgUrl", "themeImgUrl", "voteItemCode", "voteActivityCode"}) bean.getOther().put(key, "");
        bean.getOther().put("voteItemName", "Goji box");
        bean.getOther().put("priceDistinct", "59.9");
        // Share type 6, with a PosterBitmapListener built on the page; the saved bitmap is read
        // back from page.posterBitmap.
        com.zallalin.smthealth.dialog.ShareDialog.create(page, true).setShareBean(bean).setShareType(6)
                .setReverseDetailsListener(new PosterBitmapListener(page)).show();
        // The share dialog's sms button opens the poster as a new dialog, which then becomes the
        // latest one.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sms).performClick();
        android.app.Dialog poster = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Idling lets the poster lay out, so the card has a height to compare with the bitmap.
        ShadowLooper.idleMainLooper();
        View card = poster.findViewById(R.id.container);
        assertTrue(((TextView) card.findViewById(R.id.itemName)).getText().toString().equals("Goji box") && card.getHeight() > 0);
        TextView save = poster.findViewById(R.id.saveImage);
        assertEquals("保存图片", save.getText().toString());
        save.performClick();
        // The saved bitmap must be exactly as tall as the card view.
        assertEquals(card.getHeight(), page.posterBitmap.getHeight());
    }

    @Test
    public void aGroupWhoseOriginalPriceHasCentsOpens() {
        // A finished group (status 1, 2 of 2) whose oldPrice 99.5 has cents; the test passes as
        // long as the header appears.
        server.ok(INFO, "{\"result\":{\"PDinfo\":{\"0\":{\"groupId\":\"G7\",\"grouponStatus\":1,\"limitActorNum\":2,"
                + "\"realActorNum\":2,\"goodsName\":\"Tea set\",\"oldPrice\":99.5,\"activityPrice\":59.9,"
                + "\"saleOrderExist\":\"n\",\"actorUserInfo\":\"\"}},\"GroupList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollagePaySuccessActivity.class)
                .putExtra("groupId", "G7").putExtra("type", "2");
        CollagePaySuccessActivity page = Robolectric.buildActivity(CollagePaySuccessActivity.class, intent).setup().get();
        assertTrue(await(() -> page.headerView != null));
    }

    @Test
    public void aGroupThatSucceededShowsItsMarkAndTheMoreGroupsButton() {
        // Status 1 with both seats filled: the success mark is shown and the invite button becomes
        // the more-groups link.
        server.ok(INFO, "{\"result\":{\"PDinfo\":{\"0\":{\"groupId\":\"G8\",\"grouponStatus\":1,\"limitActorNum\":2,"
                + "\"realActorNum\":2,\"goodsName\":\"Tea set\",\"saleOrderExist\":\"n\",\"actorUserInfo\":\"\"}},\"GroupList\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollagePaySuccessActivity.class)
                .putExtra("groupId", "G8").putExtra("type", "2");
        CollagePaySuccessActivity page = Robolectric.buildActivity(CollagePaySuccessActivity.class, intent).setup().get();
        assertTrue(await(() -> page.headerView != null));
        assertEquals(View.VISIBLE, page.headerView.findViewById(R.id.iv_frame_anim_group_ongoing).getVisibility());
        assertEquals("更多超值拼团", ((TextView) page.headerView.findViewById(R.id.tv_group_now_invite_Friends)).getText().toString());
    }

    @Test
    public void myGroupsOpenFromTheirRouteAndShowTheOrders() {
        // One order row, with its counts and status given as strings.
        server.ok("ash/api/health/getMyCollage", "{\"result\":{\"orderList\":{\"data\":[{\"virtualGoodsName\":\"Tea set\","
                + "\"grouponStatusStr\":\"waiting\",\"saleOrderId\":\"o5\",\"limitActorNum\":\"3\",\"grouponStatus\":\"0\",\"saleOrderExist\":\"n\"}]}}}");
        // /shop/collage is the route to MyCollageActivity; the started intent is then used to
        // build the screen.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shop/collage").navigation(RuntimeEnvironment.getApplication());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCollageActivity.class.getName(), started.getComponent().getClassName());
        MyCollageActivity mine = Robolectric.buildActivity(MyCollageActivity.class, started).setup().visible().get();
        // The request is awaited first and then the row, because the row appears only once the
        // answer is handled.
        assertTrue(await(() -> server.requests("ash/api/health/getMyCollage").size() > 0));
        RecyclerView orders = mine.findViewById(R.id.recycler_view);
        assertTrue(await(() -> orders.getChildCount() == 1));
        assertTrue(orders.getHeight() > 0);
    }

    /** A pull-to-refresh that finds no orders any more empties the list and shows the empty view. */
    @Test
    public void aRefreshWithNoOrdersLeftClearsTheList() {
        server.ok("ash/api/health/getMyCollage", "{\"result\":{\"orderList\":{\"data\":[{\"virtualGoodsName\":\"Tea set\","
                + "\"grouponStatusStr\":\"waiting\",\"saleOrderId\":\"o5\",\"limitActorNum\":\"3\",\"grouponStatus\":\"0\",\"saleOrderExist\":\"n\"}]}}}");
        MyCollageActivity mine = Robolectric.buildActivity(MyCollageActivity.class).setup().visible().get();
        // The pager's first fragment is the list being refreshed; it is reached through the
        // adapter's fragment list.
        com.zallalin.smthealth.fragment.collage.MyCollageItemFragment all = (com.zallalin.smthealth.fragment.collage.MyCollageItemFragment)
                ((com.zallalin.smthealth.adapter.collage.MyCollageViewPagerAdapter) mine.viewPager.getAdapter()).getFragments().get(0);
        RecyclerView orders = all.getView().findViewById(R.id.recycler_view);
        assertTrue(await(() -> orders.getChildCount() == 1));

        // The next answer has an empty data array, so the refresh returns no orders.
        server.ok("ash/api/health/getMyCollage", "{\"result\":{\"orderList\":{\"data\":[]}}}");
        // onRefresh is called directly with the fragment's refresh layout, in place of a pull
        // gesture.
        all.onRefresh(all.getView().findViewById(R.id.refresh_layout));
        assertTrue(await(() -> orders.getChildCount() == 0));
        assertEquals(View.VISIBLE, all.getView().findViewById(R.id.empty_text).getVisibility());
    }

    private static final String UNREAD = "ash/api/health/getJsonSimple";
    private static final String CLEAR_UNREAD = "ash/api/health/getJsonNoArgs";

    /** My groups' title bar entry: its dot shows only with unread messages; a tap clears them and opens the messages. */
    @Test
    public void myGroupsMessageEntryShowsTheDotOnlyWithUnreadMessagesAndOpensTheMessages() {
        // No unread messages: once the count request is seen, one more idle lets its answer update
        // the badge before the badge is checked.
        server.ok(UNREAD, "{\"result\":{\"unreadNum\":0}}");
        MyCollageActivity none = Robolectric.buildActivity(MyCollageActivity.class).setup().visible().get();
        assertTrue(await(() -> server.requests(UNREAD).size() == 1));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, none.unreadBadge.getVisibility());

        server.ok(UNREAD, "{\"result\":{\"unreadNum\":2}}");
        // A second screen, built after the answer changes to 2, must show the dot with a size and
        // a background.
        MyCollageActivity mine = Robolectric.buildActivity(MyCollageActivity.class).setup().visible().get();
        TextView dot = mine.unreadBadge;
        assertTrue(await(() -> dot.getVisibility() == View.VISIBLE));
        assertTrue(dot.getWidth() > 0 && dot.getHeight() > 0 && dot.getBackground() != null);

        ((View) dot.getParent().getParent()).performClick();
        // The tap goes to the dot's grandparent, the whole title bar entry; the dot hides at once,
        // before the clear request reaches the server.
        assertEquals(View.GONE, dot.getVisibility());
        assertTrue(await(() -> server.requests(CLEAR_UNREAD).size() == 1));
        assertEquals(CollageMessageActivity.class.getName(),
                Shadows.shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each message row shows its 分享 or 查看详情, which open the group page (sharing it for 分享). */
    @Test
    public void theMessagesPageShowsTheGroupMessagesWithTheirShareAndDetailButtons() {
        // Two messages: the first of type share for group G9, the second of type detail for G8,
        // with content.
        server.ok("ash/api/health/getCollageMessage", "{\"result\":{\"msgList\":{\"total\":\"2\",\"pageSize\":\"10\",\"pageNo\":\"1\",\"data\":["
                + "{\"msgTitle\":\"Group open\",\"msgDataType\":\"share\",\"relationDataId\":\"G9\"},"
                + "{\"msgTitle\":\"Group done\",\"msgContent\":\"your group is complete\",\"msgDataType\":\"detail\",\"relationDataId\":\"G8\"}]}}}");
        CollageMessageActivity messages = Robolectric.buildActivity(CollageMessageActivity.class).setup().visible().get();
        RecyclerView list = messages.findViewById(R.id.recycler);
        assertTrue(await(() -> list.getChildCount() == 2));
        // The first load asks for page 1.
        assertEquals(1, server.requests("ash/api/health/getCollageMessage").getJSONObject(0).getJSONObject("body").getIntValue("pageNo"));
        TextView share = list.getChildAt(0).findViewById(R.id.share);
        TextView detail = list.getChildAt(1).findViewById(R.id.detail);
        assertEquals("分享", share.getText().toString());
        assertEquals("查看详情", detail.getText().toString());
        assertTrue(share.getWidth() > 0 && detail.getWidth() > 0);
        // A share row hides its detail button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.detail).getVisibility());

        share.performClick();
        Intent shared = Shadows.shadowOf(messages).getNextStartedActivity();
        assertEquals(CollagePaySuccessActivity.class.getName(), shared.getComponent().getClassName());
        assertEquals("G9", shared.getStringExtra("groupId"));
        // 分享 opens the group page for G9 with is_show_share true; 查看详情 opens G8 with type "2" and
        // no share flag.
        assertTrue(shared.getBooleanExtra("is_show_share", false));
        detail.performClick();
        Intent details = Shadows.shadowOf(messages).getNextStartedActivity();
        assertEquals("G8", details.getStringExtra("groupId"));
        assertTrue(!details.hasExtra("is_show_share") && "2".equals(details.getStringExtra("type")));
    }
    @Test
    public void theListRouteShowsTheProductsOfItsType() {
        // The list route's screen asks getCollageList, a different path from LIST, and gets the
        // same one product.
        server.ok("ash/api/health/getCollageList", PRODUCTS);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shop/collage/list")
                .withString("collage_type", "new_guest_pt_groupon").navigation(RuntimeEnvironment.getApplication());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CollageListActivity.class.getName(), started.getComponent().getClassName());
        CollageListActivity list = Robolectric.buildActivity(CollageListActivity.class, started).setup().get();
        assertTrue(await(() -> list.products.size() == 1));
        // The collage_type route extra is sent as GroupType, and the empty text stays hidden once
        // a product is listed.
        assertEquals("new_guest_pt_groupon", server.requests("ash/api/health/getCollageList").getJSONObject(0).getJSONObject("body").getString("GroupType"));
        assertEquals(View.GONE, list.emptyText.getVisibility());
    }
    @Test
    public void aLoggedOutJoinGoesToLoginWithoutAskingTheServer() {
        // Overrides setUp's login for this test only; tearDown turns the flag off again anyway.
        AppPrefs.putBoolean("isLogin", false);
        CollageGoodDetailsActivity details = openDetails();
        // Starts made while opening the details are dropped, so the start read below comes from
        // the tap.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        details.findViewById(R.id.join_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No check-user request is made: the logged-out path starts another screen without calling
        // the server.
        assertEquals(0, server.requests(CHECK_USER).size());
    }
}
