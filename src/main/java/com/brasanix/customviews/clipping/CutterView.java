package com.brasanix.customviews.clipping;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.TimerTask;

/**
 * Crops an image: the image can be moved and zoomed under a frame of the given width:height
 * ratio (as wide as the view), and is always brought back to cover the frame shortly after the
 * user lets go. getClippedBitmap() gives the part of the image under the frame.
 */
public class CutterView extends FrameLayout {
    /** How far the image may be zoomed in, in view pixels per image pixel. */
    static final float MAX_RATIO = 3f;

    final SubsamplingScaleImageView imageView;
    final View containerView;
    int screenWidth;
    float minScale;
    float maxScale;
    float maxRatio = MAX_RATIO;
    /** The least scale the image may have, whatever the frame needs. */
    float fillRatio = 0f;
    boolean isScaling;
    boolean isTouched;
    boolean isWaiting;
    TimerTask pendingTask;
    private float ratio = 1f;
    private String src;

    public CutterView(Context context) {
        this(context, null);
    }

    public CutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        imageView = new SubsamplingScaleImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        containerView = new FrameView(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, screenWidth, Gravity.CENTER));
        imageView.setOnImageEventListener(new CutterImageListener(this));
        imageView.setOnStateChangedListener(new ScaleEndListener(this));
        imageView.setOnTouchListener(new TouchStateListener(this));
    }

    /** The frame is as wide as the view, and as high as the ratio makes it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width > 0) {
            screenWidth = width;
        }
        LayoutParams params = (LayoutParams) containerView.getLayoutParams();
        params.width = screenWidth;
        params.height = (int) (screenWidth / ratio);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** "w:h", such as "16:9"; anything else (null included) crops a square. */
    public void setRatio(String ratio) {
        this.ratio = parseRatio(ratio);
        requestLayout();
    }

    static float parseRatio(String ratio) {
        if (ratio == null) {
            return 1f;
        }
        String[] parts = ratio.split(":");
        try {
            float w = Float.parseFloat(parts[0].trim());
            float h = parts.length > 1 ? Float.parseFloat(parts[1].trim()) : 1f;
            return w > 0 && h > 0 ? w / h : 1f;
        } catch (NumberFormatException e) {
            return 1f;
        }
    }

    /** The image file to crop. */
    public void setSrc(String src) {
        this.src = src;
        if (src != null) {
            imageView.setImage(ImageSource.uri(src));
        }
    }

    /** Brings the image back within the zoom limits and over the whole frame. */
    public void reset() {
        post(new Runnable() {
            @Override
            public void run() {
                if (!imageView.isReady()) {
                    return;
                }
                float scale = Math.max(minScale, Math.min(imageView.getScale(), maxScale));
                PointF center = imageView.getCenter();
                float halfW = containerView.getWidth() / 2f / scale;
                float halfH = containerView.getHeight() / 2f / scale;
                float x = clamp(center.x, halfW, imageView.getSWidth() - halfW);
                float y = clamp(center.y, halfH, imageView.getSHeight() - halfH);
                if (scale != imageView.getScale() || x != center.x || y != center.y) {
                    imageView.setScaleAndCenter(scale, new PointF(x, y));
                }
            }
        });
    }

    private static float clamp(float value, float low, float high) {
        return low > high ? (low + high) / 2f : Math.max(low, Math.min(value, high));
    }

    /** The part of the image under the frame, at the image's own resolution; null without one. */
    public Bitmap getClippedBitmap() {
        if (src == null || !imageView.isReady()) {
            return null;
        }
        Bitmap source = BitmapFactory.decodeFile(src);
        if (source == null) {
            return null;
        }
        PointF topLeft = imageView.viewToSourceCoord(new PointF(containerView.getLeft(), containerView.getTop()));
        PointF bottomRight = imageView.viewToSourceCoord(new PointF(containerView.getRight(), containerView.getBottom()));
        Rect rect = new Rect(Math.max(0, Math.round(topLeft.x)), Math.max(0, Math.round(topLeft.y)),
                Math.min(source.getWidth(), Math.round(bottomRight.x)), Math.min(source.getHeight(), Math.round(bottomRight.y)));
        if (rect.width() <= 0 || rect.height() <= 0) {
            return null;
        }
        return Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
    }

    /** The crop frame: a white outline, clear inside. */
    static class FrameView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        FrameView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 1.5f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float inset = paint.getStrokeWidth() / 2f;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        }
    }
}
