/*
 * Shows the after-sale detail for one order and offers the next step on a single action button.
 * onCreate reads orderId and binds the views; initView then creates the product list, requests the
 * detail and registers with EventBus. The detail response sets refundOrderId, fills the
 * status-specific texts and reloads the product list. The button label that showRefundDetail sets
 * for each status later decides in onClick whether to reapply, confirm a cancel, or open the
 * return-shipping form. A successful cancel posts status 7, and status 7 events make this screen
 * scroll to the top and reload.
 */
package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.callback.ConfirmCallback;
import com.fensato.www.eventbus.EventMessage;
import com.fensato.www.utils.common.ActivityNavigator;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.customviews.DividerItemDecorationSelf;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.smthealth.adapter.shop.RefundProductAdapter;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.common.CommonUtils;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.entity.center.ReturnTrueData;
import com.zallalin.smthealth.entity.shop.RefundData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 售后详情
 */
public class RefundDetailsActivity extends JGActivityBase implements View.OnClickListener, ConfirmCallback {

    /**
     * Made visible when the detail request returns a model, and hidden when it returns null or
     * fails.
     */
    ScrollView scrollView;

    private TextView statusNameText;
    private TextView hintText;
    private TextView timeText;

    private LinearLayout addressLayout;
    private TextView addressText;
    private TextView consigneeText;
    private TextView phoneText;
    private TextView messageText;
    private TextView typeText;
    private TextView amountText;

    private TextView labelText;
    private TextView payInfoText;
    private RecyclerView productList;

    private TextView reasonText;
    private TextView applyTimeText;

    private TextView actionButton;

    private LinearLayout expressLayout;
    private TextView shippingNameText;
    private TextView shippingNoText;
    private TextView remarkText;

    private String orderId;
    /**
     * Known only after a detail response, since showRefundDetail assigns it. Both the cancel
     * request and the shipping form pass this value on.
     */
    private String refundOrderId;

    /**
     * Created in initView and passed to productAdapter, then cleared and refilled on each reload.
     */
    List<RefundData.ResultBean.GoodsDetailBean> goodsDetails;
    RefundProductAdapter productAdapter;

    protected void initErrorViews() {
        scrollView = findViewById(R.id.scrollView);
        statusNameText = findViewById(R.id.statusname);
        hintText = findViewById(R.id.hint);
        timeText = findViewById(R.id.time);

        addressLayout = findViewById(R.id.address_layout);
        addressText = findViewById(R.id.address);
        consigneeText = findViewById(R.id.consignee);
        phoneText = findViewById(R.id.phone);
        messageText = findViewById(R.id.message);
        typeText = findViewById(R.id.refundtype);
        amountText = findViewById(R.id.amount);

        labelText = findViewById(R.id.label);
        payInfoText = findViewById(R.id.payinfo);
        productList = findViewById(R.id.product_list);
        reasonText = findViewById(R.id.reason);
        applyTimeText = findViewById(R.id.applytime);

        actionButton = findViewById(R.id.action_button);

        expressLayout = findViewById(R.id.express_layout);
        shippingNameText = findViewById(R.id.shippingname);
        shippingNoText = findViewById(R.id.shippingno);
        remarkText = findViewById(R.id.shippingdesc);
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The action is chosen by comparing the button's current text, so these strings must match
        // the ones set in showRefundDetail. Any other text does nothing.
        if (actionButton.getText().equals("重新申请")) {
            ActivityNavigator.startActivity(this, ApplyRefundActivity.class, false, true,
                    "orderId", orderId);
        } else if (actionButton.getText().equals("取消申请")) {
            // Asks for confirmation first. This activity is the ConfirmCallback, so accepting the
            // dialog runs onConfirm.
            CommonUtils.showConfirmDialog(this, "确认取消申请吗?", this);
        } else if (actionButton.getText().equals("填写退货信息")) {
            //继续填写退货信息
            ActivityNavigator.startActivity(this, RefundExpressActivity.class, false, true,
                    "refundOrderId", refundOrderId, "orderId", orderId);
        }
    }

    /**
     * 获取售后详情
     */
    public void loadRefundDetail() {
        // Sends the intent's orderId and this activity to the API; the answer arrives in the
        // callback below.
        ShopApi.getInstance().getRefund(orderId, this, new RxCallback<RefundData>() {
            @Override
            public void onSuccess(RefundData model) {
                if (model != null) {
                    scrollView.setVisibility(View.VISIBLE);
                    LogUtils.log("result  ==" + model.getResult().toString());
                    //刷新售后单状态
                    showRefundDetail(model.getResult());
                    //加载商品列表
                    goodsDetails.clear();
                    // The product list is rebuilt after showRefundDetail, replacing rather than
                    // appending to the previous goods.
                    goodsDetails.addAll(model.getResult().getGoodsDetail());
                    productAdapter.notifyDataSetChanged();
                } else {
                    scrollView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                scrollView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.RequestRefundPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the subscriber is released when the screen
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    protected void initView() {
        goodsDetails = new ArrayList<>();
        productAdapter = new RefundProductAdapter(this, goodsDetails);
        productList.setLayoutManager(new LinearLayoutManager(this));
        productList.setNestedScrollingEnabled(false);
        productList.setAdapter(productAdapter);
        productList.setNestedScrollingEnabled(false);
        DividerItemDecorationSelf itemDecorationSelf = new DividerItemDecorationSelf(getApplicationContext(),
                0, DensityUtils.dp2px(this, 10.0F), 0);
        productList.addItemDecoration(itemDecorationSelf);
        loadRefundDetail();
        // Registration happens after the first request is sent. From then on the subscriber
        // receives status 7 posts, including the one from this screen's own cancel.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_refund_details);
        addDefaultTitle("退款/售后详情");

        addBackButton();
        orderId = getIntent().getStringExtra("orderId");
        initErrorViews();
        initView();
    }

    /**
     * 售后详情通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        LogUtils.log("退款详情通知 ===========" + eventMessage.getStatus());
        // Only status 7 triggers a reload; it is the value onConfirm posts after a successful
        // cancel.
        if (eventMessage.getStatus() == 7) {
            // The scroll position is reset to the top before the fresh detail arrives.
            scrollView.scrollTo(0, 0);
            loadRefundDetail();
        }
    }

    @Override
    public void onConfirm() {
        // The click is tracked before the cancel request is sent.
        Tracker.trackClick(getString(R.string.RefundPage_cancel));

        /**
         * 取消申请
         */
        ShopApi.getInstance().applyReturn(orderId, refundOrderId, this, new RxCallback<ReturnTrueData>() {
            @Override
            public void onSuccess(ReturnTrueData model) {
                // On success a status 7 event is posted, a toast is shown and the screen finishes.
                // On error only the base handling runs and the screen stays open.
                EventBus.getDefault().post(new EventMessage(7));
                ToastUtil.showOnMainThread(getString(R.string.cancel_application_successful));
                finish();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 刷新页面
     */
    private void showRefundDetail(RefundData.ResultBean model) {
        // Stored for the cancel request and for the return-shipping screen that onClick opens.
        refundOrderId = model.getRefundOrderId();
        //退款单状态
        int status = Integer.parseInt(model.getRefundStatus());
        typeText.setText(model.getRefundTypeName());
        // Status 46 is handled apart from all others: the label reads as already returned and the
        // refund time is shown.
        if (status == 46) {
            //退款成功
            labelText.setText("已退回:");
            hintText.setText(getResources().getString(R.string.refund_success_hint));
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(model.getRefundTime());
        } else {
            // Every status other than 46 uses the will-be-returned label, then branches on the
            // specific status.
            labelText.setText("将退回:");
            if (status == 40) {
                //退货申请中
                if (model.getRefundType().equals("1")) {
                    //退货
                    hintText.setText(Html.fromHtml("<font  color=\"#898989\">官方同意退货:请您在</font><font color=\"#ff3b7b\">7</font><font color=\"#898989\">天之内及时退货给官方</font>"));
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(getResources().getString(R.string.refund_applying_hint2));
                } else {
                    //退款
                    hintText.setText(getResources().getString(R.string.refund_applying_hint));
                }
                // While the application is pending, the button offers cancel, which onClick routes
                // to the confirm dialog.
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("取消申请");
            } else if (status == 41) {
                //已拒绝
                timeText.setVisibility(View.GONE);
                hintText.setText("拒绝理由:" + model.getRefuseReason());
                // Reapply is offered only when isFefund is exactly "1"; comparing the constant
                // first also copes with a null value.
                if ("1".equals(model.getIsFefund())) {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("重新申请");
                }
            } else if (status == 42) {
                //同意退货
                if (model.getRefundType().equals("1")) {
                    timeText.setVisibility(View.VISIBLE);
                    hintText.setText("请您在" + model.getRemainingTime() + "之内及时退货给官方");
                    timeText.setText(getResources().getString(R.string.refund_applysuccess_hint));
                    //显示退货地址
                    addressLayout.setVisibility(View.VISIBLE);
                    addressText.setText("退货地址:" + model.getAddress());
                    consigneeText.setText("收件人:" + model.getConsignee());
                    phoneText.setText("联系电话:" + model.getPhone());
                    messageText.setText("官方留言:" + model.getLeaveMessage());
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("填写退货信息");
                } else {
                    //退款
                    timeText.setVisibility(View.GONE);
                    hintText.setText(getResources().getString(R.string.refund_success_hint));
                }
            } else if (status == 43) {
                //已经申请快递，显示快递单号
                expressLayout.setVisibility(View.VISIBLE);
                shippingNameText.setText("快递公司:" + model.getShippingName());
                shippingNoText.setText("快递单号:" + model.getShippingNo());
                // An empty shipping note hides the remark line instead of showing a bare label.
                if (model.getShippingDesc().isEmpty()) {
                    remarkText.setVisibility(View.GONE);
                } else {
                    remarkText.setVisibility(View.VISIBLE);
                    remarkText.setText("退货留言:" + model.getShippingDesc());
                }
                hintText.setText(getResources().getString(R.string.refund_applyexpress));
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(getResources().getString(R.string.refund_applyexpress_hint2));
                addressLayout.setVisibility(View.GONE);
                // Once shipping details are submitted, the address and the action button are both
                // hidden.
                actionButton.setVisibility(View.GONE);
            } else if (status == 45) {
                //取消申请
                hintText.setText("您已取消申请");
                if ("1".equals(model.getIsFefund())) {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText("重新申请");
                }
            } else {
                // Any status not listed here hides the hint line entirely.
                hintText.setText("");
                hintText.setVisibility(View.GONE);
            }
        }
        // Payment channel and amount are shown for every status; for example, channel X with
        // amount 12.50 reads X：¥12.50.
        payInfoText.setText(model.getPayChannel() + "：¥" + model.getRealityRefundAmount());
        // String concatenation turns a null status name into the text null.
        statusNameText.setText("" + model.getRefundStatusName());

        amountText.setText("¥" + model.getRealityRefundAmount());
        reasonText.setText(model.getApplyReasonName());
        applyTimeText.setText(model.getApplyTime());
    }
}
