/*
 * Binds shop goods to grid cells through BaseQuickAdapter, with the layout id chosen by the
 * caller. Each convert call loads the goods image at 175dp square and toggles the hot and seckill
 * tags. It then branches on the viewer's role. Guests see a red price above a struck-through
 * market price. Other roles see the price followed by their commission, plus a share icon only
 * when fromPage is "main". Taps on the whole cell go to a GoodsClickListener built during each
 * bind. Taps on the share icon are registered as child clicks with the base adapter.
 */
package com.zallalin.smthealth.adapter.shop;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.brasanix.personal.entry.ShopGoodsData;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.common.CommonUtils;

import java.util.List;


public class NewShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsData.result, NewShopGoodsAdapter.ViewHolder> {
    /**
     * Null until setFromPage is called; null or any value other than "main" hides the share icon
     * for non-guests.
     */
    private String fromPage;

    public NewShopGoodsAdapter(int layoutResId, @Nullable List<ShopGoodsData.result> data) {
        super(layoutResId, data);
    }

    /** "main" shows the share icon to roles other than guests. */
    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    protected void convert(ViewHolder helper, ShopGoodsData.result item) {
        // The same 175dp, converted to pixels for the device density, sizes both the requested URL
        // and Glide's decode override. The image is therefore fetched and decoded at the cell
        // size, and DATA caching stores the fetched bytes on disk.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(CommonUtils.buildImageUrl(item.getImgUrl(),
                DensityUtils.dpToPx(mContext,175),DensityUtils.dpToPx(mContext,175)));
        requestBuilder.apply(RequestOptions.overrideOf(DensityUtils.dpToPx(mContext,175),DensityUtils.dpToPx(mContext,175)));
        requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        requestBuilder.apply(RequestOptions.errorOf(R.color.color_line_navbar));
        requestBuilder.apply(RequestOptions.placeholderOf(R.color.color_line_navbar));
        requestBuilder.into(helper.goodsImage);

        // The hot tag shows when isHot is 0 and is hidden for any other value.
        if (item.getIsHot() == 0) {
            helper.hotTag.setVisibility(View.VISIBLE);
        } else {
            helper.hotTag.setVisibility(View.GONE);
        }
        helper.nameText.setText(item.getGoodsName());

        if (CommonUtils.isGuestRole(mContext)) {
            helper.shareIcon.setVisibility(View.GONE);
            // Price padding follows the seckill tag: 2dp next to a visible tag and 8dp when the
            // tag is gone. For example, isKill 0 shows the tag with 2dp padding. The non-guest
            // branch applies the same rule.
            if (item.getIsKill() == 0) {
                helper.seckillTag.setVisibility(View.VISIBLE);
                helper.priceText.setText("¥" + item.getPrice());
                helper.priceText.setPadding(DensityUtils.dpToPx(mContext,2),0,0,0);
            } else {
                helper.seckillTag.setVisibility(View.GONE);
                helper.priceText.setText("¥" + item.getPrice());
                helper.priceText.setPadding(DensityUtils.dpToPx(mContext,8),0,0,0);
            }
            // Guests get the red price and the market price (struck through in the holder), and
            // the commission is hidden.
            helper.priceText.setTextColor(mContext.getResources().getColor(R.color.color_F55A5A));
            helper.marketPriceText.setText("¥" + CommonUtils.formatNumber(item.getLowMarketPrice()));
            helper.commissionText.setVisibility(View.GONE);
            helper.marketPriceText.setVisibility(View.VISIBLE);
        } else {
            // TextUtils.isEmpty handles a null fromPage before equals is called.
            if (!TextUtils.isEmpty(fromPage) && fromPage.equals("main")) {
                helper.shareIcon.setVisibility(View.VISIBLE);
            } else {
                helper.shareIcon.setVisibility(View.GONE);
            }
            if (item.getIsKill() == 0) {
                helper.seckillTag.setVisibility(View.VISIBLE);
                helper.priceText.setPadding(DensityUtils.dpToPx(mContext,2),0,0,0);
            } else {
                helper.seckillTag.setVisibility(View.GONE);
                helper.priceText.setPadding(DensityUtils.dpToPx(mContext,8),0,0,0);
            }
            // The commission is formatted by CommonUtils.formatNumber, and the price ends with a
            // slash ahead of it. The market price is hidden for these roles.
            helper.commissionText.setText("赚" + '¥' + CommonUtils.formatNumber(item.getMinCommission()));
            helper.priceText.setText("¥" + item.getPrice() + "/");
            helper.commissionText.setVisibility(View.VISIBLE);
            helper.marketPriceText.setVisibility(View.GONE);
            helper.priceText.setTextColor(mContext.getResources().getColor(com.brasanix.camrea.R.color.color_333333));

        }

        // A new listener is created on every bind so that it holds this row's item rather than the
        // item of whichever row the holder showed before.
        helper.itemView.setOnClickListener(new GoodsClickListener(this,item));
    }

    public class ViewHolder extends BaseViewHolder {
        ImageView hotTag;
        ImageView goodsImage;
        TextView nameText;
        TextView priceText;
        TextView marketPriceText;
        TextView seckillTag;
        ImageView shareIcon;
        TextView commissionText;

        public ViewHolder(View itemView) {
            super(itemView);
            hotTag = itemView.findViewById(R.id.imgv_hot_tag);
            goodsImage = itemView.findViewById(R.id.imgv_goods);
            nameText = itemView.findViewById(R.id.tv_name);
            priceText = itemView.findViewById(R.id.tv_price);
            marketPriceText = itemView.findViewById(R.id.tv_market_price);
            if (nameText != null) {
                // The strike-through is OR-ed into the market price paint once per holder, keeping
                // its other flags.
                marketPriceText.getPaint().setFlags(marketPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            seckillTag = getView(R.id.miao_sha);
            shareIcon = getView(R.id.iv_share);
            commissionText = getView(R.id.tv_commission);
            // Registers the share icon as a child view, so its clicks go to the base adapter's
            // item-child click listener instead of the cell's listener.
            addOnClickListener(R.id.iv_share);
        }
    }
}
