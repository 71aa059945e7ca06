/*
 * Handles clicks on the interest-label screen. Every click is ignored while a submission is
 * running. Skip submits an empty label map, and the finish button submits the label parameters
 * built by the activity.
 */
package com.brasanix.login.activity;

import android.view.View;

import com.brasanix.login.R;
import com.brasanix.login.adapter.SelectLabelAdapter;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.util.ToastUtil;

import java.util.HashMap;

class SelectLabelClickListener extends ControlledClickListener {
    final SelectLabelActivity activity;

    SelectLabelClickListener(SelectLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (activity.submitted) {
            // 正在提交
            return;
        }
        int clickedId = this.clickedId;
        if (clickedId == R.id.tv_jump) {
            // Skipping still goes through submitLabels, with no labels, unlike the circle screen,
            // whose skip routes directly.
            activity.submitLabels(new HashMap<>());
        } else if (clickedId == R.id.select_end) {
            // The finish button does nothing until the list has loaded and an adapter exists, and
            // with zero selected labels it only shows a toast.
            SelectLabelAdapter adapter = activity.adapter;
            if (adapter == null) {
                // 列表还未加载
                return;
            }
            if (adapter.getSelectedBeans().size() <= 0) {
                ToastUtil.showOnMainThread("至少选择一个兴趣爱好");
                return;
            }
            activity.submitLabels(activity.buildLabelParams());
        }
    }
}
