/*
 * Opens the question square the way the app does: ARouter navigates from the application context,
 * the started intent is captured, and a fully set-up AskAnswerActivity is built from it. The
 * StandInServer is stubbed with one category, the user's statistics and a single question. The
 * test then polls until the first page's AskAnswerFragment has a list with one row. That list is
 * measured and laid out by hand so its row views exist. The row's contents are read, and taps on
 * the ask button and on an answerer's avatar are checked through the next intent each one starts.
 */
package com.brasanix.question_answer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.question_answer.R;
import com.brasanix.question_answer.fragment.AskAnswerFragment;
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
 * The question square, opened by its route: the user's tallies and new-invite badge come from the
 * backend stand-in, the first tab lists the questions, and "ask" opens the question form.
 */
@RunWith(RobolectricTestRunner.class)
public class AskAnswerTest {
    /**
     * One server serves the whole class and is reset at the start of each test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Drains the main looper on each pass so replies handled on the main thread land, sleeps 10 ms
     * between polls, and fails after 20 seconds or on interrupt.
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
     * Returns the recycler view of the first AskAnswerFragment whose view has been created, or
     * null while there is none yet, so callers can poll on it.
     */
    private static RecyclerView firstPageList(AskAnswerActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AskAnswerFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void theTalliesAndQuestionsAreShownAndAskOpensTheForm() {
        server.reset();
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":5,\"categoryName\":\"饮食\"}]}");
        // These statistics feed the tallies line and the badges: questionCount and answerCount go
        // into the status text, nowInviteCount into oneCount, and a nowAnswerCount of "0" leaves
        // twoCount hidden.
        server.ok("cmt/api/statistic/info", "{\"result\":{\"questionCount\":\"3\",\"answerCount\":\"4\","
                + "\"nowInviteCount\":\"2\",\"nowAnswerCount\":\"0\"}}");
        server.ok("cmt/api/question/list", "{\"result\":[{\"id\":7,\"articleTitle\":\"Why walk daily?\","
                + "\"appUserName\":\"Ann\",\"answerCount\":\"0\",\"media\":[]}]}");
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric the navigation does not launch the screen; it records the intent,
        // which getNextStartedActivity hands back, so the activity gets exactly the extras the
        // route produced.
        ARouter.getInstance().build("/qa/ask/answer").withString("titleName", "问答").withString("code", "BAIWENBAIDA")
                .navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        AskAnswerActivity activity = Robolectric.buildActivity(AskAnswerActivity.class, started).setup().get();

        // Waits for the single stubbed question to reach the adapter; the fragment and its list
        // may not exist on the first passes, hence the null checks.
        await(() -> {
            RecyclerView list = firstPageList(activity);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        // The status text is built from questionCount 3 and answerCount 4 in the statistics reply.
        await(() -> "共提问3次·回答4次".equals(((TextView) activity.findViewById(R.id.status)).getText().toString()));
        assertEquals("2", ((TextView) activity.findViewById(R.id.oneCount)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.twoCount).getVisibility());
        // The category request carries the route's code as its modelFlag query parameter.
        assertEquals("BAIWENBAIDA", server.requests("cmt/api/model/category/list").getJSONObject(0)
                .getJSONObject("query").getString("modelFlag"));
        RecyclerView list = firstPageList(activity);
        // Without an explicit measure and layout no row views are created and
        // findViewHolderForAdapterPosition would give null; 1080 by 1920 leaves room for the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ann", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("Why walk daily?", ((TextView) row.findViewById(R.id.ask_content)).getText().toString());

        // Advances the main looper's clock by 600 ms, running the tasks due in that time, before
        // the click.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.askQuestions).performClick();
        // The ask button's effect is read from the activity's next started intent, since nothing
        // is really launched.
        assertEquals(PostQuestionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingAnAnswerersAvatarOpensTheAnswersComments() {
        server.reset();
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":5,\"categoryName\":\"饮食\"}]}");
        // The question carries an answerRes whose id 21 differs from the question's id 7, so the
        // extra checked below shows which id the avatar passes on.
        server.ok("cmt/api/question/list", "{\"result\":[{\"id\":7,\"articleTitle\":\"Why walk daily?\",\"media\":[],"
                + "\"answerRes\":{\"id\":21,\"appUserName\":\"Bo\",\"appUserHeadImg\":\"http://127.0.0.1/bo.png\","
                + "\"articleExtractContent\":\"It keeps the heart strong.\",\"media\":[]}}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/qa/ask/answer").withString("titleName", "问答").withString("code", "BAIWENBAIDA")
                .navigation(app);
        AskAnswerActivity activity = Robolectric.buildActivity(AskAnswerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> {
            RecyclerView list = firstPageList(activity);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView list = firstPageList(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The avatar tapped is the head view of the answer shown on the question's row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.head).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // post_id is the answer's id 21, not the question's 7.
        assertEquals("21", next.getStringExtra("post_id"));
    }
}
