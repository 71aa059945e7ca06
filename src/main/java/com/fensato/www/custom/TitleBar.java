/*
 * Title bar built in code on a RelativeLayout, holding a left icon, an action row pinned right, a
 * centered single-line title and a divider just below the bar. ActionItem and its subclasses
 * describe the actions. addAction turns each one into an ImageView when it has a drawable id, or a
 * TextView otherwise, tags the view with the item and routes clicks to performAction. The action
 * text color lives in a field, so later text actions use it and setActionTextColor recolors the
 * existing ones.
 */
package com.fensato.www.custom;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧返回图标，中间标题，右侧动作按钮（文字或图标），底部分割线。
 */
public class TitleBar extends RelativeLayout {
    /**
     * Starting color for both the title and the text actions, until setTitleColor or
     * setActionTextColor changes it.
     */
    private static final int DEFAULT_ACTION_TEXT_COLOR = 0xff333333;

    private final ImageView leftImage;
    private final TextView titleText;
    private final LinearLayout actionLayout;
    private final View dividerView;
    /**
     * Read by addAction for each new text action and replaced by setActionTextColor.
     */
    private int actionTextColor = DEFAULT_ACTION_TEXT_COLOR;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bar height in pixels, used as the height of the icon, action row and title.
        int barHeight = dp(44);
        int padding = dp(12);

        leftImage = new ImageView(context);
        leftImage.setPadding(padding, 0, padding, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftImage, leftParams);

        actionLayout = new LinearLayout(context);
        actionLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        actionParams.addRule(ALIGN_PARENT_RIGHT);
        addView(actionLayout, actionParams);

        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(DEFAULT_ACTION_TEXT_COLOR);
        // The title wraps its content and is centered horizontally. Long text is cut with an
        // ellipsis once it fills the width left after the 60 dp margins.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        titleParams.addRule(CENTER_HORIZONTAL);
        titleParams.leftMargin = dp(60);
        titleParams.rightMargin = dp(60);
        addView(titleText, titleParams);

        dividerView = new View(context);
        dividerView.setBackgroundColor(0xffececec);
        // The height of 1 is in raw pixels, not dp. The top margin of barHeight puts the divider
        // just under the bar, so the view is 44 dp plus one pixel tall.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.topMargin = barHeight;
        addView(dividerView, dividerParams);
    }

    private int dp(int value) {
        // applyDimension returns a float, and the int cast truncates it. For example, 44 dp at
        // density 2.625 is 115.5, which becomes 115 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitleColor(@ColorInt int color) {
        titleText.setTextColor(color);
    }

    public void setTitleSize(float sizeSp) {
        // The size is in sp, so it follows the user's font scale.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /**
     * 中间标题可点击，点击时执行 action
     */
    public void setCenterTitle(final ActionItem action, String title) {
        titleText.setText(title);
        // The click calls performAction, which does nothing unless a listener was set on the item
        // or a subclass overrides it.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
    }

    public void setLeftImageResource(@DrawableRes int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public View getDividerView() {
        return dividerView;
    }

    public void setDividerColor(@ColorInt int color) {
        dividerView.setBackgroundColor(color);
    }

    public void setDividerHeight(int height) {
        // Changes the existing layout params in place, and requestLayout makes the new height take
        // effect. A height of 0 or less hides the divider rather than sizing it.
        dividerView.getLayoutParams().height = height;
        dividerView.setVisibility(height <= 0 ? View.GONE : View.VISIBLE);
        dividerView.requestLayout();
    }

    /**
     * 之后添加的文字动作与已有的文字动作都用此颜色
     */
    public void setActionTextColor(@ColorRes int colorRes) {
        // Takes a color resource id and resolves it, unlike setTitleColor, which takes a color
        // value.
        actionTextColor = getResources().getColor(colorRes);
        for (int i = 0; i < actionLayout.getChildCount(); i++) {
            View child = actionLayout.getChildAt(i);
            // Only TextView children are recolored, so icon actions, which are ImageViews, are
            // skipped.
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(actionTextColor);
            }
        }
    }

    /**
     * 在右侧添加一个动作：有图标时显示图标，否则显示文字
     *
     * @param description 动作的说明（无障碍描述）
     */
    public View addAction(final ActionItem action, String description) {
        View view;
        // A drawable id of 0 means no icon. That is how Action and TextAction get text views and
        // ButtonItem gets an image.
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(actionTextColor);
            view = text;
        }
        // 12 dp horizontal padding widens the tap area. Vertical padding is 0 because the view
        // already fills the row's bar height.
        int padding = dp(12);
        view.setPadding(padding, 0, padding, 0);
        view.setContentDescription(description);
        // The tag keeps the ActionItem reachable from its view.
        view.setTag(action);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        // Appended at the right end, so actions appear left to right in the order they are added.
        actionLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Counts every action view, text and icon alike.
     */
    public int getActionCount() {
        return actionLayout.getChildCount();
    }

    public void clearAction() {
        actionLayout.removeAllViews();
    }

    /**
     * 标题栏上的一个动作：文字或图标，点击时 performAction
     */
    public abstract static class ActionItem {
        private final String text;
        @DrawableRes
        private final int drawable;
        /**
         * Set after construction. While it is null, the base performAction does nothing.
         */
        private View.OnClickListener clickListener;

        protected ActionItem(String text, @DrawableRes int drawable) {
            this.text = text;
            this.drawable = drawable;
        }

        public String getText() {
            return text;
        }

        public int getDrawable() {
            return drawable;
        }

        public void setClickListener(View.OnClickListener listener) {
            clickListener = listener;
        }

        /**
         * Alias for setClickListener. All three setters write the same field.
         */
        public void setOnClickListener(View.OnClickListener listener) {
            setClickListener(listener);
        }

        public void setOnActionClickListener(View.OnClickListener listener) {
            setClickListener(listener);
        }

        /**
         * The base version only forwards to the click listener.
         */
        public void performAction(View view) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }

    /**
     * 文字动作，子类在 performAction 中处理点击
     */
    public abstract static class Action extends ActionItem {
        public Action(String text) {
            super(text, 0);
        }

        /**
         * Redeclared abstract, so each text action supplies its own click handling. A listener set
         * through the inherited setters is not called by this class's own code.
         */
        @Override
        public abstract void performAction(View view);
    }

    /**
     * Text action that reacts only through a listener set with one of the setters.
     */
    public static class TextAction extends ActionItem {
        public TextAction(String text) {
            super(text, 0);
        }
    }

    /**
     * With a nonzero drawable id, addAction shows the item as an image and never reads the null
     * text.
     */
    public static class ButtonItem extends ActionItem {
        public ButtonItem(@DrawableRes int drawable) {
            super(null, drawable);
        }
    }
}
