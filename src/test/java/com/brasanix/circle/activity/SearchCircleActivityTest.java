package com.brasanix.circle.activity;

import static com.brasanix.circle.activity.CommentsListActivityTest.shows;
import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brasanix.circle.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The search screen (/search/): a search goes to the page that a swipe showed, and the 问答 page lists each question with its answers. */
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class SearchCircleActivityTest {
    private static StandInServer server;
    private ActivityController<SearchCircleActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        AppPrefs.putString("userID", "u-1");
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void aSearchOnTheSwipedToQuestionsPageListsItsQuestionsWithTheirAnswers() throws Exception {
        String path = "sar/api/solr/search/question/answer/list";
        server.ok(path, "{\"page\":1,\"total\":2,\"result\":["
                + "{\"id\":\"q1\",\"articleTitle\":\"跑步膝盖疼怎么办\",\"answerList\":[{\"id\":\"a1\",\"articleExtractContent\":\"先减量\"},{\"id\":\"a2\",\"articleExtractContent\":\"换双跑鞋\"}]},"
                + "{\"id\":\"q2\",\"articleTitle\":\"跑步前吃什么\",\"answerList\":[{\"id\":\"a3\",\"articleExtractContent\":\"一根香蕉\"},{\"id\":\"a4\",\"articleExtractContent\":\"空腹也行\"}]}]}");
        controller = Robolectric.buildActivity(SearchCircleActivity.class).setup().visible();
        SearchCircleActivity search = controller.get();
        View root = search.getWindow().getDecorView();
        ((ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        EditText edit = search.findViewById(R.id.edit);
        edit.setText("跑步");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(idleUntil(() -> shows(root, "跑步前吃什么") && shows(root, "先减量") && shows(root, "换双跑鞋") && shows(root, "空腹也行")));
        assertEquals("跑步", server.requests(path).getJSONObject(0).getJSONObject("body").getString("content"));
    }
}
