/*
 * Robolectric tests drive the post editor PostReleaseActivity from start to finish, with replies
 * served by a StandInServer started in setUp. Each screen is built through open, which records its
 * controller so close can tear it down after the test. Child screens are never launched for real.
 * A test takes the intent the editor started, opens the target screen itself, taps through it and
 * hands the result back with receiveResult. tap and touch move the shadow clock a second ahead so
 * the app's tap throttle lets each click through. tappable and dialog find views inside lists and
 * dialog fragments.
 */
package com.brasanix.circle.activity;

import static com.brasanix.circle.activity.CommentsListActivityTest.shows;
import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.album.PickerActivity;
import com.brasanix.circle.R;
import com.brasanix.circle.bean.TopicReleaseBean;
import com.brasanix.customviews.TagView;
import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.db.ChannelDbService;
import com.fensato.www.db.entity.ChannelRecord;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The post editor (circle tab, 发帖子) shows its labels, hints and pickers; a picture from the
 * album, a topic from the topic square, a circle and a type are picked, and the post reaches the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PostReleaseActivityTest {
    /**
     * One path serves two purposes: it stubs the save reply and it reads back the recorded request
     * bodies that the assertions inspect.
     */
    private static final String SAVE = "cmt/api/noteEntity/saveNoteInfo/pbgdle";
    private StandInServer server;
    /**
     * Every controller opened by open during a test, so close can wind each one down afterwards.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The server is reset before any stub is registered, so the request counts checked later,
        // such as size() == 1, start from nothing.
        server = StandInServer.start();
        server.reset();
        // Signs in as u-1 before any screen opens.
        AppPrefs.putString("userID", "u-1");
        // Storage, camera and audio are granted up front so the editor and the picker never stop
        // at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The photo goes on Album's static field, which the provider registered below reads.
        CircleEditorsTest.Album.photo = new File(Environment.getExternalStorageDirectory(), "DCIM/run.jpg");
        CircleEditorsTest.Album.photo.getParentFile().mkdirs();
        // Writes a real 400x300 RGB JPEG so the picker has a decodable image to list.
        ImageIO.write(new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", CircleEditorsTest.Album.photo);
        // Registered under the "media" authority so the picker's media queries reach Album instead
        // of an empty resolver.
        ShadowContentResolver.registerProviderInternal("media", new CircleEditorsTest.Album());
    }

    @After
    public void close() {
        // Each screen goes through pause, stop and destroy in lifecycle order, so no screen
        // outlives its test.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume. visible attaches the window so views are laid out,
        // which the width and height checks depend on.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup().visible();
        controllers.add(c);
        return c.get();
    }

    /** Taps a view past the tap throttle. */
    private static void tap(View view) {
        // One second is more than the app's tap throttle window. Idling afterwards runs the work
        // the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The shown view whose text holds text, or its nearest ancestor that listens for taps. */
    static View tappable(View view, String text) {
        // Matching uses contains, so partial text also matches, and only views that are shown
        // count.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            View v = view;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        // Depth-first search, so the first match in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when no shown text view holds the text, which lets callers poll with
        // idleUntil until a network reply is rendered.
        return null;
    }

    private static View dialog(AppCompatActivity activity) {
        // Returns the decor view of the first TDialog among the support fragments, so its buttons
        // can be found by id. Throws AssertionError when no such dialog is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TDialog) return ((TDialog) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void aPostWithAPictureATopicACircleAndATypeIsSent() throws Exception {
        server.ok(SAVE, "{\"result\":{\"updateTotal\":0}}");
        // The topic square reply lists two categories and the first category's topics. 晨跑打卡
        // (topicId 21) is the topic tapped later.
        server.ok("cmt/api/topicInfo/queryTopicSquare", "{\"result\":{\"categoryList\":[{\"categoryId\":1,\"name\":\"运动\"},{\"categoryId\":2,\"name\":\"饮食\"}],"
                + "\"firstMap\":{\"categoryId\":1,\"name\":\"运动健身\",\"topicList\":[{\"topicId\":21,\"topicName\":\"晨跑打卡\"},{\"topicId\":22,\"topicName\":\"健康早餐\"}]}}}");
        // Two circles. Picking Runners (id 11) is why communityId "11" is expected in the sent
        // body.
        server.ok("cmt/api/community/queryMyCreateAndJoinCommunityInfo", "{\"page\":1,\"limit\":10,\"total\":2,\"result\":["
                + "{\"id\":11,\"communityName\":\"Runners\"},{\"id\":12,\"communityName\":\"Cooks\"}]}");
        // Channels saved to the database feed the type dialog. Its first row, 跑步, is the one
        // tapped and then checked on screen.
        new ChannelDbService().saveChannels(Arrays.asList(new ChannelRecord("7", "跑步", 0), new ChannelRecord("8", "饮食", 0)));
        PostReleaseActivity release = open(PostReleaseActivity.class, new Intent().putExtra("skip_type", "home_post"));
        View root = release.getWindow().getDecorView();

        assertTrue(shows(root, "取消") && shows(root, "发布") && shows(root, "选择圈子") && shows(root, "选择分类"));
        assertTrue(((TextView) release.findViewById(R.id.edit)).getHint().length() > 0);
        assertNotNull(((ImageView) release.findViewById(R.id.selectTopic)).getDrawable());
        // Each picker control must have a nonzero size, which holds only after the layout pass
        // that visible() triggers.
        for (int id : new int[]{R.id.selectTopic, R.id.selectType, R.id.selectCircle, R.id.imgAdd}) {
            assertTrue(release.findViewById(id).getWidth() > 0 && release.findViewById(id).getHeight() > 0);
        }

        // a picture from the album
        tap(release.findViewById(R.id.imgAdd));
        // itemTwo of the add-picture dialog is the option that starts PickerActivity.
        tap(dialog(release).findViewById(R.id.itemTwo));
        // The started intent is kept because it serves both to open the picker and as the request
        // to which receiveResult answers.
        Intent pick = shadowOf(release).getNextStartedActivity();
        PickerActivity picker = open(PickerActivity.class, pick);
        // The picker's first row is the one photo that Album serves.
        tap(((RecyclerView) picker.findViewById(com.brasanix.camrea.R.id.picker_list)).getChildAt(0));
        tap(picker.findViewById(com.brasanix.camrea.R.id.picker_done));
        // The result is copied across by hand, because activities built separately are not linked
        // by Robolectric.
        shadowOf(release).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        RecyclerView grid = release.findViewById(R.id.selectPicList);
        // A count of 2 for one picked picture means the grid holds one more cell besides the
        // picture.
        assertEquals(2, grid.getAdapter().getItemCount());

        // a topic from the topic square
        tap(release.findViewById(R.id.selectTopic));
        // No result is forwarded from the square, yet the topic is expected in the editor's text
        // right after the tap.
        TopicSquareActivity square = open(TopicSquareActivity.class, shadowOf(release).getNextStartedActivity());
        View squareRoot = square.getWindow().getDecorView();
        // Waits for the topic square reply to be rendered before tapping.
        assertTrue(idleUntil(() -> tappable(squareRoot, "晨跑打卡") != null));
        tap(tappable(squareRoot, "晨跑打卡"));
        assertTrue(((TextView) release.findViewById(R.id.edit)).getText().toString().contains("晨跑打卡"));

        // a circle
        tap(release.findViewById(R.id.selectCircle));
        Intent circles = shadowOf(release).getNextStartedActivity();
        SelectCircleActivity select = open(SelectCircleActivity.class, circles);
        View selectRoot = select.getWindow().getDecorView();
        assertTrue(idleUntil(() -> tappable(selectRoot, "Runners") != null));
        tap(tappable(selectRoot, "Runners"));
        // Hands SelectCircleActivity's result back under the same intent that started it.
        shadowOf(release).receiveResult(circles, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertTrue(shows(root, "Runners"));

        // a type
        tap(release.findViewById(R.id.selectType));
        // The type picker is a dialog whose rows live in R.id.list.
        RecyclerView types = dialog(release).findViewById(R.id.list);
        tap(types.getChildAt(0));
        assertTrue(shows(root, "跑步"));

        tap(release.findViewById(R.id.release));
        // Waits for exactly one save request, then checks each field that the earlier picks put
        // into its body.
        assertTrue(idleUntil(() -> server.requests(SAVE).size() == 1));
        JSONObject sent = server.requests(SAVE).getJSONObject(0).getJSONObject("body");
        assertEquals("11", sent.getString("communityId"));
        assertEquals("image", sent.getString("mediaType"));
        assertTrue(sent.getString("topicName").contains("晨跑打卡"));
        // One media entry for the one picture, even though the grid holds two cells.
        assertEquals(1, sent.getJSONArray("media").size());
    }

    /** A finger's tap (a view that is not clickable ignores it), then a second for what it sends. */
    public static void touch(View view) throws InterruptedException {
        // Unlike performClick, real down and up events at (5,5) go through touch dispatch, so a
        // view that is not clickable ignores them.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share the same down and event times, with meta state 0.
            MotionEvent event = MotionEvent.obtain(now, now, action, 5, 5, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Twenty rounds of 50 ms looper time plus 50 ms of real sleep give about one second of
        // each, so a reply from a background thread can land before the caller checks.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void releaseSendsNothingUntilThePostHasText() throws Exception {
        server.ok(SAVE, "{\"result\":{\"updateTotal\":0}}");
        PostReleaseActivity release = open(PostReleaseActivity.class, new Intent().putExtra("skip_type", "home_post"));
        View publish = release.findViewById(R.id.release);

        // With the text empty, publishing sends nothing even after touch's one-second wait.
        touch(publish);
        assertEquals(0, server.requests(SAVE).size());

        ((TextView) release.findViewById(R.id.edit)).setText("今天跑了五公里");
        // The one-second advance in touch also clears the throttle left by the first touch.
        touch(publish);
        assertTrue(idleUntil(() -> server.requests(SAVE).size() == 1));
        assertEquals("今天跑了五公里", server.requests(SAVE).getJSONObject(0).getJSONObject("body").getString("content"));
    }

    @Test
    public void flaggedWordsAreMarkedAndTheRestOfThePostStays() throws Exception {
        // The save call fails with code 50001, and its body names 坏 as the flagged word.
        server.error(SAVE, "50001", "{\"tip\":\"含有敏感词\",\"wordsArr\":[\"坏\"]}");
        PostReleaseActivity release = open(PostReleaseActivity.class, new Intent().putExtra("skip_type", "home_post"));
        TextView edit = release.findViewById(R.id.edit);
        // The text includes a<b to show that markup characters survive the marking unchanged.
        edit.setText("配速 a<b 坏天气");
        touch(release.findViewById(R.id.release));

        // Waits until at least one ForegroundColorSpan marks the text.
        assertTrue(idleUntil(() -> ((android.text.Spanned) edit.getText()).getSpans(0, edit.length(), android.text.style.ForegroundColorSpan.class).length > 0));
        assertEquals("配速 a<b 坏天气", edit.getText().toString());
    }

    /** The intent as another screen receives it: its extras copied, not shared. */
    private static Intent parceled(Intent intent) {
        // A round trip through a Parcel yields a copy, so the receiving screen cannot change the
        // sender's extras.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The position must return to 0 before reading, or createFromParcel would start at the end
        // of the written data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static int tagViews(View view) {
        // A TagView counts only when shown, and its own children are not searched.
        if (view instanceof TagView) return view.isShown() ? 1 : 0;
        int n = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += tagViews(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    /**
     * A picture of the post editor opens the tag screen: 添加标签 opens the goods search, whose picked
     * goods becomes the picture's tag, and 保存 hands the tagged pictures back to the editor.
     */
    @Test
    public void aGoodsTagIsAddedToThePictureAndSaved() throws Exception {
        // The recently used goods reply lists two goods. 跑鞋 becomes the tag.
        server.ok("cmt/api/zallalinNoteQuoteUseLog/queryLatelyQuoteDataList/pbedje", "{\"page\":1,\"limit\":10,\"total\":2,\"result\":["
                + "{\"goodsVirtualCode\":\"g-1\",\"goodsName\":\"跑鞋\",\"goodsSellingPrise\":\"299\",\"goodsMarketPrise\":\"399\"},"
                + "{\"goodsVirtualCode\":\"g-2\",\"goodsName\":\"水杯\",\"goodsSellingPrise\":\"29\",\"goodsMarketPrise\":\"39\"}]}");
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/tag.jpg");
        photo.getParentFile().mkdirs();
        ImageIO.write(new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        PostReleaseActivity release = open(PostReleaseActivity.class, new Intent());
        // Delivers the picture path list straight to onActivityResult instead of going through the
        // picker.
        release.onActivityResult(1006, 19901026, new Intent().putStringArrayListExtra("pathList", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        RecyclerView grid = release.findViewById(R.id.selectPicList);
        // The grid is measured and laid out by hand to 720x400 so that child 0 exists to tap. This
        // test never calls visible().
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 400);

        tap(grid.getChildAt(0).findViewById(R.id.img));
        Intent tagIntent = shadowOf(release).getNextStartedActivity();
        // The tag screen gets a parceled copy of the intent, as it would across a real launch.
        PostTagActivity tags = open(PostTagActivity.class, parceled(tagIntent));
        View root = tags.getWindow().getDecorView();
        assertTrue(shows(root, "取消") && shows(root, "保存") && shows(root, "添加标签"));
        for (int id : new int[]{R.id.cancel, R.id.add, R.id.save}) assertTrue(tags.findViewById(id).getHeight() > 0);

        tap(tags.findViewById(R.id.add));
        Intent searchIntent = shadowOf(tags).getNextStartedActivity();
        CircleSearchActivity search = open(CircleSearchActivity.class, searchIntent);
        View searchRoot = search.getWindow().getDecorView();
        assertTrue(idleUntil(() -> shows(searchRoot, "跑鞋") && shows(searchRoot, "水杯")));
        tap(tappable(searchRoot, "跑鞋"));
        // Forwards the search screen's picked goods to the tag screen under the intent that opened
        // the search.
        shadowOf(tags).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();

        tap(tags.findViewById(R.id.save));
        assertEquals(Activity.RESULT_OK, shadowOf(tags).getResultCode());
        // The result intent is parceled too, so the editor stores copies rather than objects
        // shared with the tag screen.
        shadowOf(release).receiveResult(tagIntent, Activity.RESULT_OK, parceled(shadowOf(tags).getResultIntent()));
        // The first bean of the editor's adapter is the tagged picture, and its path must still be
        // the photo's.
        TopicReleaseBean picture = release.getAdapter().getBeans().get(0);
        assertEquals(1, picture.getTagList().size());
        assertEquals("跑鞋", picture.getTagList().get(0).getGoodsName());
        assertEquals(photo.getPath(), picture.getPath());

        // the saved tag is on the picture when it is opened again
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 400);
        tap(grid.getChildAt(0).findViewById(R.id.img));
        PostTagActivity again = open(PostTagActivity.class, parceled(shadowOf(release).getNextStartedActivity()));
        // Exactly one shown TagView proves that the saved tag travelled back in the intent when
        // the picture was reopened.
        assertTrue(idleUntil(() -> tagViews(again.getWindow().getDecorView()) == 1));
        ShadowLooper.idleMainLooper();
    }
}
