// Stand-in for the Tencent TIM UI kit (TUIKit, not served): one request to join a group, with the app's own data on the user who asks.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.qcloud.tim.uikit.bean.GroupApplyBean;

import java.io.Serializable;

public class GroupApplyInfo implements Serializable {
    private final transient TIMGroupPendencyItem pendencyItem;
    private GroupApplyBean.ResultBean info;

    public GroupApplyInfo(TIMGroupPendencyItem pendencyItem) {
        this.pendencyItem = pendencyItem;
    }

    public TIMGroupPendencyItem getPendencyItem() {
        return pendencyItem;
    }

    public GroupApplyBean.ResultBean getInfo() {
        return info;
    }

    public void setInfo(GroupApplyBean.ResultBean info) {
        this.info = info;
    }
}
