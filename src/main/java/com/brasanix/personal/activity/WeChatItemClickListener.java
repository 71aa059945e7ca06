/*
 * Handles a tap on a child view of an authorized-WeChat row by opening WxAuthMenuDialog for that
 * row. The menu choice goes to WeChatUnbindListener, which holds the row's bean and this listener.
 */
package com.brasanix.personal.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasanix.personal.dialog.WxAuthMenuDialog;
import com.brasanix.personal.entry.WXAuthorizationListData;

class WeChatItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final WXAuthorizationListActivity activity;

    WeChatItemClickListener(WXAuthorizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns an Object, so this cast assumes every item in the adapter is a
        // ResultBean.
        WXAuthorizationListData.ResultBean bean = (WXAuthorizationListData.ResultBean) adapter.getItem(position);
        WxAuthMenuDialog dialog = new WxAuthMenuDialog(this.activity, 1);
        dialog.setListener(new WeChatUnbindListener(this, bean));
        dialog.show();
    }
}
