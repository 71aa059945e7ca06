/*
 * Handles clicks on the circle-selection screen. Skip routes straight to /app/main and closes,
 * while the finish button submits the selected circle ids built by the activity.
 */
package com.brasanix.login.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.login.R;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.util.ToastUtil;

class SelectCircleClickListener extends ControlledClickListener {
    final SelectCircleActivity activity;

    SelectCircleClickListener(SelectCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Read only after super.onClick, which runs the base class's handling first.
        int clickedId = this.clickedId;
        if (clickedId == R.id.skip) {
            ARouter.getInstance().build("/app/main").navigation();
            activity.finish();
        } else if (clickedId == R.id.select_end) {
            if (activity.submitted) {
                return;
            }
            if (activity.adapter == null) {
                return;
            }
            if (activity.adapter.getSelectedBeans().size() <= 0) {
                ToastUtil.showOnMainThread("至少选择一个圈子");
                return;
            }
            activity.submitCircles(activity.buildSelectedIds());
        }
    }
}
