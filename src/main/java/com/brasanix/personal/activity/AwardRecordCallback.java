/*
 * Applies one page of award-record results to the record screen's list and re-evaluates the empty
 * view after every success or error. Page 1 replaces the list, later pages append, and a page of
 * fewer than 20 entries switches load-more off.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.AwardRecordData;

class AwardRecordCallback extends BaseCallback<AwardRecordData> {
    final RecordAwardActivity activity;
    final int page;

    AwardRecordCallback(RecordAwardActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(AwardRecordData t) {
        if (t.getResult() != null && t.getResult().size() > 0) {
            // a page shorter than 20 items is the last one
            if (t.getResult().size() < 20) {
                this.activity.refreshLayout.setEnableLoadMore(false);
            } else {
                this.activity.refreshLayout.setEnableLoadMore(true);
            }
            // Page 1 is a refresh, so the old entries are cleared first.
            if (this.page == 1) {
                this.activity.awardRecords.clear();
                this.activity.awardRecords.addAll(t.getResult());
            } else {
                this.activity.awardRecords.addAll(t.getResult());
            }
            this.activity.adapter.notifyDataSetChanged();
            // The page number is stored only when data arrived, so an empty or null reply leaves
            // the screen's page number unchanged.
            this.activity.page = this.page;
        }
        this.activity.updateEmptyView();
    }

    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
        this.activity.updateEmptyView();
    }
}
