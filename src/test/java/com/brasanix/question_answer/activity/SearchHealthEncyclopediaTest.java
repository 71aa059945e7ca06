/*
 * Checks the health encyclopedia search screen under Robolectric against a local server that
 * replies per API path and records requests. Each test opens the screen through open with category
 * ids 5 and 8. It then searches by the keyboard's search action or by the right-hand button and
 * checks what the server received. The list test also lays out the result and checks its row, and
 * with no keyword the screen must show a toast and send no request.
 */
package com.brasanix.question_answer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.question_answer.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Searching the health encyclopedia: the keyword and the categories it was opened with go to the
 * backend stand-in and the notes found are listed; without a keyword nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHealthEncyclopediaTest {
    /**
     * Search path, used for the reply and for reading back what was sent.
     */
    private static final String SEARCH = "cmt/api/noteEntity/searchNote";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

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
     * Passes the category ids as an int array under the list extra, the same extra the
     * encyclopedia's search bar sets, and runs the full setup.
     */
    private static SearchHealthEncyclopediaActivity open() {
        Intent intent = new Intent().putExtra("list", new int[]{5, 8});
        return Robolectric.buildActivity(SearchHealthEncyclopediaActivity.class, intent).setup().get();
    }

    @Test
    public void theKeywordAndCategoriesAreSearchedAndTheNotesListed() {
        server.reset();
        server.ok(SEARCH, "{\"result\":[{\"id\":3,\"articleTitle\":\"Greens every day\",\"appUserName\":\"Bo\"}]}");
        SearchHealthEncyclopediaActivity activity = open();
        EditText key = activity.findViewById(R.id.etKey);
        key.setText("greens");
        // Fires the search action on the field as the soft keyboard's search key would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = activity.findViewById(R.id.rlContent);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Layout binds the view holder at position 0 so its title can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Greens every day", ((TextView) row.findViewById(R.id.title)).getText().toString());
        JSONObject body = server.requests(SEARCH).getJSONObject(0).getJSONObject("body");
        // The keyword goes out as content, the categories as noteInterestRelationList in the order
        // given, and the first search asks for page 1 as a number.
        assertEquals("greens", body.getString("content"));
        assertEquals("[5,8]", body.getJSONArray("noteInterestRelationList").toJSONString());
        assertEquals(1, body.getIntValue("page"));
    }

    @Test
    public void theSearchButtonSearchesTheTypedKeyword() {
        server.reset();
        server.ok(SEARCH, "{\"result\":[]}");
        SearchHealthEncyclopediaActivity activity = open();
        ((EditText) activity.findViewById(R.id.etKey)).setText("greens");
        // A button tap rather than the keyboard action; it must read the same field.
        activity.findViewById(R.id.tvRight).performClick();

        await(() -> server.requests(SEARCH).size() == 1);
        assertEquals("greens", server.requests(SEARCH).getJSONObject(0).getJSONObject("body").getString("content"));
    }

    @Test
    public void withoutAKeywordNothingIsSearched() {
        server.reset();
        SearchHealthEncyclopediaActivity activity = open();
        // Tapped while the field is empty.
        activity.findViewById(R.id.tvRight).performClick();
        // A single idle lets the toast post; there is no await because nothing should reach the
        // server.
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowToast.showedToast("请输入您要搜索的关键词"));
        assertEquals(0, server.requests(SEARCH).size());
    }
}
