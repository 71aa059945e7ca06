// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the notice strip above a chat.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.notice;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NoticeLayout extends LinearLayout {
    private final TextView content;

    public NoticeLayout(Context context) {
        super(context);
        content = new TextView(context);
        addView(content);
        setVisibility(GONE);
    }

    public TextView getContent() {
        return content;
    }
}
