/*
 * Draws a bitmap watermark inside drawCanvas, which overrides a hook of the overlay filter. The
 * four corner positions draw the bitmap at its own pixel size, and CUSTOM scales it into a box.
 * Every setRatioRect overload and setAutoRatio switch position to CUSTOM.
 */
package com.brasanix.gpuimage.egl.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SizeF;

public class GPUImageWatermarkFilter extends GPUImageOverlayFilter {

    public static int FIT_IMAGE = 0;
    public static int FIT_NORMAL = 1;
    private Bitmap bitmap;
    /**
     * Corner placement is the default until a rect setter or setAutoRatio switches to CUSTOM.
     */
    private Position position = Position.LEFT_TOP;
    private boolean autoRatio = false;
    /**
     * Edges are fractions of the canvas width and height; while null, CUSTOM fills the full canvas
     * width.
     */
    private RectF rect = null;

    public GPUImageWatermarkFilter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public GPUImageWatermarkFilter(Bitmap bitmap, Position position) {
        this.bitmap = bitmap;
        this.position = position;
    }

    /**
     * Because this goes through setRatioRect, the filter starts in CUSTOM mode.
     */
    public GPUImageWatermarkFilter(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        setRatioRect(rect);
    }

    @Override
    protected void drawCanvas(Canvas canvas) {
        // A missing or recycled bitmap draws nothing and leaves the canvas unchanged.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        switch (position) {
            case LEFT_TOP:
                canvas.drawBitmap(bitmap, 0, 0, null);
                break;
            case LEFT_BOTTOM:
                // The offset is canvas size minus bitmap size, so a bitmap larger than the canvas
                // gets a negative offset and is cropped.
                canvas.drawBitmap(bitmap, 0, canvas.getHeight() - bitmap.getHeight(), null);
                break;
            case RIGHT_TOP:
                canvas.drawBitmap(bitmap, canvas.getWidth() - bitmap.getWidth(), 0, null);
                break;
            case RIGHT_BOTTOM:
                canvas.drawBitmap(bitmap, canvas.getWidth() - bitmap.getWidth(), canvas.getHeight() - bitmap.getHeight(), null);
                break;
            case CUSTOM:
                RectF rectF = new RectF();
                // A rect set through a constructor or setter is used unless setAutoRatio(true) is
                // called.
                if (autoRatio || rect == null) {
                    // Full canvas width, height kept in the bitmap's aspect ratio
                    rectF.left = 0;
                    rectF.top = 0;
                    rectF.right = canvas.getWidth();
                    // All operands are ints, so the result truncates: a 200x100 bitmap on a
                    // 1080-wide canvas gives 1080*100/200 = 540.
                    rectF.bottom = canvas.getWidth() * bitmap.getHeight() / bitmap.getWidth();
                } else {
                    // rect holds fractions of the canvas size
                    rectF.left = rect.left * canvas.getWidth();
                    rectF.top = rect.top * canvas.getHeight();
                    rectF.right = rect.right * canvas.getWidth();
                    rectF.bottom = rect.bottom * canvas.getHeight();
                }
                // The whole bitmap is stretched to fill rectF.
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rectF, null);
                break;
        }
    }

    /**
     * Passing false still switches to CUSTOM, and with no rect set the full-width box is used.
     */
    public void setAutoRatio(boolean autoRatio) {
        this.autoRatio = autoRatio;
        this.position = Position.CUSTOM;
    }

    public void setRatioRect(RectF rect) {
        this.rect = rect;
        this.position = Position.CUSTOM;
    }

    public void setRatioRect(PointF left, SizeF size) {
        // The point is the top-left corner, and size is added to it to form the right and bottom
        // edges.
        this.rect = new RectF(left.x, left.y, left.x + size.getWidth(), left.y + size.getHeight());
        this.position = Position.CUSTOM;
    }

    public void setRatioRect(float left, float top, float width, float height) {
        this.rect = new RectF(left, top, left + width, top + height);
        this.position = Position.CUSTOM;
    }

    public enum Position {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM,
        CUSTOM
    }

}
