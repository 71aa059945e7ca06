// Stand-in for the Tencent TIM UI kit (TUIKit, not served): what the IM connection tells the app; every method does nothing unless the app overrides it.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.TIMGroupTipsElem;

public abstract class IMEventListener {
    public void onForceOffline() {
    }

    public void onDisconnected(int code, String desc) {
    }

    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
    }
}
