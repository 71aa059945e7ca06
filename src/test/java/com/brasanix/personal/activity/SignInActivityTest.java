/*
 * Opens SignInActivity through the ARouter route and checks the signed-day count, the sign action
 * and its reward dialog, the reward count, the reminder switch and the already-signed state, each
 * against canned server answers. The server is reset before every test, and each test queues its
 * answers before calling open, because open waits for the info answer to be rendered. Requests the
 * screen sends are read back from the server by path to check their count and body.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.personal.R;
import com.brasanix.personal.dialog.SignInSuccessDialog;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in: the route shows the days signed; signing reaches the server and tells the reward. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    /**
     * Request paths the server answers by: the sign-in info, the sign action and the reminder
     * setting.
     */
    private static final String INFO = "amn/api/sign/get/info";
    private static final String SIGN = "amn/api/sign/update";
    private static final String NOTIFY = "api/personal/setSignPushMessage.json";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void data() {
        server.reset();
    }

    /**
     * Builds an info answer with seven day entries coded 1 to 7. The first three are marked
     * complete, and each day rewards code times 5, so day 4 rewards 20. The JSON also carries
     * dayNumber 3, taoNum 5 and reminder off. The sign value is passed through, so a test picks
     * today as signed ("1") or not ("0").
     */
    private static String info(String sign) {
        StringBuilder days = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            days.append(i > 1 ? "," : "").append("{\"code\":\"").append(i).append("\",\"complete\":\"")
                    .append(i <= 3 ? 1 : 0).append("\",\"reward\":\"").append(i * 5).append("\"}");
        }
        return "{\"dayNumber\":3,\"isPushNotify\":0,\"taoNum\":5,\"sign\":\"" + sign + "\",\"result\":[" + days + "]}";
    }

    /**
     * Navigates from a plain Activity so the Intent ARouter starts can be taken from that
     * activity's shadow. It checks that the Intent targets SignInActivity and builds the screen
     * from it, so whatever the route puts in the Intent reaches the screen.
     */
    private static SignInActivity open() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/center/sign").navigation(from);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        TextView days = activity.findViewById(R.id.tv_signin_daysvales);
        // The days text stays empty until the info answer is shown, so waiting for it means the
        // info has been rendered.
        PointRankActivityTest.idleUntil(() -> days.getText().length() > 0);
        return activity;
    }

    @Test
    public void signingReachesTheServerAndShowsTheReward() throws Exception {
        server.ok(INFO, info("0"));
        // The sign answer grants 20 points and 1 draw; the dialog text below is expected to
        // contain both numbers.
        server.ok(SIGN, "{\"result\":{\"dayNumber\":4,\"number\":20,\"rewardTimes\":1}}");
        SignInActivity activity = open();
        // The dayNumber 3 from the info is shown before the slash, and the adapter holds one item
        // for each of the seven day entries.
        assertEquals("3/28", ((TextView) activity.findViewById(R.id.tv_signin_daysvales)).getText().toString());
        assertEquals(7, activity.adapter.getItemCount());

        activity.findViewById(R.id.tv_signin_type).performClick();
        // The dialog appears only after the sign answer is handled, so the request count is
        // checked after this wait.
        PointRankActivityTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SignInSuccessDialog);
        // Exactly one sign request must go out for one click.
        assertEquals(1, server.requests(SIGN).size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜获得1次抽奖机会和20个积分",
                ((TextView) dialog.findViewById(R.id.count_content)).getText().toString());
    }

    @Test
    public void theInfoShowsTheRewardCount() throws Exception {
        server.ok(INFO, info("0"));
        SignInActivity activity = open();
        // The taoNum of 5 from the info is shown as the reward count.
        assertEquals("5 个", ((TextView) activity.findViewById(R.id.tv_signin_rewardvalues)).getText().toString());
    }

    @Test
    public void theReminderSwitchSendsTheNewSettingAndShowsIt() throws Exception {
        server.ok(INFO, info("0"));
        // An empty object is enough as the answer; only the request the switch sends is checked.
        server.ok(NOTIFY, "{}");
        SignInActivity activity = open();
        ImageButton reminder = activity.findViewById(R.id.img_signin_notice);
        reminder.performClick();
        // The wait ends when the button takes clicks again, which the test treats as the switch
        // request being answered.
        PointRankActivityTest.idleUntil(() -> reminder.isClickable());
        // The info had reminder off (0), so the click must send "1".
        assertEquals("1", server.requests(NOTIFY).getJSONObject(0).getJSONObject("body").getString("isPushNotify"));
        assertEquals(R.drawable.switch_off, Shadows.shadowOf(reminder.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSignedDayTellsTomorrowsRewardAndSendsNothing() throws Exception {
        // The sign value "1" marks today as already signed; with three days complete, tomorrow is
        // day 4, whose reward is 20.
        server.ok(INFO, info("1"));
        SignInActivity activity = open();
        TextView button = activity.findViewById(R.id.tv_signin_type);
        // three days signed: tomorrow is the fourth day of the cycle
        assertEquals("已签到，明日可得20积分", button.getText().toString());
        button.performClick();
        assertTrue(ShadowToast.showedToast("今天已签到，明天再来吧！"));
        // An already-signed click only shows a toast and sends no sign request.
        assertTrue(server.requests(SIGN).isEmpty());
    }
}
