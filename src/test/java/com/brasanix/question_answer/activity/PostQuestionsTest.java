/*
 * Checks the ask-a-question screen under Robolectric against a local server that replies per API
 * path and records requests. The first test waits for the head view holder and shows that release
 * stays unclickable for a four-character title even with a category, then becomes clickable for a
 * longer title. It posts the question and checks both the request body and the details screen that
 * opens. The second test makes the add request fail with a sensitive-word error and checks that
 * the typed content is left as it was.
 */
package com.brasanix.question_answer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.question_answer.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Asking a question: release opens only for a title of 5 characters or more with a category, the
 * question goes to the backend stand-in with a question mark added, and its page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PostQuestionsTest {
    /**
     * Path of the add request, whose recorded body both tests read or wait on.
     */
    private static final String ADD = "cmt/api/question/add";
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

    @Test
    public void aQuestionWithTitleAndCategoryIsPostedAndItsPageOpened() {
        server.reset();
        // One category with id 5; setCategory below passes the same name and id.
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":5,\"categoryName\":\"饮食\"}]}");
        // The reply carries the new question id 31, which the details intent must pass on.
        server.ok(ADD, "{\"result\":{\"id\":31}}");
        PostQuestionsActivity activity = Robolectric.buildActivity(PostQuestionsActivity.class).setup().get();
        // The head view holder is only there after the screen has loaded, so it is waited for
        // before the fields are set.
        await(() -> activity.getHeadViewHolder() != null);
        View release = activity.findViewById(R.id.release);

        // "Walk" has 4 characters, one short of 5, so release stays off although a category is
        // set.
        activity.getHeadViewHolder().getTitleEdit().setText("Walk");
        activity.setCategory("饮食", "5");
        assertFalse(release.isClickable());
        // This title has 21 characters, so release turns on.
        activity.getHeadViewHolder().getTitleEdit().setText("How far should I walk");
        assertTrue(release.isClickable());

        release.performClick();
        // The activity finishes once the post succeeds; waiting for that means the reply has been
        // handled.
        await(activity::isFinishing);
        JSONObject body = server.requests(ADD).getJSONObject(0).getJSONObject("body");
        // The title is sent with a question mark added to the typed text.
        assertEquals("How far should I walk?", body.getString("articleTitle"));
        // The category id is sent as a JSON array holding one string.
        assertEquals("[\"5\"]", body.getJSONArray("categoryId").toJSONString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("ask_id"));
    }

    @Test
    public void aSensitiveWordInTheContentKeepsTheTypedLinesAndBrackets() {
        server.reset();
        // The add path fails with code 50000 and an error body giving a position, a tip and the
        // words found.
        server.error(ADD, "50000", "{\"position\":1,\"tip\":\"含有敏感词\",\"wordsArr\":[\"bad\"]}");
        PostQuestionsActivity activity = Robolectric.buildActivity(PostQuestionsActivity.class).setup().get();
        await(() -> activity.getHeadViewHolder() != null);
        activity.getHeadViewHolder().getTitleEdit().setText("How far should I walk");
        activity.setCategory("饮食", "5");
        // Content with line breaks and angle brackets; after the error the field must hold exactly
        // this text.
        String content = "Walk daily\nI read <Walking> often\nbad habits stop";
        activity.getHeadViewHolder().getContentEdit().setText(content);

        View release = activity.findViewById(R.id.release);
        release.performClick();
        // Release becomes clickable again once the failure is handled, so both the request and
        // that state are waited for.
        await(() -> server.requests(ADD).size() == 1 && release.isClickable());
        assertEquals(content, activity.getHeadViewHolder().getContentEdit().getText().toString());
    }
}
