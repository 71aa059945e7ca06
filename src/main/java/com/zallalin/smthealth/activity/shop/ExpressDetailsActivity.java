/*
 * Shows the tracking details for one package. The order id and pack id come from the "order_id"
 * and "pack_id" extras. onCreate sets up the title and back button, binds the views, creates the
 * shipping list adapter and then requests the logistics data. showOrderInfo then fills the header
 * from the order info, and the recycler shows shippingInfoList.
 */
package com.zallalin.smthealth.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.live.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.fensato.www.base.JGActivityBase;
import com.zallalin.smthealth.adapter.shop.ExpressDetailsAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.entity.shop.LogisticsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpressDetailsActivity extends JGActivityBase {
    RecyclerView shippingRecycler;
    /**
     * Created empty in setupRecycler and shared with the adapter, so filling this list and
     * notifying the adapter updates the view.
     */
    List<LogisticsData.ResultBean.ShippingInfoBean> shippingInfoList;
    ExpressDetailsAdapter shippingAdapter;
    private LinearLayout infoLayout;
    private ImageView productImage;
    private TextView contextText;
    private TextView shippingText;
    private TextView addressText;

    private void setupRecycler() {
        this.shippingInfoList = new ArrayList();
        this.shippingAdapter = new ExpressDetailsAdapter(this, this.shippingInfoList);
        this.shippingRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.shippingRecycler.setNestedScrollingEnabled(false);
        this.shippingRecycler.setAdapter(this.shippingAdapter);
    }

    /**
     * Binds the views despite its name. It must run before initView, which uses shippingRecycler.
     */
    protected void initErrorViews() {
        this.infoLayout = (LinearLayout) this.findViewById(R.id.info_layout);
        this.productImage = (ImageView) this.findViewById(R.id.product_iv);
        this.contextText = (TextView) this.findViewById(R.id.context_text);
        this.shippingText = (TextView) this.findViewById(R.id.shipping_text);
        this.addressText = (TextView) this.findViewById(R.id.address_text);
        this.shippingRecycler = (RecyclerView) this.findViewById(R.id.shipping_recycler);
    }

    /**
     * setupRecycler must come before loadExpress so the list and adapter exist when the reply
     * arrives.
     */
    protected void initView() {
        this.setupRecycler();
        Intent intent = this.getIntent();
        this.loadExpress(intent.getStringExtra("order_id"), intent.getStringExtra("pack_id"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addExtraLayout(R.layout.activity_express_details);
        this.addDefaultTitle("");
        this.addBackButton();
        this.initErrorViews();
        this.initView();
    }

    /**
     * Both ids go into one map for getLogistics, and LogisticsCallback handles the reply.
     */
    private void loadExpress(String orderId, String packId) {
        HashMap<String, Object> map = new HashMap();
        map.put("orderId", orderId);
        map.put("packId", packId);
        ShopApi.getInstance().getLogistics(map, null, new LogisticsCallback(this));
    }

    /**
     * Fills the header from the order info. The shipping line, shown as "name:number", is set only
     * when a shipping name exists. The address parts are joined with no separator.
     */
    void showOrderInfo(LogisticsData.ResultBean.OrderInfoBean data) {
        this.infoLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getShippingName())) {
            this.shippingText.setText(data.getShippingName() + ":" + data.getShippingNo());
        }

        this.addressText.setText(data.getProvince() + data.getCity() + data.getDistrict() + data.getAddress());
        // Precondition: shippingInfoList must already hold at least one entry, since get(0) throws
        // on an empty list.
        this.contextText.setText(this.shippingInfoList.get(0).getContext());
        // The product image is center-cropped, with the loading color as both placeholder and
        // error image.
        RequestBuilder<Drawable> builder = Glide.with(this).load(data.getProductImg());
        builder.apply(RequestOptions.centerCropTransform());
        builder.apply(RequestOptions.placeholderOf(R.color.colorloading));
        builder.apply(RequestOptions.errorOf(R.color.colorloading));
        builder.into(this.productImage);
    }
}
