/*
 * Lists the free gifts of an order, binding each GiftBean to a row of item_freegift_layout. Each
 * bind loads the gift image through Glide, using one color for both the placeholder and the error
 * image. It then fills the name, count and remark, hides the original price and shows a fixed zero
 * price. The holder resolves the layout's views once, when it is created.
 */
package com.zallalin.smthealth.adapter.shop;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.zallalin.smthealth.entity.center.OrderListData;

import java.util.List;

public class FreeGiftAdapter extends RecyclerView.Adapter<FreeGiftAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as passed in; it must be non-null because getItemCount reads its size.
     */
    private List<OrderListData.ResultBean.GiftBean> gifts;

    public FreeGiftAdapter(Context context, List<OrderListData.ResultBean.GiftBean> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Hidden on every bind, so the strike-through set up in the holder never appears on a gift
        // row.
        holder.originalPriceText.setVisibility(View.GONE);
        OrderListData.ResultBean.GiftBean giftBean = gifts.get(position);
        // The color shows while the image loads and stays if the load fails. into() starts the
        // request and replaces any earlier request still pending on this recycled ImageView.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(giftBean.getImgProduct());
        requestBuilder.apply(RequestOptions.errorOf(R.color.color_line_navbar));
        requestBuilder.apply(RequestOptions.placeholderOf(R.color.color_line_navbar));
        requestBuilder.into(holder.image);
        holder.nameText.setText(giftBean.getName());
        // The count renders as "x" plus the number, so num 2 shows "x2".
        holder.countText.setText("x" + giftBean.getNum());
        holder.remarkText.setText(giftBean.getRemarkProduct());
        // The price is the fixed text ¥0 whatever the gift data holds.
        holder.priceText.setText("¥" + "0");

    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_freegift_layout, parent, false);
        return new ViewHolder(rootView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView imageBadge;
        TextView nameText;
        TextView remarkText;
        TextView priceText;
        TextView countText;
        TextView originalPriceText;
        View containerView;
        View dividerView;

        TextView timeText;
        TextView statusText;
        View footerView;
        View actionView;
        TextView packIdText;
        View skipView;
        ImageView arrowImage;

        public ViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        /**
         * Called once from the constructor, so every field is resolved before the first bind.
         */
        private void initViews(View itemView) {
            image = itemView.findViewById(R.id.image);
            nameText = itemView.findViewById(R.id.name);
            remarkText = itemView.findViewById(R.id.remark);
            priceText = itemView.findViewById(R.id.price);
            countText = itemView.findViewById(R.id.count);
            originalPriceText = itemView.findViewById(R.id.original_price);
            // The strike-through flag is OR-ed into the existing paint flags, so other flags are
            // kept. It is set once per holder and stays across recycling.
            originalPriceText.getPaint().setFlags(originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            imageBadge = itemView.findViewById(R.id.miao_sha_img);

            dividerView = itemView.findViewById(R.id.divider);
            arrowImage = itemView.findViewById(R.id.arrow);
            statusText = itemView.findViewById(R.id.showstatus);
            skipView = itemView.findViewById(R.id.skip);
            timeText = itemView.findViewById(R.id.time);
            packIdText = itemView.findViewById(R.id.package_id);
            footerView = itemView.findViewById(R.id.footer);
            actionView = itemView.findViewById(R.id.action);
            containerView = itemView.findViewById(R.id.container);
        }
    }
}
