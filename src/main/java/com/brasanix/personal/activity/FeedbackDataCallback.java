/*
 * Fills the feedback activity's two lists from a dictionary response, keeping them parallel: each
 * entry's type name goes into typeList and its code into typeNames at the same index.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.entry.FeedbackData;
import com.zallalin.mitao.network.net.RxCallback;

class FeedbackDataCallback extends RxCallback<FeedbackData> {
    final FeedbackActivity activity;

    FeedbackDataCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FeedbackData result) {
        for(int i = 0; i < result.getResult().size(); ++i) {
            this.activity.typeList.add(result.getResult().get(i).getDictTypeName());
            this.activity.typeNames.add(result.getResult().get(i).getDictCode());
        }

        // Only typeList gets this entry, so it ends one longer than typeNames; for example, 3
        // results give 4 names and 3 codes.
        this.activity.typeList.add("取消");
    }
}
