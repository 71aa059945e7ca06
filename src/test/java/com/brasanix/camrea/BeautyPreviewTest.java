/*
 * Runs BeautyPreviewActivity in its two modes, chosen by the comeType extra. In image mode it gets
 * PNG files written by picture() and shows one page and one indicator dot for each path. It opens
 * a filter dialog from right_layout, and iv_tick returns the list of paths, with any filtered
 * picture replaced by a newly saved pre_ file. In video mode it gets a video and a thumbnail, and
 * iv_tick either returns one composed file or cancels. Image loads and filter effects finish off
 * the main thread, so the cases call waitFor between steps.
 */
package com.brasanix.camrea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.brasanix.customviews.ViewPagerFixed;
import com.github.chrisbanes.photoview.PhotoView;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The beauty preview: pictures or a video are shown, a filter may be chosen, and the tick hands the
 * result back to the page that opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class BeautyPreviewTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }


    private static File picture(String name) throws Exception {
        // Writes a real 8x6 PNG so the image loader can decode it; name only prefixes the temp
        // file's name.
        File file = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until Glide's background loads have come back, or 5 seconds pass. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        // A last idle runs after the loop whether or not done became true, so work posted during
        // the final sleep is also delivered; callers check the outcome themselves.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTickHandsThePicturesBackInOrderWithOneDotForEach() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture("pic_a").getPath(), picture("pic_b").getPath()));
        BeautyPreviewActivity preview = Robolectric.buildActivity(BeautyPreviewActivity.class, new Intent()
                .putExtra("comeType", "imageType").putStringArrayListExtra("pathsList", paths)).setup().get();

        LinearLayout dots = preview.findViewById(R.id.indicator);
        // Two paths give two dots.
        assertEquals(2, dots.getChildCount());
        ((ViewPagerFixed) preview.findViewById(R.id.vp_image)).setCurrentItem(1);
        // Moving to page 1 puts the selected drawable on dot 1 and gives dot 0 the plain one.
        assertEquals(R.drawable.point_select, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.point_shop_solid, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());

        preview.findViewById(R.id.iv_tick).performClick();
        ShadowActivity shadow = shadowOf(preview);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // With no filter chosen, the returned list equals the input paths in the same order.
        assertEquals(paths, shadow.getResultIntent().getStringArrayListExtra(BeautyPreviewActivity.PRE_RESULT));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aChosenFilterSavesThatPictureAnewAndTheOthersStayAsTheyWere() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture("pic_a").getPath(), picture("pic_b").getPath()));
        BeautyPreviewActivity preview = Robolectric.buildActivity(BeautyPreviewActivity.class, new Intent()
                .putExtra("comeType", "imageType").putStringArrayListExtra("pathsList", new ArrayList<>(paths)))
                .setup().get();
        ViewPagerFixed pages = preview.findViewById(R.id.vp_image);
        // Child 0 of the pager is the first picture's PhotoView; its drawable stays null until the
        // load returns, so waitFor blocks on that.
        PhotoView first = (PhotoView) pages.getChildAt(0);
        waitFor(() -> first.getDrawable() != null);
        // Kept so the filtered image can be detected by identity when it replaces this one.
        Drawable original = first.getDrawable();

        // right_layout opens the filter dialog, whose list fills off the main thread.
        preview.findViewById(R.id.right_layout).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_filter);
        FilterAdapter adapter = (FilterAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
        // the original, then the document's effects but its last one
        assertEquals(3, adapter.getData().size());

        // Position 2 is an effect, while position 0 is the original.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 2);
        waitFor(() -> first.getDrawable() != original);
        preview.findViewById(R.id.iv_tick).performClick();
        ArrayList<String> result = shadowOf(preview).getResultIntent()
                .getStringArrayListExtra(BeautyPreviewActivity.PRE_RESULT);
        // The filtered first picture comes back as a new pre_ file that exists, and the unfiltered
        // second path comes back unchanged, so only the page that got a filter is saved again.
        assertTrue(new File(result.get(0)).getName().startsWith("pre_"));
        assertTrue(new File(result.get(0)).exists());
        assertEquals(paths.get(1), result.get(1));
    }

    @Test
    public void choosingTheOriginalAgainDropsTheFilteredPicture() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture("pic_a").getPath()));
        BeautyPreviewActivity preview = Robolectric.buildActivity(BeautyPreviewActivity.class, new Intent()
                .putExtra("comeType", "imageType").putStringArrayListExtra("pathsList", new ArrayList<>(paths)))
                .setup().get();
        // With a single path, the dot indicator is hidden.
        assertEquals(View.GONE, preview.findViewById(R.id.indicator).getVisibility());
        PhotoView page = (PhotoView) ((ViewPagerFixed) preview.findViewById(R.id.vp_image)).getChildAt(0);
        waitFor(() -> page.getDrawable() != null);
        preview.findViewById(R.id.right_layout).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_filter);
        FilterAdapter adapter = (FilterAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() > 0);

        Drawable before = page.getDrawable();
        // Position 1 applies an effect and position 0 then restores the original; the result
        // equals the input path, so the filtered file is not returned.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        waitFor(() -> page.getDrawable() != before);
        Drawable filtered = page.getDrawable();
        assertNotSame(before, filtered);
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        waitFor(() -> page.getDrawable() != filtered);
        preview.findViewById(R.id.iv_tick).performClick();
        assertEquals(paths, shadowOf(preview).getResultIntent()
                .getStringArrayListExtra(BeautyPreviewActivity.PRE_RESULT));
    }

    /** The preview opened on a short mp4 written to video, as the camera hands one on. */
    private static BeautyPreviewActivity previewOfVideo(File video) throws Exception {
        // Puts a few bytes in the file so it exists and is not empty when the preview opens; the
        // thumbnail is a separate real PNG.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return Robolectric.buildActivity(BeautyPreviewActivity.class, new Intent()
                .putExtra("comeType", "videoType").putExtra("videoPath", video.getPath())
                .putExtra("thumbnail", picture("thumb").getPath())).setup().get();
    }

    @Test
    public void theTickComposesTheVideoAndHandsBackTheNewFile() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        BeautyPreviewActivity preview = previewOfVideo(video);

        preview.findViewById(R.id.iv_tick).performClick();
        // One idle delivers the work the tick posted before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(preview);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        File composed = new File(shadow.getResultIntent().getStringExtra(BeautyPreviewActivity.PRE_RESULT));
        // The composed file is named VD_ followed by an 8-digit group and a 6-digit group, and it
        // sits in a directory named pre rather than beside the source.
        assertTrue(composed.getName().matches("VD_\\d{8}_\\d{6}\\.mp4"));
        assertEquals("pre", composed.getParentFile().getName());
        assertTrue(composed.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aVideoThatCannotBeComposedClosesThePreviewWithoutAResult() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        BeautyPreviewActivity preview = previewOfVideo(video);
        // the composer can no longer read the video
        assertTrue(video.delete());

        preview.findViewById(R.id.iv_tick).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // On the failure path, the activity sets RESULT_CANCELED and still finishes.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());
    }
}
