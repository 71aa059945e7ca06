package com.brasanix.personal.activity;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;
import com.brasanix.personal.dialog.WxAuthMenuDialog;
import com.brasanix.personal.entry.WXAuthorizationListData;

/**
 * Handles the menu choice for one authorized WeChat entry. 1 queries by openId. 2 passes openId
 * and unionId to checkBind and tracks the click. Any other value does nothing.
 */
class WeChatUnbindListener implements WxAuthMenuDialog.OnAuthSelectListener {
    final WXAuthorizationListData.ResultBean bean;
    final WeChatItemClickListener owner;

    WeChatUnbindListener(WeChatItemClickListener owner, WXAuthorizationListData.ResultBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onSelect(int select) {
        if(select == 1){
            owner.activity.queryByOpenId(bean.getOpenId());
        }else if(select == 2){
            owner.activity.checkBind(bean.getOpenId(), bean.getUnionId());
            Tracker.trackClick(owner.activity.getBaseContext().getString(R.string.ConnectedPage_unbind_we_chat));
        }

    }
}
