/*
 * Binds order entries to item_my_collage rows through BaseQuickAdapter. The ViewHolder's field
 * initializers look up each child view with getView, and its constructor registers the after-sale
 * tag and the action button for child clicks. convert fills the time, status, image, name and
 * spec, writes three "¥"-prefixed prices and the group size, strikes through the old price, and
 * shows the after-sale tag only when the entry's flag equals "y".
 */
package com.zallalin.smthealth.adapter.collage;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.entity.collage.MyCollageData;

import java.util.List;

public class MyCollageItemAdapter extends BaseQuickAdapter<MyCollageData.ResultBean.OrderListBean.DataBean, MyCollageItemAdapter.ViewHolder> {

    public class ViewHolder extends BaseViewHolder {
        /**
         * Field initializers run after the BaseViewHolder constructor has stored itemView, which
         * is what lets getView find these children. This one id comes from a different R class
         * than the others.
         */
        TextView timeText = getView(com.brasanix.camrea.R.id.tv_time);
        TextView statusText = getView(R.id.tv_status);
        ImageView goodsImage = getView(R.id.ig_goods);
        TextView nameText = getView(R.id.tv_name);
        TextView specText = getView(R.id.tv_spec);
        TextView activityPriceText = getView(R.id.tv_activity_price);
        TextView oldPriceText = getView(R.id.tv_old_price);
        TextView orderAmountText = getView(R.id.tv_pay_money);
        TextView limitNumText = getView(R.id.tv_limit);
        TextView saleOrderTag = getView(R.id.tv_sale_after);
        TextView actionButton = getView(R.id.tv_btn_pay);

        public ViewHolder(View itemView) {
            super(itemView);
            addOnClickListener(R.id.tv_sale_after);
            addOnClickListener(R.id.tv_btn_pay);
        }
    }

    public MyCollageItemAdapter(@Nullable List<MyCollageData.ResultBean.OrderListBean.DataBean> data) {
        super(R.layout.item_my_collage,data);
    }

    @Override
    protected void convert(ViewHolder holder, MyCollageData.ResultBean.OrderListBean.DataBean item) {
        holder.timeText.setText(item.getOrderTime());
        holder.statusText.setText(item.getGrouponStatusStr());
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getVirtualGoodsImg());
        // A color resource serves as the placeholder until the goods image loads.
        requestBuilder.apply(RequestOptions.placeholderOf(R.color.color_linedeep_color));
        requestBuilder.into(holder.goodsImage);
        holder.nameText.setText(item.getVirtualGoodsName());
        holder.specText.setText(item.getSpecifications());
        holder.activityPriceText.setText("¥" + CommonUtils.formatPrice(item.getActivityPrice()));
        holder.oldPriceText.setText("¥" + CommonUtils.formatPrice(item.getOldPrice()));
        holder.orderAmountText.setText("¥" + CommonUtils.formatPrice(item.getOrderAmount()));
        // The count is concatenated before a fixed suffix; for example, 3 becomes "3" followed by
        // that suffix.
        holder.limitNumText.setText(item.getLimitActorNum() + "人团");
        // setFlags replaces the whole flag set with just strike-through and anti-alias, rather
        // than adding to the existing flags, and it runs again on each bind.
        holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // The comparison is exact and case-sensitive: only "y" shows the tag, and any other value
        // hides it.
        holder.saleOrderTag.setVisibility(item.getSaleOrderExist().equals("y") ? View.VISIBLE:View.GONE);
    }
}
