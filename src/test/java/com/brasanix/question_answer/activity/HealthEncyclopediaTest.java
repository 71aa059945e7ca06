/*
 * Drives the health encyclopedia screen end to end under Robolectric against a local server that
 * answers each API path with a fixed JSON body and records the requests it gets. The test resets
 * the server and sets replies for the banner, category and note paths. It opens the screen through
 * its ARouter route, then polls the main looper with await until the first fragment's list shows
 * the one note. It then checks the row text, the query the notes request carried, the intent a row
 * tap starts and the intent the search bar starts.
 */
package com.brasanix.question_answer.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.brasanix.question_answer.R;
import com.brasanix.question_answer.fragment.HealthEncyclopediaFragment;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * The health encyclopedia, opened by its route: its categories become tabs, the first page lists
 * the notes of the code it was opened with, a note opens its article, and the search bar opens the
 * search over the shown categories.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthEncyclopediaTest {
    /**
     * Notes path, used both for the reply set up before the screen opens and for reading back the
     * recorded request.
     */
    private static final String NOTES = "cmt/api/noteEntity/queryNoteListByModelCategory";
    /**
     * Started once for the class in startServer; each test calls reset first so replies and
     * recorded requests from an earlier test don't carry over.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Polls done every 10 ms and drains the main looper before each sleep, so callbacks posted to
     * the UI thread get to run. Fails with an AssertionError after 20000 ms, and an interrupt also
     * fails the test. The condition is checked first, so an already true condition returns without
     * running the looper.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen was not answered");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Returns the list of the first HealthEncyclopediaFragment that has a view, or null while none
     * exists yet; await relies on the null to keep polling.
     */
    private static RecyclerView firstPageList(HealthEncyclopediaActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HealthEncyclopediaFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void theNotesOfTheCodeAreListedAndSearchCoversTheCategories() {
        server.reset();
        server.ok("cmt/api/bannerInfo/queryBannerInfo", "{\"result\":[]}");
        // One category with id 5; the search intent must later carry exactly this id.
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":5,\"categoryName\":\"饮食\"}]}");
        server.ok(NOTES, "{\"result\":[{\"id\":1,\"articleTitle\":\"Eat greens\",\"appUserName\":\"Ann\","
                + "\"commentCount\":\"2\",\"clickCount\":\"9\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application context records the started intent on the application's
        // shadow; the activity is then built from that intent, so it gets the extras the route
        // set.
        ARouter.getInstance().build("/qa/health_encyclopedia")
                .withString("health_title", "健康百科").withString("health_code", "JKBK").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup() runs create, start, resume and visible, so the fragments are created and their
        // first requests sent.
        HealthEncyclopediaActivity activity = Robolectric.buildActivity(HealthEncyclopediaActivity.class, started).setup().get();

        // The list and its adapter can both be null on early polls, hence the null checks before
        // the count of one.
        await(() -> {
            RecyclerView list = firstPageList(activity);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView list = firstPageList(activity);
        // The list is not laid out on its own here, so it is measured and laid out at 1080 by 1920
        // to bind view holders before position 0 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Eat greens", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Ann", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The first recorded notes request must carry the route's code JKBK as modelFlag and ask
        // for page 1.
        JSONObject query = server.requests(NOTES).getJSONObject(0).getJSONObject("query");
        assertEquals("JKBK", query.getString("modelFlag"));
        assertEquals("1", query.getString("page"));

        com.brasanix.tools.util.ClickThrottle.allowClick(); // taps closer than 500 ms are dropped app-wide
        // Advances the looper clock 600 ms, past the 500 ms window, so the row tap below is not
        // dropped.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        row.performClick();
        // The row tap opens the article with the note id 1 as a string extra.
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", article.getStringExtra("post_id"));

        // The search bar starts SearchHealthEncyclopediaActivity with the category ids as an int
        // array, here just 5 from the category reply.
        activity.findViewById(R.id.llSearch).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchHealthEncyclopediaActivity.class.getName(), search.getComponent().getClassName());
        assertArrayEquals(new int[]{5}, search.getIntArrayExtra("list"));
    }
}
