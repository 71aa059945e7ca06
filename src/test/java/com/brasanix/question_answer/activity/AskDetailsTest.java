/*
 * Opens a question's page by its ARouter route with ask_id 7, captures the started intent and
 * builds AskDetailsActivity from it. The StandInServer serves the question's info and an answer
 * list of one. Each test polls until the AskDetailsFragment's list holds that answer, then
 * measures and lays the list out by hand to reach the row views. The first test writes a user id
 * and a login flag to AppPrefs, taps follow and waits for the button's label to change. The second
 * taps an answer's avatar and reads post_id from the next started intent.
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
import com.brasanix.question_answer.fragment.AskDetailsFragment;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A question's page, opened by its route: the question and its counts come from the backend
 * stand-in, its answers are listed below, and following it posts to the stand-in; a deleted
 * question shows the deleted page.
 */
@RunWith(RobolectricTestRunner.class)
public class AskDetailsTest {
    /**
     * Started once for the class; every test resets it before stubbing.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Drains the main looper each pass so responses handled on the main thread land, sleeps 10 ms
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
     * The intent is taken from the application's record because navigation ran from the
     * application context; its ask_id extra is "7".
     */
    private static AskDetailsActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/qa/ask/detail").withString("ask_id", "7").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AskDetailsActivity.class, started).setup().get();
    }

    /**
     * Returns the list of the first AskDetailsFragment with a created view, or null until one
     * exists.
     */
    private static RecyclerView answers(AskDetailsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AskDetailsFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void theQuestionAndItsAnswersAreShownAndItCanBeFollowed() {
        server.reset();
        // A user id and a logged-in flag are written to AppPrefs before the screen is built, so
        // they are already set when follow is tapped.
        AppPrefs.putString3("userID", "u-1");
        AppPrefs.putBoolean("isLogin", true);
        // The question starts with isAttention "0", and its answerCount 1 and attentionCount 2
        // make up the counts line checked below.
        server.ok("cmt/api/question/info", "{\"result\":{\"id\":7,\"articleTitle\":\"Why walk daily?\","
                + "\"appUserName\":\"Ann\",\"answerCount\":\"1\",\"attentionCount\":\"2\",\"isAttention\":\"0\",\"media\":[]}}");
        server.ok("cmt/api/answer/list", "{\"result\":[{\"id\":21,\"appUserName\":\"Bo\","
                + "\"articleExtractContent\":\"It keeps the heart strong.\",\"media\":[]}]}");
        // Stubs the follow endpoint so the tap below gets a reply.
        server.ok("cmt/api/attention/add", "\"ok\"");
        AskDetailsActivity activity = open();

        await(() -> {
            RecyclerView list = answers(activity);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        assertEquals("Why walk daily?", ((TextView) activity.findViewById(R.id.askTitle)).getText().toString());
        // The counts line is built from answerCount 1 and attentionCount 2.
        assertEquals("1个回答 · 2人关注", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        RecyclerView list = answers(activity);
        // Measured and laid out by hand so the answer row's views exist for
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Bo", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());

        // Moves the main looper's clock forward 600 ms, running what falls due, before the follow
        // tap.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.focus).performClick();
        // The focus button's label changing shows the follow reply was handled; the record must
        // then hold exactly one follow request.
        await(() -> "取消关注".equals(((TextView) activity.findViewById(R.id.focus)).getText().toString()));
        assertEquals(1, server.requests("cmt/api/attention/add").size());
    }

    @Test
    public void tappingAnAnswerersAvatarOpensTheAnswersComments() {
        server.reset();
        // Only the question's id, title and empty media are served here; the answer carries an
        // avatar URL and id 21.
        server.ok("cmt/api/question/info", "{\"result\":{\"id\":7,\"articleTitle\":\"Why walk daily?\",\"media\":[]}}");
        server.ok("cmt/api/answer/list", "{\"result\":[{\"id\":21,\"appUserName\":\"Bo\","
                + "\"appUserHeadImg\":\"http://127.0.0.1/bo.png\",\"articleExtractContent\":\"It keeps the heart strong.\",\"media\":[]}]}");
        AskDetailsActivity activity = open();
        await(() -> {
            RecyclerView list = answers(activity);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView list = answers(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.head).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The comments screen receives the answer's id 21 as post_id, not the question's id 7.
        assertEquals("21", next.getStringExtra("post_id"));
    }
}
