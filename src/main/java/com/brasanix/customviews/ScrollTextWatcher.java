package com.brasanix.customviews;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Rechecks after each edit whether the text now runs longer than the field, so that touches
 * scroll the text instead of the page.
 */
class ScrollTextWatcher implements TextWatcher {
    final EditTextWithScrollView view;

    ScrollTextWatcher(EditTextWithScrollView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.canScroll = view.canScrollText();
    }
}
