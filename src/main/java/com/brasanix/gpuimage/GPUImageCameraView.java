/*
 * GLSurfaceView that registers itself as its own touch listener and passes only ACTION_DOWN events
 * to an optional TouchListener, together with the touched view's width and height so the receiver
 * can relate the touch point to the view size. Other actions are ignored, and no event is
 * consumed.
 */
package com.brasanix.gpuimage;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GPUImageCameraView extends GLSurfaceView implements View.OnTouchListener {

    private TouchListener touchListener;

    public GPUImageCameraView(Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null)
                    touchListener.onTouch(event, v.getWidth(), v.getHeight());
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public void setTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * The one-argument constructor delegates here, so every instance listens to its own touches; a
     * later setOnTouchListener call would replace this.
     */
    public GPUImageCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public interface TouchListener {
        void onTouch(MotionEvent event, int width, int height);
    }

}
