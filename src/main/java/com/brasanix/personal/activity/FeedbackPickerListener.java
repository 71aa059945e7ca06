/*
 * Applies a pick from FeedbackActivity's type dialog: the label goes to typeText and the matching
 * code to typeCode, except one fixed label that only dismisses the dialog.
 */
package com.brasanix.personal.activity;

import com.fensato.www.callback2.PageLoadCallback;

class FeedbackPickerListener implements PageLoadCallback {

    final FeedbackActivity activity;

    FeedbackPickerListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageLoaded(int position, String label) {
        if (label.equals("取消")) {
            activity.typeDialog.dismiss();
            return;
        }

        activity.typeText.setText(label);
        // position indexes typeNames, so that list must follow the picker's entry order.
        activity.typeCode = activity.typeNames.get(position);
    }
}
