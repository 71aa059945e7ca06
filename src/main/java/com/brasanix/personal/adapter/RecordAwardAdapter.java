/*
 * Binds award records through BaseQuickAdapter. Every row gets the create time, a 44dp square
 * image loaded through Glide, and a content line made of a fixed prefix plus the detail. Only
 * records whose type is "goods" can show the status text or the time-over label, chosen by status;
 * all other rows hide both.
 */
package com.brasanix.personal.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasanix.personal.R;
import com.brasanix.personal.entry.AwardRecordData;
import com.brasanix.tools.util.DensityUtils;

import java.util.List;

public class RecordAwardAdapter extends BaseQuickAdapter<AwardRecordData.result, RecordAwardAdapter.AwardViewHolder> {


    public RecordAwardAdapter(@Nullable List<AwardRecordData.result> data) {
        super(R.layout.adapter_record_award, data);
    }

    @Override
    protected void convert(AwardViewHolder helper, AwardRecordData.result item) {

        // The constant comes first, so a null type goes to the else branch instead of throwing.
        if ("goods".equals(item.getType())) {
            // Statuses 2, 3 and 5 show statusView with text. Status 4 shows timeOverView instead.
            // Any other status hides both views.
            switch (item.getStatus()) {
                case 2:
                    helper.statusView.setVisibility(View.VISIBLE);
                    helper.timeOverView.setVisibility(View.GONE);
                    helper.statusView.setText("\u586b\u5730\u5740");
                    break;
                case 3:
                    helper.statusView.setVisibility(View.VISIBLE);
                    helper.timeOverView.setVisibility(View.GONE);
                    helper.statusView.setText("\u8ba2\u5355\u8be6\u60c5");
                    break;
                case 4:
                    helper.statusView.setVisibility(View.GONE);
                    helper.timeOverView.setVisibility(View.VISIBLE);
                    break;
                // Status 5 is displayed the same way as status 3.
                case 5:
                    helper.statusView.setVisibility(View.VISIBLE);
                    helper.timeOverView.setVisibility(View.GONE);
                    helper.statusView.setText("\u8ba2\u5355\u8be6\u60c5");
                    break;
                default:
                    helper.statusView.setVisibility(View.GONE);
                    helper.timeOverView.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Both views are hidden explicitly because a recycled holder may still show them from
            // an earlier goods row.
            helper.statusView.setVisibility(View.GONE);
            helper.timeOverView.setVisibility(View.GONE);
        }

        helper.timeView.setText(item.getCreateTime());
        // mContext is the context BaseQuickAdapter keeps for building its rows.
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(mContext).load(item.getImgUrl());
        request = request.apply(RequestOptions.overrideOf(DensityUtils.dp2px(mContext, 44.0F), DensityUtils.dp2px(mContext, 44.0F)));
        request.into(helper.imageView);


        // A null detail is joined as the text "null".
        helper.contentView.setText("\u62bd\u5956\u83b7\u5f97" + item.getDetail());

    }


    /**
     * BaseQuickAdapter creates one of these holders per row, and its fields look up the row's
     * views once.
     */
    class AwardViewHolder extends BaseViewHolder {

        public AwardViewHolder(View view) {
            super(view);
        }


        /**
         * Field initializers run after super(view) returns, so getView can already find these
         * views.
         */
        ImageView imageView = (ImageView) getView(R.id.iv_award);
        TextView contentView = (TextView) getView(R.id.tv_context);
        TextView timeView = (TextView) getView(R.id.tv_time);
        TextView statusView = (TextView) getView(R.id.tv_status);
        TextView timeOverView = (TextView) getView(R.id.tv_time_over);


    }

}
