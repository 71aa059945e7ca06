package com.zallalin.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.shop.R;
import com.zallalin.shop.fragment.ShopSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The shop's search: a keyword searched for shows the goods from the backend stand-in page by
 * page; a failed page is asked for again, and a failure the server gives no text for shows the
 * empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchActivityTest {
    private static final String SEARCH = "sar/api/solr/search/fx/goods/list";
    private static StandInServer server;
    /**
     * The RxJavaPlugins error handler fills this list. Comparing its toString with "[]" makes any
     * collected error fail the test with its text shown.
     */
    private final List<Throwable> crashes = new ArrayList<>();

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Errors RxJava cannot deliver to a subscriber land in crashes instead of escaping the
        // test.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Builds an answer with ten goods named Tea 0 to Tea 9 and codes G0 to G9. The ternary puts a
     * comma before every entry but the first.
     */
    private static String tenGoods() {
        StringBuilder goods = new StringBuilder("{\"result\":[");
        for (int i = 0; i < 10; i++) {
            goods.append(i > 0 ? "," : "").append("{\"goodsName\":\"Tea ").append(i).append("\",\"virtualGoodsCode\":\"G").append(i).append("\"}");
        }
        return goods.append("]}").toString();
    }

    private static ShopSearchActivity search(String keyword) {
        ShopSearchActivity activity = Robolectric.buildActivity(ShopSearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        EditText edit = activity.findViewById(R.id.edit);
        edit.setText(keyword);
        // Runs the editor action the keyboard's search key would trigger.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Walks the view tree depth-first and returns the first TextView whose text equals the given
     * string, or null if none does. contentEquals compares against the CharSequence, so styled
     * text matches too.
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
    public void aPageThatFailedToLoadIsAskedForAgain() {
        server.ok(SEARCH, tenGoods());
        ShopSearchActivity activity = search("tea");
        ShopSearchFragment results = activity.getFragment();
        SmartRefreshLayout more = activity.findViewById(R.id.swipe_refresh);

        server.error(SEARCH, "50000", "busy");
        // Asks for the next page while the search path answers with an error.
        results.onLoadMore(more);
        ShadowLooper.idleMainLooper();
        server.ok(SEARCH, tenGoods());
        results.onLoadMore(more);
        ShadowLooper.idleMainLooper();

        JSONArray sent = server.requests(SEARCH);
        // The three requests are the first page, the failed page 2 and its retry. Both later
        // requests ask for page 2, so a failure must not advance the page number.
        assertEquals(3, sent.size());
        assertEquals(2, sent.getJSONObject(1).getJSONObject("body").getIntValue("page"));
        assertEquals(2, sent.getJSONObject(2).getJSONObject("body").getIntValue("page"));
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void aFailureWithoutTextShowsTheEmptyState() {
        // The body has a code but no message text and is stored as given, rather than through ok
        // or error.
        server.put(SEARCH, "{\"tag\":1,\"code\":\"50000\"}");

        ShopSearchActivity activity = search("tea");

        assertEquals("[]", crashes.toString());
        // The empty state's text must appear somewhere in the window.
        assertNotNull(findText(activity.getWindow().getDecorView(), "暂无内容哦"));
    }

    @Test
    public void aRecreatedSearchKeepsOneResultList() {
        ActivityController<ShopSearchActivity> controller = Robolectric.buildActivity(ShopSearchActivity.class).setup();
        // recreate() destroys the activity and builds a new one from its saved state.
        ShopSearchActivity activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();

        int lists = 0;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopSearchFragment) lists++;
        }
        assertEquals(1, lists);
        // The single fragment must be the one in mFrameLayout and the same object that getFragment
        // returns.
        assertSame(activity.getSupportFragmentManager().findFragmentById(R.id.mFrameLayout), activity.getFragment());
    }
}
