/*
 * Handles taps on the share and detail buttons of CollageMessageAdapter rows. It reads the row
 * position from the tapped view's tag, looks up that message in the adapter's list, and opens
 * CollagePaySuccessActivity with the message's relation id as "groupId" and "type" set to "2". A
 * share tap also passes "is_show_share" as true.
 */
package com.zallalin.smthealth.adapter.collage;

import android.app.Activity;
import android.view.View;

import com.android.live.R;
import com.fensato.www.utils.common.ActivityNavigator;
import com.zallalin.smthealth.activity.collage.CollagePaySuccessActivity;
import com.zallalin.smthealth.entity.collage.CollageMessageData;

class MessageItemClickListener implements View.OnClickListener {
    final CollageMessageAdapter adapter;

    MessageItemClickListener(CollageMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        //获取条目对应的下标
        int position = (int)v.getTag();
        // This relies on onBindViewHolder having tagged the button with an Integer position; views
        // with any other id fall through the switch without any action.
        CollageMessageData.ResultBean.MsgListBean.DataBean message = adapter.messages.get(position);
        switch (v.getId()) {
            case R.id.detail:
                // 跳转到支付成功页
                ActivityNavigator.startActivity((Activity) adapter.context, CollagePaySuccessActivity.class,false,true,"groupId",message.getRelationDataId(),"type","2");
                break;
            case R.id.share:
                // This differs from the detail case only by the extra "is_show_share" true pair.
                ActivityNavigator.startActivity((Activity) adapter.context, CollagePaySuccessActivity.class,false,true,"groupId",message.getRelationDataId(),"is_show_share",true,"type","2");
                break;
        }
    }
}
