package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.android.live.palyer.controller.VideoGuideController;
import com.brasanix.personal.R;
import com.brasanix.customviews.dialog.PointDialog;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

/** The two tutorials of the points tasks: each reports its task once the user has seen it to its end. */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {
    /**
     * Both tutorials post their report to this one endpoint, so every assertion reads the requests
     * recorded under it.
     */
    private static final String TASK = "psm/api/points/task/type/update";
    /**
     * Started once for the whole class and shared by every test, which is why setUp must reset it.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        // Clears what earlier tests recorded and registered, so request counts start at zero and
        // the success answer must be registered again.
        server.reset();
        server.ok(TASK, "{\"result\":\"ok\"}");
        // The video test expects this stored id back as relationBizId in the report body.
        AppPrefs.putString("userID", "U9");
    }

    @Test
    public void theVideoTutorialPlayedToItsEndReportsItsTask() throws Exception {
        VideoCourseActivity activity = Robolectric.buildActivity(VideoCourseActivity.class).setup().get();
        ViewGroup video = activity.findViewById(R.id.videoView);
        VideoGuideController controller = null;
        // Finds the controller among the video view's direct children; the test relies on one of
        // them being a VideoGuideController.
        for (int i = 0; i < video.getChildCount(); i++) {
            if (video.getChildAt(i) instanceof VideoGuideController) controller = (VideoGuideController) video.getChildAt(i);
        }
        // The test expects setting play state 5 to make the activity send the SAVING_TUTORIAL
        // report.
        controller.setPlayState(5);
        // The report goes out asynchronously, so the shared idleUntil helper keeps idling until a
        // request is recorded or its wait runs out.
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(TASK).size() > 0));
        assertEquals("SAVING_TUTORIAL", server.requests(TASK).getJSONObject(0).getJSONObject("body").getString("actionCode"));
        assertEquals("U9", server.requests(TASK).getJSONObject(0).getJSONObject("body").getString("relationBizId"));
    }

    @Test
    public void thePictureTutorialReportsOnlyWhenScrolledToItsEnd() throws Exception {
        ImageCourseActivity activity = Robolectric.buildActivity(ImageCourseActivity.class).setup().get();
        ScrollView scroll = activity.findViewById(R.id.scrollView);
        // the long picture comes from Glide's threads
        assertTrue(VipCenterActivityTest.idleUntil(() -> ((android.widget.ImageView) activity.findViewById(R.id.iv_course)).getDrawable() != null));
        // A ScrollView has no size until it is measured and laid out, so a 360 by 600 viewport is
        // forced here. With a loaded picture 1500 tall, end would be 1500 - 600 = 900.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 360, 600);
        int end = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        // If the picture were no taller than the viewport, the top would already be the end and
        // the negative check below would mean nothing.
        assertTrue(end > 0);

        touch(scroll);
        // Sleeping and then idling the main looper gives a delayed or posted report time to
        // arrive, so a count of zero shows none was sent from the top.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, server.requests(TASK).size());

        // After scrolling to exactly the bottom offset, the next touch release is what should
        // trigger the report.
        scroll.scrollTo(0, end);
        touch(scroll);
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(TASK).size() > 0));
        assertEquals("COPY_TITLE", server.requests(TASK).getJSONObject(0).getJSONObject("body").getString("actionCode"));
    }

    @Test
    public void closingOneTutorialLeavesTheOthersPointsAnswer() throws Exception {
        // Registers an answer that carries an updateTotal, which the test expects to lead to the
        // points dialog.
        server.ok(TASK, "{\"result\":{\"updateTotal\":5}}");
        VideoCourseActivity video = Robolectric.buildActivity(VideoCourseActivity.class).setup().get();
        // The picture tutorial is already paused and stopped. It is destroyed only after the video
        // tutorial has asked for points, so its teardown overlaps the pending answer.
        ActivityController<ImageCourseActivity> image = Robolectric.buildActivity(ImageCourseActivity.class).setup().pause().stop();
        video.updatePoints(new HashMap<>());
        image.destroy();
        assertTrue(VipCenterActivityTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PointDialog));
    }

    /**
     * Sends a lone ACTION_UP at (10, 10) with no preceding DOWN. Its down and event times are both
     * now. The event is recycled back to the MotionEvent pool once it has been dispatched.
     */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }
}
