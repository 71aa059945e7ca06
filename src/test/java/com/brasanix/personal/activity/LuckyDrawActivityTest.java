/*
 * Covers the lucky draw board, which shows the server's eight rewards and the chance count. A draw
 * uses up one chance and stops on the reward the server drew. open registers a reward list with a
 * given number of chances and waits for the board to fill, and reward builds one reward's JSON.
 * The tests cover three cases: a draw that wins goods and leads to the claim form, a click with no
 * chances left, and buying chances with points. Before each test the server is reset and the
 * winner ticker is given an answer.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.brasanix.personal.dialog.ChangeTimeDialog;
import com.brasanix.personal.dialog.LuckyDrawDialog;
import com.brasanix.personal.dialog.LuckyStatusDialog;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Lucky draw: the board shows the server's rewards and chances; a draw spins to the reward the server drew. */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawActivityTest {
    /**
     * Rewards endpoint; its answer also carries the times value shown as the number of chances.
     */
    private static final String REWARDS = "api/reward/queryReward";
    private static final String ROBOTS = "api/main/fx/virtual/luckDrowDate";
    private static final String DRAW = "api/reward/luckDrow";
    /**
     * Points cost of one chance, used by the exchange dialog.
     */
    private static final String RATIO = "psm/api/exchangeRatio/getByType";
    /**
     * Exchange endpoint; its currentPoints answer becomes the stored balance.
     */
    private static final String EXCHANGE = "psm/api/points/exchange/times/reducePoints";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void data() {
        server.reset();
        // Gives the winner ticker one entry, so that load has an answer in every test.
        server.ok(ROBOTS, "{\"result\":[{\"name\":\"小王\",\"content\":\"抽中了耳机\"}]}");
    }

    /**
     * Builds one reward object with the name as both reward and remark, for example
     * {"id":6,"reward":"奖品6","remark":"奖品6","type":"goods"}.
     */
    private static String reward(int id, String name, String type) {
        return "{\"id\":" + id + ",\"reward\":\"" + name + "\",\"remark\":\"" + name + "\",\"type\":\"" + type + "\"}";
    }

    /**
     * Registers eight rewards with ids 1 to 8, where only the sixth is goods and the rest are
     * points. It then builds the activity and waits until the eighth cell has text. The wait's
     * result is not checked, so callers' assertions catch a board that never filled.
     */
    private static LuckyDrawActivity open(int times) throws Exception {
        StringBuilder rewards = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            rewards.append(i > 1 ? "," : "").append(reward(i, "奖品" + i, i == 6 ? "goods" : "point"));
        }
        server.ok(REWARDS, "{\"times\":" + times + ",\"result\":[" + rewards + "]}");
        LuckyDrawActivity activity = Robolectric.buildActivity(LuckyDrawActivity.class).setup().get();
        TextView eighth = activity.findViewById(R.id.tv_eight);
        PointRankActivityTest.idleUntil(() -> eighth.getText().length() > 0);
        return activity;
    }

    private static String text(LuckyDrawActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aDrawSpinsToTheServersRewardAndUsesAChance() throws Exception {
        // Swaps the reward's only closing brace for extra fields, giving
        // ...,"type":"goods","params":"G6","record_id":"R6"} as the drawn result.
        server.ok(DRAW, "{\"result\":" + reward(6, "奖品6", "goods").replace("}", ",\"params\":\"G6\",\"record_id\":\"R6\"}") + "}");
        LuckyDrawActivity activity = open(2);
        assertEquals("奖品1", text(activity, R.id.tv_one));
        assertEquals("2", text(activity, R.id.number));

        activity.findViewById(R.id.lucky_button).performClick();
        // currentReward is set once the draw answer has arrived, before the spin finishes.
        PointRankActivityTest.idleUntil(() -> activity.currentReward != null);
        assertEquals(1, server.requests(DRAW).size());
        // Advances the main looper by 30 s of clock time, so the timed spin runs to its end and
        // the result dialog appears.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LuckyDrawDialog);
        assertEquals("奖品6", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        // Two chances minus the one used leaves 1.
        assertEquals("1", text(activity, R.id.number));
        // the highlight stopped on the drawn reward's cell
        assertEquals(5, activity.cellViews.indexOf(activity.findViewById(R.id.six)));

        // a won item is claimed on the address form
        dialog.findViewById(R.id.tv_submit).performClick();
        // Claiming a goods reward starts the confirm screen with the reward's params and record_id
        // as extras.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WinningMessageConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G6", next.getStringExtra("goods_code"));
        assertEquals("R6", next.getStringExtra("recordId"));
    }

    @Test
    public void withNoChanceLeftTheEndDialogShowsAndNothingIsDrawn() throws Exception {
        // With times 0, the click shows the status dialog and sends no draw request.
        LuckyDrawActivity activity = open(0);
        activity.findViewById(R.id.lucky_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LuckyStatusDialog);
        assertTrue(server.requests(DRAW).isEmpty());
    }

    @Test
    public void pointsBuyChancesUpToTheBalance() throws Exception {
        // The balance is 100 points and one chance costs 50, so at most 2 chances fit.
        AppPrefs.putInt("MY_POINTS_NUM", 100);
        server.ok(RATIO, "{\"result\":{\"ratio\":50}}");
        server.ok(EXCHANGE, "{\"result\":{\"currentPoints\":0}}");
        LuckyDrawActivity activity = open(1);
        activity.findViewById(R.id.tv_change_time).performClick();
        PointRankActivityTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ChangeTimeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView count = dialog.findViewById(R.id.tv_num);
        // One click takes the count to 2, which costs 2 × 50 = 100.
        dialog.findViewById(R.id.tv_add).performClick();
        assertEquals("2", count.getText().toString());
        assertEquals("将消耗：100", ((TextView) dialog.findViewById(R.id.tv_use_points)).getText().toString());
        // a third chance would cost 150 of the 100 points
        dialog.findViewById(R.id.tv_add).performClick();
        assertEquals("2", count.getText().toString());

        // The exchange adds the 2 bought chances to the 1 held, for 3. The request's points field
        // carries the chance count of 2, and the stored balance becomes the answer's currentPoints
        // of 0.
        dialog.findViewById(R.id.tv_exchange).performClick();
        PointRankActivityTest.idleUntil(() -> "3".equals(text(activity, R.id.number)));
        JSONObject body = server.requests(EXCHANGE).getJSONObject(0).getJSONObject("body");
        assertEquals(2, body.getIntValue("points"));
        assertEquals(0, AppPrefs.getInt("MY_POINTS_NUM"));
    }
}
