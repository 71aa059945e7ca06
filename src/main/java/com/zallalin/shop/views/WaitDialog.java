/*
 * Wait dialog that inflates the wait_dialog layout once at construction and sets it as its content
 * when created.
 */
package com.zallalin.shop.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.zallalin.shop.R;

public class WaitDialog extends Dialog {
    private Context context;
    private View waitView;

    public WaitDialog(@NonNull Context context) {
        super(context, R.style.point_dialog);
        this.context = context;
        waitView = View.inflate(getContext(), R.layout.wait_dialog, null);
        // Neither the back key nor an outside tap can close it, so the owner must call dismiss.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(waitView);
    }
}
