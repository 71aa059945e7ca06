// Stand-in for the Tencent TIM UI kit (TUIKit, not served): a conversation's picture, the first of its icon addresses or a default.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ConversationIconView extends ImageView {
    private int defaultImageResId;

    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultImageResId(int resId) {
        defaultImageResId = resId;
        setImageResource(resId);
    }

    public void setIconUrls(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            if (defaultImageResId != 0) setImageResource(defaultImageResId);
            return;
        }
        Glide.with(getContext()).load(urls.get(0)).into(this);
    }
}
