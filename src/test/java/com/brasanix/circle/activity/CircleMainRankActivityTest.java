/*
 * Drives CircleMainRankActivity under Robolectric against a StandInServer whose ranking path
 * answers with a first page of 20 users, then checks the requests the screen sends and the
 * activity it starts. The server starts once for the class and is reset before each test, so
 * request indices count from zero within one test. open() builds the screen and waits until the
 * first podium name shows, so the first ranking request, at index 0, has been answered before any
 * tap or scroll.
 */
package com.brasanix.circle.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.circle.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ranking of circle masters (推荐圈主 更多): its 今日 / 历史 tabs ask for their ranking, a podium
 * head opens that user's page, and its list, inside the refresh layout, asks for page 2 at its end.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleMainRankActivityTest {

    /**
     * Every ranking call goes to this one path, so request(i) tells calls apart only by order:
     * index 0 is the load on open, index 1 the call a tap or scroll caused.
     */
    private static final String PATH = "cmt/api/communityInfo/userExpSortQuery";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        // Drops the requests and answers kept from the previous test, so counts such as size() ==
        // 2 include only this test's own calls.
        server.reset();
        StringBuilder users = new StringBuilder();
        // Builds users u-1 to u-20 with scores falling from 99 to 80, so u-1 ranks first; for
        // example, i = 3 gives userId u-3, nickName 用户3 and expScoreToday 97.
        for (int i = 1; i <= 20; i++) {
            users.append(i > 1 ? "," : "").append("{\"userId\":\"u-").append(i)
                    .append("\",\"nickName\":\"用户").append(i).append("\",\"expScoreToday\":\"").append(100 - i).append("\"}");
        }
        // A total of 40 with a limit of 20 means a second page exists, which the scrolling test
        // relies on; the same answer also serves that second call.
        server.ok(PATH, "{\"page\":1,\"limit\":20,\"total\":40,\"result\":[" + users + "]}");
    }

    private static JSONObject request(int i) {
        return server.requests(PATH).getJSONObject(i).getJSONObject("body");
    }

    private static CircleMainRankActivity open() throws InterruptedException {
        CircleMainRankActivity activity = Robolectric.buildActivity(CircleMainRankActivity.class).setup().visible().get();
        TextView first = activity.findViewById(R.id.one_name);
        // Waiting for 用户1 in the first podium slot means the first answer has been applied before
        // the caller acts.
        assertTrue(idleUntil(() -> "用户1".contentEquals(first.getText())));
        return activity;
    }

    @Test
    public void theHistoryTabAsksForTheHistoryRanking() throws Exception {
        CircleMainRankActivity activity = open();
        TextView today = activity.findViewById(R.id.today);
        TextView history = activity.findViewById(R.id.history);
        assertEquals("今日", today.getText().toString());
        assertEquals("历史", history.getText().toString());
        assertEquals("历史", ((TextView) activity.findViewById(R.id.titleHistory)).getText().toString());

        history.performClick();

        // The tab's call is the second one recorded, so its body is read at index 1.
        assertTrue(idleUntil(() -> server.requests(PATH).size() == 2));
        assertEquals("history", request(1).getString("sortType"));
    }

    @Test
    public void anEmptyRankingStillLetsTheHistoryTabAsk() throws Exception {
        // Replaces the setUp answer with an empty ranking before the screen is built.
        server.ok(PATH, "{\"page\":1,\"limit\":20,\"total\":0,\"result\":[]}");
        CircleMainRankActivity activity = Robolectric.buildActivity(CircleMainRankActivity.class).setup().visible().get();
        // a tap while the first answer is on its way is ignored, so it is repeated until one goes out
        assertTrue(idleUntil(() -> {
            activity.findViewById(R.id.history).performClick();
            return server.requests(PATH).size() == 2;
        }));
        assertEquals("history", request(1).getString("sortType"));
    }

    @Test
    public void theFirstOnThePodiumOpensTheirPage() throws Exception {
        CircleMainRankActivity activity = open();

        activity.findViewById(R.id.one_head).performClick();

        // The head tap must have started the user page, and its user_id is taken from the first
        // ranking entry, u-1.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u-1", next.getStringExtra("user_id"));
    }

    @Test
    public void scrollingTheListToItsEndLoadsPageTwo() throws Exception {
        CircleMainRankActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // Scrolls far past the content so the list reaches its last row and asks for the next
        // page.
        list.scrollBy(0, 100000);

        assertTrue(idleUntil(() -> server.requests(PATH).size() == 2));
        // The second call asks for page 2, and its answer is the same canned list of 20 rows.
        assertEquals(2, request(1).getIntValue("page"));
        // the podium's three plus 17 rows of page 1, then page 2's 20 rows
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 1 + 17 + 20));
    }
}
