/*
 * Handles one page of CollageMessageActivity's message history, fetched by pulling down the list.
 * Each page holds older messages, so it is inserted at the front of the shared messages list, and
 * the whole list is handed back to the adapter. The page count, worked out from total and
 * pageSize, decides whether pulling stays enabled.
 */
package com.zallalin.smthealth.activity.collage;

import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.CollageMessageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts one page of group-buy messages above the ones already shown; pageNo moves to that page only
 * once it arrives.
 */
class LoadMessagesCallback extends RxCallback<CollageMessageData> {
    final CollageMessageActivity activity;
    final int page;

    LoadMessagesCallback(CollageMessageActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(CollageMessageData data) {
        // The spinner stops first, so it also ends when the answer carries no messages.
        activity.refreshLayout.finishRefresh();
        if (data.getResult() == null || data.getResult().getMsgList() == null) {
            return;
        }
        CollageMessageData.ResultBean.MsgListBean msgList = data.getResult().getMsgList();
        // The list is created lazily on the first page that arrives.
        if (activity.messages == null) {
            activity.messages = new ArrayList<>();
        }
        List<CollageMessageData.ResultBean.MsgListBean.DataBean> page = msgList.getData();
        if (page != null) {
            // Inserting at index 0 keeps older messages above the ones already shown; with 5 shown
            // and 10 arriving, the old 5 move to indices 10 to 14.
            activity.messages.addAll(0, page);
        }
        activity.adapter.setMessages(activity.messages);
        activity.pageNo = this.page;
        int total = Integer.parseInt(msgList.getTotal());
        int pageSize = Integer.parseInt(msgList.getPageSize());
        // Ceiling division: a total of 23 with a pageSize of 10 gives (23 + 9) / 10 = 3 pages.
        activity.pageCount = (total + pageSize - 1) / pageSize;
        // Older pages come with each pull until the last one is shown.
        activity.refreshLayout.setEnableRefresh(activity.pageNo < activity.pageCount);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On failure only the spinner stops; pageNo and the list stay as they were.
        activity.refreshLayout.finishRefresh();
    }
}
