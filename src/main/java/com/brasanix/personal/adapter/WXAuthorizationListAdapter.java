/*
 * Shows WeChat authorization entries as BaseQuickAdapter rows, each with a Glide-loaded avatar and
 * a nickname. Divider visibility depends on the row's adapter position, with a top line on the
 * first row and a bottom line on the last. The holder registers the menu view so its clicks reach
 * the adapter's child-click listener.
 */
package com.brasanix.personal.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasanix.personal.R;
import com.brasanix.personal.entry.WXAuthorizationListData;

import java.util.List;

public class WXAuthorizationListAdapter extends BaseQuickAdapter<WXAuthorizationListData.ResultBean, WXAuthorizationListAdapter.WXAuthorizationViewHolder> {


    public WXAuthorizationListAdapter(@Nullable List<WXAuthorizationListData.ResultBean> data) {
        // The base adapter inflates this layout for every row and holds the given list, which may
        // be null.
        super(R.layout.adapter_wx_authorization_list, data);
    }

    @Override
    protected void convert(WXAuthorizationViewHolder helper, WXAuthorizationListData.ResultBean item) {
        // With three items, position 0 shows only the top divider and position 2 only the bottom
        // one. A single item shows both.
        int position = helper.getAdapterPosition();
        helper.topSegmentation.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        helper.bottomSegmentation.setVisibility(position == getItemCount() -1 ? View.VISIBLE : View.GONE);
        // Load the avatar into the head image
        com.bumptech.glide.Glide.with(mContext).load(item.getHeadImgUrl()).into(helper.head);
        helper.name.setText(item.getNickname());
    }

    class WXAuthorizationViewHolder extends BaseViewHolder {
        View topSegmentation;
        View bottomSegmentation;
        ImageView head;
        TextView name;
        View manuView;

        public WXAuthorizationViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            topSegmentation = itemView.findViewById(R.id.top_segmentation);
            bottomSegmentation = itemView.findViewById(R.id.bottom_segmentation);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            manuView = itemView.findViewById(R.id.manu);
            // Routes taps on the menu view to the adapter's item child click listener instead of
            // the whole-row click.
            addOnClickListener(R.id.manu);
        }
    }
}
