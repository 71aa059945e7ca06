/*
 * Displays a three-column grid of circles a user can pick. onBindViewHolder draws each ResultBean
 * from the shared list and tags its image with the row position. The single
 * SelectCircleClickListener reads that tag, flips isSelect on the same list and rebinds the row,
 * and getSelectedBeans later collects the flagged items. The square cell edge is fixed once in the
 * constructor.
 */
package com.brasanix.login.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensato.www.base.BaseDelegateAdapter;
import com.brasanix.login.R;
import com.brasanix.login.bean.SelectCircleBean;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCircleAdapter extends BaseDelegateAdapter {

    /**
     * Package-private so the click listener can toggle items in place; the caller's list is stored
     * as is, not copied, so changes made on either side are seen by both.
     */
    List<SelectCircleBean.ResultBean> beans;
    private Context context;
    private ControlledClickListener clickListener = new SelectCircleClickListener(this);
    private int cellSize;

    public SelectCircleAdapter(Context context, LayoutHelper layoutHelper, List<SelectCircleBean.ResultBean> beans) {
        // 106 is the view type of this delegate
        super(context, layoutHelper, R.layout.adapter_select_circle, beans.size(), 106);
        this.beans = beans;
        this.context = context;
        cellSize = computeCellSize();
    }

    // three cells per row, leaving 28dp padding and 40dp margins on each side
    private int computeCellSize(){
        int padding = ScreenUtils.dpToPx(context, 28);
        int margin = ScreenUtils.dpToPx(context, 40);
        int screenPx = ScreenUtils.getScreenWidth(context);
        // With a dpToPx factor of 3 on a 1080px screen: 1080 - 2*84 - 2*120 = 672, and 672 / 3
        // gives 224px; integer division drops any remainder.
        return (screenPx - padding * 2 - margin * 2) / 3;
    }

    public List<SelectCircleBean.ResultBean> getSelectedBeans() {
        List<SelectCircleBean.ResultBean> selectedData = new ArrayList<>();
        if (beans == null)
            return selectedData;
        for (int i = 0; i < beans.size(); i++) {
            SelectCircleBean.ResultBean interestBean = beans.get(i);
            if (interestBean.isSelect()) {
                selectedData.add(interestBean);
            }
        }
        return selectedData;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        SelectCircleBean.ResultBean interestBean = beans.get(position);
        ImageView src = holder.getView(R.id.src);
        ImageView status = holder.getView(R.id.select_status);
        TextView tv = holder.getView(R.id.name);
        tv.setText(interestBean.getCommunityName());
        String url = AppUtils.buildThumbnailUrl(interestBean.getMainImgUrl(), cellSize, cellSize);
        Glide.with(context).load(url).into(src);
        // Rewritten on every bind because recycled views move between rows, so the shared listener
        // always reads the row currently shown.
        src.setTag(R.id.tag_first, position);
        src.setBackgroundResource(interestBean.isSelect()? R.drawable.cornors_main_stroke10 : R.drawable.cornors_transparent);
        status.setImageResource(R.drawable.ic_label_check);
        status.setVisibility(interestBean.isSelect() ? View.VISIBLE : View.GONE);
        src.setOnClickListener(clickListener);

        ViewGroup.LayoutParams layoutParams = src.getLayoutParams();
        layoutParams.width = layoutParams.height = cellSize;
        src.setLayoutParams(layoutParams);
    }
}
