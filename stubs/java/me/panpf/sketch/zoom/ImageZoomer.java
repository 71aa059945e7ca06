// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: places the image in its view (read mode shows a long image at full width from its top) and tells listeners where it is drawn; it does no pinch zoom.
package me.panpf.sketch.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.decode.ImageSizeCalculator;

public class ImageZoomer {
    private final ImageView imageView;
    private final BlockDisplayer blockDisplayer = new BlockDisplayer();
    private final List<OnMatrixChangeListener> listeners = new ArrayList<>();
    private final Matrix matrix = new Matrix();
    private boolean readMode;

    public ImageZoomer(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setReadMode(boolean readMode) {
        this.readMode = readMode;
        update();
    }

    public boolean isReadMode() {
        return readMode;
    }

    public BlockDisplayer getBlockDisplayer() {
        return blockDisplayer;
    }

    public void addOnMatrixChangeListener(OnMatrixChangeListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public boolean removeOnMatrixChangeListener(OnMatrixChangeListener listener) {
        return listeners.remove(listener);
    }

    /** Sets rect to where the image is drawn, in the view's coordinates. */
    public void getDrawRect(RectF rect) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            rect.setEmpty();
            return;
        }
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
    }

    /** Lays the image out again (new image or new size) and tells the listeners. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) return;
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) return;
        ImageSizeCalculator calculator = Sketch.with(imageView.getContext()).getConfiguration().getSizeCalculator();
        matrix.reset();
        if (readMode && calculator.canUseReadModeByHeight(w, h)) {
            float scale = viewWidth / (float) w;
            matrix.postScale(scale, scale);
        } else if (readMode && calculator.canUseReadModeByWidth(w, h)) {
            float scale = viewHeight / (float) h;
            matrix.postScale(scale, scale);
        } else {
            float scale = Math.min(viewWidth / (float) w, viewHeight / (float) h);
            matrix.postScale(scale, scale);
            matrix.postTranslate((viewWidth - w * scale) / 2, (viewHeight - h * scale) / 2);
        }
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
        for (OnMatrixChangeListener listener : new ArrayList<>(listeners)) listener.onMatrixChanged(this);
    }

    public interface OnMatrixChangeListener {
        void onMatrixChanged(ImageZoomer imageZoomer);
    }
}
