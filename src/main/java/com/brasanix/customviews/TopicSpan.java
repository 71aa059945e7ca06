/*
 * Marks a topic inside a TopicTextView. Tapping it passes the span's text to the view's
 * clickListener when one is set, and the span is drawn in main_pink_color.
 */
package com.brasanix.customviews;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class TopicSpan extends ClickableSpan {

    final TopicTextView owner;
    final String text;

    TopicSpan(TopicTextView owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (owner.clickListener != null)
            owner.clickListener.onTopicClick(text);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Because super is not called, the default link color and underline of ClickableSpan are
        // not applied. Only this color is set.
        ds.setColor(owner.getResources().getColor(R.color.main_pink_color));
    }
}
