/*
 * Binds ProduceBean products to item_collage_recommend rows through BaseQuickAdapter. Each holder
 * finds its child views once, strikes through the old price and creates one rounded-corner Glide
 * transform from the outer adapter's mContext. convert fills the name, description, prices,
 * participant count and hot badge, loads the image with the holder's transform, and hides the
 * separator line only at adapter position 1.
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

public class CollageRecommendedAdapter extends BaseQuickAdapter<ProduceBean,CollageRecommendedAdapter.CollageRecommendedViewHolder> {
    /**
     * The list may be null; BaseQuickAdapter pairs it with the recommend row layout.
     */
    public CollageRecommendedAdapter(@Nullable List<ProduceBean> data) {
        super(R.layout.item_collage_recommend,data);
    }

    @Override
    protected void convert(CollageRecommendedViewHolder holder, ProduceBean item) {
        // This is the holder's adapter position, which BaseQuickAdapter counts including any
        // header rows, so it need not equal the index in the data list.
        int i = holder.getAdapterPosition();
        // Only position 1 hides the line; for example, positions 0, 2 and 3 all keep it visible.
        holder.lineView.setVisibility( i== 1 ? View.GONE:View.VISIBLE);
        holder.nameText.setText(item.getProductName());
        holder.descText.setText(item.getProductDesc());
        // The activity price has no currency sign, while the old price on the next line is
        // prefixed with "¥".
        holder.activityPriceText.setText(CommonUtils.formatPrice(item.getActivityPrice()));
        holder.oldPriceText.setText(String.format("¥%s",CommonUtils.formatPrice(item.getOldPrice())));
        holder.actorNumText.setText(String.format("%s",item.getShowActorNum()));
        // Only an isHot of exactly 0 hides the badge.
        holder.hotImage.setVisibility(item.getIsHot() == 0 ? View.GONE : View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getImg());
        // Reuses the transform the holder built once, so binds do not allocate new transforms.
        requestBuilder.apply(RequestOptions.bitmapTransform(holder.roundTransform));
        requestBuilder.into(holder.goodsImage);
    }

    class CollageRecommendedViewHolder extends BaseViewHolder {
        View lineView;
        ImageView goodsImage;
        ImageView hotImage;
        TextView nameText;
        TextView descText;
        TextView activityPriceText;
        TextView oldPriceText;
        TextView actorNumText;
        private GlideRoundTransform roundTransform;

        public CollageRecommendedViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // The holder reads mContext from the enclosing adapter instance and builds a transform
            // with the argument 6 for its own lifetime.
            roundTransform = new GlideRoundTransform(mContext,6);
        }

        private void bindViews(View itemView){
            lineView = itemView.findViewById(R.id.line);
            goodsImage = itemView.findViewById(R.id.goods_img);
            hotImage = itemView.findViewById(R.id.iv_hot);
            nameText = itemView.findViewById(R.id.name);
            descText = itemView.findViewById(R.id.desc);
            activityPriceText = itemView.findViewById(R.id.collage_price);
            oldPriceText = itemView.findViewById(R.id.tv_old_price);
            // Applied once per holder, added to the paint's other flags.
            oldPriceText.getPaint().setFlags(oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            actorNumText = itemView.findViewById(R.id.number);

        }
    }
}
