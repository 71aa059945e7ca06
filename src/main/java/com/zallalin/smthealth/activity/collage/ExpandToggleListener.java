package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.android.live.R;
import com.brasanix.tools.util.DensityUtils;

class ExpandToggleListener implements View.OnClickListener {
    final CollagePaySuccessActivity activity;

    ExpandToggleListener(CollagePaySuccessActivity collagePaySuccessActivity) {
        this.activity = collagePaySuccessActivity;
    }

    @Override
    public void onClick(View view) {
        boolean touchStatus;
        if (this.activity.participateAdapter.getItemCount() > 5) {
            this.activity.participantList.getLayoutParams().height = DensityUtils.dp2px(this.activity, 52.0f);
            this.activity.participantList.setTouchStatus(false);
            this.activity.participateAdapter.setParticipants(this.activity.displayActorArray);
            this.activity.moreText.setText("");
            this.activity.moreArrow.setImageResource(R.mipmap.history_btn_pull_up);
            return;
        }
        int height;
        if (this.activity.actorArray.size() > 10) {
            height = DensityUtils.dp2px(this.activity, 166.0f);
        } else {
            height = DensityUtils.dp2px(this.activity, 109.0f);
        }
        this.activity.participantList.getLayoutParams().height = height;
        if (this.activity.actorArray.size() > 15) {
            touchStatus = true;
        } else {
            touchStatus = false;
        }
        this.activity.participantList.setTouchStatus(touchStatus);
        this.activity.participateAdapter.setParticipants(this.activity.actorArray);
        this.activity.moreText.setText("");
        this.activity.moreArrow.setImageResource(R.mipmap.history_btn_drop_down);
    }
}
