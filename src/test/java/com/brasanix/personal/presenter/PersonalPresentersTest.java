package com.brasanix.personal.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.entry.BlackListData;
import com.brasanix.personal.entry.NewsFansData;
import com.brasanix.personal.entry.WalletBalanceData;
import com.brasanix.personal.entry.WalletTypeData;
import com.brasanix.personal.entry.WithdrawListBean;
import com.brasanix.personal.mvp.view.BlackListView;
import com.brasanix.personal.mvp.view.FansView;
import com.brasanix.personal.mvp.view.WithdrawView;
import com.brasanix.personal.repository.BlackListRepository;
import com.brasanix.personal.repository.NewsFansRepository;
import com.brasanix.personal.repository.WalletRepository;
import com.brasanix.tools.prefs.ToolSpUtils;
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
        server.ok("pay/api/flow/select", "{\"page\":1,\"limit\":20,\"total\":1,\"result\":"
                + "[{\"amount\":\"12.50\",\"flowTypeName\":\"提现\",\"createTime\":\"2026-12-01 10:00\"}]}");
        Wallet view = new Wallet();
        WalletPresenter presenter = new WalletPresenter();
        presenter.setMV(new WalletRepository(), view);
        Map<String, String> params = new HashMap<>();
        params.put("flowType", "3");
        params.put("page", "1");

        presenter.loadWalletBalance(params);

        await(() -> view.balance != null || view.error != null);
        assertNull(view.error);
        assertEquals(1, view.balance.getTotal());
        assertEquals("12.50", view.balance.getResult().get(0).getAmount());
        assertEquals("3", server.requests("pay/api/flow/select").getJSONObject(0).getJSONObject("body").getString("flowType"));
    }

    @Test
    public void unblockingPostsTheTargetAndTheSignedInUserAndTellsTheRow() {
        ToolSpUtils.putString("userID", "u-1");
        server.ok("cmt/api/user/black/update", "{\"result\":true}");
        BlackList view = new BlackList();
        BlackListPresenter presenter = new BlackListPresenter();
        presenter.setMV(new BlackListRepository(), view);

        presenter.toggleBlacklist("star-9", 4);

        await(() -> !view.unblocked.isEmpty() || !view.failed.isEmpty());
        assertEquals(4, (int) view.unblocked.get(0));
        JSONObject body = server.requests("cmt/api/user/black/update").getJSONObject(0).getJSONObject("body");
        assertEquals("star-9", body.getString("targetUserId"));
        assertEquals(2, body.getIntValue("status"));
        assertEquals("u-1", body.getString("userId"));
    }

    @Test
    public void aRefusedUnblockReportsTheRowAndAFailedListLoadShowsTheServersText() {
        server.error("cmt/api/user/black/update", "50000", "操作失败");
        server.error("cmt/api/user/black/list", "50000", "黑名单加载失败");
        BlackList view = new BlackList();
        BlackListPresenter presenter = new BlackListPresenter();
        presenter.setMV(new BlackListRepository(), view);

        presenter.toggleBlacklist("star-9", 2);
        presenter.loadBlackList(1);

        await(() -> !view.failed.isEmpty() && view.error != null);
        assertEquals(2, (int) view.failed.get(0));
        assertTrue(view.unblocked.isEmpty());
        assertEquals("黑名单加载失败", view.error);
        JSONArray sent = server.requests("cmt/api/user/black/list");
        assertEquals(20, sent.getJSONObject(0).getJSONObject("body").getIntValue("limit"));
    }

    @Test
    public void fansTabGetsTheUnreadCountAsItsPageNumberNotAsAFansList() {
        server.ok("mag/api/message/update/read/status", "{\"result\":7}");
        Fans view = new Fans();
        StarPresenter presenter = new StarPresenter();
        presenter.setMV(new NewsFansRepository(), view);

        presenter.loadMessages("FOCUS");

        await(() -> view.page != null);
        assertEquals(7, (int) view.page);
        assertEquals("FOCUS", server.requests("mag/api/message/update/read/status").getJSONObject(0)
                .getJSONObject("query").getJSONArray("msgType").getString(0));
    }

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
    }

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

    static class BlackList extends Base implements BlackListView {
        final List<Integer> unblocked = new ArrayList<>();
        final List<Integer> failed = new ArrayList<>();

        @Override
        public void showBlackList(List<BlackListData.ResultBean> list) {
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
}
