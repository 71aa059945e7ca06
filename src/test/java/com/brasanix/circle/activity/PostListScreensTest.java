/*
 * Robolectric tests for the screens that list posts, run against a StandInServer shared by the
 * class and under a screen tall enough for two post rows. setUp points ARouter at this
 * application, resets the server and stores a user id. Each test then registers the answers its
 * screen requests. open builds an activity into controller, and openRecommendedFeed hosts the
 * recommended-feed fragment, also through controller, so that close() tears either one down. The
 * checks cover rows shown, request bodies and queries, row heights and widths, scrolling, likes
 * with their new counts, and the share dialog with the intent it starts.
 */
package com.brasanix.circle.activity;

import static com.brasanix.circle.activity.CommentsListActivityTest.shows;
import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static com.brasanix.personal.activity.VipCenterActivityTest.pointRouterAtThisApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.circle.R;
import com.brasanix.circle.dialog.ShareDialog;
import com.brasanix.circle.fragment.CircleEntranceFragment;
import com.brasanix.circle.fragment.PostRecommendedItemFragment;
import com.brasanix.config.DefaultConfig;
import com.brasanix.customviews.SlidingRecyclerView;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.bean.IMCustomBean;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Screens that list posts: my collection (the mine tab's route), the circle tab's recommended and followed feeds, a circle's hidden posts, a user's page, the novice must-read and the post search. */
/* Tall enough for two post rows. */
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class PostListScreensTest {
    /**
     * Two posts, ids 7 and 8, on page 1 with total 2. GoodsReviewActivityTest also uses this
     * string. Tests that need extra fields add them with String.replace instead of copying it.
     */
    static final String POSTS = "{\"page\":1,\"total\":2,\"result\":["
            + "{\"id\":7,\"mediaType\":\"post\",\"content\":\"今天跑了十公里\",\"articleTitle\":\"跑步入门\",\"appUserName\":\"小红\",\"likeCount\":\"5\",\"shareCount\":\"1\",\"createTime\":\"2024-05-01 10:00:00\"},"
            + "{\"id\":8,\"mediaType\":\"post\",\"content\":\"早餐吃燕麦\",\"articleTitle\":\"早餐指南\",\"appUserName\":\"小明\",\"likeCount\":\"1\",\"shareCount\":\"0\",\"createTime\":\"2024-05-02 08:00:00\"}]}";
    private static StandInServer server;
    private ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // The router is pointed at this application before each test, which the collection test
        // needs so that it can navigate by route.
        pointRouterAtThisApplication();
        server.reset();
        AppPrefs.putString("userID", "u-1");
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private View open(Class<? extends Activity> screen, Intent intent) {
        controller = Robolectric.buildActivity(screen, intent).setup().visible();
        return controller.get().getWindow().getDecorView();
    }

    /** The recommended feed, as the circle tab holds it, in a plain host screen. */
    private PostRecommendedItemFragment openRecommendedFeed() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        controller = host.setup().visible();
        PostRecommendedItemFragment feed = PostRecommendedItemFragment.Companion.newInstance(true, true, "10000", "");
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        return feed;
    }

    @Test
    public void myCollectionOpensAtItsRouteAndListsTheCollectedPosts() throws Exception {
        server.ok("cmt/api/collectNoteRelation/queryCollectList", POSTS);
        // Navigating by route only starts an intent. The test reads that intent, checks that it
        // targets MyCollectActivity, and builds the screen from it.
        ARouter.getInstance().build("/circle/collect/my").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCollectActivity.class.getName(), intent.getComponent().getClassName());
        View root = open(MyCollectActivity.class, intent);
        assertTrue(idleUntil(() -> shows(root, "今天跑了十公里") && shows(root, "早餐吃燕麦")));
        assertTrue(shows(root, "我的收藏"));
    }

    @Test
    public void aPostRowTakesTheRoomOfWhatItShows() throws Exception {
        server.ok("cmt/api/collectNoteRelation/queryCollectList", POSTS);
        View root = open(MyCollectActivity.class, new Intent());
        assertTrue(idleUntil(() -> shows(root, "早餐吃燕麦")));
        // Starts at the parent of the first praise count and climbs until it reaches the
        // RecyclerView's direct child, which is the whole row of the first post. The row must hold
        // author, content and like count yet stay under 200 pixels tall.
        View row = (View) ((View) root.findViewById(R.id.praiseCount)).getParent();
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        assertTrue(shows(row, "小红") && shows(row, "今天跑了十公里") && shows(row, "5"));
        assertTrue("row " + row.getHeight(), row.getHeight() < 200);
    }

    @Test
    public void theRecommendedFeedsCircleAndRecommendedUsersRowsTakeTheRoomOfWhatTheyShow() throws Exception {
        server.ok("cmt/api/communityInfo/commendList", "{\"result\":[{\"userId\":\"u-8\",\"nickName\":\"跑者老周\",\"totalFans\":\"120\",\"totalNote\":\"30\",\"hadFocus\":\"0\"}]}");
        // The first replace adds isLike "0" to both posts. The second replaces the closing "}]}",
        // which occurs only at the end of POSTS, so a third item, a community with id 9, is added
        // after them.
        server.ok("cmt/api/noteEntity/getHomeNoteList", POSTS.replace("\"mediaType\"", "\"isLike\":\"0\",\"mediaType\"").replace("}]}",
                "},{\"id\":9,\"mediaType\":\"community\",\"communityName\":\"减脂圈\",\"communityDesc\":\"一起健康减脂\",\"communityMemberNowNum\":\"128\"}]}"));
        PostRecommendedItemFragment feed = openRecommendedFeed();
        feed.refresh();
        View root = feed.getView();
        // The member count shows with the 人 suffix (128人) and the recommended user shows as 粉丝
        // 120. The wait needs both circle and user rows bound.
        assertTrue(idleUntil(() -> shows(root, "一起健康减脂") && shows(root, "128人") && shows(root, "粉丝 120")));
        View circle = root.findViewById(R.id.tvTitle);
        while (!(circle.getParent() instanceof android.support.v7.widget.RecyclerView)) circle = (View) circle.getParent();
        // Climbs from the first user name to the SlidingRecyclerView that holds the recommended
        // users. Both that row and the community row must stay under 250 pixels.
        View users = root.findViewById(R.id.main_name);
        while (!(users instanceof SlidingRecyclerView)) users = (View) users.getParent();
        assertTrue("circle " + circle.getHeight() + ", users " + users.getHeight(), circle.getHeight() < 250 && users.getHeight() < 250);
    }

    /** The back-to-top icon of the recommended feed brings its list back to the first post. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theRecommendedFeedsBackToTopIconScrollsItsListToTheFirstPost() throws Exception {
        StringBuilder posts = new StringBuilder("{\"page\":1,\"total\":10,\"result\":[");
        // Builds ten posts, ids 1 to 10, with contents 第1帖 to 第10帖. Every item except the first
        // gets a leading comma.
        for (int i = 1; i <= 10; i++) {
            posts.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"mediaType\":\"post\",\"content\":\"第").append(i)
                    .append("帖\",\"isLike\":\"0\",\"appUserName\":\"小红\",\"likeCount\":\"1\",\"shareCount\":\"0\",\"createTime\":\"2024-05-01 10:00:00\"}");
        }
        server.ok("cmt/api/communityInfo/commendList", "{\"result\":[]}");
        server.ok("cmt/api/noteEntity/getHomeNoteList", posts.append("]}").toString());
        PostRecommendedItemFragment feed = openRecommendedFeed();
        feed.refresh();
        View root = feed.getView();
        assertTrue(idleUntil(() -> shows(root, "第1帖")));
        RecyclerView list = root.findViewById(R.id.recyclerView);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Scrolling 1500 pixels and idling the main looper moves the first visible row past
        // position 0, which the next assert requires. Without that, the back-to-top tap would
        // prove nothing.
        list.scrollBy(0, 1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        root.findViewById(R.id.icoSlidingTop).performClick();
        assertTrue(idleUntil(() -> rows.findFirstCompletelyVisibleItemPosition() == 0));
    }

    /** The recommended feed shows the posts that the last start cached, not a loading state. */
    @Test
    public void theRecommendedFeedShowsItsCachedPosts() throws Exception {
        // A single post is put in DefaultConfig.secondary, and no getHomeNoteList answer is
        // registered. The feed opens without refresh() and must show this post.
        DefaultConfig.secondary = "[{\"id\":7,\"mediaType\":\"post\",\"content\":\"今天跑了十公里\",\"isLike\":\"0\",\"appUserName\":\"小红\",\"likeCount\":\"5\",\"shareCount\":\"1\",\"createTime\":\"2024-05-01 10:00:00\"}]";
        PostRecommendedItemFragment feed = openRecommendedFeed();
        View root = feed.getView();
        assertTrue(idleUntil(() -> shows(root, "今天跑了十公里")));
    }

    @Test
    public void theFollowedTabShowsMyCirclesTheAnswersSideBySideAndTheGoods() throws Exception {
        AppPrefs.putBoolean("isLogin", true);
        server.ok("cmt/api/userDynamicRecord/queryFocusNewDynamicInfo", "{\"result\":[{\"id\":\"1\",\"name\":\"跑步圈\"},{\"id\":\"2\",\"name\":\"减脂圈\"}]}");
        server.ok("cmt/api/noteEntity/queryUserFocusQuestionCarouselList", "{\"result\":[{\"id\":\"1\",\"questionContent\":\"膝盖疼怎么办\",\"imgArr\":[]},{\"id\":\"2\",\"questionContent\":\"跑前吃什么\",\"imgArr\":[]}]}");
        server.ok("ash/api/goods/query/user/follow", "{\"result\":[{\"goodsName\":\"燕麦片\",\"type\":\"cartGoods\"},{\"goodsName\":\"跑步鞋\",\"type\":\"cartGoods\"}]}");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        controller = host.setup().visible();
        CircleEntranceFragment tab = CircleEntranceFragment.Companion.create(false, false);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ((ViewPager) tab.getView().findViewById(R.id.viewpager)).setCurrentItem(0, false);
        View root = tab.getView();
        assertTrue(idleUntil(() -> shows(root, "减脂圈") && shows(root, "膝盖疼怎么办") && shows(root, "燕麦片") && shows(root, "跑步鞋")));
        // A question's parent is one page of the answers carousel. That list must scroll sideways,
        // and each page must be as wide as the whole tab.
        View page = (View) root.findViewById(R.id.tvQuestion).getParent();
        RecyclerView answers = (RecyclerView) page.getParent();
        assertTrue(answers.getLayoutManager().canScrollHorizontally());
        assertEquals(root.getWidth(), page.getWidth());
    }

    @Test
    public void hiddenPostsShowUnderTheirTitleBar() throws Exception {
        server.ok("cmt/api/noteEntity/queryCommunityHideNoteList", POSTS);
        View root = open(HiddenTopicActivity.class, new Intent().putExtra("circle_id", "3"));
        assertTrue(idleUntil(() -> shows(root, "早餐吃燕麦")));
        assertTrue(shows(root, "隐藏帖子"));
        // The circle_id extra "3" must reach the hidden-posts request as the query parameter
        // communityId.
        assertEquals("3", server.requests("cmt/api/noteEntity/queryCommunityHideNoteList").getJSONObject(0).getJSONObject("query").getString("communityId"));
    }

    @Test
    public void theNoviceMustReadListsItsArticlesAndASwipeMarksItsCategory() throws Exception {
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":1,\"categoryName\":\"入门\"}]}");
        server.ok("cmt/api/noteEntity/model/list", POSTS);
        View root = open(NoviceMustActivity.class, new Intent().putExtra("modelFlag", "XINSHOUBIDU").putExtra("modelName", "新手必读"));
        assertTrue(idleUntil(() -> shows(root, "跑步入门") && shows(root, "早餐指南")));
        ((ViewPager) root.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView categories = root.findViewById(R.id.rvContent);
        int marked = root.getResources().getColor(R.color.color_ff412e);
        assertTrue(idleUntil(() -> categories.getChildCount() == 2 && ((TextView) categories.getChildAt(1).findViewById(R.id.tvContent)).getCurrentTextColor() == marked));
    }

    /** A guide note can be liked and shared from its row. */
    @Test
    public void aGuideNoteCanBeLikedAndSharedFromItsRow() throws Exception {
        String like = "cmt/api/noteEntity/setNoteLike";
        AppPrefs.putBoolean("isLogin", true);
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":\"3\",\"categoryName\":\"入门\"},{\"id\":\"4\",\"categoryName\":\"进阶\"}]}");
        server.ok("cmt/api/noteEntity/model/list", "{\"page\":1,\"total\":2,\"result\":["
                + "{\"id\":7,\"appUserid\":\"a-3\",\"articleTitle\":\"跑步入门\",\"isLike\":\"0\",\"likeCount\":\"5\",\"shareCount\":\"1\",\"createTime\":\"2024-05-01 10:00:00\"},"
                + "{\"id\":8,\"appUserid\":\"a-4\",\"articleTitle\":\"早餐指南\",\"isLike\":\"0\",\"likeCount\":\"1\",\"shareCount\":\"0\",\"createTime\":\"2024-05-02 08:00:00\"}]}");
        server.ok(like, "{\"result\":{\"noteId\":\"7\"}}");
        View root = open(NoviceMustActivity.class, new Intent().putExtra("modelName", "分享赚钱").putExtra("modelFlag", "FENXIANGZHUANQIAN"));
        assertTrue(idleUntil(() -> shows(root, "跑步入门") && shows(root, "早餐指南")));

        View thumbs = root.findViewById(R.id.thumbs_layout);
        View share = root.findViewById(R.id.share_layout);
        // The row shows likeCount 5 and shareCount 1 from the answer. Both buttons must also be
        // laid out with a width above zero.
        assertEquals("5", ((TextView) thumbs.findViewById(R.id.tv_thumbs_num)).getText().toString());
        assertEquals("1", ((TextView) share.findViewById(R.id.tv_share_num)).getText().toString());
        assertTrue(thumbs.getWidth() > 0 && share.getWidth() > 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        thumbs.performClick();
        assertTrue(idleUntil(() -> server.requests(like).size() == 1));
        assertEquals("7", server.requests(like).getJSONObject(0).getJSONObject("body").getString("id"));

        // The like's answer rebinds the row (notifyItemChanged), so the share button is taken
        // from the row's current holder once the new count shows.
        RecyclerView list = (RecyclerView) root.findViewById(R.id.base_recycler);
        assertTrue(idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null && "6".equals(((TextView)
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_thumbs_num)).getText().toString())));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The looper is idled after the clock advance, so anything posted by the rebind runs
        // before the share tap.
        shadowOf(Looper.getMainLooper()).idle();
        // The share button is looked up again from position 0's current holder, because the view
        // found before the like may no longer be bound. The tap must show a ShareDialog.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.share_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
    }

    @Test
    public void aGuideArticleSharedToHiCarriesItsExcerpt() throws Exception {
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":\"3\",\"categoryName\":\"入门\"}]}");
        server.ok("cmt/api/noteEntity/model/list", "{\"page\":1,\"total\":1,\"result\":[{\"id\":7,\"mediaType\":\"article\","
                + "\"articleTitle\":\"跑步入门\",\"articleExtractContent\":\"从慢跑开始\",\"likeCount\":\"5\",\"shareCount\":\"12\",\"createTime\":\"2024-05-01 10:00:00\"}]}");
        View root = open(NoviceMustActivity.class, new Intent().putExtra("modelName", "分享赚钱").putExtra("modelFlag", "FENXIANGZHUANQIAN"));
        assertTrue(idleUntil(() -> shows(root, "跑步入门")));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        root.findViewById(R.id.share_layout).performClick();
        // In the share dialog, hi_share starts an intent whose serializable send extra is an
        // IMCustomBean. Its content must be the article's articleExtractContent.
        ShadowDialog.getLatestDialog().findViewById(R.id.hi_share).performClick();
        Intent hi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("从慢跑开始", ((IMCustomBean) hi.getSerializableExtra("send")).getContent());
    }

    @Test
    public void thePostSearchShowsTheFoundPosts() throws Exception {
        String path = "sar/api/solr/search/note/info/list";
        // Every post gains a topicNames array with one topic before the mediaType field.
        server.ok(path, POSTS.replace("\"mediaType\"", "\"topicNames\":[\"晨跑\"],\"mediaType\""));
        View root = open(SearchCircleActivity.class, new Intent());
        SearchCircleActivity search = (SearchCircleActivity) controller.get();
        ((EditText) search.findViewById(R.id.edit)).setText("跑步");
        search.startSearch("跑步");
        assertTrue(idleUntil(() -> shows(root, "今天跑了十公里") && shows(root, "早餐吃燕麦")));
        // The solr request body's content field carries the keyword.
        assertEquals("跑步", server.requests(path).getJSONObject(0).getJSONObject("body").getString("content"));
    }

    /** A search goes to the page that a swipe showed; the 问答 page lists each question with its answers. */
    @Test
    public void aSearchOnTheSwipedToQuestionsPageListsItsQuestionsWithTheirAnswers() throws Exception {
        String path = "sar/api/solr/search/question/answer/list";
        server.ok(path, "{\"page\":1,\"total\":2,\"result\":["
                + "{\"id\":\"q1\",\"articleTitle\":\"跑步膝盖疼怎么办\",\"answerList\":[{\"id\":\"a1\",\"articleExtractContent\":\"先减量\"},{\"id\":\"a2\",\"articleExtractContent\":\"换双跑鞋\"}]},"
                + "{\"id\":\"q2\",\"articleTitle\":\"跑步前吃什么\",\"answerList\":[{\"id\":\"a3\",\"articleExtractContent\":\"一根香蕉\"},{\"id\":\"a4\",\"articleExtractContent\":\"空腹也行\"}]}]}");
        View root = open(SearchCircleActivity.class, new Intent());
        SearchCircleActivity search = (SearchCircleActivity) controller.get();
        ((ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        EditText edit = search.findViewById(R.id.edit);
        edit.setText("跑步");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(idleUntil(() -> shows(root, "跑步前吃什么") && shows(root, "先减量") && shows(root, "换双跑鞋") && shows(root, "空腹也行")));
        assertEquals("跑步", server.requests(path).getJSONObject(0).getJSONObject("body").getString("content"));
    }

    @Test
    public void aUsersPageShowsTheUserAndTheirPosts() throws Exception {
        AppPrefs.putBoolean("isLogin", true);
        // The profile answer has the user neither followed, official, the owner nor blacklisted.
        // The wait needs the manifesto and both posts of POSTS on screen.
        server.ok("use/api/user/personal/home/page/select/ubfdke", "{\"result\":{\"nickName\":\"小红\",\"fansTotal\":\"3\",\"followTotal\":\"4\",\"likeTotal\":\"5\",\"manifesto\":\"爱跑步\",\"isAttention\":\"0\",\"isOfficial\":\"0\",\"isOwner\":\"0\",\"userBlackFlag\":\"0\"}}");
        server.ok("cmt/api/noteEntity/getMyDynamicNoteList", POSTS);
        // The user_id extra names the user whose page and posts the screen loads.
        View root = open(PersonalDetailsActivity.class, new Intent().putExtra("user_id", "a-3"));
        assertTrue(idleUntil(() -> shows(root, "爱跑步") && shows(root, "今天跑了十公里") && shows(root, "早餐吃燕麦")));
    }
}
