package com.zallalin.shop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.shop.bean.CouponData;
import com.zallalin.shop.bean.GoodTypeData;
import com.zallalin.shop.callback.CouponTypeView;
import com.zallalin.shop.data.repository.CouponTypeRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The shop home's categories and the user's coupons, loaded by CategoryPresenter from the backend
 * stand-in; the categories are cached for the next load.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryPresenterTest {
    private static final String CATEGORIES = "api/fx/category/query.json";
    private static final String COUPONS = "ash/api/userCoupon/newList";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPrefs.putString3(CATEGORIES, "");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Keeps what the presenter shows. */
    private static class Shown implements CouponTypeView {
        /**
         * Counts showGoodTypes calls, so a test can tell that a list was shown exactly once.
         */
        int shownTypes;
        /**
         * Holds the last list shown; it stays null when the load fails.
         */
        List<? extends GoodTypeData.ResultBean> types;
        CouponData coupons;
        /**
         * Holds the last error message; the tests only check that it is not null.
         */
        String error;

        @Override
        public void showGoodTypes(List<? extends GoodTypeData.ResultBean> typelist) {
            shownTypes++;
            types = typelist;
        }

        @Override
        public void showCouponResult(CouponData couponData) {
            coupons = couponData;
        }

        @Override
        public void onError(String error) {
            this.error = error;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onStartNet() {
        }
    }

    private static Shown run(java.util.function.Consumer<CategoryPresenter> load) {
        Shown view = new Shown();
        CategoryPresenter presenter = new CategoryPresenter();
        // The repository and view are set before the load starts, and the load's results are
        // checked on this view.
        presenter.setMV(new CouponTypeRepository(), view);
        load.accept(presenter);
        // Idling the main looper lets results posted back to it reach the view before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void theTopCategoriesAreShownAndCached() {
        server.ok(CATEGORIES, "{\"result\":[{\"categoryId\":\"0\",\"categoryName\":\"Recommended\"},"
                + "{\"categoryId\":\"12\",\"categoryName\":\"Tea\"}]}");

        Shown view = run(CategoryPresenter::loadCategories);

        assertEquals(2, view.types.size());
        assertEquals("Tea", view.types.get(1).getCategoryName());
        // The category request asks for the top level, with pid "0" in its body.
        assertEquals("0", server.requests(CATEGORIES).getJSONObject(0).getJSONObject("body").getString("pid"));
        // The raw answer is cached in AppPrefs under the request path, and its second entry is
        // Tea.
        assertEquals("Tea", JSONObject.parseObject(AppPrefs.getString(CATEGORIES))
                .getJSONArray("result").getJSONObject(1).getString("categoryName"));
    }

    @Test
    public void cachedCategoriesAreShownOnceAndTheFreshOnesOnlyStored() {
        // The cached list and the fresh answer differ, so the test can tell which one was shown
        // and which was stored.
        AppPrefs.putString3(CATEGORIES, "{\"result\":[{\"categoryId\":\"5\",\"categoryName\":\"Cached\"}]}");
        server.ok(CATEGORIES, "{\"result\":[{\"categoryId\":\"6\",\"categoryName\":\"Fresh\"}]}");

        Shown view = run(CategoryPresenter::loadCategories);

        // Only the cached list is shown. Fresh replaces it in AppPrefs without a second
        // showGoodTypes call.
        assertEquals(1, view.shownTypes);
        assertEquals("Cached", view.types.get(0).getCategoryName());
        assertEquals("Fresh", JSONObject.parseObject(AppPrefs.getString(CATEGORIES))
                .getJSONArray("result").getJSONObject(0).getString("categoryName"));
    }

    @Test
    public void aFailedCategoryLoadReachesTheViewAsAnError() {
        server.error(CATEGORIES, "50000", "categories unavailable");

        Shown view = run(CategoryPresenter::loadCategories);

        // The failure reaches onError, and no categories are shown.
        assertNull(view.types);
        assertNotNull(view.error);
    }

    @Test
    public void theUsersCouponsAreAskedForByUserIdAndShown() {
        AppPrefs.putString3("userID", "u42");
        // forwardAppUrl is a JSON string nested inside the answer, so it is escaped once for JSON
        // and once for Java.
        server.ok(COUPONS, "{\"result\":[{\"forwardAppUrl\":\"{\\\"functionName\\\":\\\"shop\\\"}\"}]}");

        Shown view = run(CategoryPresenter::loadCoupons);

        // After parsing, the view holds the value unescaped as {"functionName":"shop"}.
        assertEquals("{\"functionName\":\"shop\"}", view.coupons.getResult().get(0).getForwardAppUrl());
        // The userID stored in AppPrefs is sent as userId in the request body.
        assertEquals("u42", server.requests(COUPONS).getJSONObject(0).getJSONObject("body").getString("userId"));
    }
}
