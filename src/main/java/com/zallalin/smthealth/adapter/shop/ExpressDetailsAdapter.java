/*
 * Renders shipping-tracking entries as a vertical timeline in a RecyclerView, with one row per
 * ShippingInfoBean from the list given to the constructor. onCreateViewHolder inflates the row and
 * the holder caches its views. onBindViewHolder then styles each row by position: the first row
 * gets the highlight color and a red dot, later rows are gray, and the last row hides its
 * connecting line. Rows that have a desc show a status icon and label in place of the dot. The
 * list is stored by reference, so it must be non-null and the adapter must be notified after it
 * changes.
 */
package com.zallalin.smthealth.adapter.shop;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.fensato.www.listener.ItemClickListener;
import com.zallalin.smthealth.entity.shop.LogisticsData;

import java.util.List;

public class ExpressDetailsAdapter extends RecyclerView.Adapter<ExpressDetailsAdapter.ExpressDetailsViewHolder> {


    private ItemClickListener listener;
    private Context context;
    /**
     * Stored as passed in; getItemCount and binding read it directly, so it must be non-null.
     */
    private List<LogisticsData.ResultBean.ShippingInfoBean> shippingInfos;

    public ExpressDetailsAdapter(Context context, List<LogisticsData.ResultBean.ShippingInfoBean> shippingInfos) {
        this.context = context;
        this.shippingInfos = shippingInfos;
    }


    @Override
    public int getItemCount() {
        return shippingInfos.size();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(ExpressDetailsViewHolder holder, int position) {
        LogisticsData.ResultBean.ShippingInfoBean shippingInfo = shippingInfos.get(position);
        // Position 0 gets the highlight color and every other row gets gray. Both branches set all
        // three texts, because a recycled holder would otherwise keep the color of the row it last
        // showed.
        if (0 == position) {
            holder.contextText.setTextColor(context.getResources().getColor(R.color.color_31D2D0));
            holder.dateText.setTextColor(context.getResources().getColor(R.color.color_31D2D0));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.color_31D2D0));

        } else {
            holder.contextText.setTextColor(context.getResources().getColor(R.color.color_898989));
            holder.dateText.setTextColor(context.getResources().getColor(R.color.color_898989));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.color_898989));
        }
        // The last row hides the line below its marker so the timeline stops there. With 3
        // entries, position 2 hides the line and positions 0 and 1 show it.
        if (position == (shippingInfos.size() - 1)) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // Without a desc the row shows only a dot, red at position 0 and gray elsewhere. With a
        // desc, the dot is replaced by the status icon and text.
        if (TextUtils.isEmpty(shippingInfo.getDesc())) {
            holder.statusText.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.GONE);
            holder.dotView.setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.dotView.setBackgroundResource(R.drawable.point_red);
            } else {
                holder.dotView.setBackgroundResource(R.drawable.point_gray);
            }
        } else {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.dotView.setVisibility(View.GONE);
            String desc = shippingInfo.getDesc();
            // Only the two desc values matched here get a dedicated icon. Any other text sets the
            // background to resource 0, which clears an icon left over from a recycled row.
            if (desc.equals("已下单")) {
                holder.statusIcon.setBackgroundResource(R.drawable.order_place);
            } else if (desc.equals("已发货")) {
                holder.statusIcon.setBackgroundResource(R.drawable.order_sent);
            } else {
                holder.statusIcon.setBackgroundResource(0);
            }
            holder.statusText.setText("" + desc);
        }
        // Time must be a date and a time separated by a space, as in "yyyy-MM-dd HH:mm:ss". The
        // date keeps everything after its first five characters ("MM-dd") and the time keeps its
        // first five ("HH:mm"). A non-empty value with no space, or with shorter parts, throws
        // from the array index or from substring.
        if (!shippingInfo.getTime().isEmpty()) {
            String[] dateTime = shippingInfo.getTime().split(" ");
            holder.dateText.setText(dateTime[0].substring(5, dateTime[0].length()));
            holder.timeText.setText(dateTime[1].substring(0, 5));
        } else {
            // An empty time clears both texts so that a recycled row does not show the previous
            // entry's date.
            holder.dateText.setText("");
            holder.timeText.setText("");
        }
        holder.contextText.setText("" + shippingInfo.getContext());
    }

    @Override
    public ExpressDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_express_details_item, parent, false);
        return new ExpressDetailsViewHolder(rootView);
    }

    /**
     * Looks up each row view once per inflated layout, so binding does not repeat findViewById.
     */
    class ExpressDetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView statusIcon;
        public TextView contextText;
        public TextView lineView;
        public TextView dotView;
        public TextView dateText, timeText, statusText;

        public ExpressDetailsViewHolder(View view) {
            super(view);
            statusIcon = view.findViewById(R.id.iv_order_status);
            lineView = view.findViewById(R.id.tv_line);
            dotView = view.findViewById(R.id.tv_dot);
            contextText = view.findViewById(R.id.tv_order_context);
            dateText = view.findViewById(R.id.tv_order_date);
            timeText = view.findViewById(R.id.tv_order_time);
            statusText = view.findViewById(R.id.tv_order_status);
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
