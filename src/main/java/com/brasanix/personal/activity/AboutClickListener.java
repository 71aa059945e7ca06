/*
 * Forwards every click on the view it is attached to into the about screen's onVersionTap handler.
 */
package com.brasanix.personal.activity;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onVersionTap();
    }
}
