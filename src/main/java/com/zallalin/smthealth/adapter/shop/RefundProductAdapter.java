/*
 * Shows the goods of a refund, one row per GoodsDetailBean, in the item_refund_goods layout.
 * Binding writes the name, the specification and the quantity, each with a fixed label, and loads
 * a center-cropped product image through Glide. The holder resolves its four views once, when it
 * is created, and every bind reuses them.
 */
package com.zallalin.smthealth.adapter.shop;

import android.content.Context;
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
import com.fensato.www.listener.ItemClickListener;
import com.zallalin.smthealth.entity.shop.RefundData;

import java.util.List;

public class RefundProductAdapter extends RecyclerView.Adapter<RefundProductAdapter.RefundProductViewHolder> {

    /**
     * Stored as passed in; it must be non-null because getItemCount reads its size.
     */
    private List<RefundData.ResultBean.GoodsDetailBean> goodsList;
    private Context context;
    private ItemClickListener listener;

    public RefundProductAdapter(Context context, List<RefundData.ResultBean.GoodsDetailBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(RefundProductViewHolder holder, int position) {
        RefundData.ResultBean.GoodsDetailBean goods = goodsList.get(position);
        holder.nameText.setText(goods.getGoodsName());
        // The labels are prefixed in code, so num 3 renders as the fixed quantity label followed
        // by 3.
        holder.specText.setText("规格:" + goods.getRemarkProduct());
        holder.quantityText.setText("数量:" + goods.getNum());
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(goods.getImgProduct());
        // Center crop fills the image view, and the placeholder color shows until the image
        // arrives.
        requestBuilder.apply(RequestOptions.centerCropTransform());
        requestBuilder.apply(RequestOptions.placeholderOf(R.color.color_linedeep_color));
        requestBuilder.into(holder.goodsImage);
    }

    @Override
    public RefundProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_goods, parent, false);
        return new RefundProductViewHolder(rootView);
    }

    class RefundProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView goodsImage;
        public TextView nameText;
        public TextView quantityText;
        public TextView specText;

        public RefundProductViewHolder(View view) {
            super(view);
            goodsImage = view.findViewById(2131297356);
            nameText = view.findViewById(2131298871);
            specText = view.findViewById(R.id.tv_spec);
            quantityText = view.findViewById(R.id.tv_quantity);
        }

        /**
         * Reports the holder's current adapter position and does nothing while listener is null.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
