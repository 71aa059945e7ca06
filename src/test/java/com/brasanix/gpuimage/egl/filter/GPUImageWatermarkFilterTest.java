/*
 * Checks where GPUImageWatermarkFilter places its bitmap. It hands the filter a canvas over a 100
 * x 200 bitmap that records the target rectangle of drawBitmap instead of drawing.
 */
package com.brasanix.gpuimage.egl.filter;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watermark filter draws its bitmap where it is told, on a picture of 100 x 200. */
@RunWith(RobolectricTestRunner.class)
public class GPUImageWatermarkFilterTest {
    /**
     * A blank 10 x 10 bitmap; only its placement is checked, not its pixels.
     */
    private final Bitmap mark = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

    private static RectF drawnAt(GPUImageWatermarkFilter filter) {
        final RectF[] drawn = new RectF[1];
        filter.drawCanvas(new Canvas(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                // Copied, so later changes to the caller's rectangle do not alter the recorded
                // one. Drawing through any other drawBitmap overload leaves the result null.
                drawn[0] = new RectF(dst);
            }
        });
        return drawn[0];
    }

    @Test
    public void aGivenRectPlacesTheWatermark() {
        // A rect given to the constructor is read as edges: left 0.5 x 100 = 50, top 0.5 x 200 =
        // 100, right 1 x 100 = 100, bottom 1 x 200 = 200.
        assertEquals(new RectF(50, 100, 100, 200), drawnAt(new GPUImageWatermarkFilter(mark, new RectF(0.5f, 0.5f, 1f, 1f))));

        GPUImageWatermarkFilter filter = new GPUImageWatermarkFilter(mark);
        // Here the last two values act as a width and a height: left 0.25 x 100 = 25, top 0.125 x
        // 200 = 25, right 25 + 0.5 x 100 = 75, bottom 25 + 0.25 x 200 = 75.
        filter.setRatioRect(0.25f, 0.125f, 0.5f, 0.25f);
        assertEquals(new RectF(25, 25, 75, 75), drawnAt(filter));
    }
}
