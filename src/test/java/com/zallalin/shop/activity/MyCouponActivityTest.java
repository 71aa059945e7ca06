package com.zallalin.shop.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.shop.R;
import com.zallalin.shop.fragment.CouponListFragment;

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
 * The personal centre's coupon route opens the user's coupons, whose first tab lists the unused
 * ones that the backend stand-in gives for the user, each row showing the coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {
    /**
     * A single path serves all tabs; the status sent in the body tells them apart.
     */
    private static final String COUPONS = "ash/api/userCoupon/pageList";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theCouponRouteListsTheUsersUnusedCoupons() {
        // This user id is the one the coupon request must send as userId.
        AppPrefs.putString3("userID", "u42");
        // The first coupon carries every shown field; the second only a name and an amount.
        server.ok(COUPONS, "{\"result\":[{\"name\":\"新人券\",\"money\":\"10\",\"limitMoney\":\"99\","
                + "\"startTime\":\"2026-12-01\",\"endTime\":\"2026-12-31\"},{\"name\":\"满减券\",\"money\":\"5\"}]}");
        ARouter.getInstance().build("/mall/shop/my/coupon").navigation(RuntimeEnvironment.getApplication());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCouponActivity.class.getName(), next.getComponent().getClassName());

        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(R.id.vp_details);
        // Asks the pager's adapter for page 0's fragment, the unused-coupons tab.
        CouponListFragment unused = (CouponListFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView list = unused.getView().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.getChildAt(0);
        assertEquals("新人券", ((TextView) row.findViewById(R.id.tv_coupon_name)).getText().toString());
        assertEquals("¥10", ((TextView) row.findViewById(R.id.tv_coupon_money)).getText().toString());
        // limitMoney "99" is shown as "满99元可用", and the two dates are joined by "至".
        assertEquals("满99元可用", ((TextView) row.findViewById(R.id.tv_coupon_limit)).getText().toString());
        assertEquals("2026-12-01至2026-12-31", ((TextView) row.findViewById(R.id.tv_coupon_time)).getText().toString());
        com.alibaba.fastjson.JSONObject body = server.requests(COUPONS).getJSONObject(0).getJSONObject("body");
        assertEquals("u42", body.getString("userId"));
        // Status "0" is what the first tab asks for.
        assertEquals("0", body.getString("status"));
    }

    @Test
    public void swipingToATabHighlightsIt() {
        // Built with visible(); the test then switches to page 2 and reads each tab's underline.
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        android.view.ViewGroup tabs = activity.findViewById(R.id.top_tab);
        ((ViewPager) activity.findViewById(R.id.vp_details)).setCurrentItem(2);
        // Only the selected tab, index 2, shows its line; the first tab's line is hidden.
        assertEquals(android.view.View.VISIBLE, tabs.getChildAt(2).findViewById(R.id.line).getVisibility());
        assertEquals(android.view.View.GONE, tabs.getChildAt(0).findViewById(R.id.line).getVisibility());
    }

    @Test
    public void usedAndExpiredCouponsShowTheirStateInsteadOfUse() {
        server.ok(COUPONS, "{\"result\":[{\"name\":\"新人券\",\"money\":\"10\"},{\"name\":\"满减券\",\"money\":\"5\"}]}");
        ViewPager pager = Robolectric.buildActivity(MyCouponActivity.class).setup().get().findViewById(R.id.vp_details);
        String[] states = {"已使用", "已过期"};
        // Tabs 1 and 2 map to states[0] "已使用" and states[1] "已过期".
        for (int tab = 1; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            ShadowLooper.idleMainLooper();
            RecyclerView list = ((CouponListFragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(R.id.recyclerView);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Row index 1 is the second coupon, which has only a name and an amount; its use
            // button shows the tab's state.
            assertEquals(states[tab - 1], ((TextView) list.getChildAt(1).findViewById(R.id.tv_coupon_use)).getText().toString());
        }
    }
}
