/*
 * Turns touches on a TextView into clicks on ClickableSpan text ranges. A down or up event is
 * mapped to a character offset in the widget's layout. Over a span, down is consumed and up fires
 * the first span's onClick. An up event that hits no span is passed on as a click on the parent
 * ViewGroup. One shared instance serves every widget, so the class keeps no per-widget state.
 */
package com.brasanix.customviews;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends BaseMovementMethod {
    private static LinkTouchMovementMethod instance;

    private LinkTouchMovementMethod() {
    }

    /**
     * Lazily creates the single shared instance, checking null again under the class lock so that
     * two callers do not both create one.
     */
    public static LinkTouchMovementMethod getInstance() {
        if (instance == null) {
            synchronized (LinkTouchMovementMethod.class) {
                if (instance == null) {
                    instance = new LinkTouchMovementMethod();
                }
            }
        }

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point from view coordinates to layout coordinates by removing
            // padding and then adding the scroll offset. For example, a tap at y=50 with 10 px top
            // padding, in text scrolled by 100 px, lands at layout y=140.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Asking for spans over the empty range [off, off] returns every ClickableSpan
            // covering that character. When spans overlap, only the first one returned is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                }
                // A down over a link is consumed as well, but the click fires only on up.
                return true;
            }
//            点击了父控件里的内容
            if (action == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).performClick();
                }
            }
        }

        // Move and cancel events, and down events off a span, are not consumed here.
        return false;
    }
}
