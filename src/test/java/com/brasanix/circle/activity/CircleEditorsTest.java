/*
 * Runs three circle editors under Robolectric, keeping the activity controller in a field so
 * close() can pause, stop and destroy whichever one a case built. The article case fills in the
 * title and the rich editor's focused field, clicks next and opens the preview it started. The
 * topic case calls onActivityResult by hand twice: first with a picked path to get a crop intent,
 * then with RESULT_OK to show the cover. The circle case registers the Album provider under the
 * media authority, walks the picker and clipping screens twice through pickFromAlbum, and checks
 * the body of the create request.
 */
package com.brasanix.circle.activity;

import static com.brasanix.circle.activity.CommentsListActivityTest.shows;
import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.album.ClippingActivity;
import com.brasanix.album.PickerActivity;
import com.brasanix.circle.R;
import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.tools.prefs.AppPrefs;
import com.melreza.editor.RichEditer;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** The article editor goes on to its preview, the topic editor crops a picked photo for its cover, and a new circle goes out with a cover from the album. */
@RunWith(RobolectricTestRunner.class)
public class CircleEditorsTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    /**
     * Set by each case; close() tears it down only when a case has set it.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void aWrittenArticleOpensItsPreview() throws Exception {
        controller = Robolectric.buildActivity(ArticleEditActivity.class, new Intent()).setup().visible();
        ArticleEditActivity edit = (ArticleEditActivity) controller.get();
        ((EditText) edit.findViewById(R.id.edt_title)).setText("跑步心得");
        ((RichEditer) edit.findViewById(R.id.editor_content)).getLastFocusEdit().setText("坚持就是胜利");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        edit.findViewById(R.id.next).performClick();
        // The click's activity start may follow some looper work, so idleUntil polls for it.
        assertTrue(idleUntil(() -> shadowOf(edit).peekNextStartedActivity() != null));
        Intent preview = shadowOf(edit).getNextStartedActivity();
        assertEquals(ArticlePreviewActivity.class.getName(), preview.getComponent().getClassName());

        // The started intent is replayed into the preview, whose decor view must show both the
        // typed title and a fixed heading text.
        View root = Robolectric.buildActivity(ArticlePreviewActivity.class, preview).setup().visible().get().getWindow().getDecorView();
        assertTrue(idleUntil(() -> shows(root, "跑步心得")));
        assertTrue(shows(root, "写文章"));
    }

    @Test
    public void aPickedPhotoIsCroppedAndShownAsTheCover() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/run.jpg");
        photo.getParentFile().mkdirs();
        // A three-byte file at DCIM/run.jpg on external storage; its path is handed in as the
        // picked result below.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        controller = Robolectric.buildActivity(CreateAndUpdateTopicActivity.class,
                new Intent().putExtra("type", "create").putExtra("circle_id", "3")).setup().visible();
        CreateAndUpdateTopicActivity topic = (CreateAndUpdateTopicActivity) controller.get();
        // visible() gives the layout a real size, and release starts out unclickable before any
        // cover or name is given.
        assertTrue(topic.findViewById(R.id.editName).getHeight() > 0);
        assertFalse(topic.findViewById(R.id.releaseTopic).isClickable());

        // The first result passes the picked path under pathList with result code 19901026, and it
        // leads to a crop intent whose data uses the content scheme, not a file path.
        topic.onActivityResult(CreateAndUpdateTopicActivity.coverRequestCode, 19901026,
                new Intent().putStringArrayListExtra("pathList", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Intent crop = shadowOf(topic).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals("content", crop.getData().getScheme());

        // The crop's RESULT_OK with null data is enough to show the mask and hide the placeholder.
        topic.onActivityResult(CreateAndUpdateTopicActivity.coverRequestCode, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, topic.findViewById(R.id.mask).getVisibility());
        assertEquals(View.GONE, topic.findViewById(R.id.selectPlaceholderCoverLl).getVisibility());
    }

    /** The album of the device: one picture. */
    public static class Album extends ContentProvider {
        /**
         * Set before the provider is registered; query() reads it at call time.
         */
        static File photo;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // Every query returns this one row whatever its uri, selection or order; the values
            // are placed by position, so they line up only with columns asked for in this order.
            cursor.addRow(new Object[]{"1", photo.getPath(), photo.getName(), photo.length(), "1", 1, "0"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** Taps the page's picture, 从相册选择 in its picture dialog, the album's picture and done, then the crop's confirm. */
    private static void pickFromAlbum(CreateCircleActivity create, int picture, int mask) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        create.findViewById(picture).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = null;
        // The picture dialog is found as the TDialog among the page's fragments; if there are
        // several, the last one wins.
        for (Fragment f : create.getSupportFragmentManager().getFragments()) if (f instanceof TDialog) sheet = ((TDialog) f).getDialog().getWindow().getDecorView();
        assertTrue(shows(sheet, "拍照") && shows(sheet, "取消"));
        sheet.findViewById(R.id.itemTwo).performClick();
        ShadowLooper.idleMainLooper();
        // The picker is built from the intent the page started; clicking its first grid item and
        // then done makes the page start the clipping screen.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, shadowOf(create).getNextStartedActivity()).setup().visible().get();
        ((RecyclerView) picker.findViewById(com.brasanix.camrea.R.id.picker_list)).getChildAt(0).performClick();
        picker.findViewById(com.brasanix.camrea.R.id.picker_done).performClick();
        ShadowLooper.idleMainLooper();
        ClippingActivity crop = Robolectric.buildActivity(ClippingActivity.class, shadowOf(create).getNextStartedActivity()).setup().visible().get();
        View cutter = crop.findViewById(com.brasanix.camrea.R.id.cutter_view);
        // Each round advances the looper 600 ms, draws the cutter offscreen and clicks confirm;
        // the wait ends once the page shows the given mask view.
        assertTrue(idleUntil(() -> {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            cutter.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(cutter.getWidth(), cutter.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            crop.findViewById(com.brasanix.camrea.R.id.confirm).performClick();
            return create.findViewById(mask).getVisibility() == View.VISIBLE;
        }));
    }

    @Test
    public void aNewCircleWithACoverFromTheAlbumIsSent() throws Exception {
        StandInServer server = StandInServer.start();
        server.ok("cmt/api/community/operateCommunityInfo", "{\"result\":{\"groupId\":\"g-9\",\"communityName\":\"晨跑圈\",\"updateTotal\":0}}");
        AppPrefs.putString("userID", "u-1");
        AppPrefs.putString("globalUid", "g-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Album.photo = new File(Environment.getExternalStorageDirectory(), "DCIM/run.jpg");
        Album.photo.getParentFile().mkdirs();
        ImageIO.write(new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", Album.photo);
        // Registers Album under the media authority, so the picker's media queries get its single
        // row.
        ShadowContentResolver.registerProviderInternal("media", new Album());
        controller = Robolectric.buildActivity(CreateCircleActivity.class, new Intent().putExtra("skip_type", "create")).setup().visible();
        CreateCircleActivity create = (CreateCircleActivity) controller.get();

        // The same flow runs twice, once for the cover image and once for the theme image, and
        // each has its own mask.
        pickFromAlbum(create, R.id.coverImg, R.id.mask);
        pickFromAlbum(create, R.id.circleThemeImg, R.id.maskTheme);
        ((EditText) create.findViewById(R.id.editName)).setText("晨跑圈");
        // The classification result is delivered by hand with request code 2008 and a JSON string
        // holding id 5, which must come back as interestId.
        create.onActivityResult(2008, Activity.RESULT_OK, new Intent().putExtra("select_circle_classification_value", "{\"id\":\"5\",\"interestName\":\"跑步\"}"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        create.findViewById(R.id.releaseCircle).performClick();

        // Exactly one create request must be recorded.
        assertTrue(idleUntil(() -> server.requests("cmt/api/community/operateCommunityInfo").size() == 1));
        JSONObject sent = server.requests("cmt/api/community/operateCommunityInfo").getJSONObject(0).getJSONObject("body");
        assertEquals("晨跑圈", sent.getString("communityName"));
        assertEquals("5", sent.getString("interestId"));
        // Both images come from the same photo, yet the sent cover url must end in .jpg and differ
        // from the main url.
        assertTrue(sent.getString("coverImgUrl").endsWith(".jpg") && !sent.getString("coverImgUrl").equals(sent.getString("mainImgUrl")));
    }
}
