// Stand-in for the Tencent live SDK (LiteAVSDK, not served here): the live video view, a plain view that shows nothing, as no stream can be decoded here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the player's log overlay would sit; no overlay is drawn here. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }
}
