// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): one application to join a group, kept by TIMGroupManager until it is accepted (the applicant becomes a member) or refused.
package com.tencent.imsdk.ext.group;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;

import java.util.function.Consumer;

public class TIMGroupPendencyItem {
    private final String groupId;
    private final String fromUser;
    // told true on accept, false on refuse (TIMGroupManager drops the application)
    private final Consumer<Boolean> handled;

    public TIMGroupPendencyItem(String groupId, String fromUser, Consumer<Boolean> handled) {
        this.groupId = groupId;
        this.fromUser = fromUser;
        this.handled = handled;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void accept(String msg, TIMCallBack callback) {
        handle(true, callback);
    }

    public void refuse(String msg, TIMCallBack callback) {
        handle(false, callback);
    }

    private void handle(boolean accepted, final TIMCallBack callback) {
        handled.accept(accepted);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }
}
