/*
 * DragDiootoView variant whose constructors all lead to the three-argument one, which hides the
 * parent's backgroundView child once the parent constructor has run.
 */
package com.brasanix.circle.DiootoTag;

import android.content.Context;
import android.util.AttributeSet;

import net.lanrolia.diooto.DragDiootoView;
import net.lanrolia.diooto.R;

public class WhiteDragDiootoView extends DragDiootoView {

    public WhiteDragDiootoView(Context context) {
        this(context,null );
    }

    public WhiteDragDiootoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteDragDiootoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Throws if the parent layout holds no view with this id.
        findViewById(R.id.backgroundView).setVisibility(GONE);
    }
}
