/*
 * A progress dialog whose content is a view that its Builder inflates from
 * R.layout.dialog_progress. The Builder carries the context, the view, the outside-touch flag and
 * an optional theme, and build() passes them to one of two constructors. The dialog applies the
 * view and the flag only in onCreate, so they take effect the first time it is shown.
 */
package com.zallalin.mitao.network.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zallalin.mitao.network.R;

public class CustomProgressDialog extends Dialog {
    private boolean cancelable;
    private View contentView;

    public CustomProgressDialog(Builder builder) {
        super(builder.context);
        this.contentView = builder.contentView;
        this.cancelable = builder.cancelable;
    }

    private CustomProgressDialog(Builder builder, int themeResId) {
        super(builder.context, themeResId);
        this.contentView = builder.contentView;
        this.cancelable = builder.cancelable;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.contentView);
        setCanceledOnTouchOutside(this.cancelable);
    }

    protected void onStop() {
        super.onStop();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (this.contentView != null) {
            final ImageView loadingImageView = (ImageView) this.contentView.findViewById(R.id.loadingImageView);
        }
    }

    public static final class Builder {
        private View contentView;
        Context context;
        private boolean cancelable;
        /**
         * -1 means no theme was set, so build() uses the constructor that keeps the platform's
         * default dialog theme.
         */
        private int theme = -1;

        public Builder(Context context) {

            this.context = context;
            // The view is inflated once per Builder, so every dialog built from the same Builder
            // holds the same view instance.
            this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public CustomProgressDialog build() {
            return this.theme != -1 ? new CustomProgressDialog(this, this.theme) : new CustomProgressDialog(this);
        }
    }
}
