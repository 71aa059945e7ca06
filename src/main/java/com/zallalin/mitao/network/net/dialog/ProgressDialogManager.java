/*
 * Owns one progress dialog, built lazily with the first context passed to show and reused after
 * that; the isShowing checks make repeated show or dismiss calls do nothing.
 */
package com.zallalin.mitao.network.net.dialog;

import android.content.Context;

import com.zallalin.mitao.network.R;

public class ProgressDialogManager {
    private CustomProgressDialog dialog;

    public void show(Context context) {
        if (this.dialog == null) {
            this.dialog = new CustomProgressDialog.Builder(context).setTheme(R.style.ProgressDialogStyle).build();
        }

        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }

    }

    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }
}
