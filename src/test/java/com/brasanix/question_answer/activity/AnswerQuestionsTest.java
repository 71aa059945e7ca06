/*
 * Drives the answer screen against a StandInServer started once per class. Each test clears the
 * server, stubs the answer endpoint when a reply is needed, and builds the activity through its
 * full lifecycle with a title and question id in the intent. It then types into the rich editor
 * and taps release. The posted JSON body is read back from the server's record, and a short answer
 * is checked through the toast and an empty record.
 */
package com.brasanix.question_answer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.question_answer.R;
import com.melreza.editor.RichEditer;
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
 * Writing an answer: the question's title is shown, an answer of 20 characters or more is posted
 * to the backend stand-in under the question's id, and a shorter one is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerQuestionsTest {
    /**
     * The endpoint path is used both to stub the reply and to read back what was posted.
     */
    private static final String ADD = "cmt/api/answer/add";
    /**
     * Every test in the class shares this server, and each calls reset() first so stubs and
     * recorded requests do not carry over from one test to the next.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Polls the condition and drains the main looper on each pass, so replies delivered to the
     * main thread get handled. It sleeps 10 ms between polls and fails after 20 seconds or on
     * interrupt.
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

    private static AnswerQuestionsActivity open() {
        Intent intent = new Intent().putExtra("ask_title", "Why walk daily?").putExtra("ask_id", "7");
        return Robolectric.buildActivity(AnswerQuestionsActivity.class, intent).setup().get();
    }

    private static void type(AnswerQuestionsActivity activity, String text) {
        // The editor is taken as the first child of the content container, and the text goes into
        // its last focused edit field.
        RichEditer editor = (RichEditer) ((ViewGroup) activity.findViewById(R.id.content)).getChildAt(0);
        editor.getLastFocusEdit().setText(text);
    }

    @Test
    public void anAnswerIsPostedUnderTheQuestion() {
        server.reset();
        server.ok(ADD, "{\"result\":{\"id\":55}}");
        AnswerQuestionsActivity activity = open();
        assertEquals("Why walk daily?", ((TextView) activity.findViewById(R.id.edt_title)).getText().toString());

        type(activity, "Walking every day keeps the heart and the mood in good shape.");
        activity.findViewById(R.id.release).performClick();

        // The activity finishing is the sign the post went through; only after that is the
        // recorded request read.
        await(activity::isFinishing);
        JSONObject body = server.requests(ADD).getJSONObject(0).getJSONObject("body");
        // parentId carries the ask_id extra "7" that open() put in the intent.
        assertEquals("7", body.getString("parentId"));
        assertTrue(body.getString("articleExtractContent").startsWith("Walking every day"));
    }

    @Test
    public void aShortAnswerIsRefusedAndNothingIsSent() {
        server.reset();
        AnswerQuestionsActivity activity = open();
        // "Too short." has 10 characters, under the 20 required.
        type(activity, "Too short.");
        activity.findViewById(R.id.release).performClick();
        // Drains the main looper once so the toast raised by the click is recorded before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowToast.showedToast("回答内容最少20个字"));
        assertTrue(activity.findViewById(R.id.release).isClickable());
        // An empty record for ADD shows the refused answer never reached the server.
        assertEquals(0, server.requests(ADD).size());
    }
}
