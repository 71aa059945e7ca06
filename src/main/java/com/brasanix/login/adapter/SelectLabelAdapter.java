/*
 * Displays a three-column grid of interest labels a user can pick, like SelectCircleAdapter but
 * keyed on the isFlag field. Binding draws each bean with a round image whose border color marks
 * selection. SelectLabelClickListener reads the row tag, flips isFlag on the shared list and
 * rebinds the row, and getSelectedBeans gathers the flagged items. Unlike the circle adapter, it
 * overrides getItemCount to read the list's size on each call.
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
import com.brasanix.customviews.CircleImageView;
import com.brasanix.login.R;
import com.brasanix.login.bean.SelectLabelBean;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLabelAdapter extends BaseDelegateAdapter {
    /**
     * Package-private for SelectLabelClickListener, which edits items in this same list.
     */
    List<SelectLabelBean.ResultBean> beans;
    private Context context;
    private ControlledClickListener clickListener = new SelectLabelClickListener(this);
    private int cellSize;

    public SelectLabelAdapter(Context context, LayoutHelper layoutHelper, List<SelectLabelBean.ResultBean> beans) {
        // 105 is the view type of this delegate
        super(context, layoutHelper, R.layout.adapter_select_label, beans.size(), 105);
        this.beans = beans;
        this.context = context;
        cellSize = computeCellSize();
    }

    // three cells per row, leaving 28dp padding and 40dp margins on each side
    private int computeCellSize(){
        int padding = ScreenUtils.dpToPx(context, 28);
        int margin = ScreenUtils.dpToPx(context, 40);
        int screenPx = ScreenUtils.getScreenWidth(context);
        // On a 720px screen with a dpToPx factor of 2: 720 - 112 - 160 = 448, so each cell is
        // 149px after integer division.
        return (screenPx - padding * 2 - margin * 2) / 3;
    }

    public List<SelectLabelBean.ResultBean>  getSelectedBeans() {
        List<SelectLabelBean.ResultBean> selectedData = new ArrayList<>();
        if (beans == null)
            return selectedData;

        for (int i = 0; i < beans.size(); i++) {
            SelectLabelBean.ResultBean interestBean = beans.get(i);
            if (interestBean.isFlag()) {
                selectedData.add(interestBean);
            }
        }
        return selectedData;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list; otherwise it reports the current size, so items added to or
        // removed from the list are counted on the next call.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        SelectLabelBean.ResultBean interestBean = beans.get(position);
        CircleImageView src = holder.getView(R.id.src);
        ImageView status = holder.getView(R.id.select_status);
        TextView tv = holder.getView(R.id.name);
        tv.setText(interestBean.getInterestName());

        ViewGroup.LayoutParams layoutParams = src.getLayoutParams();
        layoutParams.width = layoutParams.height = cellSize;
        src.setLayoutParams(layoutParams);

        String url = AppUtils.buildThumbnailUrl(interestBean.getInterestImgurl(), cellSize, cellSize);
        Glide.with(context).load(url).into(src);
        src.setTag(R.id.tag_first, position);
        src.setBorderColor(interestBean.isFlag() ? context.getResources().getColor(R.color.color_ff412e) : context.getResources().getColor(R.color.transparent));
        status.setImageResource(R.drawable.ic_label_check);
        status.setVisibility(interestBean.isFlag() ? View.VISIBLE : View.GONE);
        src.setOnClickListener(clickListener);
    }
}
