/*
 * Opens the main activity on its shop tab and follows one path through it. The stubbed categories
 * must become the home fragment's ViewPager pages, and the commended good's name must appear. A
 * click on that good's row must start the goods page with the good's code. Requests run
 * synchronously through the trampoline I/O scheduler, and idling the main looper delivers the
 * answers.
 */
package com.zallalin.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.shop.R;
import com.zallalin.shop.activity.ProductDetailsActivity;
import com.zallalin.smthealth.activity.ZmhMainActivity;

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
 * The main screen's shop tab: the categories from the backend stand-in become its pages, the
 * first page shows the hot goods, and a tapped good opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeFragmentTest {
    private static final String CATEGORIES = "api/fx/category/query.json";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Empties the categories cached in AppPrefs under the request path, so the home shows this
        // test's stubbed answer rather than stored categories.
        AppPrefs.putString3(CATEGORIES, "");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Walks the view tree depth-first and returns the first TextView showing exactly the given
     * text, or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theShopTabShowsTheCategoriesAndHotGoodsAndATapOpensTheGood() {
        server.ok(CATEGORIES, "{\"result\":[{\"categoryId\":\"0\",\"categoryName\":\"推荐\"},"
                + "{\"categoryId\":\"12\",\"categoryName\":\"Tea\"}]}");
        server.ok("ash/api/goods/commendQuery", "{\"result\":[{\"goodsName\":\"Green tea\",\"price\":\"9.9\","
                + "\"virtualGoodsCode\":\"G1\"}]}");
        // The hot-sale path answers an empty list, so Green tea can only come from the commend
        // answer.
        server.ok("ash/api/goods/hotSaleQuery", "{\"result\":[]}");
        // With this type extra, the main activity places the shop home in fl_content, as the next
        // assertions check.
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), ZmhMainActivity.class).putExtra("type", "3");
        ZmhMainActivity main = Robolectric.buildActivity(ZmhMainActivity.class, shop).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment home = main.getSupportFragmentManager().findFragmentById(com.zallalin.smthealth.R.id.fl_content);
        assertTrue(home instanceof ShopHomeFragment);
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        // Each category becomes one page, titled by its categoryName, so the two stubbed
        // categories give two pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Tea", pager.getAdapter().getPageTitle(1));
        // Idling again lets the requests made by the newly created first page be answered.
        ShadowLooper.idleMainLooper();

        View good = findText(main.getWindow().getDecorView(), "Green tea");
        assertNotNull(good);
        ((View) good.getParent()).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        // proId carries the good's virtualGoodsCode, G1.
        assertEquals("G1", next.getStringExtra("proId"));
    }
}
