/*
 * Checks searching for people to invite under Robolectric against a local server that replies per
 * API path and records requests. Each test opens the screen with question id 7. The first test
 * searches a name by the keyboard action and checks the row and the query sent. The second calls
 * onRefresh before any search and expects no request, and the third runs two searches and a load
 * more to check that paging starts again with the second search.
 */
package com.brasanix.question_answer.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.question_answer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Searching people to invite: the name typed and the question go to the backend stand-in and the
 * people found are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchInvitedAnswerTest {
    /**
     * Path for the person search, shared by every test's reply and request checks.
     */
    private static final String PERSONS = "cmt/api/invite/person/list";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Idles the main looper and sleeps 10 ms per round until done holds, failing after 20000 ms.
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

    @Test
    public void theNameIsSearchedForTheQuestionAndThePeopleListed() {
        server.reset();
        server.ok(PERSONS, "{\"result\":[{\"userId\":\"u-9\",\"nickName\":\"Cai\",\"totalFans\":\"3\",\"totalNote\":\"4\"}]}");
        SearchInvitedAnswerActivity activity = Robolectric.buildActivity(SearchInvitedAnswerActivity.class,
                new Intent().putExtra("ask_id", "7")).setup().get();
        EditText key = activity.findViewById(R.id.etKey);
        key.setText("Ca");
        // Fires the search action on the field as the soft keyboard's search key would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Cai", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
        // The typed name goes out as nickName and the ask_id extra as questionId, both in the
        // query.
        JSONObject query = server.requests(PERSONS).getJSONObject(0).getJSONObject("query");
        assertEquals("Ca", query.getString("nickName"));
        assertEquals("7", query.getString("questionId"));
    }

    @Test
    public void pullingToRefreshBeforeASearchSendsNothing() {
        server.reset();
        SearchInvitedAnswerActivity activity = Robolectric.buildActivity(SearchInvitedAnswerActivity.class,
                new Intent().putExtra("ask_id", "7")).setup().get();
        // onRefresh is called directly on the activity before any keyword has been searched.
        activity.onRefresh((SmartRefreshLayout) activity.findViewById(R.id.smartRefreshLayout));
        // One idle runs anything the refresh posted before the request count is checked.
        ShadowLooper.idleMainLooper();

        assertEquals(0, server.requests(PERSONS).size());
    }

    @Test
    public void aSecondSearchStartsItsPagesAgain() {
        server.reset();
        // Ten people, u0 to u9 named N0 to N9, used as the reply to every request in this test.
        StringBuilder ten = new StringBuilder("{\"result\":[");
        for (int i = 0; i < 10; i++) {
            ten.append(i == 0 ? "" : ",").append("{\"userId\":\"u").append(i).append("\",\"nickName\":\"N").append(i)
                    .append("\",\"totalFans\":\"1\",\"totalNote\":\"2\"}");
        }
        server.ok(PERSONS, ten.append("]}").toString());
        SearchInvitedAnswerActivity activity = Robolectric.buildActivity(SearchInvitedAnswerActivity.class,
                new Intent().putExtra("ask_id", "7")).setup().get();
        EditText key = activity.findViewById(R.id.etKey);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        key.setText("Ann");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first search fills ten rows.
        await(() -> list.getAdapter().getItemCount() == 10);
        key.setText("Bob");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getItemCount() == 10);
        activity.onLoadMore((SmartRefreshLayout) activity.findViewById(R.id.smartRefreshLayout));
        // Three requests: the two searches and then the load more.
        await(() -> server.requests(PERSONS).size() == 3);

        // The third request is the load more after the second search; page 2 means the second
        // search restarted paging at 1, where carrying on from the first search would have asked
        // for page 3.
        assertEquals("2", server.requests(PERSONS).getJSONObject(2).getJSONObject("query").getString("page"));
    }
}
