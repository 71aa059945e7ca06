/*
 * Binds a list of orders to a RecyclerView, one card per order. Each bind inflates a row into the
 * card's container for every goods item and fills in its name, remark, count and prices. It then
 * sets the total label, shows the amount as points or as a yuan price depending on the order type,
 * and sets the type badge and the action buttons that the order status calls for. Clicks on goods
 * rows and on the service, cancel and pay buttons all reach one shared ItemClickListener with a
 * view and a position, so that listener must tell them apart by view id.
 */
package com.zallalin.smthealth.adapter.center;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.live.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.fensato.www.listener.ItemClickListener;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.entity.order.FxOrderListData;

import java.util.List;

/**
 * The orders list is stored by reference without copying, so a caller that changes it must notify
 * the adapter itself.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<FxOrderListData.ResultBean> orders;
    /**
     * Package-private so OrderItemClickListener can read it; while it is null, every click is
     * ignored.
     */
    ItemClickListener itemClickListener;

    public OrderListAdapter(Context context, List<FxOrderListData.ResultBean> orders) {
        // Keeping the application context means Glide loads and goods-row inflation follow the
        // application's lifetime, not an activity's.
        this.context = context.getApplicationContext();
        this.orders = orders;
        // This inflater builds only the goods rows; card views are inflated with the parent's
        // context in onCreateViewHolder.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (orders == null) ? 0 : orders.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself; the parent is
        // passed only so the root's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_v2, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        FxOrderListData.ResultBean order = orders.get(position);
        holder.timeText.setText(order.getCreateTime());
        // A recycled holder still holds the goods rows of the order it showed last, so the
        // container is emptied before new rows are added.
        holder.goodsContainer.removeAllViews();

        View goodsView;
        ImageView goodsImage;
        TextView nameText;
        TextView remarkText;
        TextView priceText;
        TextView numText;
        TextView marketPriceText;
        // One row per goods entry; an order with an empty goods list leaves the container empty,
        // and a null goods list throws here.
        for (int goodsIndex = 0; goodsIndex < orders.get(position).getRetOrderGoods().size(); goodsIndex++) {
            FxOrderListData.ResultBean.RetOrderGoodsBean goods = orders.get(position).getRetOrderGoods().get(goodsIndex);
            // With a null parent, the row root's layout_ attributes are not applied, and addView
            // gives the row the container's default params.
            goodsView = inflater.inflate(R.layout.item_order_goods_v2, null);
            // Each goods row in a card reports the order's position, not the goods index, so
            // tapping any item is reported as a tap on the whole order.
            goodsView.findViewById(R.id.linearLayout_order).setOnClickListener(new OrderItemClickListener(this, position));
            goodsImage = goodsView.findViewById(R.id.imageview_goods_icon);
            nameText = goodsView.findViewById(R.id.textview_goods_name);
            remarkText = goodsView.findViewById(R.id.textview_goods_remark);
            priceText = goodsView.findViewById(R.id.textview_goods_price);
            numText = goodsView.findViewById(R.id.textview_goods_num);
            marketPriceText = goodsView.findViewById(R.id.textview_market_price);
            RequestBuilder<Drawable> requestManager = Glide.with(context).load(goods.getImgProduct());
            requestManager.apply(RequestOptions.centerCropTransform());
            requestManager.apply(RequestOptions.placeholderOf(R.color.color_linedeep_color));
            requestManager.into(goodsImage);
            nameText.setText(goods.getName());
            remarkText.setText(goods.getRemarkProduct());
            numText.setText("x" + goods.getNum());
            priceText.setText("¥" + goods.getPrice());
            // The market price is made visible here and may be hidden again a few lines below,
            // depending on the order type.
            marketPriceText.setVisibility(View.VISIBLE);
            marketPriceText.setText("¥" + goods.getMarketPrice());
            marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  // 设置中横
            // Order types 6 and 2 hide both prices on each goods row, and every other type shows
            // them; for example, type "2" hides both, while type "5" shows both.
            if (!"6".equals(order.getOrderType()) && !"2".equals(order.getOrderType())) {
                marketPriceText.setVisibility(View.VISIBLE);
                priceText.setVisibility(View.VISIBLE);
            } else {
                marketPriceText.setVisibility(View.GONE);
                priceText.setVisibility(View.GONE);
            }
            holder.goodsContainer.addView(goodsView);
        }

        // 设置商品总数和总价
        if (order.getOrderStatus() == 10 || order.getOrderStatus() == 31) {
            // Statuses 10 and 31 use the amount-due label and all others use the amount-paid
            // label; the count is the number of goods entries, not the sum of their quantities, so
            // two entries with quantity 3 each read 共2件商品.
            holder.totalText.setText("共" + order.getRetOrderGoods().size() + "件商品 需付:  ");
        } else {
            holder.totalText.setText("共" + order.getRetOrderGoods().size() + "件商品 实付:  ");
        }
        // Points and the points icon are shown for every order type except 4, 5, 6, 7, 8, 9 and
        // 10, which show the formatted order amount in yuan instead; a null type fails every
        // equals check here and so takes the points branch.
        if (!"4".equals(order.getOrderType()) && !"5".equals(order.getOrderType()) && !"7".equals(order.getOrderType()) && !"8".equals(order.getOrderType()) &&
                !"9".equals(order.getOrderType()) && !"10".equals(order.getOrderType()) && !"6".equals(order.getOrderType())){
            holder.integralIcon.setVisibility(View.VISIBLE);
            holder.priceText.setText("" + order.getIntegral());
        } else {
            holder.integralIcon.setVisibility(View.GONE);
            holder.priceText.setText("¥" + CommonUtils.formatPrice(order.getOrderAmount()));
        }

        holder.statusText.setText(order.getOrderStatusName());
        // The badge is reset to its default look on every bind, because a recycled holder may
        // still carry another order's badge.
        holder.actionButton.setBackgroundResource(R.drawable.btn_bg_bg);
        holder.actionButton.setText("买");
        if (order.getOrderType().equals("5")){  // 拼团订单
            holder.actionButton.setBackgroundResource(R.drawable.btn_bg_order);
            holder.actionButton.setText("拼");
        }

        // 设置按钮状态
        updateActionButtons(order.getOrderStatus(), holder, order.getOrderAmount());

        // The type 2 and type 6 badges are set after the status buttons and override the default
        // or type 5 badge set above.
        if(order.getOrderType().equals("2")){  // 积分订单
            holder.actionButton.setBackgroundResource(R.drawable.shape_integral);
            holder.actionButton.setText("积");
        }
        if("6".equals(order.getOrderType())){  // 奖励订单
            holder.actionButton.setBackgroundResource(R.drawable.btn_bg_order);
            holder.actionButton.setText("奖");
            // The bottom bar is set in both branches, because a holder recycled from a type 6
            // order would otherwise stay hidden.
            holder.bottomBar.setVisibility(View.GONE);
        }else {
            holder.bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the views of one order card; its three action buttons report clicks to the adapter's
     * shared listener with the holder's adapter position.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView actionButton;
        private TextView timeText;
        public LinearLayout goodsContainer;
        public TextView serviceButton;
        public TextView cancelButton;
        public TextView payButton;
        private TextView statusText;
        private TextView totalText;
        private TextView priceText;
        private ImageView integralIcon;
        private RelativeLayout actionBar;
        private LinearLayout bottomBar;

        public OrderViewHolder(View view) {
            super(view);
            goodsContainer = view.findViewById(R.id.linearLayout_order_goods_container);
            serviceButton = view.findViewById(R.id.textView_service);
            cancelButton = view.findViewById(R.id.textview_order_cancel);
            payButton = view.findViewById(R.id.textview_order_action);
            statusText = view.findViewById(R.id.textview_order_status);
            totalText = view.findViewById(R.id.textview_order_total);
            priceText = view.findViewById(R.id.textview_order_price);
            integralIcon = view.findViewById(R.id.integral_pic);
            actionBar = view.findViewById(R.id.action_bar);
            bottomBar = view.findViewById(R.id.ll_bottom);
            actionButton = view.findViewById(R.id.tv_action_text);
            // The time view's id resolves through a different R class from the other views in this
            // card.
            timeText = view.findViewById(com.brasanix.camrea.R.id.tv_time);
            serviceButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            payButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item's
            // position is pending, and the listener receives that value as it is.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Sets the action bar and its three buttons from the order status. Every case assigns all four
     * visibilities, so nothing carries over on a recycled holder. Only statuses 10 and 22 show the
     * bar; all other statuses, unknown ones included, hide it. orderAmount is read only for status
     * 10.
     */
    public void updateActionButtons(int orderStatus, OrderViewHolder holder, double orderAmount) {
        switch (orderStatus) {
            case 10:  // 待付款
                holder.actionBar.setVisibility(View.VISIBLE);
                holder.serviceButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.payButton.setVisibility(View.VISIBLE);
                holder.serviceButton.setText("联系客服");
                holder.cancelButton.setText("取消订单");
                holder.payButton.setText("付款");
                // A zero or negative amount also hides the cancel button, so an order at 0.0
                // awaiting payment shows only 付款.
                if (orderAmount <= 0) {
                    holder.cancelButton.setVisibility(View.GONE);
                }
                break;
            case 20:
                holder.actionBar.setVisibility(View.GONE);
                holder.serviceButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
                break;
            case 21:
                holder.actionBar.setVisibility(View.GONE);
                holder.serviceButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
                break;
            case 22:
                holder.actionBar.setVisibility(View.VISIBLE);
                holder.serviceButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.VISIBLE);
                // Only the pay button shows here, relabeled for receipt; it keeps the same view id
                // as 付款, so the item listener has to read the order status to know which action
                // was meant.
                holder.payButton.setText("确认收货");
                break;
            case 30:
                holder.actionBar.setVisibility(View.GONE);
                holder.serviceButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
                break;
            case 31:
                holder.actionBar.setVisibility(View.GONE);
                holder.serviceButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
                break;
            case 32:
                holder.actionBar.setVisibility(View.GONE);
                holder.serviceButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
                break;
            default:
                holder.actionBar.setVisibility(View.GONE);
                holder.serviceButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.payButton.setVisibility(View.GONE);
                break;
        }
    }
}
