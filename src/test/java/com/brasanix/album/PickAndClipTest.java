/*
 * Drives the album flow under Robolectric. A plain activity builds a SelectPicUtils config and
 * starts it, the intent it fires is replayed into a PickerActivity, and the picker's done step is
 * checked for either forwarding to ClippingActivity or setting its own result. Other cases feed
 * Media objects straight into onMediaClick to check the size limit, the count limit and the
 * immediate return of a video. The last case writes a real PNG and runs ClippingActivity until it
 * reports RESULT_OK. Each case first clears app state through StandInServer.forgetAppState, so
 * nothing from an earlier case carries over.
 */
package com.brasanix.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;

import com.brasanix.album.entity.Media;
import com.brasanix.album.utils.SelectPicUtils;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * Picking a picture: a page starts the album through SelectPicUtils, the picked picture goes to the
 * clipping screen with the page's ratio; and the album's rules on size, count and videos.
 */
@RunWith(RobolectricTestRunner.class)
public class PickAndClipTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }


    /**
     * Only path and size vary between calls; the type is fixed to image, so the picker treats each
     * one as a picture rather than as a video.
     */
    private static Media picture(String path, long size) {
        return new Media("1", "a.jpg", path, "DCIM", "image", "0", "0", size);
    }

    @Test
    public void aPickedPictureGoesToTheClippingScreenWithThePagesRatio() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The page asks for clipping at 3:4 with a count of 9, yet the picker intent below carries
        // 1 as its max count, so turning clipping on makes the config ask for a single picture.
        new SelectPicUtils.Config().init(page.get(), (paths, requestCode, type) -> { })
                .setClipping(true).setRatio("3:4").setSelectCount(9)
                .creatUploadPicUtils().start();
        // Runs pending main-looper work, so whatever start() queued has happened before the next
        // started activity is read.
        ShadowLooper.idleMainLooper();

        Intent pick = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("max_select_count", 0));
        assertFalse(pick.getBooleanExtra("is_select_gif", true));

        // The picker is built from the exact intent the page fired, so it sees the extras checked
        // above.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pick).setup().get();
        // One picture is clicked and done() is called; because clipping was set on the page, the
        // next step is a ClippingActivity started from the page rather than a result from the
        // picker.
        picker.onMediaClick(picture("/sdcard/DCIM/a.jpg", 1000));
        picker.done();
        ShadowLooper.idleMainLooper();

        // The clip intent is read from the page's shadow, not the picker's.
        Intent clip = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(ClippingActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals("3:4", clip.getStringExtra(ClippingActivity.RATIO));
        assertEquals("/sdcard/DCIM/a.jpg", clip.getStringExtra(ClippingActivity.SRC_PATH_TYPE));
        assertTrue(picker.isFinishing());
        page.destroy();
    }

    @Test
    public void theAlbumRefusesTooLargeFilesAndMoreThanItsCountAndReturnsAVideoAtOnce() {
        // Mixed image and video mode, with a ceiling of 5000 bytes and room for one item.
        Intent intent = new Intent().putExtra("select_mode", PickerActivity.PICKER_IMAGE_VIDEO)
                .putExtra("max_select_size", 5000L).putExtra("max_select_count", 1);
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, intent).setup().get();

        // Trace: 6000 exceeds 5000, so big.jpg is refused; a.jpg (100) fills the single slot;
        // b.jpg is refused because the count of 1 is already reached, which leaves only a.jpg in
        // selected.
        picker.onMediaClick(picture("/sdcard/big.jpg", 6000));
        picker.onMediaClick(picture("/sdcard/a.jpg", 100));
        picker.onMediaClick(picture("/sdcard/b.jpg", 100));
        assertEquals(1, picker.selected.size());
        assertEquals("/sdcard/a.jpg", picker.selected.get(0).path);

        // A video click does not join selected: the picker finishes at once with RESULT_VIDEO_CODE
        // and the path under video_path.
        picker.onMediaClick(new Media("2", "v.mp4", "/sdcard/v.mp4", "DCIM", "video", "3000", "0", 100));
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(PickerActivity.RESULT_VIDEO_CODE, shadow.getResultCode());
        assertEquals("/sdcard/v.mp4", shadow.getResultIntent().getStringExtra("video_path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickedPicturesGoBackToTheCallerWhenNoPageWaitsForThem() {
        // This case relies on no same-page instance being registered, so done() is checked on the
        // path where the picker sets its own result.
        assertNull(SelectPicUtils.getSamePageInstance(null));
        Intent intent = new Intent().putExtra("select_mode", PickerActivity.PICKER_IMAGE).putExtra("max_select_count", 2);
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, intent).setup().get();
        picker.onMediaClick(picture("/sdcard/a.jpg", 1));
        // Both picks fit under the count of 2, and the result keeps click order, so index 1 is
        // b.jpg.
        picker.onMediaClick(picture("/sdcard/b.jpg", 1));

        picker.done();

        ShadowActivity shadow = shadowOf(picker);
        assertEquals(PickerActivity.RESULT_CODE, shadow.getResultCode());
        ArrayList<Media> result = shadow.getResultIntent().getParcelableArrayListExtra(PickerActivity.EXTRA_RESULT);
        assertEquals("/sdcard/b.jpg", result.get(1).path);
    }

    @Test
    public void aPickedPictureIsClippedAndTheClipGoesBack() throws Exception {
        // A real 400x300 PNG goes on disk because the clipping screen gets this file's path under
        // SRC_PATH_TYPE.
        File picture = File.createTempFile("picked", ".png");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", picture);
        Intent intent = new Intent().putExtra(ClippingActivity.RATIO, "3:4").putExtra(ClippingActivity.SRC_PATH_TYPE, picture.getPath());
        ClippingActivity clipping = Robolectric.buildActivity(ClippingActivity.class, intent).setup().visible().get();
        ShadowActivity shadow = shadowOf(clipping);
        android.view.View cutter = clipping.findViewById(com.brasanix.camrea.R.id.cutter_view);
        // The loop runs until the activity reports RESULT_OK or 20 seconds pass. Each pass
        // advances the main looper by 600 ms, sleeps 50 ms for work off the main thread, draws the
        // cutter onto an offscreen bitmap of its own size and clicks confirm again.
        for (long end = System.currentTimeMillis() + 20000; shadow.getResultCode() != AppCompatActivity.RESULT_OK && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            cutter.draw(new android.graphics.Canvas(Bitmap.createBitmap(cutter.getWidth(), cutter.getHeight(), Bitmap.Config.ARGB_8888)));
            clipping.findViewById(com.brasanix.camrea.R.id.confirm).performClick();
        }

        assertEquals(AppCompatActivity.RESULT_OK, shadow.getResultCode());
        // The returned path must decode to a bitmap of positive size; a failed decode gives null,
        // which fails on the next line.
        Bitmap clip = BitmapFactory.decodeFile(shadow.getResultIntent().getStringExtra(ClippingActivity.RESULT_PATH));
        assertTrue(clip.getWidth() > 0 && clip.getHeight() > 0);
    }
}
