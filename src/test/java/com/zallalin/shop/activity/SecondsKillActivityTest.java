/*
 * Checks the flash-sale screen under Robolectric. The stubbed time slots become the tab strip and
 * the pages of a ViewPager, and the first slot's fragment lists the goods answered for its
 * sceneCodes. The tab underline follows the selected page, and the close button finishes the
 * activity. The last test exercises BaseDelegateAdapter on its own, binding a row whose picture
 * comes from a local file. Waits go through VipCenterActivityTest.idleUntil, and each test asserts
 * its boolean result.
 */
package com.zallalin.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.brasanix.personal.activity.VipCenterActivityTest;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensato.www.base.BaseDelegateAdapter;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.shop.R;
import com.zallalin.shop.fragment.SecondsKillFragment;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The flash-sale screen shows the backend stand-in's time slots as tabs and the first slot's goods
 * on its page; its close button finishes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondsKillActivityTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    private static final String GOODS = "ash/api/seckillActivity/querySeckillGoods";
    /**
     * The server is started once for the class in startStandIn. Each test registers its answers
     * before it builds the activity.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Test
    public void theSlotsAreTabsAndTheFirstSlotsGoodsAreListed() throws Exception {
        // The first slot carries sceneCodes S10, which the goods request checked at the end must
        // echo.
        server.ok("ash/api/seckillActivity/queryActivityTimeList", "{\"result\":[{\"sceneCodes\":\"S10\",\"result\":\"1\","
                + "\"showStartTime\":\"10:00\",\"type\":\"SECONDS_IN\"},{\"sceneCodes\":\"S20\",\"showStartTime\":\"20:00\",\"type\":\"SECONDS_START\"}]}");
        server.ok(GOODS, "{\"page\":1,\"result\":[{\"seckillVirtualGoodsName\":\"枸杞\",\"seckillVirtualGoodsPrice\":\"9.9\"},"
                + "{\"seckillVirtualGoodsName\":\"红枣\",\"seckillVirtualGoodsPrice\":\"19.9\"}]}");
        // visible() also attaches the window; the close test below does without it because it only
        // clicks a view.
        SecondsKillActivity activity = Robolectric.buildActivity(SecondsKillActivity.class).setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.seconds_kill_pager);
        // The pager has an adapter and a page only after the slot answer is delivered, so this
        // waits for both.
        assertTrue(VipCenterActivityTest.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0));
        // This asks the adapter for position 0 and casts the result to the fragment type the slots
        // use.
        SecondsKillFragment first = (SecondsKillFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView list = first.getView().findViewById(R.id.fragment_second_recycler);
        assertTrue(VipCenterActivityTest.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        // Measuring and laying the list out at a fixed 1080 by 1920 makes the RecyclerView create
        // its rows, so getChildAt(1) is the second row, the 19.9 good.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("红枣", ((TextView) list.getChildAt(1).findViewById(R.id.tv_second_name)).getText().toString());
        // The first goods request went out with the first slot's sceneCodes in its query.
        assertEquals("S10", server.requests(GOODS).getJSONObject(0).getJSONObject("query").getString("sceneCodes"));
    }

    @Test
    public void swipingToASlotMovesTheTabHighlightToIt() throws Exception {
        server.ok("ash/api/seckillActivity/queryActivityTimeList", "{\"result\":[{\"sceneCodes\":\"S10\",\"showStartTime\":\"10:00\"},"
                + "{\"sceneCodes\":\"S20\",\"showStartTime\":\"20:00\"}]}");
        SecondsKillActivity activity = Robolectric.buildActivity(SecondsKillActivity.class).setup().visible().get();
        ViewPager pager = activity.findViewById(R.id.seconds_kill_pager);
        ViewGroup tabs = activity.findViewById(R.id.seconds_kill_tab);
        // There is one tab per slot, so two slots give two children.
        assertTrue(VipCenterActivityTest.idleUntil(() -> tabs.getChildCount() == 2));
        pager.setCurrentItem(1);
        // After page 1 is selected, only the second tab's line is visible, and the first tab's
        // line is GONE.
        assertEquals(View.GONE, tabs.getChildAt(0).findViewById(R.id.line).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildAt(1).findViewById(R.id.line).getVisibility());
    }

    @Test
    public void closeFinishesTheScreen() {
        SecondsKillActivity activity = Robolectric.buildActivity(SecondsKillActivity.class).setup().get();
        activity.findViewById(R.id.seconds_kill_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowsPictureGoesIntoTheRowThatIsBound() throws Exception {
        BaseDelegateAdapter adapter = new BaseDelegateAdapter(RuntimeEnvironment.getApplication(), new LinearLayoutHelper(),
                R.layout.item_second_kill_line, 2, 1);
        // The image URL is an absolute path to a drawable in the source tree, so the picture is
        // read from disk.
        adapter.setImageUrl(new File("src/main/res/drawable-xhdpi/hm_default_head.png").getAbsolutePath());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BaseViewHolder first = adapter.onCreateViewHolder(parent, 1);
        // A second holder is created after the first. The picture must still land in the first
        // holder, which is the one bound at position 0.
        adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(first, 0);
        // The row's background becomes a BitmapDrawable only once the image has loaded, hence the
        // wait.
        assertTrue(VipCenterActivityTest.idleUntil(() -> first.itemView.getBackground() instanceof BitmapDrawable));
    }
}
