// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the chat's input row, a text box and a send button.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;

public class InputLayout extends LinearLayout {
    public final EditText mTextInput;
    final TextView sendButton;
    private TIMConversationType type;

    public InputLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mTextInput = new EditText(context);
        sendButton = new TextView(context);
        sendButton.setText("发送");
        addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(sendButton);
    }

    /** Whether the chat is one to one or a group's. */
    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public TextView getSendButton() {
        return sendButton;
    }
}
