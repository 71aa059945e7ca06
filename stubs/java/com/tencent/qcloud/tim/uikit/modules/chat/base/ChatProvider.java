// Stand-in for the Tencent TIM UI kit (TUIKit, not served): what the group chat kit holds for the open group, here its join requests.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider {
    private List<GroupApplyInfo> mApplyList = new ArrayList<>();

    public List<GroupApplyInfo> getApplyList() {
        return mApplyList;
    }

    public void setmApplyList(List<GroupApplyInfo> applyList) {
        mApplyList = applyList == null ? new ArrayList<>() : applyList;
    }
}
