/*
 * Runs one request through IntegralRepository against a StandInServer that answers with a canned
 * JSON page. It blocks for the first ListItemUnifiedBeans emitted, then checks the mapped fields
 * and the request the server recorded. The server is started once for the class and reset inside
 * the test, so replies and recorded requests from other tests don't leak in.
 */
package com.brasanix.question_answer.model;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.question_answer.bean.ListItemUnifiedBean;
import com.brasanix.question_answer.bean.ListItemUnifiedBeans;
import com.zallalin.mitao.network.standin.StandInServer;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The question list of the Q&A screens: the repository's call reaches the backend stand-in with
 * the page it asks for, and the page's entries come back as ListItemUnifiedBeans.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionListRepositoryTest {
    private static final String QUESTIONS = "cmt/api/question/list";
    /**
     * Shared by every test in the class and started once, in startStandIn.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Test
    public void aPageOfQuestionsComesBackFromTheServer() {
        server.reset();
        // answerCount is a JSON string here, and the bean is expected to keep it as the string
        // "3".
        server.ok(QUESTIONS, "{\"result\":[{\"id\":7,\"articleTitle\":\"Why walk daily?\",\"answerCount\":\"3\"}]}");
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("limit", 10);

        // blockingFirst waits for the first page emitted, so the assertions below run only after
        // the call has completed.
        ListItemUnifiedBeans page = new IntegralRepository().getIntegralList(params).blockingFirst();

        assertEquals(1, page.getResult().size());
        ListItemUnifiedBean question = page.getResult().get(0);
        assertEquals(7, question.getId());
        assertEquals("Why walk daily?", question.getArticleTitle());
        assertEquals("3", question.getAnswerCount());
        JSONObject sent = server.requests(QUESTIONS).getJSONObject(0);
        assertEquals("GET", sent.getString("method"));
        // The query value goes through String.valueOf, so a recorded page of 1 passes whether the
        // JSON holds it as a number or a string.
        assertEquals("1", String.valueOf(sent.getJSONObject("query").get("page")));
    }
}
