// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the list of join requests, one row each with accept and refuse, which answer the request through the IM SDK and tell the listener.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GroupApplyAdapter extends BaseAdapter {
    public interface OnItemClickListener {
        void onApplyClick(String applyId);

        void onRefuseClick(String applyId);
    }

    private final List<GroupApplyInfo> data = new ArrayList<>();
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    void setData(List<GroupApplyInfo> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    void updateItemData(GroupApplyInfo info) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPendencyItem().getFromUser().equals(info.getPendencyItem().getFromUser())) {
                data.set(i, info);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GroupApplyInfo info = data.get(position);
        final String applyId = info.getPendencyItem().getFromUser();
        LinearLayout row = new LinearLayout(parent.getContext());
        TextView name = new TextView(parent.getContext());
        name.setText(info.getInfo() != null && info.getInfo().getNickName() != null ? info.getInfo().getNickName() : applyId);
        Button accept = new Button(parent.getContext());
        accept.setText("同意");
        accept.setOnClickListener(v -> {
            info.getPendencyItem().accept(null, null);
            if (listener != null) listener.onApplyClick(applyId);
        });
        Button refuse = new Button(parent.getContext());
        refuse.setText("拒绝");
        refuse.setOnClickListener(v -> {
            info.getPendencyItem().refuse(null, null);
            if (listener != null) listener.onRefuseClick(applyId);
        });
        row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(accept);
        row.addView(refuse);
        return row;
    }
}
