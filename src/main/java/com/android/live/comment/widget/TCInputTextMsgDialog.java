/*
 * A dialog with the dialog_input_text layout whose confirm button sends the trimmed text to the
 * listener, then clears the field and closes. The views exist only after onCreate has run. A
 * listener set after a send misses that text.
 */
package com.android.live.comment.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.android.live.R;

/**
 * The input box of a live room: the text typed here is handed to the listener on send.
 */
public class TCInputTextMsgDialog extends Dialog {
    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);
    }

    private OnTextSendListener mOnTextSendListener;
    private EditText messageTextView;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text);
        messageTextView = findViewById(R.id.et_input_message);
        TextView confirm = findViewById(R.id.confirm_btn);
        confirm.setOnClickListener(v -> {
            String msg = messageTextView.getText().toString().trim();
            // Blank or whitespace-only input sends nothing and keeps the dialog open.
            if (TextUtils.isEmpty(msg)) return;
            // The second argument is always false here.
            if (mOnTextSendListener != null) mOnTextSendListener.onTextSend(msg, false);
            // Cleared before dismiss, so showing this dialog again starts with an empty field.
            messageTextView.setText("");
            dismiss();
        });
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    /** Closes the box. */
    public void onDesmiss() {
        dismiss();
    }
}
