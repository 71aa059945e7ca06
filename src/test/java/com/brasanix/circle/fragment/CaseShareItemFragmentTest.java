/*
 * Hosts a CaseShareItemFragment in a themed AppCompatActivity and pages its note list through a
 * StandInServer. After a full first page of ten notes, the endpoint is set to an error reply and
 * load-more is started. Once that request has returned and loading has ended, a good reply is
 * queued and load-more is started again. The test expects 20 rows, a retry that asks for page "2",
 * and a page whose LoadLayout has not switched to ErrorCallback.
 */
package com.brasanix.circle.fragment;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.brasanix.circle.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.kingja.loadsir.core.LoadLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zqx.rj.com.mvvm.common.callback.ErrorCallback;

/** A case-share category page: a next page that failed to load is asked for again. */
@RunWith(RobolectricTestRunner.class)
public class CaseShareItemFragmentTest {
    private static final String NOTES = "cmt/api/noteEntity/queryNoteListByModelCategory";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        AppPrefs.putString("userID", "u-1");
    }

    @Test
    public void aFailedNextPageIsAskedForAgainAndTheListStays() throws Exception {
        // Ten notes with ids 1..10 make one page. "]}" is added at each use, so the same prefix
        // serves again with renamed content.
        StringBuilder ten = new StringBuilder("{\"page\":1,\"result\":[");
        for (int i = 0; i < 10; i++) ten.append(i > 0 ? "," : "").append("{\"id\":").append(i + 1).append(",\"isLike\":\"0\",\"content\":\"帖子").append(i).append("\"}");
        server.ok(NOTES, ten + "]}");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        CaseShareItemFragment page = CaseShareItemFragment.Companion.newInstance(true, true, "10000", "分类");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 10));
        SmartRefreshLayout more = page.getView().findViewById(R.id.smartRefreshLayout);
        // The count of requests so far. Later checks index from it, however many requests the
        // first load made.
        int asked = server.requests(NOTES).size();

        server.error(NOTES, "50000", "服务繁忙");
        // autoLoadMore returns true when it starts a load; the next request gets the queued error.
        assertTrue(more.autoLoadMore());
        // Waits for the failed request and for loading to end before the good reply is queued, so
        // the retry is a new request.
        assertTrue(idleUntil(() -> server.requests(NOTES).size() == asked + 1 && !more.isLoading()));
        // The same ids with "新帖" content, so ten more rows can be added.
        server.ok(NOTES, ten.toString().replace("帖子", "新帖") + "]}");
        assertTrue(more.autoLoadMore());
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 20));
        // The request at asked + 1 is the retry, and it still asks for page "2", so the failed
        // page was not counted as loaded.
        assertEquals("2", server.requests(NOTES).getJSONObject(asked + 1).getJSONObject("query").getString("page"));
        // The fragment's view is a LoadLayout. A failed next page must not switch it to the error
        // view.
        assertNotEquals(ErrorCallback.class, ((LoadLayout) page.getView()).getCurrentCallback());
    }
}
