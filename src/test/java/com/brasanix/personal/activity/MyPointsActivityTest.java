/*
 * Opens the points centre through its route from a plain activity. It then checks the totals and
 * the task list that the activity builds from one server reply, and the screens that a task button
 * and the header action start. Completed tasks are left out of the list, so the finished
 * WECHAT_CARD task in the reply yields no row. The tall h1200dp screen keeps all five rows laid
 * out, which the lookup of the row at position 4 relies on.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.personal.R;
import com.brasanix.tools.util.ClickThrottle;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Points centre: the route opens it with the user's totals and open tasks; a task and the header lead on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyPointsActivityTest {
    private static final String POINTS = "psm/api/points/select/my/point/data";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Builds one task object whose actionName equals its code; only code and complete vary between
     * tasks.
     */
    private static String task(String code, boolean complete) {
        return "{\"actionCode\":\"" + code + "\",\"actionName\":\"" + code + "\",\"points\":5,\"times\":1,"
                + "\"buttonName\":\"去完成\",\"complete\":" + complete + "}";
    }

    @Test
    public void theRouteShowsTotalsAndOpenTasksAndATaskOpensItsScreen() throws Exception {
        server.reset();
        server.ok(POINTS, "{\"result\":{\"points\":120,\"todayPoint\":30,\"totalPoint\":50,"
                + "\"newbieTask\":[" + task("WECHAT_CARD", true) + "," + task("FEEDBACK", false) + "],"
                + "\"dayTask\":[" + task("SIGN_IN", false) + "]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/my/integral").navigation(from);
        // Navigating from an activity records the intent on that activity's shadow, not on the
        // application's.
        Intent open = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(MyPointsActivity.class.getName(), open.getComponent().getClassName());

        MyPointsActivity activity = Robolectric.buildActivity(MyPointsActivity.class, open).setup().get();
        TextView points = activity.findViewById(R.id.surplus_today_points);
        // The totals arrive asynchronously. The reply's points, todayPoint and totalPoint values
        // (120, 30 and 50) map to the three text views checked below.
        PointRankActivityTest.idleUntil(() -> points.getText().length() > 0);
        assertEquals("120", points.getText().toString());
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_today_points)).getText().toString());
        assertEquals("50", ((TextView) activity.findViewById(R.id.all_today_points)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.point_recycle);
        // header, "新手任务" with its one open task, "今日任务" with its task
        assertEquals(5, list.getAdapter().getItemCount());

        // Lets pending layout run so the RecyclerView has bound its rows;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Position 4 is the SIGN_IN day task, the last row, and its button opens the sign-in
        // screen.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_button).performClick();
        assertEquals(SignInActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ClickThrottle.allowClick(); // taps closer than 500 ms are dropped app-wide
        // Advancing the looper clock by 600 ms puts the header tap outside that window after the
        // task tap.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals(MyPointDetailActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
