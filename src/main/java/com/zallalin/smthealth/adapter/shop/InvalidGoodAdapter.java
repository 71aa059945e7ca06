/*
 * Shows cart entries that can no longer be bought, one row per CartResultBean. BaseQuickAdapter
 * inflates item_invalid_good and calls convert for each item. convert loads a center-cropped
 * thumbnail, chooses a state badge from the stock count and the isOut flag, and fills the name,
 * specification and price. The holder resolves its views in field initializers, which Java runs
 * after super(view) has stored the item view, so getView can find them.
 */
package com.zallalin.smthealth.adapter.shop;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallalin.smthealth.entity.shop.CartListData;
import com.zallalin.smthealth.common.CommonUtils;

import java.util.List;

public class InvalidGoodAdapter extends BaseQuickAdapter<CartListData.ResultBean.CartResultBean, InvalidGoodAdapter.InvalidGoodViewHolder> {

    public InvalidGoodAdapter(@Nullable List<CartListData.ResultBean.CartResultBean> data) {
        super(R.layout.item_invalid_good, data);
    }


    @Override
    protected void convert(InvalidGoodViewHolder helper, CartListData.ResultBean.CartResultBean item) {
        // The URL is built for a 120 by 120 image by CommonUtils. DATA caching keeps the fetched
        // source bytes on disk, and noAnimation stops a fade-in each time a recycled row rebinds.
        String imgUrl = CommonUtils.buildImageUrl(item.getImgUrl(), 120, 120);
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(imgUrl);
        requestBuilder.apply(RequestOptions.centerCropTransform());
        requestBuilder.apply(RequestOptions.placeholderOf(R.color.color_linedeep_color));
        requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        requestBuilder.apply(RequestOptions.noAnimation());
        requestBuilder.into(helper.photo);
        // The badge is cleared first because holders are reused; an item in stock with isOut other
        // than 1 ends with no badge.
        helper.stateIcon.setImageDrawable(null);
        if (item.getNum() <= 0) {
            helper.stateIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.nogoods_ic));
        }
        // This check runs after the stock check, so isOut 1 wins: num 0 with isOut 1 shows
        // limitgood_ic rather than nogoods_ic.
        if (item.getIsOut() == 1) {
            helper.stateIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.limitgood_ic));
        }
        helper.nameText.setText(item.getGoodsName());
        helper.specText.setText(item.getSpecifications());
        helper.priceText.setText("¥" + item.getPrice());
    }


    class InvalidGoodViewHolder extends BaseViewHolder {
        ImageView photo = getView(R.id.img_photo);
        ImageView stateIcon = getView(R.id.img_state);
        TextView nameText = getView(2131298741);
        TextView specText = getView(R.id.size);
        TextView priceText = getView(2131298807);

        public InvalidGoodViewHolder(View view) {
            super(view);
        }
    }
}
