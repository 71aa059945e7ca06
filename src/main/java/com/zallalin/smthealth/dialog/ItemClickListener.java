/*
 * Handles a row click: if the dialog has a listener, it reads the view's tag as an int position
 * and passes it on, then always dismisses the dialog.
 */
package com.zallalin.smthealth.dialog;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final CollageOngoingDialog dialog;

    ItemClickListener(CollageOngoingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            // The tag must hold an Integer; the cast is unboxed straight into int.
            int position = (int) view.getTag();
            dialog.listener.onPositionSelect(position);
        }
        dialog.dismiss();
    }

}
