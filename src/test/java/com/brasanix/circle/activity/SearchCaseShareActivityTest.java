/*
 * A Robolectric test drives SearchCaseShareActivity against a StandInServer that answers every
 * searchNote call with the same ten-note page claiming a total of 30. The test checks the search
 * bar, submits a keyword through the editor's search action and waits with idleUntil for ten rows.
 * It then scrolls far past the end and checks that a second request asks for page 2 and that the
 * adapter grows to 20.
 */
package com.brasanix.circle.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasanix.circle.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The case search (案例分享's search bar): its bar shows 取消, a hint and a clear button; a search
 * lists the stand-in's notes and the list, inside its refresh layout, asks for page 2 at its end.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCaseShareActivityTest {

    private static final String PATH = "cmt/api/noteEntity/searchNote";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        AppPrefs.putString("userID", "u-1");
        // Builds ten notes with ids 1 to 10, content "走路 i" and no media.
        StringBuilder notes = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            notes.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"mediaType\":\"1\",\"content\":\"走路 ")
                    .append(i).append("\",\"appUserid\":\"a-").append(i).append("\",\"appUserName\":\"用户").append(i).append("\",\"isLike\":\"0\",\"isFollow\":\"0\",\"likeCount\":\"1\",\"commentCount\":\"0\",\"shareCount\":\"0\",\"createTime\":\"2024-01-02 08:00:00\",\"showTime\":\"2024-01-02 08:00:00\",\"media\":[]}");
        }
        // total 30 with limit 10 means more pages remain. The same reply also answers page 2,
        // which is why the count doubles to 20.
        server.ok(PATH, "{\"page\":1,\"limit\":10,\"total\":30,\"result\":[" + notes + "]}");
    }

    @Test
    public void aSearchListsNotesAndTheListLoadsPageTwoAtItsEnd() throws Exception {
        // visible lays the list out so it can scroll and reach its end.
        SearchCaseShareActivity activity = Robolectric.buildActivity(SearchCaseShareActivity.class,
                new Intent().putExtra("list", new int[]{5, 7})).setup().visible().get();
        EditText keyword = activity.findViewById(R.id.etKeyword);
        ImageView clear = activity.findViewById(R.id.clearText);
        assertEquals("取消", ((TextView) activity.findViewById(R.id.tvCancel)).getText().toString());
        assertEquals("搜索案例", keyword.getHint().toString());
        assertNotNull(clear.getDrawable());

        keyword.setText("走路");
        // The clear button appears as soon as the keyword has text.
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The search starts from the editor's search action, as a keyboard would trigger it, not
        // from a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 10));
        assertEquals("走路", server.requests(PATH).getJSONObject(0).getJSONObject("body").getString("content"));

        // A 100000-pixel scroll reaches the end of ten rows in one step, which triggers the
        // next-page load.
        list.scrollBy(0, 100000);

        assertTrue(idleUntil(() -> server.requests(PATH).size() == 2));
        assertEquals(2, server.requests(PATH).getJSONObject(1).getJSONObject("body").getIntValue("page"));
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 20));
    }
}
