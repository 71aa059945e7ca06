/*
 * Binds a list of ProduceBean products to rows inflated from item_collage_home, with
 * BaseQuickAdapter creating a CollageListViewHolder per row and calling convert for each position.
 * The holder looks up its child views once, sets the old price's strike-through and registers the
 * rule and stock views for the adapter's child-click callback. convert then fills the texts and
 * prices, toggles the hot badge, loads a rounded product image with Glide, swaps the stock view
 * for the sold-out view when inventory runs out, and shows the divider only on the last row.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallalin.shop.bean.ProduceBean;
import com.zallalin.smthealth.common.CommonUtils;
import com.brasanix.customviews.utils.GlideRoundTransform;

import java.util.List;

/**
 *
 * Desc      ：待拼团列表适配器
 *
 */
public class CollageListAdapter extends BaseQuickAdapter<ProduceBean,CollageListAdapter.CollageListViewHolder> {

    /**
     * The list may be null; BaseQuickAdapter receives it together with the row layout used for
     * every item.
     */
    public CollageListAdapter(@Nullable List<ProduceBean> data) {
        super(R.layout.item_collage_home,data);
    }

    @Override
    protected void convert(CollageListViewHolder holder, ProduceBean item) {
        holder.nameText.setText(item.getProductName());
        holder.descText.setText(item.getProductDesc());
        // The activity price is shown as CommonUtils.formatPrice returns it, with no currency
        // sign, while the old price below gets a "¥" prefix.
        holder.activityPriceText.setText(CommonUtils.formatPrice(item.getActivityPrice()));
        holder.oldPriceText.setText(String.format("¥%s",CommonUtils.formatPrice(item.getOldPrice())));
        // The "%d" conversion needs an integral value from getLimitActorNum; any other type makes
        // String.format throw IllegalFormatConversionException.
        holder.groupCountText.setText(String.format("%d人团",item.getLimitActorNum()));
        holder.actorNumText.setText(String.format("%s",item.getShowActorNum()));
        // Only an isHot of exactly 0 hides the badge; any other value, including negatives, shows
        // it.
        holder.hotImage.setVisibility(item.getIsHot() == 0 ? View.GONE : View.VISIBLE);

        // The load is tied to the adapter's mContext, and each bind creates a new
        // GlideRoundTransform with the argument 6.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getImg());
        requestBuilder.apply(RequestOptions.bitmapTransform(new GlideRoundTransform(mContext,6)));
        requestBuilder.into(holder.goodsImage);

        // An inventory of 0 or below counts as sold out. Both branches set both views, so a
        // recycled row never keeps the previous product's stock state.
        if (item.getTotalActivityInventory() <= 0) {
            holder.stockText.setVisibility(View.GONE);
            holder.soldOutView.setVisibility(View.VISIBLE);
        } else {
            holder.stockText.setVisibility(View.VISIBLE);
            holder.soldOutView.setVisibility(View.GONE);
        }
        // With 5 items, only position 4 (5 - 1) shows the divider; every other row hides it.
        holder.dividerView.setVisibility(holder.getAdapterPosition() == getItemCount() - 1 ? View.VISIBLE:View.GONE);
    }

    class CollageListViewHolder extends BaseViewHolder {
        ImageView goodsImage;
        TextView nameText;
        TextView descText;
        TextView activityPriceText;
        TextView oldPriceText;
        TextView groupCountText;
        TextView actorNumText;
        TextView stockText;
        View soldOutView;
        ImageView hotImage;
        View dividerView;

        public CollageListViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView){
            goodsImage = itemView.findViewById(R.id.goods_img);
            nameText = itemView.findViewById(R.id.name);
            descText = itemView.findViewById(R.id.desc);
            activityPriceText = itemView.findViewById(R.id.collage_price);
            oldPriceText = itemView.findViewById(R.id.tv_old_price);
            // Strike-through is applied once per holder, not on each bind, added to the paint's
            // other flags.
            if(oldPriceText.getPaint() != null)
                oldPriceText.getPaint().setFlags(oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            groupCountText = itemView.findViewById(R.id.tv_group_count);
            actorNumText = itemView.findViewById(R.id.number);
            stockText = itemView.findViewById(R.id.tv_stock);
            soldOutView = itemView.findViewById(R.id.view_sold_out);

            hotImage = itemView.findViewById(R.id.iv_hot);
            dividerView = itemView.findViewById(R.id.divider);

            // These child views are routed to the adapter's item-child click listener, which can
            // tell them apart by view id.
            addOnClickListener(R.id.tv_rule);
            addOnClickListener(R.id.tv_stock);
        }
    }
}
