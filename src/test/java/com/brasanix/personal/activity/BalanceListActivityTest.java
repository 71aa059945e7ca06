/*
 * Checks the balance list screen: the first page request, how a row renders and opens its detail,
 * and how the type picker and a chosen month change later requests. setUp resets the shared server
 * and points the router at this application. It also stubs, for every test, the type list and a
 * two-row page. open waits for three things at once: the two rows, the type picker built from the
 * type response, and the refresh layout back to idle. That way a test never acts while the first
 * load is still running.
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

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Balance details list: the server's rows, a row opens its detail, type and month filter the list. */
@RunWith(RobolectricTestRunner.class)
public class BalanceListActivityTest {
    /**
     * TYPES feeds the type picker; FLOW is the paged list request whose bodies the tests inspect.
     */
    static final String TYPES = "pay/api/flow/type";
    static final String FLOW = "pay/api/flow/select";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        // This runs before the screen starts so that the route a row click takes resolves to an
        // activity in this application.
        VipCenterActivityTest.pointRouterAtThisApplication();
        // The first type has an empty value and the second has value 1, so picking index 1 later
        // is what sets flowType to 1.
        server.ok(TYPES, "{\"result\":[{\"name\":\"全部\",\"value\":\"\"},{\"name\":\"充值\",\"value\":\"1\"}]}");
        server.ok(FLOW, "{\"page\":1,\"limit\":20,\"total\":2,\"result\":["
                + "{\"id\":77,\"amount\":\"12.50\",\"flowType\":2,\"flowTypeName\":\"购物\",\"state\":1,\"updateTime\":\"2019-03-02 10:00:00\"},"
                + "{\"id\":78,\"amount\":\"30.00\",\"flowType\":1,\"flowTypeName\":\"充值\",\"state\":3,\"updateTime\":\"2019-03-01 09:00:00\"}]}");
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out, so this forces a
     * 720 by 1280 pass before reading a child. The index counts laid-out children, which matches
     * the adapter position only while the list is unscrolled.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(position);
    }

    private BalanceListActivity open() throws InterruptedException {
        BalanceListActivity activity = Robolectric.buildActivity(BalanceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_banlance);
        SmartRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 2 && activity.getPicker() != null
                && refresh.getState() == RefreshState.None));
        return activity;
    }

    @Test
    public void showsTheRowsAndARowOpensItsDetail() throws Exception {
        BalanceListActivity activity = open();
        JSONObject body = server.requests(FLOW).getJSONObject(0).getJSONObject("body");
        // The first load asks for page 1 with 20 rows, matching the page size in the stubbed
        // response.
        assertEquals("1", body.getString("page"));
        assertEquals("20", body.getString("limit"));
        View first = row(activity.findViewById(R.id.recycle_banlance), 0);
        assertEquals("-12.50", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("购物", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        // Row 77 has state 1 and shows the success text.
        assertEquals("交易成功", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());

        first.performClick();
        // The start may come after the click returns, so wait until a started intent appears. peek
        // leaves the intent in the queue so that getNextStartedActivity can take it.
        assertTrue(idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BalanceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The numeric row id 77 is handed on as the string extra order_id.
        assertEquals("77", next.getStringExtra("order_id"));
    }

    @Test
    public void aChosenTypeAndMonthFilterTheNextRequest() throws Exception {
        BalanceListActivity activity = open();
        activity.findViewById(R.id.tv_sort).performClick();
        assertTrue(activity.getPicker().isShowing());
        // Setting index 1 and calling returnData drives the same path as confirming in the picker,
        // without touching its views.
        activity.getPicker().setSelectOptions(1);
        activity.getPicker().returnData();
        SmartRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        // The type change triggers a second list request. Waiting for the refresh layout to settle
        // as well keeps the month step below from overlapping that load.
        assertTrue(idleUntil(() -> server.requests(FLOW).size() == 2 && refresh.getState() == RefreshState.None));
        assertEquals("充值", ((TextView) activity.findViewById(R.id.tv_sort)).getText().toString());
        assertEquals("1", server.requests(FLOW).getJSONObject(1).getJSONObject("body").getString("flowType"));

        Calendar march = Calendar.getInstance();
        march.set(2019, Calendar.MARCH, 15);
        // The month listener is built directly, given a mid-month day and a null view. The day is
        // widened to the whole month: the fifteenth becomes the first at 00:00:00 through the
        // thirty-first at 23:59:59.
        new BalanceDateSelectListener(activity).onTimeSelect(march.getTime(), null);
        assertTrue(idleUntil(() -> server.requests(FLOW).size() == 3));
        JSONObject body = server.requests(FLOW).getJSONObject(2).getJSONObject("body");
        assertEquals("2019-03-01 00:00:00", body.getString("startTime"));
        assertEquals("2019-03-31 23:59:59", body.getString("endTime"));
        // The earlier type choice is kept in the month request, so choosing a month does not clear
        // the type filter.
        assertEquals("1", body.getString("flowType"));
        assertEquals("2019年03月", ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
    }
}
