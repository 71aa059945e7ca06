/*
 * Tests presenters and PersonalApiClient directly, without screens. Each test queues answers on
 * the server, wires a presenter to its repository and a recording view with setMV, calls one
 * action and waits in await. It then checks what the view recorded and what the server received.
 * The nested view classes extend Base, which keeps the last onError text, and each stores only the
 * data its test reads. Callback plays the same part for PersonalApiClient calls, keeping the
 * onSuccess value and a done flag.
 */
package com.brasanix.personal.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.entry.AddAddressData;
import com.brasanix.personal.entry.AddressListData;
import com.brasanix.personal.entry.AliPayInfoData;
import com.brasanix.personal.entry.BindAliData;
import com.brasanix.personal.entry.BlackListData;
import com.brasanix.personal.entry.InvitationTopData;
import com.brasanix.personal.entry.InviteRuleData;
import com.brasanix.personal.entry.MyInvitationData;
import com.brasanix.personal.entry.NewsFansData;
import com.brasanix.personal.entry.OrderPayStatusData;
import com.brasanix.personal.entry.ReturnData;
import com.brasanix.personal.entry.VipInfoData;
import com.brasanix.personal.entry.VipPayCreateOrderData;
import com.brasanix.personal.entry.WalletBalanceData;
import com.brasanix.personal.entry.WalletTypeData;
import com.brasanix.personal.entry.WithdrawListBean;
import com.brasanix.personal.mvp.view.AliPayView;
import com.brasanix.personal.mvp.view.BlackListView;
import com.brasanix.personal.mvp.view.FansView;
import com.brasanix.personal.mvp.view.InvitationView;
import com.brasanix.personal.mvp.view.VipPayView;
import com.brasanix.personal.mvp.view.WithdrawView;
import com.brasanix.personal.repository.AliPayRepository;
import com.brasanix.personal.repository.BlackListRepository;
import com.brasanix.personal.repository.InvitationRepository;
import com.brasanix.personal.repository.NewsFansRepository;
import com.brasanix.personal.repository.VipPayRepository;
import com.brasanix.personal.repository.WalletRepository;
import com.brasanix.tools.prefs.ToolSpUtils;
import com.google.gson.JsonObject;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The personal centre's data jobs through the app's own presenters, repositories and Retrofit
 * interface, against the backend stand-in: what a screen's view is handed, and what an action
 * posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPresentersTest {

    /**
     * Started once for the class; the reset before each test means that index 0 of requests is
     * always this test's first call.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void emptyServer() {
        server.reset();
    }

    /** Runs the main looper until done holds; the requests run on Rx's io threads. */
    private static void await(BooleanSupplier done) {
        // Unlike the other helpers, this throws an AssertionError with a message on timeout
        // instead of asserting afterwards. It also wraps an interrupted sleep in an
        // AssertionError, so the method needs no throws clause.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer reached the view");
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
    public void balanceListShowsTheServersFlowRecordsForTheChosenType() {
        // One record with amount 12.50; total 1 is what getTotal must report.
        server.ok("pay/api/flow/select", "{\"page\":1,\"limit\":20,\"total\":1,\"result\":"
                + "[{\"amount\":\"12.50\",\"flowTypeName\":\"提现\",\"createTime\":\"2026-12-01 10:00\"}]}");
        Wallet view = new Wallet();
        WalletPresenter presenter = new WalletPresenter();
        presenter.setMV(new WalletRepository(), view);
        // The params map is sent as the request body, which the last assert checks by reading
        // flowType back.
        Map<String, String> params = new HashMap<>();
        params.put("flowType", "3");
        params.put("page", "1");

        presenter.loadWalletBalance(params);

        // Waits for either outcome, so a failure shows up as a non-null error instead of a
        // timeout.
        await(() -> view.balance != null || view.error != null);
        assertNull(view.error);
        assertEquals(1, view.balance.getTotal());
        assertEquals("12.50", view.balance.getResult().get(0).getAmount());
        assertEquals("3", server.requests("pay/api/flow/select").getJSONObject(0).getJSONObject("body").getString("flowType"));
    }

    @Test
    public void unblockingPostsTheTargetAndTheSignedInUserAndTellsTheRow() {
        // The posted userId comes from ToolSpUtils under userID, so it must be set before the
        // action.
        ToolSpUtils.putString("userID", "u-1");
        server.ok("cmt/api/user/black/update", "{\"result\":true}");
        BlackList view = new BlackList();
        BlackListPresenter presenter = new BlackListPresenter();
        presenter.setMV(new BlackListRepository(), view);

        // Target star-9 and row 4: the row index comes back through showUnblockResult, and the
        // body must carry status 2 together with both ids.
        presenter.toggleBlacklist("star-9", 4);

        await(() -> !view.unblocked.isEmpty() || !view.failed.isEmpty());
        assertEquals(4, (int) view.unblocked.get(0));
        JSONObject body = server.requests("cmt/api/user/black/update").getJSONObject(0).getJSONObject("body");
        assertEquals("star-9", body.getString("targetUserId"));
        assertEquals(2, body.getIntValue("status"));
        assertEquals("u-1", body.getString("userId"));
    }

    /** 50001 is the error code whose message the converter leaves to the subscriber. */
    @Test
    public void aRefusedUnblockReportsTheRowAndAFailedListLoadShowsTheServersText() {
        // Both paths answer with error code 50001, each with its own message.
        server.error("cmt/api/user/black/update", "50001", "操作失败");
        server.error("cmt/api/user/black/list", "50001", "黑名单加载失败");
        BlackList view = new BlackList();
        BlackListPresenter presenter = new BlackListPresenter();
        presenter.setMV(new BlackListRepository(), view);

        // Both actions run together. The wait needs both the row failure and the list error, which
        // may arrive in either order.
        presenter.toggleBlacklist("star-9", 2);
        presenter.loadBlackList(1);

        await(() -> !view.failed.isEmpty() && view.error != null);
        assertEquals(2, (int) view.failed.get(0));
        // The refused unblock reports row 2 only through showBlackListError, and the list
        // failure's server text reaches onError unchanged.
        assertTrue(view.unblocked.isEmpty());
        assertEquals("黑名单加载失败", view.error);
        JSONArray sent = server.requests("cmt/api/user/black/list");
        // The list request asks for 20 rows per page; the limit is read from the body.
        assertEquals(20, sent.getJSONObject(0).getJSONObject("body").getIntValue("limit"));
    }

    @Test
    public void fansTabGetsTheUnreadCountAsItsPageNumberNotAsAFansList() {
        // result 7 is the read-status answer. The presenter hands it to showFansPage as a number,
        // and the test never reads showFans.
        server.ok("mag/api/message/update/read/status", "{\"result\":7}");
        Fans view = new Fans();
        StarPresenter presenter = new StarPresenter();
        presenter.setMV(new NewsFansRepository(), view);

        presenter.loadMessages("FOCUS");

        await(() -> view.page != null);
        assertEquals(7, (int) view.page);
        // The message type FOCUS is sent as the msgType query parameter.
        assertEquals("FOCUS", server.requests("mag/api/message/update/read/status").getJSONObject(0)
                .getJSONObject("query").getString("msgType"));
    }

    @Test
    public void cashOutShowsTheAlipayBalanceAndPostsTheWithdrawal() {
        // getUserAccount answers with the available amount and the account fields, and apply
        // answers with a plain string result.
        server.ok("pay/api/pay/getUserAccount", "{\"result\":{\"availAmount\":\"88.00\",\"txAliAccount\":\"a@b.c\",\"txAliNickName\":\"小明\"}}");
        server.ok("pay/api/pay/withdrawal/apply", "{\"result\":\"ok\"}");
        AliPay view = new AliPay();
        AliPayPresenter presenter = new AliPayPresenter();
        presenter.setMV(new AliPayRepository(), view);

        // The info load is awaited before the withdrawal starts. view.error is shared by both
        // calls, so the single assertNull afterwards covers either one failing.
        presenter.loadAliPayInfo();
        await(() -> view.info != null || view.error != null);
        Map<String, Object> params = new HashMap<>();
        params.put("amount", "10.5");
        presenter.withdraw(params);
        await(() -> view.result != null || view.error != null);

        assertNull(view.error);
        assertEquals("88.00", view.info.getResult().getAvailAmount());
        assertEquals("a@b.c", view.info.getResult().getTxAliAccount());
        // The amount is posted as the same string that was put in params.
        assertEquals("10.5", server.requests("pay/api/pay/withdrawal/apply").getJSONObject(0).getJSONObject("body").getString("amount"));
    }

    @Test
    public void vipPayStatusQueryAsksForTheOrderAndHandsTheStatusToTheScreen() {
        server.ok("ash/api/order/payStatusGet", "{\"result\":{\"status\":\"1\"}}");
        VipPay view = new VipPay();
        VipPayPresenter presenter = new VipPayPresenter();
        presenter.setMV(new VipPayRepository(), view);

        // Order id o-77 goes out as the orderId query parameter, and the status string comes back
        // inside result.
        presenter.queryPayStatus("o-77");

        await(() -> view.status != null || view.error != null);
        assertEquals("1", view.status.getResult().getStatus());
        assertEquals("o-77", server.requests("ash/api/order/payStatusGet").getJSONObject(0)
                .getJSONObject("query").getString("orderId"));
    }

    @Test
    public void grantedPosterPermissionLoadsTheInviteRewardForTheDialog() {
        // The reward is a bare string result. The view receives the whole answer as a Gson
        // JsonObject and reads result from it.
        server.ok("sacy/api/register/gift/value/select", "{\"result\":\"8.8\"}");
        Invitation view = new Invitation();
        InvitationPresenter presenter = new InvitationPresenter();
        presenter.setMV(new InvitationRepository(), view);

        presenter.refreshAfterSuccess();

        await(() -> view.json != null || view.error != null);
        assertEquals("8.8", view.json.get("result").getAsString());
    }

    @Test
    public void addressListThroughPersonalApiClientDeliversTheSavedAddresses() {
        server.ok("ash/api/shop/deliveryAddress/getByUserId", "{\"result\":[{\"id\":3,\"name\":\"张三\",\"phone\":\"13800000000\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路1号\",\"defaultAddress\":0}]}");
        Callback<AddressListData> callback = new Callback<>();

        // Called with null as the first argument, then the callback; the answer arrives on the
        // callback once the main looper runs.
        PersonalApiClient.getInstance().getAddressList(null, callback);

        await(() -> callback.done);
        AddressListData.result address = callback.value.getResult().get(0);
        assertEquals(3, address.getId());
        // Province, city, district and address are separate fields, and joined they give the full
        // address text.
        assertEquals("浙江省杭州市西湖区文三路1号", address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
        assertEquals(0, address.getDefaultAddress());
    }

    @Test
    public void newAddressIsPostedAndItsIdComesBack() {
        server.ok("ash/api/shop/deliveryAddress/save", "{\"result\":\"12\"}");
        Callback<AddAddressData> callback = new Callback<>();
        Map<String, Object> params = new HashMap<>();
        params.put("name", "李四");
        params.put("phone", "13900000000");

        // params become the request body, and the new id comes back as the string result "12".
        PersonalApiClient.getInstance().addAddress(params, null, callback);

        await(() -> callback.done);
        assertEquals("12", callback.value.getResult());
        assertEquals("李四", server.requests("ash/api/shop/deliveryAddress/save").getJSONObject(0).getJSONObject("body").getString("name"));
    }

    /** Like the screens' callbacks: keeps what onSuccess got. */
    static class Callback<T> extends RxCallback<T> {
        /**
         * done is volatile because it is written on the thread that delivers the callback and read
         * by await on the test thread. value is written before done, so once done reads true, the
         * value set in onSuccess is visible.
         */
        volatile boolean done;
        T value;

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void handleError(Throwable e) {
            // An error ends the wait too but leaves value null, so a test that then reads value
            // fails with a NullPointerException instead of timing out.
            done = true;
        }
    }

    /**
     * Shared recording base for the view doubles. Only onError keeps anything, the message it was
     * given; the other lifecycle callbacks do nothing.
     */
    static class Base implements com.miteria.common.baseUI.BaseView {
        String error;

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(String error) {
            this.error = error;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onStartNet() {
        }
    }

    /**
     * Records only showWalletBalance, the callback that loadWalletBalance must reach.
     */
    static class Wallet extends Base implements WithdrawView {
        WalletBalanceData balance;

        @Override
        public void showWithdrawList(WithdrawListBean data) {
        }

        @Override
        public void showWalletType(WalletTypeData data) {
        }

        @Override
        public void showWalletBalance(WalletBalanceData data) {
            balance = data;
        }
    }

    /**
     * Keeps every row index reported, in order, with separate lists for success and failure, so a
     * test can tell which path ran and for which row.
     */
    static class BlackList extends Base implements BlackListView {
        final List<Integer> unblocked = new ArrayList<>();
        final List<Integer> failed = new ArrayList<>();

        @Override
        public void showBlackList(List<? extends BlackListData.ResultBean> list) {
        }

        @Override
        public void showUnblockResult(int code) {
            unblocked.add(code);
        }

        @Override
        public void showBlackListError(int code) {
            failed.add(code);
        }
    }

    /**
     * page is an Integer, so null means showFansPage has not been called yet.
     */
    static class Fans extends Base implements FansView {
        Integer page;

        @Override
        public void showFansPage(int page) {
            this.page = page;
        }

        @Override
        public void showFans(NewsFansData data) {
        }

        @Override
        public void showFansError(int code) {
        }
    }

    /**
     * showAliPayError writes to the same error field as onError, so await stops on either kind of
     * failure.
     */
    static class AliPay extends Base implements AliPayView {
        AliPayInfoData info;
        ReturnData result;

        @Override
        public void showAliPayResult(ReturnData data) {
            result = data;
        }

        @Override
        public void showAliPayInfo(AliPayInfoData data) {
            info = data;
        }

        @Override
        public void showBindAli(BindAliData data) {
        }

        @Override
        public void showAliPayError(String message) {
            error = message;
        }
    }

    /**
     * Records only the pay status handed to showOrderPayStatus; the order and VIP callbacks are
     * left empty.
     */
    static class VipPay extends Base implements VipPayView {
        OrderPayStatusData status;

        @Override
        public void showVipInfo(VipInfoData data) {
        }

        @Override
        public void showVipPayOrder(VipPayCreateOrderData data) {
        }

        @Override
        public void showVipPayOrderRetry(VipPayCreateOrderData data) {
        }

        @Override
        public void showOrderPayStatus(OrderPayStatusData data) {
            status = data;
        }
    }

    /**
     * Records the raw JSON answer passed to showInvitationJson; the typed callbacks are left
     * empty.
     */
    static class Invitation extends Base implements InvitationView {
        JsonObject json;

        @Override
        public void showInvitationTop(InvitationTopData data) {
        }

        @Override
        public void showInviteRule(InviteRuleData data) {
        }

        @Override
        public void showMyInvitation(MyInvitationData data) {
        }

        @Override
        public void showInvitationJson(JsonObject json) {
            this.json = json;
        }
    }
}
