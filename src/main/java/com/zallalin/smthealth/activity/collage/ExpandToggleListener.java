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
        boolean z;
        if (this.activity.memberAdapter.getItemCount() > 5) {
            this.activity.memberRecyclerView.getLayoutParams().height = DensityUtils.dp2px(this.activity, 52.0f);
            this.activity.memberRecyclerView.setTouchStatus(false);
            this.activity.memberAdapter.setData(this.activity.collapsedMembers);
            this.activity.expandText.setText("");
            this.activity.expandIcon.setImageResource(R.mipmap.history_btn_pull_up);
            return;
        }
        int height;
        if (this.activity.allMembers.size() > 10) {
            height = DensityUtils.dp2px(this.activity, 166.0f);
        } else {
            height = DensityUtils.dp2px(this.activity, 109.0f);
        }
        this.activity.memberRecyclerView.getLayoutParams().height = height;
        if (this.activity.allMembers.size() > 15) {
            z = true;
        } else {
            z = false;
        }
        this.activity.memberRecyclerView.setTouchStatus(z);
        this.activity.memberAdapter.setData(this.activity.allMembers);
        this.activity.expandText.setText("");
        this.activity.expandIcon.setImageResource(R.mipmap.history_btn_drop_down);
    }
}
