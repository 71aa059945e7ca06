/*
 * Click handler that dismisses the InvalidExplainDialog passed to its constructor, whenever it
 * receives a click.
 */
package com.zallalin.shop.views;

import android.view.View;

class InvalidExplainClickListener implements View.OnClickListener{
    final InvalidExplainDialog dialog;

    InvalidExplainClickListener(InvalidExplainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
