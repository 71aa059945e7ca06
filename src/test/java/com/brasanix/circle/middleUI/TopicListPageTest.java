/*
 * Tests TopicListPresenter with a TopicFeedRequest model and a recording Topics view, with no
 * fragment or activity involved. Each test answers one topic path on StandInServer, sets the
 * presenter's category, list type, name or refreshing state, and calls loadPage. await then polls
 * until showPage or showLoadError has reached the view. Finally the test checks what the view got
 * and the query the server recorded.
 */
package com.brasanix.circle.middleUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.circle.bean.PageListBaseBean;
import com.brasanix.circle.bean.TopicBean;
import com.brasanix.circle.model.TopicFeedRequest;
import com.brasanix.circle.presenter.TopicListPresenter;
import com.brasanix.circle.view.TopicFeedView;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * The topic lists of the circle screens (middleUI/list): a page is asked through TopicListPresenter
 * and TopicFeedRequest from the backend stand-in and handed to the list's view.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicListPageTest {

    /**
     * Started once for the class; signIn resets it and stores user id u-1 before each test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void signIn() {
        server.reset();
        AppPrefs.putString("userID", "u-1");
    }

    /**
     * Polls done every 10 ms for up to 20 s, idling the main looper each pass so results posted to
     * the main thread reach the view. It throws an AssertionError on timeout or on interrupt
     * instead of hanging.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer reached the view");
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
     * setMV wires the request model and the view before any load; each test builds its presenter
     * here.
     */
    private static TopicListPresenter presenter(Topics view) {
        TopicListPresenter presenter = new TopicListPresenter();
        presenter.setMV(new TopicFeedRequest(), view);
        return presenter;
    }

    @Test
    public void aCategorysTopicPageIsAskedByCategoryAndShown() {
        // Answer for page 2 with limit 10 and total 11: one topic on the second page.
        server.ok("cmt/api/topicInfo/queryTopicListByCategory/pbcdhe",
                "{\"page\":2,\"limit\":10,\"total\":11,\"result\":[{\"id\":\"5\",\"topicName\":\"Morning run\"}]}");
        Topics view = new Topics();
        TopicListPresenter presenter = presenter(view);
        // Set before loadPage; the recorded query carries it as the string 7.
        presenter.setCategoryId(7);

        presenter.loadPage(2);

        await(() -> view.page != null || view.error != null);
        assertNull(view.error);
        // showPage receives the page number asked for, 2.
        assertEquals(2, view.shownPage);
        assertEquals("Morning run", view.page.getResult().get(0).getTopicName());
        JSONObject query = server.requests("cmt/api/topicInfo/queryTopicListByCategory/pbcdhe")
                .getJSONObject(0).getJSONObject("query");
        // Each query value is recorded as a string. The test sets neither limit nor appUserid:
        // limit arrives as 10 and appUserid as the u-1 stored in signIn.
        assertEquals("7", query.getString("categoryId"));
        assertEquals("2", query.getString("page"));
        assertEquals("10", query.getString("limit"));
        assertEquals("u-1", query.getString("appUserid"));
    }

    @Test
    public void theSearchListAsksByNameAndARefreshAlwaysShowsAsTheFirstPage() {
        server.ok("cmt/api/topicInfo/queryTopicInfoBy",
                "{\"page\":3,\"limit\":10,\"total\":30,\"result\":[{\"id\":\"9\",\"topicName\":\"Tea\"}]}");
        Topics view = new Topics();
        TopicListPresenter presenter = presenter(view);
        // List type 2 moves the request to queryTopicInfoBy, the only path answered here, which is
        // asked by topic name.
        presenter.setListType(2);
        presenter.setTopicName("Tea");
        // With refreshing set, the page shown is expected to be 1, though page 3 is asked and
        // answered.
        presenter.setRefreshing(true);

        presenter.loadPage(3);

        await(() -> view.page != null || view.error != null);
        assertNull(view.error);
        // The bean reports page 1 although the answer says 3, so a refresh always shows as the
        // first page.
        assertEquals(1, view.page.getPage());
        assertEquals("Tea", view.page.getResult().get(0).getTopicName());
        JSONObject query = server.requests("cmt/api/topicInfo/queryTopicInfoBy")
                .getJSONObject(0).getJSONObject("query");
        assertEquals("Tea", query.getString("topicName"));
        // flag arrives as true without the test setting it.
        assertEquals("true", query.getString("flag"));
    }

    @Test
    public void aFailedPageReachesTheListsErrorAndShowsNoPage() {
        // The by-category path answers with an error code and message; no category or list type is
        // set before loadPage here.
        server.error("cmt/api/topicInfo/queryTopicListByCategory/pbcdhe", "50000", "加载失败");
        Topics view = new Topics();

        presenter(view).loadPage(1);

        await(() -> view.error != null);
        // The failure reaches showLoadError and not showPage.
        assertNull(view.page);
        assertNotNull(view.error);
    }

    /** A topic list screen: keeps what it is handed. */
    static class Topics implements TopicFeedView {
        /**
         * page and shownPage are set together by showPage, error only by showLoadError.
         */
        PageListBaseBean<TopicBean> page;
        int shownPage;
        Throwable error;

        @Override public void showPage(int page, PageListBaseBean<TopicBean> bean) {
            shownPage = page;
            this.page = bean;
        }
        @Override public void showLoadError(Throwable e) { error = e; }
        /**
         * The remaining callbacks, onError included, record nothing, so a failure that reached
         * only onError would make await time out.
         */
        @Override public void hideRefresh() {}
        @Override public void remove(int position) {}
        @Override public void refreshList() {}
        @Override public void onCancel() {}
        @Override public void onError(String error) {}
        @Override public void onComplete() {}
        @Override public void onStartNet() {}
    }
}
