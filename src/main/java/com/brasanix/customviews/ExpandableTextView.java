package com.brasanix.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text that shows at most COLLAPSED_LINES lines (or those set by setMaxLinesOnShrink) until it is expanded. A tap toggles it while
 * toggling is enabled; collapsed text that runs longer ends in the expand hint, and expanded
 * text in the shrink hint, each only while that hint is to be shown. The status listener hears
 * every change of state (expanded or not).
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    static final int COLLAPSED_LINES = 3;
    static final String EXPAND_HINT = "…展开";
    static final String SHRINK_HINT = " 收起";

    private int expandState = STATE_SHRINK;
    private boolean toggleEnable = true;
    private boolean showToExpandHint = true;
    private boolean showToShrinkHint = true;
    private CharSequence origText;
    private BufferType bufferType = BufferType.NORMAL;
    private OnTextStatusListener statusListener;
    private View.OnClickListener toolClickListener;
    private int shrinkLines; // 0 until set: COLLAPSED_LINES (the super constructor renders before initialisers run)
    private int layoutWidth;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (origText == null) {
            origText = "";
        }
        setOnClickListener(this);
        render();
    }

    /** Sets the text before the view is laid out: width (px) is the width it will have, to judge its lines. */
    public void setTextWithWidth(CharSequence text, BufferType type, int width) {
        layoutWidth = width;
        setText(text, type);
    }

    public void setText(CharSequence text, BufferType type, int width) {
        setTextWithWidth(text, type, width);
    }

    /** A tap on the text goes to this listener instead of toggling it. */
    public void setOnToolClickListener(View.OnClickListener listener) {
        toolClickListener = listener;
    }

    /** How many lines the shrunk text shows (COLLAPSED_LINES until set). */
    public void setMaxLinesOnShrink(int lines) {
        shrinkLines = lines;
        render();
    }

    private int shrinkLines() {
        return shrinkLines > 0 ? shrinkLines : COLLAPSED_LINES;
    }

    public void setOnTextStatausLinsenner(OnTextStatusListener listener) {
        this.statusListener = listener;
    }

    public void setToggleEnable(boolean toggleEnable) {
        this.toggleEnable = toggleEnable;
    }

    public void setShowToExpandHint(boolean show) {
        this.showToExpandHint = show;
        render();
    }

    public void setShowToShrinkHint(boolean show) {
        this.showToShrinkHint = show;
        render();
    }

    public int getExpandState() {
        return expandState;
    }

    /** STATE_SHRINK or STATE_EXPAND; the listener is told when the state changes. */
    public void setExpandState(int state) {
        boolean changed = state != expandState;
        expandState = state;
        render();
        if (changed && statusListener != null) {
            statusListener.onStatusChanged(expandState == STATE_EXPAND);
        }
    }

    public void expand() {
        setExpandState(STATE_EXPAND);
    }

    public void shrink() {
        setExpandState(STATE_SHRINK);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        origText = text == null ? "" : text;
        bufferType = type;
        render();
    }

    /** The text as given, without any hint. */
    public CharSequence getOriginalText() {
        return origText;
    }

    private void render() {
        if (origText == null) {
            return;
        }
        if (expandState == STATE_EXPAND) {
            setMaxLines(Integer.MAX_VALUE);
            super.setText(showToShrinkHint && isLong() ? origText + SHRINK_HINT : origText, bufferType);
        } else {
            setMaxLines(shrinkLines());
            super.setText(showToExpandHint && isLong() ? shortened() : origText, bufferType);
        }
    }

    private boolean isLong() {
        if (origText.toString().split("\n", -1).length > shrinkLines()) {
            return true;
        }
        int width = measureWidth();
        if (width > 0) {
            return measure(origText, width).getLineCount() > shrinkLines();
        }
        return getLayout() != null && getLayout().getLineCount() > shrinkLines();
    }

    private int measureWidth() {
        return layoutWidth > 0 ? layoutWidth : getLayout() != null ? getLayout().getWidth() : 0;
    }

    private StaticLayout measure(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    private CharSequence shortened() {
        String[] lines = origText.toString().split("\n", -1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < Math.min(lines.length, shrinkLines()); i++) {
            if (i > 0) {
                builder.append('\n');
            }
            builder.append(lines[i]);
        }
        int width = measureWidth();
        if (width > 0) {
            StaticLayout layout = measure(builder.toString(), width);
            if (layout.getLineCount() > shrinkLines()) {
                builder.setLength(layout.getLineEnd(shrinkLines() - 1));
            }
            while (builder.length() > 0 && measure(builder + EXPAND_HINT, width).getLineCount() > shrinkLines()) {
                builder.setLength(builder.length() - 1);
            }
        }
        return builder.append(EXPAND_HINT).toString();
    }

    @Override
    public void onClick(View v) {
        if (toolClickListener != null) {
            toolClickListener.onClick(v);
        } else if (toggleEnable) {
            setExpandState(expandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND);
        }
    }

    /** Told when the text is expanded (true) or shrunk (false). */
    public interface OnTextStatusListener {
        void onStatusChanged(boolean expanded);
    }

    /** The status listener whose method is named onExpandChanged. */
    public interface OnExpandListener extends OnTextStatusListener {
        void onExpandChanged(boolean expanded);

        @Override
        default void onStatusChanged(boolean expanded) {
            onExpandChanged(expanded);
        }
    }
}
