/*
 * Drives WithdrawListActivity and WithdrawDetailsActivity under Robolectric against a
 * StandInServer that is started once per class and reset before each test. Answers are queued per
 * path with ok, and the requests sent are read back through requests. One test loads a single
 * refused withdrawal and checks the year filter and the row's negative amount. It then taps the
 * row and builds the detail screen from the captured intent to check the reason fetched by trade
 * code. The other test calls WithdrawDateSelectListener directly to show that choosing a year
 * sends a fresh page-one request.
 */
package com.brasanix.personal.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Withdrawals: this year's list from the server; a row opens its detail, a refused one with the reason. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawListActivityTest {
    /**
     * The same path string keys both the queued answer and the recorded requests for that
     * endpoint.
     */
    private static final String LIST = "pay/api/flow/withdrawalList";
    private static final String BY_CODE = "pay/api/flow/withdrawalByCode";
    /**
     * Static, so one server serves every test in the class; the reset in setUp gives each test an
     * empty set of answers and recorded requests.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        // This comes from VipCenterActivityTest, so this class depends on that one, and it runs
        // after the reset on every test.
        VipCenterActivityTest.pointRouterAtThisApplication();
    }

    @Test
    public void aRefusedWithdrawalOpensWithItsReason() throws Exception {
        // One row with amountStr 88.00 and bizId T9. The list is expected to show the amount with
        // a leading minus, and bizId is what the detail screen later sends as sysTradeCode.
        server.ok(LIST, "{\"page\":1,\"limit\":20,\"total\":1,\"result\":[{\"id\":5,\"amountStr\":\"88.00\",\"paymentType\":0,"
                + "\"flowType\":10,\"bizId\":\"T9\",\"flowTypeName\":\"提现\",\"statusName\":\"已拒绝\",\"planCode\":\"P9\","
                + "\"updateTime\":\"2019-03-02 10:00:00\"}]}");
        // The detail lookup's answer holds only refuseReason, which becomes the remark text.
        server.ok(BY_CODE, "{\"result\":{\"refuseReason\":\"账号有误\"}}");
        WithdrawListActivity list = Robolectric.buildActivity(WithdrawListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycle_banlance);
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 1));
        // The list defaults to the current calendar year, so the expected value is computed at run
        // time. It must match both the queryYear parameter and the date label.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, server.requests(LIST).getJSONObject(0).getJSONObject("query").getString("queryYear"));
        assertEquals(year, ((TextView) list.findViewById(R.id.tv_date)).getText().toString());

        // The RecyclerView is not laid out on its own in this test, so an exact 720 by 1280
        // measure and layout are needed before getChildAt(0) returns a bound row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        View row = rows.getChildAt(0);
        assertEquals("-88.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        row.performClick();
        // The start may be posted rather than immediate, so this peeks until one is queued;
        // getNextStartedActivity then takes it off the queue.
        assertTrue(idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The BY_CODE answer carries only refuseReason, so the amount and status checked on the
        // detail screen must arrive through the intent the list row built.
        WithdrawDetailsActivity detail = Robolectric.buildActivity(WithdrawDetailsActivity.class, next).setup().get();
        TextView remark = detail.findViewById(R.id.tv_remark);
        assertTrue(idleUntil(() -> remark.getText().length() > 0));
        assertEquals("T9", server.requests(BY_CODE).getJSONObject(0).getJSONObject("query").getString("sysTradeCode"));
        assertEquals("账号有误", remark.getText().toString());
        assertEquals("拒绝理由", ((TextView) detail.findViewById(R.id.tvRemarkLb)).getText().toString());
        assertEquals("-88.00", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("已拒绝", ((TextView) detail.findViewById(R.id.tv_staus)).getText().toString());
    }

    @Test
    public void aChosenYearReloadsTheList() throws Exception {
        server.ok(LIST, "{\"page\":1,\"limit\":20,\"total\":0,\"result\":[]}");
        WithdrawListActivity list = Robolectric.buildActivity(WithdrawListActivity.class).setup().get();
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.swipe_refresh);
        // Waits for the first load to be recorded and for the refresh layout to settle at None, so
        // the year change starts only after the initial load is finished.
        assertTrue(idleUntil(() -> server.requests(LIST).size() == 1
                && refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None));
        Calendar date = Calendar.getInstance();
        // A fixed past year is chosen so that the expected value differs from the current year the
        // list started with; the second argument passed to onTimeSelect is null.
        date.set(2019, Calendar.MARCH, 15);
        new WithdrawDateSelectListener(list).onTimeSelect(date.getTime(), null);
        assertTrue(idleUntil(() -> server.requests(LIST).size() == 2));
        assertEquals("2019", server.requests(LIST).getJSONObject(1).getJSONObject("query").getString("queryYear"));
        // Choosing a year restarts paging, so the second request asks for page 1 again.
        assertEquals("1", server.requests(LIST).getJSONObject(1).getJSONObject("query").getString("page"));
        assertEquals("2019", ((TextView) list.findViewById(R.id.tv_date)).getText().toString());
    }
}
