/*
 * Shows the payment-success page for an order, with a grid of recommended goods below it. onCreate
 * resolves the order id and binds the views in initErrorViews. It then calls initView, which needs
 * those views, sets up the two-column list and starts two requests. Order-payment data goes to
 * PayInfoCallback and the goods list to GoodsListCallback, and each is given this activity. The
 * goods list, its adapter and the text views are package-private, so classes in the same package
 * can fill them.
 */
package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.brasanix.customviews.DividerItemDecorationSelf;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.personal.entry.ShopGoodsData;
import com.zallalin.smthealth.adapter.shop.NewShopGoodsAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.brasanix.tools.util.DensityUtils;

import java.util.ArrayList;

/**
 * @描述 支付成功
 */
@Route(path = "/shop/pay/success")
public class PayCompletedActivity extends JGActivityBase {

    TextView firstText;
    TextView secondText;
    TextView thirdText;
    private TextView confirmButton;
    private RecyclerView recyclerView;

    private String orderId;
    private String channel;
    NewShopGoodsAdapter goodsAdapter;
    /**
     * Handed to goodsAdapter in initView. It is created when the field is initialised, so it
     * exists before any response callback runs.
     */
    ArrayList<ShopGoodsData.result> goods = new ArrayList<>();

    /**
     * 加载推荐商品
     */
    private void loadRecommendGoods() {
        // Sends null as the first argument; the result is handed to GoodsListCallback along with
        // this activity.
        ShopApi.getInstance().getShopGoodsList(null, new GoodsListCallback(this));
    }

    /**
     * 获取信息
     */
    private void loadOrderInfo() {
        // Uses the orderId assigned in onCreate, so it must run only after that assignment.
        ShopApi.getInstance().getOrderPay(orderId, this, new PayInfoCallback(this));
    }

    protected void initErrorViews() {
        firstText = findViewById(R.id.first_text);
        secondText = findViewById(R.id.second_text);
        thirdText = findViewById(R.id.text_3);
        confirmButton = findViewById(R.id.confirm_button);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.SuccessPage);
    }

    protected void initView() {
        // Two columns; the divider below is built with the same count 2 so its gaps line up with
        // them.
        NonScrollingGridLayoutManager gridLayoutManager = new NonScrollingGridLayoutManager(this, this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Items are separated by a 7dp gap drawn in the btn_bg_gray colour.
        DividerItemDecorationSelf goldHaHaH = new DividerItemDecorationSelf(this,
                2,
                DensityUtils.dp2px(this, 7.0F),
                ContextCompat.getColor(this, R.color.btn_bg_gray));
        recyclerView.addItemDecoration(goldHaHaH);

        goodsAdapter = new NewShopGoodsAdapter(R.layout.shop_item_hot_like_good, goods);
        recyclerView.setAdapter(goodsAdapter);
        // Adds 10dp of left and right padding on the list itself, on top of the divider gaps.
        recyclerView.setPadding(DensityUtils.dp2px(this, 10.0F), 0, DensityUtils.dp2px(this, 10.0F), 0);

        confirmButton.setOnClickListener(new CloseOrderClickListener(this));
        // Both requests start once per creation. They answer through callbacks, so their replies
        // may arrive in either order.
        loadOrderInfo();
        loadRecommendGoods();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addExtraLayout(R.layout.activity_payment_completed);
        // Order id and channel are read from preferences under "order_id" and "channel"; an
        // "orderId" extra (the order just created) is stored there first, for 查看订单 too.
        if (getIntent().getStringExtra("orderId") != null) AppPrefs.putString("order_id", getIntent().getStringExtra("orderId"));
        orderId = AppPrefs.getString("order_id");
        channel = AppPrefs.getString("channel");
        addDefaultTitle("订单支付成功");
        addLeftText(new BackClickListener(this), 4, "完成", getResources().getColor(com.brasanix.camrea.R.color.color_333333));

        initErrorViews();
        initView();
    }
}
