/*
 * Text view that turns '#name#' occurrences of known topic names into TopicSpan ranges, with
 * touches handled by LinkTouchMovementMethod. setTopics stores the names, and linkifyTopics wraps
 * each in '#' marks, finds its first occurrence in the current text and attaches a span. setText
 * is overridden so any later text is linked again, and the updating flag stops linkifyTopics' own
 * setText from re-entering. onDraw shortens text that runs past maxLines and appends '...', which
 * also passes through setText.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * 显示话题
 *
 */
public class TopicTextView extends AppCompatTextView implements StringPairs {
    TopicClickListener clickListener;
    String[] topicNames;
    boolean updating = false;

    public TopicTextView(Context context) {
        super(context);
    }

    public TopicTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTopicClickListener(TopicClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Splits on ASCII commas, the separator getTopicName in TopicEditText produces. Names may come
     * with or without '#' marks.
     */
    public void setTopics(String names) {
        topicNames = names.split(",");
        linkifyTopics();
    }

    public void setTopics(List<String> names) {
        // A null or empty list leaves the previous names and spans in place.
        if (names != null && !names.isEmpty()) {
            topicNames = new String[names.size()];
            names.toArray(topicNames);
            linkifyTopics();
        }
    }

    void linkifyTopics() {
        if (topicNames.length == 0)
            return;
        // Stays true while this method's own setText runs, so the setText override skips
        // relinking.
        updating = true;
        setMovementMethod(LinkTouchMovementMethod.getInstance());
        // Builds on a copy of the current text, so spans already on it are kept next to the new
        // ones.
        SpannableString spanStr = new SpannableString(getText());
        for (int i = 0; i < topicNames.length; i++) {
            String key = topicNames[i];
            if (!key.startsWith("#")) {
                key = "#" + key;
            }

            if (!key.endsWith("#")) {
                key = key + "#";
            }

            // Only the first occurrence of each topic gets a span. A topic that is not found gives
            // -1 and is skipped.
            int start = getText().toString().indexOf(key);
            int end = start + key.length();
            if (start != -1 && end <= spanStr.length()) {
                spanStr.setSpan(new TopicSpan(TopicTextView.this, key), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spanStr);
        updating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) { //当文字超过最大行数时，添加省略号
        if (getLineCount() > getMaxLines()) {
            CharSequence text = getText();
            // Example: the last allowed line ends at offset 50 → the first 46 characters are kept
            // and '...' is added, 49 in all. setText then relinks topics on the shortened text
            // through the override.
            int endLine = getLayout().getLineVisibleEnd(getMaxLines() - 1);
            int length = endLine - 4;
            if (length > 0 && text.length() > endLine) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(text.subSequence(0, length)).append("...");
                setText(ssb);
            }
        }
        super.onDraw(canvas);
    }

    public interface TopicClickListener {
        void onTopicClick(String topic);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Runs for every text change, including any during construction, when topicNames is still
        // null and nothing is linked.
        super.setText(text, type); //防止进入死循环
        if (topicNames == null || updating)
            return;
        linkifyTopics();
    }
}
