package com.brasanix.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text that shows at most COLLAPSED_LINES lines until it is expanded. A tap toggles it while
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

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (origText == null) {
            origText = "";
        }
        setOnClickListener(this);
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
            setMaxLines(COLLAPSED_LINES);
            super.setText(showToExpandHint && isLong() ? shortened() : origText, bufferType);
        }
    }

    private boolean isLong() {
        return origText.toString().split("\n", -1).length > COLLAPSED_LINES
                || (getLayout() != null && getLayout().getLineCount() > COLLAPSED_LINES);
    }

    private CharSequence shortened() {
        String[] lines = origText.toString().split("\n", -1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < Math.min(lines.length, COLLAPSED_LINES); i++) {
            if (i > 0) {
                builder.append('\n');
            }
            builder.append(lines[i]);
        }
        return builder.append(EXPAND_HINT).toString();
    }

    @Override
    public void onClick(View v) {
        if (toggleEnable) {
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
