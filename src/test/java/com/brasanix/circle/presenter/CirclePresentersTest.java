/*
 * Tests MyCirclePresenter, GroupPresenter and CategoryPresenter, each wired by setMV to a request
 * model and a small recording view. Each test answers paths on StandInServer, starts one or two
 * loads and waits with await until the view's callbacks have fired. It then checks the beans
 * handed to the view and the query or body the server recorded. The recording views extend Base,
 * which keeps the last onError message. The server is reset and user id u-1 stored before each
 * test.
 */
package com.brasanix.circle.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanix.circle.bean.CircleListBean;
import com.brasanix.circle.bean.CommunityInfoBean;
import com.brasanix.circle.bean.CreateCommunityAuthorityBean;
import com.brasanix.circle.bean.DynamicCommunityNoticeBean;
import com.brasanix.circle.bean.IntegralBean;
import com.brasanix.circle.bean.PageListBaseBean;
import com.brasanix.circle.bean.QueryCommunityCategoryBean;
import com.brasanix.circle.model.CircleGroupRequest;
import com.brasanix.circle.model.CommunityAuthorityRequest;
import com.brasanix.circle.model.CommunityCategoryRequest;
import com.brasanix.circle.view.CommunityCategoryView;
import com.brasanix.circle.view.MyCircleView;
import com.brasanix.circle.view.CommunityView;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The circle screens' data jobs through the app's own presenters, request models and Retrofit
 * interface, against the backend stand-in: what a screen's view is handed, and what an action
 * posts.
 */
@RunWith(RobolectricTestRunner.class)
public class CirclePresentersTest {

    /**
     * Started once for the class and shared; signIn resets its answers and recorded requests
     * before each test.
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

    /** Runs the main looper until done holds; the requests run on Rx's io threads. */
    private static void await(BooleanSupplier done) {
        // Gives up after 20 s with an AssertionError, sleeping 10 ms between looper passes so the
        // io threads get time to finish.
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
     * A one-page answer holding a single circle; page("Joined circle", 11) yields one result with
     * id 11 named Joined circle, with limit 10000 and total 1.
     */
    private static String page(String name, int id) {
        return "{\"page\":1,\"limit\":10000,\"total\":1,\"result\":[{\"id\":" + id
                + ",\"communityName\":\"" + name + "\"}]}";
    }

    @Test
    public void myCirclesShowTheJoinedAndTheCreatedListEachFromItsOwnEndpoint() {
        server.ok("cmt/api/community/joinList", page("Joined circle", 11));
        server.ok("cmt/api/community/createList", page("My own circle", 12));
        MyCircles view = new MyCircles();
        MyCirclePresenter presenter = new MyCirclePresenter();
        // One CommunityAuthorityRequest model serves both list paths answered above.
        presenter.setMV(new CommunityAuthorityRequest(), view);

        // loadCircleList asks joinList, as the failure test below shows, and loadList asks
        // createList; both run at once and may finish in either order, so await waits for both
        // beans.
        presenter.loadCircleList(1);
        presenter.loadList(1);

        await(() -> view.joined != null && view.created != null);
        assertEquals("Joined circle", view.joined.getResult().get(0).communityName);
        assertEquals("My own circle", view.created.getResult().get(0).communityName);
        // Only the joinList query is checked: the stored user id and page 1, both as strings.
        JSONObject query = server.requests("cmt/api/community/joinList").getJSONObject(0).getJSONObject("query");
        assertEquals("u-1", query.getString("appUserid"));
        assertEquals("1", query.getString("page"));
    }

    @Test
    public void aFailedJoinedListReachesOnlyTheJoinedListsErrorCallback() {
        server.error("cmt/api/community/joinList", "50000", "加载失败");
        MyCircles view = new MyCircles();
        MyCirclePresenter presenter = new MyCirclePresenter();
        presenter.setMV(new CommunityAuthorityRequest(), view);

        // Only the joined list is asked here; createList has no answer set.
        presenter.loadCircleList(1);

        await(() -> view.joinedError != null);
        // The failure goes to onJoinedCircleError alone: no joined bean arrives and the created
        // list's error callback stays untouched.
        assertNull(view.joined);
        assertNull(view.createdError);
    }

    @Test
    public void applyingToJoinACircleGroupPostsTheMessageOnlyWhenOneWasWritten() {
        // One answer serves both applications, each reporting updateTotal 5.
        server.ok("cmt/api/communityMemberRelation/saveMemberToCommunity/pbbdge",
                "{\"result\":{\"updateTotal\":5}}");
        Circle view = new Circle();
        GroupPresenter presenter = new GroupPresenter();
        presenter.setMV(new CircleGroupRequest(), view);

        // Two applications in a row, one with a message and one with an empty message; both
        // requests are in flight together.
        presenter.applyToGroup("11", "im-11", "Please let me in");
        presenter.applyToGroup("12", "im-12", "");

        // Two onIntegralResult calls are expected, one per application.
        await(() -> view.integrals.size() == 2);
        assertEquals(5, view.integrals.get(0).getResult().getUpdateTotal());
        JSONArray sent = server.requests("cmt/api/communityMemberRelation/saveMemberToCommunity/pbbdge");
        JSONObject first = sent.getJSONObject(0).getJSONObject("body");
        JSONObject second = sent.getJSONObject(1).getJSONObject("body");
        // The two requests may reach the server in either order, so the bodies are swapped until
        // first is the one for circle 11.
        if (!"11".equals(first.getString("communityId"))) {
            JSONObject swap = first;
            first = second;
            second = swap;
        }
        // The written message, the stored user id and the group's IM id all travel in the body of
        // circle 11's request.
        assertEquals("Please let me in", first.getString("applyMsg"));
        assertEquals("u-1", first.getString("appUserid"));
        assertEquals("im-11", first.getString("communityGroupImId"));
        // An empty message leaves applyMsg out of the body entirely rather than sending an empty
        // string.
        assertFalse(second.containsKey("applyMsg"));
    }

    @Test
    public void circleCategoriesAreAskedInAscendingOrderAndReachTheCategoryScreen() {
        server.ok("cmt/api/community/queryCommunityCategory",
                "{\"result\":[{\"id\":\"3\",\"name\":\"Health\"},{\"id\":\"4\",\"name\":\"Food\"}]}");
        Categories view = new Categories();
        CategoryPresenter presenter = new CategoryPresenter();
        presenter.setMV(new CommunityCategoryRequest(), view);

        presenter.loadCategories();

        // Ends on either the category bean or the request error, so a failure stops the wait and
        // is reported by the next assertion.
        await(() -> view.categories != null || view.error != null);
        assertNull(view.error);
        // The answer's second category, Food, reaches the view at index 1, in the order served.
        assertEquals("Food", view.categories.getResult().get(1).getName());
        // The query's sortType is asc although the test never sets it.
        assertEquals("asc", server.requests("cmt/api/community/queryCommunityCategory").getJSONObject(0)
                .getJSONObject("query").getString("sortType"));
    }

    /**
     * No-op BaseView shared by the recording views; only onError keeps its argument, in message.
     */
    static class Base implements com.miteria.common.baseUI.BaseView {
        String message;

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(String error) {
            message = error;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onStartNet() {
        }
    }

    /**
     * Keeps the joined and created beans and their two errors in separate fields, so a test can
     * tell which list's callback fired; the invitation callbacks record nothing.
     */
    static class MyCircles extends Base implements MyCircleView {
        PageListBaseBean<CircleListBean.ResultBean> joined;
        PageListBaseBean<CircleListBean.ResultBean> created;
        Throwable joinedError;
        Throwable createdError;

        @Override
        public void onInvitationError(Throwable error) {
        }

        @Override
        public void onJoinedCircleError(Throwable error) {
            joinedError = error;
        }

        @Override
        public void onCreatedCircleError(Throwable error) {
            createdError = error;
        }

        @Override
        public void onJoinedCirclesLoaded(PageListBaseBean<CircleListBean.ResultBean> bean) {
            joined = bean;
        }

        @Override
        public void onInvitationAuthorityLoaded(CreateCommunityAuthorityBean bean) {
        }

        @Override
        public void onCreatedCirclesLoaded(PageListBaseBean<CircleListBean.ResultBean> bean) {
            created = bean;
        }
    }

    /**
     * Collects each onIntegralResult in order of arrival, since two applications report one result
     * each.
     */
    static class Circle extends Base implements CommunityView {
        final List<IntegralBean> integrals = new ArrayList<>();

        @Override
        public void checkLogin(int actionType) {
        }

        @Override
        public void onEmptyUpdate() {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void onRequestError(Throwable e) {
        }

        @Override
        public void onLoadFailed(Throwable e) {
        }

        @Override
        public void showCommunityInfo(CommunityInfoBean t) {
        }

        @Override
        public void showNoticeList(DynamicCommunityNoticeBean t) {
        }

        @Override
        public void onIntegralResult(IntegralBean t) {
            integrals.add(t);
        }
    }

    /**
     * Keeps either the category bean or the request error; whichever arrives first ends await.
     */
    static class Categories extends Base implements CommunityCategoryView {
        QueryCommunityCategoryBean categories;
        Throwable error;

        @Override
        public void onCategoryQuerySuccess(QueryCommunityCategoryBean it) {
            categories = it;
        }

        @Override
        public void showRequestError(Throwable t) {
            error = t;
        }
    }
}
