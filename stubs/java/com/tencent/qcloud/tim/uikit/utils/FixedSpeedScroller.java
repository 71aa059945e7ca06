// Stand-in for the Tencent TIM UI kit (TUIKit, not served): a pager scroller; the app only declares a field of this type.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    public FixedSpeedScroller(Context context) {
        super(context);
    }
}
