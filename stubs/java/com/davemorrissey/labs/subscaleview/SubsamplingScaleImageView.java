// Stand-in for subsampling-scale-image-view (com.davemorrissey.labs.subscaleview), which no registry here serves: shows one image (decoded whole, down-sampled to fit) at a scale and centre in source pixels, moved by pinch and drag within min and max scale.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.InputStream;

public class SubsamplingScaleImageView extends View {
    public static final int ORIENTATION_USE_EXIF = -1;
    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_90 = 90;
    public static final int ORIENTATION_180 = 180;
    public static final int ORIENTATION_270 = 270;
    public static final int ORIGIN_ANIM = 1;
    public static final int ORIGIN_TOUCH = 2;
    public static final int ORIGIN_FLING = 3;
    public static final int ORIGIN_DOUBLE_TAP_ZOOM = 4;
    private static final int MAX_DECODE = 2048;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private int sWidth, sHeight;
    private int orientation = ORIENTATION_0;
    private float scale = 1f;
    private float minScale = 0.1f, maxScale = 2f;
    private PointF center;
    private PointF pendingCenter;
    private float pendingScale = -1;
    private boolean readySent, loadedSent;
    private OnImageEventListener onImageEventListener;
    private OnStateChangedListener onStateChangedListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!isReady()) return false;
                PointF focus = viewToSourceCoord(new PointF(detector.getFocusX(), detector.getFocusY()));
                float newScale = limitScale(scale * detector.getScaleFactor());
                // keep the source point under the fingers where it is
                float vx = detector.getFocusX(), vy = detector.getFocusY();
                center = new PointF(focus.x - (vx - getWidth() / 2f) / newScale, focus.y - (vy - getHeight() / 2f) / newScale);
                setScaleInternal(newScale, ORIGIN_TOUCH);
                centerChanged(ORIGIN_TOUCH);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!isReady()) return false;
                center = new PointF(center.x + distanceX / scale, center.y + distanceY / scale);
                centerChanged(ORIGIN_TOUCH);
                return true;
            }
        });
    }

    /** Decodes the image (on the main thread's next turn) and shows it fitted to the view. */
    public final void setImage(final ImageSource imageSource) {
        reset();
        handler.post(new Runnable() {
            @Override
            public void run() {
                decode(imageSource);
            }
        });
    }

    private void reset() {
        bitmap = null;
        sWidth = sHeight = 0;
        center = null;
        readySent = loadedSent = false;
    }

    private void decode(ImageSource source) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContext().getContentResolver().openInputStream(source.getUri());
            BitmapFactory.decodeStream(in, null, bounds);
            if (in != null) in.close();
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IllegalStateException("Cannot decode " + source.getUri());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / options.inSampleSize > MAX_DECODE || bounds.outHeight / options.inSampleSize > MAX_DECODE) options.inSampleSize *= 2;
            in = getContext().getContentResolver().openInputStream(source.getUri());
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            if (in != null) in.close();
            if (decoded == null) throw new IllegalStateException("Cannot decode " + source.getUri());
            sWidth = bounds.outWidth;
            sHeight = bounds.outHeight;
            bitmap = decoded;
        } catch (Exception e) {
            if (onImageEventListener != null) onImageEventListener.onImageLoadError(e);
            return;
        }
        checkReady();
        invalidate();
    }

    private void checkReady() {
        if (sWidth <= 0 || getWidth() <= 0 || getHeight() <= 0) return;
        if (center == null) {
            scale = limitScale(Math.min(getWidth() / (float) showWidth(), getHeight() / (float) showHeight()));
            center = new PointF(sWidth / 2f, sHeight / 2f);
        }
        if (pendingScale > 0) {
            scale = limitScale(pendingScale);
            if (pendingCenter != null) center = pendingCenter;
            pendingScale = -1;
            pendingCenter = null;
        }
        if (!readySent) {
            readySent = true;
            if (onImageEventListener != null) onImageEventListener.onReady();
        }
        if (!loadedSent && bitmap != null) {
            loadedSent = true;
            if (onImageEventListener != null) onImageEventListener.onImageLoaded();
        }
    }

    private int showWidth() {
        return orientation == ORIENTATION_90 || orientation == ORIENTATION_270 ? sHeight : sWidth;
    }

    private int showHeight() {
        return orientation == ORIENTATION_90 || orientation == ORIENTATION_270 ? sWidth : sHeight;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        checkReady();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || center == null) return;
        float sample = sWidth / (float) bitmap.getWidth();
        matrix.reset();
        matrix.postScale(sample, sample);
        matrix.postTranslate(-center.x, -center.y);
        matrix.postRotate(orientation);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (isReady() && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return handled || super.onTouchEvent(event) || isReady();
    }

    private float limitScale(float target) {
        return Math.min(maxScale, Math.max(minScale, target));
    }

    private void setScaleInternal(float newScale, int origin) {
        if (newScale == scale) return;
        scale = newScale;
        invalidate();
        if (onStateChangedListener != null) onStateChangedListener.onScaleChanged(scale, origin);
    }

    private void centerChanged(int origin) {
        invalidate();
        if (onStateChangedListener != null) onStateChangedListener.onCenterChanged(getCenter(), origin);
    }

    /** The source point at the view's centre, and the scale (view pixels per source pixel). */
    public final void setScaleAndCenter(float scale, PointF sCenter) {
        if (!isReady()) {
            pendingScale = scale;
            pendingCenter = sCenter;
            return;
        }
        if (sCenter != null) center = new PointF(sCenter.x, sCenter.y);
        float old = this.scale;
        this.scale = limitScale(scale);
        invalidate();
        if (onStateChangedListener != null) {
            if (old != this.scale) onStateChangedListener.onScaleChanged(this.scale, ORIGIN_ANIM);
            onStateChangedListener.onCenterChanged(getCenter(), ORIGIN_ANIM);
        }
    }

    public final float getScale() {
        return scale;
    }

    public final PointF getCenter() {
        return center == null ? null : new PointF(center.x, center.y);
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public final float getMinScale() {
        return minScale;
    }

    public final float getMaxScale() {
        return maxScale;
    }

    /** The source pixel under this view point (no rotation is taken into account). */
    public final PointF viewToSourceCoord(PointF vxy) {
        if (center == null) return null;
        return new PointF(center.x + (vxy.x - getWidth() / 2f) / scale, center.y + (vxy.y - getHeight() / 2f) / scale);
    }

    public final PointF sourceToViewCoord(PointF sxy) {
        if (center == null) return null;
        return new PointF((sxy.x - center.x) * scale + getWidth() / 2f, (sxy.y - center.y) * scale + getHeight() / 2f);
    }

    public final int getSWidth() {
        return sWidth;
    }

    public final int getSHeight() {
        return sHeight;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation == ORIENTATION_USE_EXIF ? ORIENTATION_0 : orientation;
        invalidate();
    }

    public final int getOrientation() {
        return orientation;
    }

    public final boolean isReady() {
        return readySent;
    }

    public final boolean isImageLoaded() {
        return loadedSent;
    }

    public void setOnImageEventListener(OnImageEventListener onImageEventListener) {
        this.onImageEventListener = onImageEventListener;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }

    public interface OnStateChangedListener {
        void onScaleChanged(float newScale, int origin);

        void onCenterChanged(PointF newCenter, int origin);
    }
}
