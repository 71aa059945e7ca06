/*
 * Confirmation dialog assembled through the nested Builder. The setters collect the message,
 * button labels and listeners. create then inflates dialog_content, fills tvContent, and wires
 * btnOk as the positive button and btnClear as the negative one. A button with no label is hidden,
 * and the vLine divider is hidden unless both buttons are shown.
 */
package com.fensato.www.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.fensato.www.R;

/**
 * 确认框：一段提示和至多两个按钮。按钮的监听自己决定是否关闭对话框。
 */
public class JGDialogToast extends Dialog {

    public JGDialogToast(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    /**
     * Each setter returns the builder for chaining. create can be called more than once and builds
     * a new dialog each time from the current settings.
     */
    public static class Builder {
        private final Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Calling this again replaces the earlier label and listener.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public JGDialogToast create() {
            final JGDialogToast dialog = new JGDialogToast(context);
            dialog.setContentView(R.layout.dialog_content);
            ((TextView) dialog.findViewById(R.id.tvContent)).setText(message);
            bind(dialog, (TextView) dialog.findViewById(R.id.btnOk), positiveText, positiveListener,
                    DialogInterface.BUTTON_POSITIVE);
            bind(dialog, (TextView) dialog.findViewById(R.id.btnClear), negativeText, negativeListener,
                    DialogInterface.BUTTON_NEGATIVE);
            // vLine sits between the two buttons, so it is kept only when both labels are set.
            if (negativeText == null || positiveText == null) {
                dialog.findViewById(R.id.vLine).setVisibility(View.GONE);
            }
            return dialog;
        }

        private static void bind(final JGDialogToast dialog, TextView button, String text,
                                 final DialogInterface.OnClickListener listener, final int which) {
            // A null label hides the button, whatever listener was given.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A label with a null listener shows a button that does nothing on tap; it
                    // does not even dismiss the dialog.
                    if (listener != null) {
                        // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, exactly as create passed it
                        // in.
                        listener.onClick(dialog, which);
                    }
                }
            });
        }
    }
}
