/*
 * Shows a list of styled strings as child TextViews of this LinearLayout, reusing existing
 * children instead of rebuilding them. setValues stores the list and runs updateViews, which
 * refills the first children, adds more through createItemView when the list is longer, and hides
 * the surplus when it is shorter. Each child's tag holds its list index, which the click listener
 * shared by setItemOnClickListener and createItemView can read from the clicked view.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasanix.tools.util.DensityUtils;

import java.util.List;

/**
 * 普通的文字显示的List
 */

public class TextListView extends LinearLayout {

    private List<SpannableString> values;
    private OnClickListener itemClickListener;
    /**
     * Applied only when createItemView builds a view; setTextSize leaves existing children
     * unchanged, so call it before the first setValues.
     */
    private int textSize = 12;

    public TextListView(Context context) {
        this(context, null);
    }

    public TextListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children are never removed. A shorter list marks the extras GONE, and a later, longer list
     * reuses them before creating new ones. A null list hides every child. An empty list reaches
     * the else branch with size 0 and hides every child there.
     */
    private void updateViews() {
        if (values == null || values.size() < 0) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                getChildAt(i).setVisibility(GONE);
            }
        } else {
            final int count = getChildCount(), size = values.size();

            // Example: 2 children and 5 values → children 0–1 get new text and are made visible,
            // then 3 new views are added for values 2–4.
            if (size > count) {
                for (int i = 0; i < count; i++) {
                    // The cast assumes every child is a TextView, so adding any other kind of
                    // child to this layout would throw here.
                    TextView view = (TextView) getChildAt(i);
                    view.setText(values.get(i));
                    view.setTag(i);
                    view.setVisibility(VISIBLE);
                }
                for (int i = count; i < size; i++) {
                    TextView view = createItemView();
                    view.setText(values.get(i));
                    view.setTag(i);
                    addView(view);
                }
            } else {
                // Example: 5 children and 2 values → children 0–1 are refilled and children 2–4
                // are hidden.
                for (int i = 0; i < size; i++) {
                    TextView view = (TextView) getChildAt(i);
                    view.setText(values.get(i));
                    view.setTag(i);
                    view.setVisibility(VISIBLE);
                }
                for (int i = size; i < count; i++) {
                    getChildAt(i).setVisibility(GONE);
                }
            }
        }
    }

    private TextView createItemView() {
        TextView result = new TextView(getContext());
        result.setTextSize(textSize);
        result.setIncludeFontPadding(false);
        // Items are spaced by a 10 dp top padding converted to pixels. Font padding is switched
        // off, so the font's extra top and bottom spacing is not added.
        result.setPadding(0, DensityUtils.dpToPx(getContext(), 10.0F), 0, 0);
        // New views get the current listener here; views that already exist are updated by
        // setItemOnClickListener.
        if (itemClickListener != null) {
            result.setOnClickListener(itemClickListener);
        }
        return result;
    }

    /**
     * Stores the listener for future children and sets it on every current child, hidden ones
     * included; passing null clears it from all of them.
     */
    public void setItemOnClickListener(OnClickListener listener) {
        this.itemClickListener = listener;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            getChildAt(i).setOnClickListener(listener);
        }
    }

    /**
     * 设置字体大小
     *
     * @param size 字体大小
     */
    public void setTextSize(int size) {
        this.textSize = size;
    }

    /**
     * 设置值
     *
     * @param values List of SpannableString
     */
    public void setValues(List<SpannableString> values) {
        // The list is kept by reference. Later changes to it show up only after the next
        // setValues.
        this.values = values;
        updateViews();
    }
}
