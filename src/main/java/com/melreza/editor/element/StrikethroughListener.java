/*
 * Check-box listener that strikes through and greys a TextElement's whole text when checked, and
 * leaves undoing it to the element's clearStrikethrough.
 */
package com.melreza.editor.element;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.widget.CompoundButton;

class StrikethroughListener implements CompoundButton.OnCheckedChangeListener {
    final TextElement textElement;

    StrikethroughListener(TextElement textElement) {
        this.textElement = textElement;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Editable eb = textElement.editText.getText();
            StrikethroughSpan ss = new StrikethroughSpan();
            // Start-exclusive, end-inclusive flags make text typed at the end extend the span, so
            // characters added after checking are struck as well.
            eb.setSpan(ss, 0, eb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textElement.editText.setTextColor(Color.parseColor("#cccccc"));
        } else {
            textElement.clearStrikethrough();
        }
    }
}
