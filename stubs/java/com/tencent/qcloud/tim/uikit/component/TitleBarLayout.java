// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the chat screen's title bar, a back button, a title with a picture beside it, and a right button.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds in code a horizontal row of a left text, a title that takes the spare width, the public
 * centre image and a right text; click listeners attach to the left text, the right text and the
 * title.
 */
public class TitleBarLayout extends LinearLayout {
    public final ImageView mCenterImage;
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        left = new TextView(context);
        left.setText("返回");
        title = new TextView(context);
        mCenterImage = new ImageView(context);
        right = new TextView(context);
        right.setText("···");
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mCenterImage);
        addView(right);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        title.setOnClickListener(listener);
    }

    public void setTitle2(String text) {
        title.setText(text);
    }
}
