package com.zallalin.shop.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * The shop's pop windows that rise from the bottom over a dimmed background: the view given to
 * initPopView (setPopView) fills the window, the content layout slides in when shown and out when
 * closed, and a touch on the background above the content closes it.
 */
public class BasePopWindow extends PopupWindow {
    protected Context mContext;
    View backgroundView;
    private View contentLayout;
    private boolean closing;

    public BasePopWindow(Context context) {
        super(context);
        this.mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public void initPopView(View view) {
        backgroundView = view;
        setContentView(view);
        if (contentLayout == null) {
            contentLayout = view;
        }
    }

    public void setPopView(View view) {
        initPopView(view);
    }

    /** The part that slides; touches on the background outside it close the window. */
    public void setContentLayout(View view) {
        contentLayout = view;
        if (backgroundView != null && view != backgroundView) {
            backgroundView.setOnTouchListener(new OutsideTouchListener(this, view));
        }
    }

    public void showPopup(View parent, int gravity, int x, int y) {
        closing = false;
        showAtLocation(parent, gravity, x, y);
        if (contentLayout != null) {
            contentLayout.startAnimation(slide(1f, 0f));
        }
    }

    /** Slides the content out, then dismisses. */
    public void closePop() {
        if (!isShowing() || closing) {
            return;
        }
        if (contentLayout == null) {
            dismiss();
            return;
        }
        closing = true;
        Animation animation = slide(0f, 1f);
        animation.setAnimationListener(new DismissAnimationListener(this));
        contentLayout.startAnimation(animation);
    }

    public void dismissPop() {
        closePop();
    }

    public void dismissPopup() {
        closePop();
    }

    public void dismissWindow() {
        closePop();
    }

    @Override
    public void dismiss() {
        closing = false;
        super.dismiss();
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(200);
        return animation;
    }
}
