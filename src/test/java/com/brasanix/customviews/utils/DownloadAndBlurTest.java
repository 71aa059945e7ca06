/*
 * Runs two Robolectric checks on shared utilities: how FileDownloader's listener reports an
 * address that is not a URL, and how EasyBlur averages a row of three pixels.
 */
package com.brasanix.customviews.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.brasanix.customviews.blurry.EasyBlur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The video download's failure path (the screen then says "下载失败"), and the blur behind the
 * banner goods: each pixel becomes the mean of its neighbourhood.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadAndBlurTest {

    @Test
    public void aDownloadFromAnAddressThatIsNoUrlFailsAndLeavesNoFile() {
        // Each listener callback adds a tag here in call order, so the single assertion below
        // checks both which callbacks came and that no other callback came.
        final List<String> events = new ArrayList<>();
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mediaapp_1.mp4");
        FileDownloader.newInstance().downloadTo("no url at all", target, new FileDownloader.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                events.add("progress " + progress);
            }

            @Override
            public void onSuccess(String path) {
                events.add("success");
            }

            @Override
            public void onFailure() {
                events.add("failure");
            }
        });
        // This is checked right after downloadTo returns, with no waiting, so for this input the
        // failure has to be reported before the call returns.
        assertEquals("[failure]", events.toString());
        assertFalse(target.exists());
    }

    @Test
    public void blurAveragesEachPixelWithItsNeighbours() {
        // The row is black, white, black, so the red values are 0, 255, 0.
        Bitmap source = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.BLACK);
        source.setPixel(1, 0, Color.WHITE);
        source.setPixel(2, 0, Color.BLACK);

        Bitmap blurred = EasyBlur.with(RuntimeEnvironment.getApplication()).bitmap(source).radius(1).blur();

        assertEquals(3, blurred.getWidth());
        // The expected values match a mean over the pixels inside the image. At the edge only
        // pixels 0 and 1 count, and (0 + 255) / 2 truncates to 127. In the middle, (0 + 255 + 0) /
        // 3 is 85.
        assertEquals(127, Color.red(blurred.getPixel(0, 0)));
        assertEquals(85, Color.red(blurred.getPixel(1, 0)));
        // The source's middle pixel is still white, so the blur did not write its result into the
        // bitmap it was given.
        assertEquals(Color.WHITE, source.getPixel(1, 0));
    }
}
