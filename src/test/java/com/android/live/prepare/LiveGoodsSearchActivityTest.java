/*
 * Drives the goods keyword search through its EditText and RecyclerView against the SEARCH reply
 * of the StandInServer. It reads the confirm label on the title bar, which shows how many goods
 * are picked. Helpers type and submit a keyword, lay out the list so rows exist, and tap a row,
 * idling the main looper after each so that replies and clicks have been handled. The tests check
 * that picks survive a search that returns nothing, and that a pick made in one search is
 * recognised in the next.
 */
package com.android.live.prepare;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.android.live.R;
import com.brasanix.customviews.DLTitleBar;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyword search over goods for a live show, from the backend stand-in: the goods picked are
 * counted on the confirm button across searches.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGoodsSearchActivityTest {
    private static final String SEARCH = "sar/api/solr/search/fx/goods/list";
    /**
     * Two goods that differ only in numIid and title; the second test relies on this same reply
     * answering every search.
     */
    private static final String TEAS = "{\"result\": [{\"numIid\": \"101\", \"title\": \"Tea A\", \"nick\": \"shop\", \"userType\": \"1\", \"couponFinalPrice\": \"9.9\"},"
            + " {\"numIid\": \"102\", \"title\": \"Tea B\", \"nick\": \"shop\", \"userType\": \"1\", \"couponFinalPrice\": \"9.9\"}]}";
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

    private static void search(LiveGoodsSearchActivity activity, String key) {
        EditText edit = activity.findViewById(R.id.edit);
        edit.setText(key);
        // Submitting through onEditorAction with IME_ACTION_SEARCH follows the path of the
        // keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    private static void tap(LiveGoodsSearchActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvContent);
        // The list is measured and laid out at a fixed 1080x1920 because, without a layout pass,
        // it has bound no view holders and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String confirm(LiveGoodsSearchActivity activity) {
        TextView confirm = ((DLTitleBar) activity.findViewById(R.id.titleBar)).getTvMenuTitle();
        return confirm.getText().toString();
    }

    @Test
    public void aSearchWithNoResultKeepsThePickedGoods() {
        server.ok(SEARCH, TEAS);
        LiveGoodsSearchActivity activity = Robolectric.buildActivity(LiveGoodsSearchActivity.class).setup().get();
        search(activity, "tea");
        tap(activity, 0);
        assertEquals("确定(1)", confirm(activity));

        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver are collected here instead of being thrown, so a crash
        // on the empty reply shows up in the assertion below.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // An empty object: this reply has no result field at all.
        server.ok(SEARCH, "{}");
        search(activity, "coffee");

        JSONArray sent = server.requests(SEARCH);
        // The last recorded request carries the new keyword in its body's content field.
        assertEquals("coffee", sent.getJSONObject(sent.size() - 1).getJSONObject("body").getString("content"));
        assertEquals("[]", crashes.toString());
        assertEquals("确定(1)", confirm(activity));
    }

    @Test
    public void aGoodPickedInAnEarlierSearchIsUnpickedInTheNext() {
        server.ok(SEARCH, TEAS);
        LiveGoodsSearchActivity activity = Robolectric.buildActivity(LiveGoodsSearchActivity.class).setup().get();
        search(activity, "tea");
        tap(activity, 1);
        // The unchanged reply returns both teas again, so position 1 is again Tea B, and it still
        // counts as picked.
        search(activity, "tea b");
        assertEquals("确定(1)", confirm(activity));

        tap(activity, 1);

        // Tapping the same good a second time unpicks it, which takes the count from 1 to 0.
        assertEquals("确定(0)", confirm(activity));
    }
}
