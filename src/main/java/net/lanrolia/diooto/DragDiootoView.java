/*
 * Inflates a layout holding a background view and a content layout, and the caller supplies the
 * image view. Touch handling is split between two methods. onInterceptTouchEvent decides when a
 * one-finger downward move becomes a drag and takes the gesture from the children. onTouchEvent
 * then moves the content and fades the background until release, which either hands off to the
 * drag listener or animates back.
 */
package net.lanrolia.diooto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.panpf.sketch.SketchImageView;

/**
 * One page of the image viewer: a dark background, the image, and stickers (such as tags) over
 * it. Dragging the page down by more than a sixth of its height tells the drag listener to
 * close; a shorter drag springs back.
 */
public class DragDiootoView extends FrameLayout {
    private final View backgroundView;
    private final FrameLayout contentLayout;
    private SketchImageView imageView;
    private OnDragListener dragListener;
    private float downY;
    private boolean dragging;

    public DragDiootoView(Context context) {
        this(context, null);
    }

    public DragDiootoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragDiootoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.diooto_drag_view, this, true);
        backgroundView = findViewById(R.id.backgroundView);
        contentLayout = findViewById(R.id.contentLayout);
    }

    public void setImageView(SketchImageView imageView) {
        this.imageView = imageView;
        // Index 0 keeps the image below every sticker, whether the sticker was added before or
        // after it, since addSticker appends to the end.
        contentLayout.addView(imageView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SketchImageView getImageView() {
        return imageView;
    }

    /** A view laid over the image. */
    public void addSticker(View sticker) {
        contentLayout.addView(sticker);
    }

    public void setOnDragListener(OnDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only with one pointer and a downward move of more than a twentieth
                // of the height, for example 100 px on a 2000 px view. Upward moves and
                // multi-finger gestures stay with the children.
                if (ev.getPointerCount() == 1 && ev.getRawY() - downY > getHeight() / 20f) {
                    dragging = true;
                }
                break;
        }
        // Returning true once dragging is set takes the rest of the gesture, so the following
        // events go to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // dy is measured from the down point recorded during interception. Raw screen coordinates
        // keep it steady while the content itself is translated.
        float dy = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                contentLayout.setTranslationY(Math.max(dy, 0));
                // Alpha falls linearly with the drag: on a 2000 px view, a 500 px drag gives 0.75.
                // The height check avoids dividing by zero before layout.
                backgroundView.setAlpha(getHeight() > 0 ? Math.max(0f, 1f - Math.max(dy, 0) / getHeight()) : 1f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Cancel is handled like release. Without a listener, even a long drag springs
                // back.
                if (dy > getHeight() / 6f && dragListener != null) {
                    dragListener.onRelease();
                } else {
                    contentLayout.animate().translationY(0).setDuration(200L).start();
                    // Alpha returns at once while the translation animates back over 200 ms.
                    backgroundView.setAlpha(1f);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Told when the page was dragged far enough down to close. */
    public interface OnDragListener {
        void onRelease();
    }
}
