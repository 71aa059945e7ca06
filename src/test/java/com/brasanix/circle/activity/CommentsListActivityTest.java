/*
 * Opens CommentsListActivity through the ARouter route /circle/comment/list with post id 7 and a
 * skip_page_type of 11, 22 or 33, and checks what the post, article or answer page shows, sends
 * and starts. setUp points the router at the app, resets the StandInServer, logs in u-1 and
 * answers the post details plus two comments; a test that needs other data overrides an answer
 * before opening. open() and pageOf() keep the controller in a field so close() can end its
 * lifecycle after each test. shows(), menu(), find() and tapFirstMenuRow() search the view and
 * fragment trees for text, the open sheet and its first row.
 */
package com.brasanix.circle.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static com.brasanix.personal.activity.VipCenterActivityTest.pointRouterAtThisApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.album.PickerActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * A post's details (/circle/comment/list): its comments show, the post can be collected from its menu, a
 * comment's heart likes it while its text starts a reply, and pictures picked for a comment show and can be removed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsListActivityTest {
    /**
     * Path of the newest comments; its body carries the post id as contentId.
     */
    static final String COMMENTS = "ctt/api/comment/select/note/comment/list";
    /**
     * Path of the collect call; its body carries the post id as noteId.
     */
    static final String COLLECT = "cmt/api/collectNoteRelation/saveCollectNote";
    /**
     * Path of the like call; its body carries the comment's id as contentId.
     */
    static final String LIKE = "ctt/api/comment/add/comment/like";
    private static StandInServer server;
    /**
     * Assigned by every test that builds a screen, so close() tears down whichever screen the test
     * created.
     */
    private ActivityController<CommentsListActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each navigation, because open() and pageOf() read the intent that ARouter
        // started from the application.
        pointRouterAtThisApplication();
        server.reset();
        AppPrefs.putString("userID", "u-1");
        AppPrefs.putBoolean("isLogin", true);
        // A post by a-3 (小红) with two comments; the article and video tests replace this answer
        // with another mediaType.
        server.ok("cmt/api/noteEntity/getNoteDetailInfo", "{\"result\":{\"id\":7,\"mediaType\":\"post\",\"content\":\"今天跑了十公里\","
                + "\"appUserid\":\"a-3\",\"appUserName\":\"小红\",\"commentCount\":\"2\"}}");
        // The hot-comment path is answered with an empty list, so that request also gets a reply.
        server.ok("ctt/api/comment/select/note/comment/hot/list", "{\"result\":[]}");
        server.ok(COMMENTS, "{\"page\":1,\"total\":2,\"result\":[" + comment("c1", "第一条评论") + "," + comment("c2", "第二条评论") + "]}");
    }

    private static String comment(String id, String text) {
        // Each comment is top level (pid 0), by u-5 named 小明, with no likes and an empty child
        // page. The reply hint later echoes the name 小明.
        return "{\"id\":\"" + id + "\",\"pid\":\"0\",\"userId\":\"u-5\",\"nickName\":\"小明\",\"content\":\"" + text
                + "\",\"createTime\":\"2024-05-01 11:00:00\",\"likeCount\":\"0\",\"childComment\":{\"page\":1,\"total\":0,\"list\":[]}}";
    }

    @After
    public void close() {
        // controller stays null only if a test built no screen. Otherwise pause, stop and destroy
        // end the activity before the next test starts.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Whether a shown TextView under view holds text. */
    static boolean shows(View view, String text) {
        // Only shown views count, so text in a hidden subtree does not match, and contains lets
        // the text sit inside a longer string.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        // Depth first over the children, returning true at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private CommentsListActivity open() throws InterruptedException {
        // Navigation records the started intent on the application, and that intent is then built
        // into a real, visible activity.
        ARouter.getInstance().build("/circle/comment/list").withString("post_id", "7").withInt("skip_page_type", 11).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(CommentsListActivity.class, intent).setup().visible();
        CommentsListActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        // Waiting for the second comment means the comment list answer has been bound and shown.
        assertTrue(idleUntil(() -> shows(root, "第二条评论")));
        return activity;
    }

    @Test
    public void picturesPickedForACommentShowAndTheirCrossRemovesThem() throws Exception {
        CommentsListActivity activity = open();
        // Storage and camera permissions are granted first, and the tap's next started intent must
        // be the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.selectPic).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add("/sdcard/a.jpg");
        paths.add("/sdcard/b.jpg");
        // Delivers a picker result with two paths under pathList and request code 19901026, then
        // idles the looper so the activity handles it.
        shadowOf(activity).receiveResult(picker, 19901026, new Intent().putStringArrayListExtra("pathList", paths));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        RecyclerView pictures = activity.findViewById(R.id.commentPicRecyclerView);
        // Each picked path must become one shown row of the picture list.
        assertTrue(idleUntil(() -> pictures.isShown() && pictures.getChildCount() == 2));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Clearing the first row removes a.jpg, which leaves b.jpg as the adapter's only bean.
        pictures.getChildAt(0).findViewById(R.id.clear).performClick();
        assertTrue(idleUntil(() -> pictures.getChildCount() == 1));
        assertEquals("/sdcard/b.jpg", ((com.brasanix.circle.adapter.CommentPicAdapter) pictures.getAdapter()).getBeans().get(0));
    }

    @Test
    public void theCommentsShowUnderThePost() throws Exception {
        CommentsListActivity activity = open();
        RecyclerView comments = activity.findViewById(R.id.commentsRecyclerView);
        assertTrue(comments.getHeight() > 0);
        assertTrue(shows(comments, "第一条评论"));
        // contentId 7 in the first list request comes from the post_id given to the route.
        assertEquals("7", server.requests(COMMENTS).getJSONObject(0).getJSONObject("body").getString("contentId"));
    }

    @Test
    public void aFailedCommentListShowsTheServersMessage() throws Exception {
        // An error answer carrying that code and message, and the failure view must show the
        // message itself.
        server.error(COMMENTS, "50000", "评论加载失败");
        ARouter.getInstance().build("/circle/comment/list").withString("post_id", "7").withInt("skip_page_type", 11).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(CommentsListActivity.class, intent).setup().visible();
        // findViewById returns null until the failure view exists, so it is checked before shows()
        // is called on it.
        assertTrue(idleUntil(() -> controller.get().findViewById(R.id.failure) != null
                && shows(controller.get().findViewById(R.id.failure), "评论加载失败")));
    }

    @Test
    public void collectingThePostFromItsMenuIsSentAndConfirmed() throws Exception {
        server.ok(COLLECT, "{\"result\":1}");
        CommentsListActivity activity = open();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.itemMenu).performClick();
        // The first row of the sheet opened by itemMenu must be collect, and the wait needs both
        // the request and the 收藏成功 toast.
        tapFirstMenuRow(activity);

        assertTrue(idleUntil(() -> server.requests(COLLECT).size() == 1 && ShadowToast.showedToast("收藏成功")));
        assertEquals("7", server.requests(COLLECT).getJSONObject(0).getJSONObject("body").getString("noteId"));
    }

    @Test
    public void theInputsOverlayGivesWayToTheEditBoxWhenTheKeyboardOpens() throws Exception {
        CommentsListActivity activity = open();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        View overlay = activity.findViewById(R.id.commentsEditAuxiliary);
        // Tapping the overlay must move focus to the edit box.
        overlay.performClick();
        assertTrue(activity.findViewById(R.id.commentsEdit).hasFocus());
        // The keyboard opens: the window gives up half of its height.
        View decor = activity.getWindow().getDecorView();
        // The keyboard is mimicked by measuring and laying out the decor at half its height: a
        // 1920-pixel decor becomes 960. The overlay must then be GONE and editLl clickable.
        int w = decor.getWidth(), h = decor.getHeight() / 2;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(activity.findViewById(R.id.editLl).isClickable());
    }

    @Test
    public void thePostsCountsSitInOneRowAndANewestCommentsLikesBesideItsNameWithNoHotMark() throws Exception {
        CommentsListActivity activity = open();
        View head = activity.findViewById(R.id.headRl);
        // on() gives screen x and y. An equal y with a larger x puts the share count to the right
        // of the praise count on the same row.
        int[] praise = on(head.findViewById(R.id.praiseCount)), share = on(head.findViewById(R.id.shareCount));
        assertEquals(praise[1], share[1]);
        assertTrue(share[0] > praise[0]);
        View row = ((RecyclerView) activity.findViewById(R.id.commentsRecyclerView)).getChildAt(0);
        View name = row.findViewById(R.id.name);
        // The comment's praise count must start right of the name's right edge: its x is greater
        // than the name's x plus its width.
        assertTrue(on(row.findViewById(R.id.praiseCount))[0] > on(name)[0] + name.getWidth());
        // Comments from the newest list carry no hot mark.
        assertEquals(View.GONE, row.findViewById(R.id.isHot).getVisibility());
    }

    @Test
    public void aCommentsHeartLikesItAndItsTextStartsAReply() throws Exception {
        server.ok(LIKE, "{\"result\":\"1\"}");
        CommentsListActivity activity = open();
        RecyclerView comments = activity.findViewById(R.id.commentsRecyclerView);
        View row = null;
        // Finds the row that shows the first comment; if several rows matched, the last one is
        // kept.
        for (int i = 0; i < comments.getChildCount(); i++) {
            if (shows(comments.getChildAt(i), "第一条评论")) row = comments.getChildAt(i);
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The heart tap must send one like whose contentId is the comment id c1.
        row.findViewById(R.id.praiseLl).performClick();
        assertTrue(idleUntil(() -> server.requests(LIKE).size() == 1));
        assertEquals("c1", server.requests(LIKE).getJSONObject(0).getJSONObject("body").getString("contentId"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Tapping the text sets the reply hint to 回复: plus the commenter's name, and the like
        // count staying at 1 shows it sent no second like.
        row.findViewById(R.id.commentsContent).performClick();
        assertEquals("回复:小明", ((TextView) activity.findViewById(R.id.commentsEdit)).getHint().toString());
        assertEquals(1, server.requests(LIKE).size());
    }

    /** Opens an article (22) or an answer (33) page and returns its web view once it got the body script. */
    private android.webkit.WebView pageOf(int type) throws InterruptedException {
        ARouter.getInstance().build("/circle/comment/list").withString("post_id", "7").withInt("skip_page_type", type).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(CommentsListActivity.class, intent).setup().visible();
        ViewGroup parent = controller.get().findViewById(R.id.webViewParent);
        // Waits until the parent holds a single web view whose last load is a javascript: URL.
        // String.valueOf turns a null URL into the text null, so the check does not throw.
        assertTrue(idleUntil(() -> parent.getChildCount() == 1 && String.valueOf(shadowOf((android.webkit.WebView) parent.getChildAt(0)).getLastLoadedUrl()).startsWith("javascript:")));
        return (android.webkit.WebView) parent.getChildAt(0);
    }

    @Test
    public void anArticlesLinesReachItsPageAsOneScriptString() throws Exception {
        // Two paragraphs joined by an escaped newline inside the JSON content.
        server.ok("cmt/api/noteEntity/getNoteDetailInfo", "{\"result\":{\"id\":7,\"mediaType\":\"article\",\"content\":\"<p>第一段</p>\\n<p>第二段</p>\","
                + "\"appUserid\":\"a-3\",\"articleTitle\":\"晨跑\",\"commentCount\":\"2\"}}");
        String script = shadowOf(pageOf(22)).getLastLoadedUrl();
        // The newline must stay escaped as \n inside one quoted string, so both paragraphs reach
        // innerHTML as a single literal.
        assertTrue(script, script.contains("innerHTML =\"<p>第一段</p>\\n<p>第二段</p>\""));
    }

    @Test
    public void anArticlePagesMessageWithoutParamsIsIgnored() throws Exception {
        server.ok("cmt/api/noteEntity/getNoteDetailInfo", "{\"result\":{\"id\":7,\"mediaType\":\"article\",\"content\":\"<p>正文</p>\",\"appUserid\":\"a-3\"}}");
        android.webkit.WebView page = pageOf(22);
        // Fetches the object registered as WebViewJavascriptBridge and calls its callHandler by
        // reflection, passing a message with fun but no params.
        Object bridge = shadowOf(page).getJavascriptInterface("WebViewJavascriptBridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("callHandler", String.class, String.class, String.class);
        // setAccessible lets the reflective call go through even when the bridge's class is not
        // public.
        call.setAccessible(true);
        call.invoke(bridge, "callhandler", "{\"fun\":\"nativeui.picture\"}", "");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The page is still attached after the looper runs, so the message left the screen
        // standing.
        assertTrue(page.isAttachedToWindow());
    }

    @Test
    public void anAnswerWithoutContentShowsNoNullText() throws Exception {
        server.ok("cmt/api/answer/info", "{\"result\":{\"id\":7,\"articleTitle\":\"怎么跑步\",\"answerCount\":\"2\",\"appUserid\":\"a-3\"}}");
        String script = shadowOf(pageOf(33)).getLastLoadedUrl();
        // An answer with no content field must yield an empty innerHTML string, not the text null.
        assertTrue(script, script.contains("innerHTML =\"\""));
    }

    @Test
    public void aDeletedAnswerSaysSo() throws Exception {
        // A null result is the deleted case, and the page must say 回答已删除.
        server.ok("cmt/api/answer/info", "{\"result\":null}");
        ARouter.getInstance().build("/circle/comment/list").withString("post_id", "7").withInt("skip_page_type", 33).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(CommentsListActivity.class, intent).setup().visible();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(idleUntil(() -> shows(root, "回答已删除")));
    }

    @Test
    public void anAnswerWithoutPicturesIsSharedToWeChat() throws Exception {
        // This answer has no media, and sharing must still reach noteShare with id 7.
        server.ok("cmt/api/answer/info", "{\"result\":{\"id\":7,\"articleTitle\":\"怎么跑步\",\"appUserid\":\"a-3\"}}");
        pageOf(33);
        CommentsListActivity activity = controller.get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The share sheet's first row is tapped through the same helper as the collect menu.
        activity.findViewById(R.id.titleShare).performClick();
        tapFirstMenuRow(activity);
        assertTrue(idleUntil(() -> server.requests("cmt/api/noteEntity/noteShare").size() == 1));
        assertEquals("7", server.requests("cmt/api/noteEntity/noteShare").getJSONObject(0).getJSONObject("body").getString("id"));
    }

    @Test
    public void aVideoPostsVideoPlaysWhenTapped() throws Exception {
        // A video post whose single media entry has an image, a play URL and a size.
        server.ok("cmt/api/noteEntity/getNoteDetailInfo", "{\"result\":{\"id\":7,\"mediaType\":\"video\",\"content\":\"晨跑视频\",\"appUserid\":\"a-3\","
                + "\"media\":[{\"imageUrl\":\"http://127.0.0.1:1/a.jpg\",\"playUrl\":\"http://127.0.0.1:1/a.mp4\",\"width\":\"720\",\"height\":\"1280\"}]}}");
        CommentsListActivity activity = open();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Tapping the video item must start a player whose urls extra begins with the media's
        // playUrl.
        activity.findViewById(R.id.circleVideoView).findViewById(R.id.videoItem).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1:1/a.mp4", play.getStringArrayListExtra("urls").get(0));
    }

    private static int[] on(View view) {
        // Holds x then y, filled by getLocationOnScreen.
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy;
    }

    /** Waits for the menu sheet that a tap opened and taps its first row. */
    private static void tapFirstMenuRow(CommentsListActivity activity) throws InterruptedException {
        assertTrue(idleUntil(() -> menu(activity) != null));
        // The sheet's list is measured unspecified and laid out at 1080 by 400 so that position 0
        // has a view holder to click.
        RecyclerView items = find(menu(activity).getDialog().getWindow().getDecorView());
        items.measure(0, 0);
        items.layout(0, 0, 1080, 400);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static DialogFragment menu(CommentsListActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first DialogFragment whose dialog already exists, and tapFirstMenuRow
            // waits until there is one.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    private static RecyclerView find(View view) {
        // Depth first, it returns the first RecyclerView found, or null when the tree holds none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
