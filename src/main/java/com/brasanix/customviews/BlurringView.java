package com.brasanix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a downsampled, blurred copy of the target view, then the overlay color. Nothing is drawn
 * until setBlurTarget has been called.
 */
public class BlurringView extends View {
    // --- Default configuration values

    private static final int DEFAULT_BLUR_RADIUS = 11;
    private static final int DEFAULT_DOWNSAMPLE_FACTOR = 6;
    private static final int OVERLAY_COLOR = 0x50FFFFFF;


    // --- Instance variables

    private RenderScript renderScript;
    private ScriptIntrinsicBlur blurScript;
    private Bitmap inputBitmap;
    private Bitmap outputBitmap;
    private Canvas inputCanvas;
    private Allocation outputAllocation;
    private Allocation inputAllocation;
    /**
     * The blur runs once per buffer set. Later draws reuse outputBitmap, so target changes only
     * show after buffers are rebuilt.
     */
    boolean rendered = false;

    private int lastWidth;
    private int lastHeight;
    private boolean dirty;

    private View blurredView;

    // -----------------------------
    // Configurable parameters below
    private int overlayColor;
    private int downsampleFactor; // Changing this will cause a reallocation
    /**
     * In dp; -1 means no crop.
     */
    private int cropHeight;


    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before setBlurRadius below, which uses blurScript.
        initRenderScript(context);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PxBlurringView);
        int radius = a.getInt(R.styleable.PxBlurringView_blurRadius, DEFAULT_BLUR_RADIUS);
        setBlurRadius(radius);
        int downsampleFactor = a.getInt(R.styleable.PxBlurringView_downsampleFactor, DEFAULT_DOWNSAMPLE_FACTOR);
        setDownsampleFactor(downsampleFactor);
        int overlayColor = a.getColor(R.styleable.PxBlurringView_overlayColor, OVERLAY_COLOR);
        setOverlayColor(overlayColor);
        a.recycle();
    }

    /** Capture blurring content. */
    private void captureBlur() {
        if (!rendered) {
            // Clears leftovers from an earlier capture to the target's solid background color, or
            // to transparent.
            if (blurredView.getBackground() != null && blurredView.getBackground() instanceof ColorDrawable) {
                inputBitmap.eraseColor(((ColorDrawable) blurredView.getBackground()).getColor());
            } else {
                inputBitmap.eraseColor(Color.TRANSPARENT);
            }
            blurredView.draw(inputCanvas);
            if(cropHeight != -1) {
                // Only a real crop height is converted to px; -1 passes through as the no-crop
                // marker.
                performBlur(dpToPx(getContext(),cropHeight) / downsampleFactor);
            } else {
                performBlur(cropHeight);
            }
            rendered = true;
        }
    }

    public void setBlurTarget(View nextBlurredView, int cropHeight) {
        blurredView = nextBlurredView;
        this.cropHeight = cropHeight;
    }

    /** Release the RenderScript context. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (renderScript != null) {
            renderScript.destroy();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView != null) {
            if (ensureBuffers()) {
                captureBlur();

                canvas.save();
                // Places the bitmap at the target's offset from this view and scales it back up.
                // With factor 6, a 184x120 bitmap covers 1104x720.
                canvas.translate(blurredView.getX() - getX(), blurredView.getY() - getY());
                canvas.scale(downsampleFactor, downsampleFactor);
                canvas.drawBitmap(outputBitmap, 0, 0, null);
                canvas.restore();
            }
            // The overlay is drawn even when the buffers could not be created.
            canvas.drawColor(overlayColor);
        }
    }

    /**
     * Sets the radius of the blur in pixels.
     *
     * @param radius A radius in pixels.
     */
    public void setBlurRadius(int radius) {
        // ScriptIntrinsicBlur accepts radii in (0, 25]; other values throw.
        blurScript.setRadius(radius);
    }

    /**
     * Sets the factor by which to reduce the size of the blurred image.
     *
     * @param factor A factor by which to reduce the size of the blurred image.
     */
    public void setDownsampleFactor(int factor) {
        // Zero would divide by zero in ensureBuffers.
        if (factor <= 0) {
            throw new IllegalArgumentException("Downsample factor must be greater than 0.");
        }

        // Only a real change marks the buffers dirty, forcing a rebuild on the next draw.
        if (downsampleFactor != factor) {
            downsampleFactor = factor;
            dirty = true;
        }
    }

    /**
     * Sets the color which is used to draw on top of the blurred image.
     *
     * This color may have transparency in order to dim or tint the blurred image.
     *
     * @param color A color with transparency which will be drawn on top of the blurred image.
     */
    public void setOverlayColor(int color) {
        overlayColor = color;
    }

    public static int dpToPx(Context context, float dp){
        // Truncates toward zero: 10dp at density 2.625 gives 26px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void initRenderScript(Context context) {
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    /**
     * Sets sizes, creates new Bitmaps and Canvases if sizes have changed. Automatically scales
     * canvas.
     *
     * @return false if any of the buffers couldn't be created, true otherwise.
     */
    protected boolean ensureBuffers() {
        int width = blurredView.getWidth();
        int height = blurredView.getHeight();

        // If the views bounds has changed, we need to update the buffers.
        if (inputCanvas == null || dirty || lastWidth != width || lastHeight != height) {
            dirty = false;
            lastWidth = width;
            lastHeight = height;

            int scaledWidth = width / downsampleFactor;
            int scaledHeight = height / downsampleFactor;

            // Round both dimensions up to the next multiple of 4.
            int wMod = scaledWidth - (scaledWidth % 4) + 4;
            int hMod = scaledHeight - (scaledHeight % 4) + 4;
            // Bitmaps are kept when the rounded size is unchanged. The canvas and allocations are
            // rebuilt regardless, since the factor may have changed.
            if (outputBitmap == null || (outputBitmap.getWidth() != wMod || outputBitmap.getHeight() != hMod)) {
                inputBitmap = Bitmap.createBitmap(wMod, hMod, Bitmap.Config.ARGB_8888);
                if (inputBitmap == null){
                    return false;
                }

                outputBitmap = Bitmap.createBitmap(wMod, hMod, Bitmap.Config.ARGB_8888);
                if (outputBitmap == null) {
                    return false;
                }
            }

            inputCanvas = new Canvas(inputBitmap);
            // Scales down so the full-size target draws into the small bitmap.
            inputCanvas.scale(1 / (float) downsampleFactor, 1 / (float) downsampleFactor);

            inputAllocation = Allocation.createFromBitmap(renderScript, inputBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // Output takes the input's type, so size and element match.
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
            // Forces captureBlur to blur again with the new buffers.
            rendered = false;
        }
        return true;
    }
    /**
     * Returns the bottom cropHeight rows and recycles the source unless createBitmap handed back
     * the same bitmap. cropHeight must not exceed the source height.
     */
    private Bitmap cropBottom(Bitmap source, int cropHeight) {
        if (source == null) {
            return null;
        }

        int width = source.getWidth();
        // Keep only the bottom cropHeight rows of the image.
        Bitmap cropped = Bitmap.createBitmap(source, 0, (source.getHeight() - cropHeight), width, cropHeight, null, false);

        if (source != null && !source.equals(cropped) && !source.isRecycled()) {
            source.recycle();
        }
        return cropped;
    }
    /**
     * Any failure is only logged; the draw then shows whatever outputBitmap holds.
     */
    protected void performBlur(int cropHeight) {
        try {
            inputAllocation.copyFrom(inputBitmap);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(outputBitmap);

            if(cropHeight != -1){
                // The uncropped output is recycled inside cropBottom and replaced by the cropped
                // copy.
                outputBitmap = cropBottom(outputBitmap, cropHeight);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    } // end performBlur()

}
