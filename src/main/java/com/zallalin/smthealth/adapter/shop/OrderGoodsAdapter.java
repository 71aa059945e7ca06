/*
 * Lists an order's goods grouped by package, one row per GoodsListBean, using the
 * item_freegift_layout row. Binding first fills the product part, then sets the price display from
 * mode: "2" hides both prices, "6" hides them too, and other modes show a struck-through market
 * price beside the sale price. When showPackHeader is on, a row opens a pack header whenever its
 * packId differs from the previous row's. That header shows the pack status. A shipped pack with
 * no status text triggers a logistics request through ShopApi, handled by a PackStatusCallback for
 * that position. Row clicks share one OrderGoodsItemClickListener, and divider and pack-action
 * clicks share one PackClickListener. The row position and pack id are stored as view tags on the
 * clicked views.
 */
package com.zallalin.smthealth.adapter.shop;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.entity.center.OrderListData;

import java.util.HashMap;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

    Context context;
    /**
     * Stored as passed in; binding also reads the previous element to detect pack boundaries, so
     * the list must stay non-null.
     */
    List<OrderListData.ResultBean.PackListBean.GoodsListBean> orders;
    /**
     * Display mode, "1" by default. It must not be set to null, because the mode "6" check calls
     * equals on it directly.
     */
    String mode = "1";
    private String orderStatus;

    /**
     * When false, binding hides the divider on every row and skips all pack header logic.
     */
    private boolean showPackHeader = true;
    private int highlightPosition = -1;

    public OrderGoodsAdapter(Context context, List<OrderListData.ResultBean.PackListBean.GoodsListBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setShowPackHeader(boolean showPackHeader) {
        this.showPackHeader = showPackHeader;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the free-gift row layout, which holds both the product views and the pack header
        // and footer views.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_freegift_layout, parent, false);
        return new ViewHolder(rootView);
    }

    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListData.ResultBean.PackListBean.GoodsListBean goodsListBean = orders.get(position);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(goodsListBean.getImgProduct());
        requestBuilder.apply(RequestOptions.errorOf(R.color.color_line_navbar));
        requestBuilder.apply(RequestOptions.placeholderOf(R.color.color_line_navbar));
        requestBuilder.into(holder.image);
        holder.nameText.setText(goodsListBean.getName());
        holder.countText.setText("x" + goodsListBean.getNum());
        holder.remarkText.setText(goodsListBean.getRemarkProduct());


        // Mode "2" hides the badge and both prices. Every other mode shows the market price next
        // to the sale price. A non-empty killCode other than "N" adds a marker before the sale
        // price. getPrice is parsed with Double.parseDouble, so a non-numeric price throws
        // NumberFormatException during bind.
        if (!TextUtils.isEmpty(mode) && mode.equals("2")) {
            holder.imageBadge.setVisibility(View.GONE);
            holder.originalPriceText.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(goodsListBean.getKillCode()) && !goodsListBean.getKillCode().equals("N")) {
                holder.originalPriceText.setVisibility(View.VISIBLE);
                holder.imageBadge.setVisibility(View.GONE);
                holder.originalPriceText.setText("¥" + AppUtils.formatNumberNoGrouping(goodsListBean.getMarketPrice()));
                holder.priceText.setText("秒¥" + AppUtils.formatNumberNoGrouping(Double.parseDouble(goodsListBean.getPrice())));
            } else {
                holder.originalPriceText.setVisibility(View.VISIBLE);
                holder.imageBadge.setVisibility(View.GONE);
                holder.originalPriceText.setText("¥" + AppUtils.formatNumberNoGrouping(goodsListBean.getMarketPrice()));
                holder.priceText.setText("¥" + AppUtils.formatNumberNoGrouping(Double.parseDouble(goodsListBean.getPrice())));
            }
        }

        // This runs after the price branch, so mode "6" keeps the badge state set above but hides
        // both prices.
        if (mode.equals("6")) {
            holder.originalPriceText.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
        }

        // A row opens a pack group when it is the first row or when its packId differs from the
        // row above. With pack ids A, A, B, the divider shows at positions 0 and 2 only. Goods of
        // one pack must be adjacent in the list, or that pack gets more than one header.
        if (showPackHeader) {
            if (position == 0) {
                holder.dividerView.setVisibility(View.VISIBLE);
            } else {
                if (goodsListBean.getPackId().equals(orders.get(position - 1).getPackId())) {
                    holder.dividerView.setVisibility(View.GONE);
                } else {
                    holder.dividerView.setVisibility(View.VISIBLE);
                }
            }

            if (holder.dividerView.getVisibility() == View.VISIBLE) {
                // The row position is stored in the divider's tag for the shared button listener.
                holder.dividerView.setTag(position);
                holder.packHeader.setVisibility(View.VISIBLE);

                String status = goodsListBean.getPackStatus();
                // Status "10" and "21" hide the skip view and the time. Any other status is
                // treated as shipped: it shows the skip view and either the stored status text
                // with its time or, when that text is empty, a default label.
                if (status.equals("10")) {
                    holder.statusIcon.setImageResource(R.drawable.gift_unshipped);
                    holder.statusText.setText("等待发货");
                    holder.skipView.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.GONE);
                } else if (status.equals("21")) {
                    holder.statusIcon.setImageResource(R.drawable.shipping_ic);
                    holder.statusText.setText("配货中");
                    holder.skipView.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.GONE);
                    holder.footerView.setVisibility(View.GONE);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.order_shipped_icon);
                    String packStatusContext = goodsListBean.getPackStatusContext();
                    if(TextUtils.isEmpty(packStatusContext)){
                        holder.statusText.setText("已发货");
                        holder.timeText.setVisibility(View.GONE);
                        // This request is sent on every bind of such a row for as long as
                        // packStatusContext stays empty. The callback receives this adapter and
                        // the row position.
                        requestPackStatus(goodsListBean.getOrderId(),goodsListBean.getPackId(),position);
                    } else{
                        holder.statusText.setText(packStatusContext);
                        holder.timeText.setVisibility(View.VISIBLE);
                        holder.timeText.setText(goodsListBean.getPackStatusTime());
                    }
                    holder.skipView.setVisibility(View.VISIBLE);
                }

                String packId = goodsListBean.getPackId();
                // The footer shows only when packId is non-empty. Its action view then carries the
                // packId as its tag for the button listener.
                if(TextUtils.isEmpty(packId)){
                    holder.footerView.setVisibility(View.GONE);
                } else{
                    holder.footerView.setVisibility(View.VISIBLE);
                    holder.packIdText.setText(String.format("包裹号：%s",packId));
                    holder.packActionView.setTag(packId);
                }
            } else {
                holder.packHeader.setVisibility(View.GONE);
            }
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }

        // The tag is refreshed on each bind because holders move between positions; the shared
        // item listener reads the position from it.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    /**
     * Sends orderId and packId under those map keys to ShopApi.getLogistics, passing null as the
     * second argument.
     */
    private void requestPackStatus(String orderId,String packageNo,int position) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("packId",packageNo);
        ShopApi.getInstance().getLogistics(map, null, new PackStatusCallback(this, position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView imageBadge;
        TextView nameText;
        TextView remarkText;
        TextView priceText;
        TextView countText;
        TextView originalPriceText;
        ConstraintLayout containerLayout;
        View dividerView;

        TextView titleText;
        ImageView statusIcon;
        TextView timeText;
        TextView statusText;
        View footerView;
        View packActionView;
        TextView packIdText;
        View skipView;
        View packHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
            bindClickListeners();
        }

        /**
         * Called once from the constructor, before bindClickListeners, which needs dividerView and
         * packActionView already resolved.
         */
        private void initViews(View itemView) {
            containerLayout = itemView.findViewById(2131297817);
            titleText = itemView.findViewById(R.id.title);

            image = itemView.findViewById(R.id.image);
            nameText = itemView.findViewById(R.id.name);
            remarkText = itemView.findViewById(R.id.remark);
            priceText = itemView.findViewById(R.id.price);
            countText = itemView.findViewById(R.id.count);
            originalPriceText = itemView.findViewById(R.id.original_price);
            originalPriceText.getPaint().setFlags(originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            imageBadge = itemView.findViewById(R.id.miao_sha_img);

            dividerView = itemView.findViewById(R.id.divider);
            // In this adapter the view with the arrow id serves as the pack status icon.
            statusIcon = itemView.findViewById(R.id.arrow);
            statusText = itemView.findViewById(R.id.showstatus);
            skipView = itemView.findViewById(R.id.skip);
            timeText = itemView.findViewById(R.id.time);
            packIdText = itemView.findViewById(R.id.package_id);
            footerView = itemView.findViewById(R.id.footer);
            packActionView = itemView.findViewById(R.id.action);
            packHeader = itemView.findViewById(R.id.container);

        }

        /**
         * The divider and the pack action share buttonClickListener. The divider's tag holds a row
         * position and the action's tag holds a pack id.
         */
        private void bindClickListeners() {
            dividerView.setOnClickListener(buttonClickListener);
            packActionView.setOnClickListener(buttonClickListener);
        }
    }

    /**
     * Created once per adapter during field initialization and shared by every row.
     */
    private View.OnClickListener itemClickListener = new OrderGoodsItemClickListener(this);

    private View.OnClickListener buttonClickListener = new PackClickListener(this);

    /**
     * Puts text on the system clipboard with ClipboardManager.setText and then shows a
     * confirmation toast; context must be non-null.
     */
    public void copyToClipboard(String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        ToastUtil.show(context.getString(R.string.packid_copy_success));
    }
}
