/*
 * Shows one shop order's details and drives its follow-up actions: payment, cancellation, refund,
 * deletion and receipt confirmation. onCreate reads the order id from preferences, binds the
 * views, sets up the goods and gift lists and requests the order. showOrderDetails fills the
 * screen from an OrderListData and decides, by order status and order type, which time lines and
 * action buttons appear; showCollageStatus fills the group-buy panel. onClick routes button
 * presses by the same status codes to API calls, and each call's response goes to its own callback
 * object. The shared fields orderStatus, orderType and orderAmount hold their defaults (0, null)
 * until showOrderDetails runs, and a single OrderCountDownTimer updates either the pay countdown
 * or the group-buy hint, while EventBus messages reload the order after payment or close the
 * screen.
 */
package com.zallalin.smthealth.activity.shop;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.eventbus.CloseOrderMessage;
import com.fensato.www.eventbus.EventMessage;
import com.fensato.www.utils.common.ActivityNavigator;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.pay.manager.PayManager;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.SystemUtil;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.views.PayCheckDialog;
import com.zallalin.shop.views.PayTipsDialog;
import com.zallalin.shop.views.WalletTipsDialog;
import com.zallalin.smthealth.activity.collage.CollagePaySuccessActivity;
import com.zallalin.smthealth.adapter.shop.FreeGiftAdapter;
import com.zallalin.smthealth.adapter.shop.OrderGoodsAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.entity.center.OrderListData;
import com.zallalin.smthealth.entity.collage.CollageStatusData;
import com.zallalin.smthealth.views.shop.PayModePopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
@Route(path = "/shop/order/details")
public class OrderDetailsActivity extends JGActivityBase implements View.OnClickListener, PayModePopWindow.PayModeCallback {

    /**
     * Pay channel picked in the pay-mode popup; onSubmit stores it here before branching on it.
     */
    String selectedPayChannel;
    String paymentPassword;
    /**
     * Kept so onBackPressed and onKeyDown can dismiss the popup before leaving the screen; it
     * stays null until startPay shows one.
     */
    PayModePopWindow payModePopWindow;
    /**
     * Read from the "order_id" preference in onCreate. Every API call on this screen is keyed on
     * it, and onEventMessage compares it with that preference so it can ignore payments for other
     * orders.
     */
    String orderId;
    String payPlanCode;

    PayManager payManager;
    /**
     * Status code of the last loaded order, or 0 before any load. onClick, showCollageStatus and
     * the countdown all branch on it; for example, 10 gives pay and cancel buttons, and 31 and 32
     * give the delete button.
     */
    int orderStatus;
    /**
     * Compared with orderAmount in onSubmit. startPay sets it to 0 when the wallet is off or the
     * order type is "9".
     */
    double walletBalance;
    double orderAmount;

    private NestedScrollView scrollView;
    private LinearLayout groupLayout;
    private TextView countdownText;
    private RelativeLayout addressLayout;
    private TextView consigneeText;
    private TextView mobileText;
    private TextView addressText;
    private RecyclerView goodsRecyclerView;
    private RecyclerView giftRecyclerView;
    private RelativeLayout amountLayout;
    private TextView goodsAmountText;
    private TextView shippingAmountText;
    private TextView singleDiscountText;
    private TextView fullDiscountText;
    private TextView vipDiscountText;
    private TextView remarkText;
    private RelativeLayout payAmountLayout;
    private TextView payAmountText;
    private LinearLayout bottomLayout;
    private TextView integralText;
    private ImageView integralIcon;
    private LinearLayout actionLayout;
    private TextView orderNumberText;
    private View copyOrderView;
    private TextView payChannelText;
    private TextView createTimeText;
    private TextView payTimeText;
    private TextView deliveryTimeText;
    private TextView cancelTimeText;
    private TextView exceptionText;
    private TextView cancelledTimeText;
    private TextView refuseReasonText;
    private ConstraintLayout giftContainer;
    private TextView customerServiceButton;
    private TextView primaryActionButton;
    private TextView secondaryActionButton;
    /**
     * The one live countdown. showOrderDetails cancels it before starting a new one, and onDestroy
     * cancels it so its ticks stop updating views after the screen is gone.
     */
    private OrderCountDownTimer countDownTimer;
    /**
     * Used by initErrorViews to place a call; an empty or null value places no call.
     */
    private String shopPhone;
    private RelativeLayout collageStatusLayout;
    private TextView collageTitleText;
    private TextView collageHintText;
    private TextView collageSubtitleText;
    private TextView collageShareButton;
    private TextView collageInviteButton;
    private ImageView collageStatusIcon;
    /**
     * These are the list instances handed to the adapters in initView. showOrderDetails clears and
     * refills these same instances and then notifies the adapters.
     */
    private List<OrderListData.ResultBean.PackListBean.GoodsListBean> goodsList = new ArrayList<>();
    private List<OrderListData.ResultBean.GiftBean> giftList = new ArrayList<>();
    private OrderGoodsAdapter goodsAdapter;
    private String orderType;
    private FreeGiftAdapter giftAdapter;
    private TextView giftCountText;
    private TextView giftAmountText;
    private TextView giftHintText;
    /**
     * Shipping number of the last loaded order; showOrderDetails sets it only in the branch for
     * statuses 22, 30 and 40 to 46.
     */
    private String shippingNo;

    String extraText = "";
    // 去支付
    final void startPay() {
        // A wallet-enabled order of any type other than "9" first fetches the wallet through
        // MyWalletCallback. Otherwise the balance is forced to 0, so choosing channel "2" in
        // onSubmit with any positive amount leads to the wallet tips dialog.
        if (AppPrefs.getBoolean("IS_OPEN_WALLET") && !"9".equals(orderType)) {
            ShopApi.getInstance().getMyWallet(this, new MyWalletCallback(this));
        } else {
            walletBalance = 0;
            // The popup is anchored to the root layout, and this activity is passed as its
            // callback, so the user's choice comes back through onSubmit.
            payModePopWindow = CommonUtils.showPayModePopup(findViewById(R.id.layout_root), this, orderAmount, walletBalance, false, this);
            Tracker.trackClick(getString(R.string.OrderDetailsPage_pay));
        }
    }

    private void fetchOrderDetail() {
        // Sends the stored user id and this order id to the group-buy check. onClick uses this
        // instead of startPay when paying a type "5" order.
        Map<String, Object> maps = new HashMap<>();
        maps.put("userid", AppPrefs.getString("userID"));
        maps.put("orderid", orderId);
        ShopApi.getInstance().getCollageCheck(maps, this, new CollageCheckCallback(this));
    }

    private void fetchCollageStatus() {
        // Asks for the group-buy state of orderId. showOrderDetails calls this for type "5" orders
        // whose status is neither 10 nor 31 or above.
        ShopApi.getInstance().getCollageStatus(orderId, OrderDetailsActivity.this, new CollageStatusCallback(this));
    }


    private void fetchWalletBalance() {
        // onSubmit reaches this only when channel "2" was chosen and walletBalance covers
        // orderAmount.
        ShopApi.getInstance().getReturnDataNoArgs(this, new OrderResultCallback(this));
    }

    /**
     * 支付前的确认
     */
    PayCheckDialog payCheckDialog = null;

    final void showPayCheckDialog() {
        // Each call builds a new password dialog and keeps it in payCheckDialog. The amount is
        // shown as String.valueOf renders a double, so 12.5 gives "12.5" and 12 gives "12.0".
        payCheckDialog = new PayCheckDialog(OrderDetailsActivity.this);
        payCheckDialog.setAmount(String.valueOf((orderAmount)));
        payCheckDialog.setOnPasswordListener(new PaymentPasswordListener(this));
        payCheckDialog.show();
        // The dialog is shown first, then the keyboard is forced open so the password can be typed
        // right away.
        showSoftInput();
    }

    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so if the keyboard is already up this call
        // hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    final void showPayTips() {
        new PayTipsDialog(OrderDetailsActivity.this).show();
    }

    private void showWalletTips() {
        new WalletTipsDialog(OrderDetailsActivity.this).show();
    }


    void initErrorViews() {
        // Dials only when a shop number is set.
        if (!TextUtils.isEmpty(shopPhone)) {
            SystemUtil.callPhone(this, shopPhone);
        }
    }

    /**
     * 申请退款
     */
    public void applyRefund() {
        // Checks the order through getCheckOrder and hands the response to CheckOrderCallback. The
        // primary button reaches this for statuses 20, 21, 22 and 30.
        ShopApi.getInstance().getCheckOrder(orderId, this, new CheckOrderCallback(this));
    }


    /**
     * 取消订单
     */
    public void cancelOrder() {
        // The click is tracked under the cancel label for status 10 and under the refund label for
        // any other status, but the same cancel request is sent either way.
        if (orderStatus == 10) {
            Tracker.trackClick(getString(R.string.OrderDetailsPage_cancel_order));
        } else {
            Tracker.trackClick(getString(R.string.OrderDetailsPage_request_refund));
        }
        ShopApi.getInstance().getReturnTrueByMap(orderId, this, new CancelOrderCallback(this));
    }


    /**
     * 删除订单
     */
    public void deleteOrder() {
        Tracker.trackClick(getString(R.string.OrderDetailsPage_delete_order));
        // The delete request goes through getOrderJsonById. onClick reaches this only after the
        // user confirms the dialog for status 31 or 32.
        ShopApi.getInstance().getOrderJsonById(orderId, this, new OrderFinishCallback(this));
    }


    protected void initViews() {
        // Must run before initView, which uses both recycler views and the three bottom buttons
        // bound here.
        scrollView = findViewById(R.id.scrollView);
        groupLayout = findViewById(R.id.group_layout);
        countdownText = findViewById(R.id.text_countdown);
        addressLayout = findViewById(R.id.address_layout);
        consigneeText = findViewById(R.id.text_consignee);
        mobileText = findViewById(R.id.text_mobile);
        addressText = findViewById(R.id.text_address);
        goodsRecyclerView = findViewById(R.id.recyclerView);
        amountLayout = findViewById(R.id.amount_layout);
        goodsAmountText = findViewById(R.id.text_goodsAmount);
        shippingAmountText = findViewById(R.id.text_shippingAmount);
        singleDiscountText = findViewById(R.id.text_singleDiscount);
        fullDiscountText = findViewById(R.id.text_fullDiscount);
        vipDiscountText = findViewById(R.id.text_vipDiscount);
        remarkText = findViewById(R.id.text_remark);
        payAmountLayout = findViewById(R.id.pay_amount_layout);
        payAmountText = findViewById(R.id.text_pay_amount);
        bottomLayout = findViewById(R.id.bottom_layout);
        integralText = findViewById(R.id.text_integral);
        integralIcon = findViewById(R.id.icon_integral);
        actionLayout = findViewById(R.id.action_layout);
        orderNumberText = findViewById(R.id.text_order_number);
        copyOrderView = findViewById(R.id.copyOrderView);
        payChannelText = findViewById(R.id.text_pay_channel);
        createTimeText = findViewById(R.id.text_create_time);
        cancelledTimeText = findViewById(R.id.text_cancelled_time);
        payTimeText = findViewById(R.id.text_pay_time);
        deliveryTimeText = findViewById(R.id.text_delivery_time);
        cancelTimeText = findViewById(R.id.text_cancel_time);
        exceptionText = findViewById(R.id.text_exception);
        refuseReasonText = findViewById(R.id.text_refuse_reason);
        giftContainer = findViewById(R.id.gift_layout);
        customerServiceButton = findViewById(R.id.text_left);
        primaryActionButton = findViewById(R.id.text_second);
        secondaryActionButton = findViewById(R.id.text_third);
        giftCountText = findViewById(R.id.text_gift_count);
        giftAmountText = findViewById(R.id.text_gift_amount);
        giftHintText = findViewById(R.id.text_gift_hint);
        // The content stays hidden until showOrderDetails makes it visible on the first loaded
        // order.
        scrollView.setVisibility(View.GONE);
        collageStatusLayout = findViewById(R.id.collage_status_layout);
        collageTitleText = findViewById(R.id.text_title);
        collageShareButton = findViewById(R.id.text_right2);
        collageHintText = findViewById(R.id.text_hint);
        collageSubtitleText = findViewById(R.id.text_subtitle);
        collageInviteButton = findViewById(R.id.text_right);
        collageStatusIcon = findViewById(R.id.image_collage_icon);
        giftRecyclerView = findViewById(R.id.gift_recyclerView);
        // These views share onClick with the bottom buttons, and onClick tells them apart by view
        // id.
        collageInviteButton.setOnClickListener(this);
        collageShareButton.setOnClickListener(this);
        copyOrderView.setOnClickListener(this);
        // Nested scrolling is turned off on both lists so they move with the outer
        // NestedScrollView instead of scrolling on their own.
        goodsRecyclerView.setNestedScrollingEnabled(false);
        giftRecyclerView.setNestedScrollingEnabled(false);
    }

    //电话权限被拒绝
    void showCallPermissionDenied() {
        Toast.makeText(this, "无法获取打电话权限，请去设置中打开权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.OrderDetailsPage);
    }

    protected void initView() {
        // Builds the goods and gift adapters over goodsList and giftList and makes this activity
        // the click listener of the three bottom buttons. It also binds PayManager to this
        // activity, which onDestroy releases through PayManager.finishActivity.
        final OrderDetailsLayoutManager mLayoutManager = new OrderDetailsLayoutManager(this, this);
        goodsRecyclerView.setLayoutManager(mLayoutManager);
        goodsAdapter = new OrderGoodsAdapter(this, goodsList);
        goodsRecyclerView.setAdapter(goodsAdapter);

        final OrderGiftsLayoutManager giftsLayoutManager = new OrderGiftsLayoutManager(this, this);
        giftRecyclerView.setLayoutManager(giftsLayoutManager);
        giftAdapter = new FreeGiftAdapter(this, giftList);
        giftRecyclerView.setAdapter(giftAdapter);

        customerServiceButton.setOnClickListener(this);
        primaryActionButton.setOnClickListener(this);
        secondaryActionButton.setOnClickListener(this);
        payManager = PayManager.getInstance(this);
        payManager.withActivity(this);
    }

    /**
     * 复制
     *
     * @param text
     */
    public void copyToClipboard(String text) {
        // The text comes from the copy view's tag, which showOrderDetails sets to the order id.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        ToastUtil.show(getString(R.string.order_num_copy_success));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one onEventMessage uses when it opens a payment success screen.
        // Coming back with RESULT_OK reloads the order so its new status shows.
        if (resultCode == RESULT_OK && requestCode == 100) {
            refreshOrder(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open pay-mode popup and keeps the screen; the activity goes back
        // only when no popup is showing.
        if (payModePopWindow != null && payModePopWindow.isShowing()) {
            payModePopWindow.dismissPopup();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // text_second and text_third change meaning with orderStatus, matching the labels
        // showOrderDetails gives them. A status not listed in a branch makes the click do nothing.
        int viewId = view.getId();
        switch (viewId) {
            case R.id.copyOrderView:
                copyToClipboard(((String) view.getTag()));
                break;
            case R.id.text_right:
                // Both group-buy buttons store orderId under "order_id" before opening the success
                // screen. text_right also passes is_show_share as true, while text_right2 leaves
                // that extra out.
                AppPrefs.putString("order_id", orderId);
                ActivityNavigator.startActivity(this, CollagePaySuccessActivity.class, false, true, "type", "2", "is_show_order_dateil", false, "is_show_share", true);
                break;
            case R.id.text_right2:
                AppPrefs.putString("order_id", orderId);
                ActivityNavigator.startActivity(this, CollagePaySuccessActivity.class, false, true, "type", "2", "is_show_order_dateil", false);
                break;
            case R.id.text_second:
                // Primary button: status 31 or 32 deletes after a confirm dialog, 10 cancels, and
                // 20, 21, 22 and 30 request a refund. Statuses 40 to 46, except 44, open
                // RefundDetailsActivity with orderId; for example, status 41 opens refund details.
                if (orderStatus == 31 || orderStatus == 32) {
                    CommonUtils.showConfirmDialog(this, "确认删除该订单吗?", new DeleteOrderListener(this));
                } else if (orderStatus == 10 || orderStatus == 20) {
                    if (orderStatus == 10) {
                        cancelOrder();
                    } else {
                        applyRefund();
                    }
                } else if (orderStatus == 30 || orderStatus == 21 || orderStatus == 22) {
                    applyRefund();
                } else if (orderStatus == 40 || orderStatus == 41 || orderStatus == 42
                        || orderStatus == 43 || orderStatus == 45 || orderStatus == 46) {
                    startActivityWithExtras(RefundDetailsActivity.class, false, false, "orderId", orderId);
                }
                break;
            case R.id.text_third:
                // Secondary button: status 10 pays, with type "5" running the group-buy check
                // first and other types going straight to startPay. Statuses 22, 41 and 45 ask the
                // user to confirm receipt. orderType is set by showOrderDetails, so this path
                // depends on the order having loaded.
                if (orderStatus == 10) {
                    if (orderType.equals("5")) {
                        fetchOrderDetail();
                    } else {
                        startPay();
                    }
                } else if (orderStatus == 22 || orderStatus == 45 || orderStatus == 41) {
                    CommonUtils.showConfirmDialog(this, "是否确认收货?", new PayOrderListener(this));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is added before initViews looks up any view. The order id comes from
        // preferences, not intent extras, so the caller must store "order_id" before opening this
        // screen.
        addExtraLayout(R.layout.layout_order_details);
        orderId = AppPrefs.getString("order_id");
        addBackButton();
        addDefaultTitle("订单详情");
        // Registration is paired with unregister in onDestroy; both @Subscribe handlers below
        // depend on it.
        EventBus.getDefault().register(this);
        initViews();
        initView();
        refreshOrder(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its onFinish cannot post an event and reload after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        PayManager.finishActivity(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMessage(EventMessage message) {
        // Runs on a background thread because of ThreadMode.ASYNC. Status 1 reloads the order,
        // then opens a success screen only if the stored "order_id" still equals this order: the
        // group-buy screen for type "5", PayCompletedActivity otherwise, both with request 100.
        // Status 6 only reloads. Other statuses are ignored, including the 7 that this screen's
        // own timer posts.
        int status = message.getStatus();
        switch (status) {
            case 1:
                LogUtils.log("订单详情付款成功");
                refreshOrder(null);
                if (!orderId.equals(AppPrefs.getString("order_id"))) {
                    return;
                }
                if (orderType.equals("5")) {
                    Intent intent = new Intent(this, CollagePaySuccessActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    Intent intent = new Intent(this, PayCompletedActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
            case 6:
                refreshOrder(null);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Applies the same popup-first rule as onBackPressed. Returning false without calling
            // super means onBackPressed is not reached, so the activity stays open.
            if (payModePopWindow != null && payModePopWindow.isShowing()) {
                payModePopWindow.dismissPopup();
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results to CallPhonePermissionHelper.
        CallPhonePermissionHelper.handleCallPhoneResult(this, requestCode, grantResults);
    }

    /**
     * 确认收货
     *
     * @param orderId
     */
    public void confirmReceipt(String orderId) {
        // Uses the orderId argument, which shadows the field, and hands the response to
        // OrderRefreshCallback.
        Tracker.trackClick(getString(R.string.OrderDetailsPage_confirm_receipt));
        ShopApi.getInstance().confirmReturn(orderId, this, new OrderRefreshCallback(this));
    }


    @Override
    public void onSubmit(String payChannel) {
        // The popup is dismissed before any branch runs. Channel "2" checks the wallet: with
        // orderAmount 50.0 and walletBalance 30.0 the wallet tips show, while with 30.0 and 30.0
        // the amount is not greater, so fetchWalletBalance runs. Any other channel goes straight
        // to submitPay.
        selectedPayChannel = payChannel;
        payModePopWindow.dismissPopup();
        if (payChannel.equals("2")) {
            if (orderAmount > walletBalance) {
                showWalletTips();
            } else {
                fetchWalletBalance();
            }
        } else {
            submitPay(payChannel);
        }
    }

    /**
     * 支付
     *
     * @param payChannel
     */
    public void submitPay(String payChannel) {
        // Sends the order id and the channel; PayResultCallback also receives the channel.
        Map<String, Object> maps = new HashMap<>();
        maps.put("orderId", orderId);
        maps.put("payChannel", payChannel);
        ShopApi.getInstance().getReturnTrue(maps, this, new PayResultCallback(this, payChannel));
    }

    /**
     * 刷新订单
     */
    void refreshOrder(Activity activity) {
        // Requests the order by orderId and hands the response to OrderListCallback. The activity
        // argument may be null, as onEventMessage passes.
        ShopApi.getInstance().getOrderList(orderId, activity, new OrderListCallback(this));
    }

    void showCollageStatus(CollageStatusData data) {
        // Does nothing when the result is null. Otherwise it swaps the plain countdown area for
        // the group-buy panel and resets the subtitle to white before the per-status branch sets
        // text, icon and buttons. A status other than 0, 1 or 2 leaves the panel shown with its
        // earlier text.
        if (data.getResult() != null) {
            groupLayout.setVisibility(View.GONE);
            collageStatusLayout.setVisibility(View.VISIBLE);
            collageSubtitleText.setTextColor(getResources().getColor(com.brasanix.camrea.R.color.white));
            switch (data.getResult().getGrouponStatus()) {
                case 0:/*拼团中*/
                    collageTitleText.setText("还差" + data.getResult().getLeftActorNum() + "人成团");
                    collageHintText.setVisibility(View.VISIBLE);
                    collageSubtitleText.setText("快去邀请好友来参团吧");
                    collageSubtitleText.setTextColor(getResources().getColor(R.color.color_60ffffff));
                    collageInviteButton.setVisibility(View.VISIBLE);
                    collageShareButton.setVisibility(View.GONE);
                    collageStatusIcon.setVisibility(View.GONE);
                    // leftTime arrives as text holding milliseconds, and Long.parseLong throws
                    // NumberFormatException on text that is not a number. A value of 0 or below
                    // starts no timer. Because orderStatus is not 10 here, onTick shows the time
                    // as hours, minutes and seconds.
                    long remainingTime = Long.parseLong(data.getResult().getLeftTime());
                    if (remainingTime > 0) {
                        /*初始化拼团过期倒计时*/
                        countDownTimer = new OrderCountDownTimer(remainingTime, 1000);
                        countDownTimer.start();
                    }
                    goodsAdapter.setShowPackHeader(false);
                    goodsAdapter.notifyDataSetChanged();
                    break;
                case 1:/*拼团成功*/
                    collageTitleText.setText("拼团成功");
                    collageHintText.setVisibility(View.GONE);
                    collageInviteButton.setVisibility(View.GONE);
                    collageShareButton.setVisibility(View.VISIBLE);
                    collageStatusIcon.setVisibility(View.VISIBLE);
                    collageSubtitleText.setTextColor(getResources().getColor(com.brasanix.camrea.R.color.white));
                    // Subtitle and icon are set only for statuses 20, 21, 22 and 30; any other
                    // status keeps the earlier subtitle.
                    switch (orderStatus) {
                        case 20:
                        case 21:
                            collageSubtitleText.setText("正在准备发货");
                            collageStatusIcon.setImageResource(R.drawable.img_collage_successs);
                            break;
                        case 22:
                            collageSubtitleText.setText("商品已发货");
                            collageStatusIcon.setImageResource(R.drawable.img_collage_successs);
                            break;
                        case 30:
                            collageSubtitleText.setText("拼团已完成");
                            collageStatusIcon.setImageResource(R.drawable.collage_finish2);
                            break;
                    }
                    // Pack headers are hidden for status 10 and for 31 and above except 45. For
                    // example, status 20 shows them and status 46 hides them.
                    goodsAdapter.setShowPackHeader((orderStatus == 10 || orderStatus >= 31) && orderStatus != 45 ? false : true);
                    goodsAdapter.notifyDataSetChanged();
                    break;
                case 2:/*拼团失败*/
                    collageTitleText.setText("拼团失败");
                    collageHintText.setVisibility(View.GONE);
                    collageInviteButton.setVisibility(View.GONE);
                    collageShareButton.setVisibility(View.GONE);
                    collageStatusIcon.setVisibility(View.VISIBLE);
                    collageSubtitleText.setTextColor(getResources().getColor(com.brasanix.camrea.R.color.white));
                    collageStatusIcon.setImageResource(R.drawable.collage_failure);
                    collageSubtitleText.setText("拼团失败，已退款");
                    goodsAdapter.setShowPackHeader(false);
                    goodsAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(CloseOrderMessage message) {
        // Runs on the main thread and closes this screen for any CloseOrderMessage.
        finish();
    }

    void showOrderDetails(OrderListData data) {
        // Makes the content visible, flattens the packs into goodsList, fills the gifts, stores
        // type, status and amount, and then picks views and buttons by status.
        scrollView.setVisibility(View.VISIBLE);
        OrderListData.ResultBean result = data.getResult();
        goodsList.clear();
        giftList.clear();
        List<OrderListData.ResultBean.PackListBean> packList = result.getPackList();
        List<OrderListData.ResultBean.GiftBean> giftBeans = result.getAppendantList();
        if (packList != null) {
            // count adds up the quantity (getNum) of the goods lines, not the number of lines, and
            // keeps growing across packs. The highlight position is set after each pack and the
            // last call wins: packs with quantities 2 and 1, then 3, make calls with 3 and then 6.
            int count = 0;
            for (int i = 0; i < packList.size(); i++) {
                OrderListData.ResultBean.PackListBean packListBean = packList.get(i);
                List<OrderListData.ResultBean.PackListBean.GoodsListBean> goodsListBeans = packListBean.getGoodsList();
                if (goodsListBeans != null) {
                    for (int j = 0; j < goodsListBeans.size(); j++) {
                        OrderListData.ResultBean.PackListBean.GoodsListBean goodsListBean = goodsListBeans.get(j);
                        count += goodsListBean.getNum();
                        // Each goods line gets its pack's status and id and the order id before it
                        // joins the flat list.
                        goodsListBean.setPackStatus(packListBean.getPackStatus());
                        goodsListBean.setPackId(packListBean.getPackId());
                        goodsListBean.setOrderId(result.getOrderId());
                        goodsList.add(goodsListBean);
                    }
                    goodsAdapter.setHighlightPosition(count);
                }
            }
        }

        // When gifts exist, their count and total are shown; getAppendantAmount must be numeric
        // text, because Double.parseDouble throws otherwise. When there are no gifts, both gift
        // views are hidden.
        if (giftBeans != null && giftBeans.size() > 0) {
            giftList.addAll(giftBeans);
            giftCountText.setText(result.getAppendantNum() + "");
            giftAmountText.setText(CommonUtils.formatPrice(Double.parseDouble(result.getAppendantAmount())));
        } else {
            giftContainer.setVisibility(View.GONE);
            giftRecyclerView.setVisibility(View.GONE);
        }
        giftAdapter.notifyDataSetChanged();
        // These fields are written only here, and the status branches below, onClick, the timer
        // and the payment methods all read them.
        orderType = result.getOrderType();
        payPlanCode = result.getPayPlanCode();
        orderStatus = result.getOrderStatus();
        orderAmount = result.getOrderAmount();

        // Status 10 is awaiting payment. A type "5" order gets the group-buy panel in its
        // waiting-for-payment form, and other types show the plain countdown area. In both cases
        // every payment and after-sale time line is hidden.
        if (orderStatus == 10) {/*待付款*/
            if (orderType.equals("5")) {
                groupLayout.setVisibility(View.GONE);
                collageTitleText.setText("等待支付");
                collageHintText.setVisibility(View.VISIBLE);
                collageSubtitleText.setTextColor(getResources().getColor(R.color.color_60ffffff));
                collageSubtitleText.setText("支付之后马上开团");
                collageInviteButton.setVisibility(View.GONE);
                collageStatusIcon.setImageResource(R.drawable.collage_unpaid);
                collageStatusLayout.setVisibility(View.VISIBLE);
                collageStatusIcon.setVisibility(View.VISIBLE);
                collageShareButton.setVisibility(View.GONE);
                goodsAdapter.setShowPackHeader(false);
            } else {
                collageStatusLayout.setVisibility(View.GONE);
                groupLayout.setVisibility(View.VISIBLE);
            }
            payChannelText.setVisibility(View.GONE);
            payTimeText.setVisibility(View.GONE);
            deliveryTimeText.setVisibility(View.GONE);
            cancelTimeText.setVisibility(View.GONE);
            exceptionText.setVisibility(View.GONE);
            refuseReasonText.setVisibility(View.GONE);
            cancelledTimeText.setVisibility(View.GONE);

            // endTime is used as the remaining milliseconds. The old timer is cancelled first so a
            // reload never leaves two timers writing the same text, and a value of 0 or below
            // leaves no timer running.
            long endTime = result.getEndTime();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (endTime > 0) {
                countDownTimer = new OrderCountDownTimer(endTime, 1000);
                countDownTimer.start();
            }
            customerServiceButton.setText("联系客服");
            primaryActionButton.setText("取消订单");
            secondaryActionButton.setText("付款");
            secondaryActionButton.setVisibility(View.VISIBLE);
            primaryActionButton.setVisibility(View.VISIBLE);
            customerServiceButton.setVisibility(View.GONE);
            // An order amount of 0 or below hides the cancel button, leaving only the pay button.
            if (result.getOrderAmount() <= 0) {
                primaryActionButton.setVisibility(View.GONE);
            }
        } else {
            // For type "5" outside status 10, status 31 and above shows a closed or exception
            // panel right here, and lower statuses ask for the group-buy state through
            // fetchCollageStatus.
            if (orderType.equals("5")) {
                if (orderStatus >= 31) {
                    collageStatusLayout.setVisibility(View.VISIBLE);
                    collageHintText.setVisibility(View.GONE);
                    collageInviteButton.setVisibility(View.GONE);
                    collageShareButton.setVisibility(View.GONE);
                    collageStatusIcon.setVisibility(View.VISIBLE);
                    collageSubtitleText.setTextColor(getResources().getColor(com.brasanix.camrea.R.color.white));
                    collageStatusIcon.setImageResource(R.drawable.collage_failure);
                    // Status 45 keeps pack headers at this point; the general rule near the end of
                    // this method sets them again anyway.
                    if (orderStatus != 45) {
                        goodsAdapter.setShowPackHeader(false);
                        goodsAdapter.notifyDataSetChanged();
                    }
                    if (orderStatus == 31) {
                        collageTitleText.setText("交易关闭");
                        collageSubtitleText.setText("交易已关闭");
                    } else {
                        collageTitleText.setText("订单异常");
                        collageSubtitleText.setText("该订单有异常");
                    }
                } else {
                    fetchCollageStatus();
                }
            }
            groupLayout.setVisibility(View.GONE);
            // Any running countdown stops once the order has left status 10.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Each case sets button labels, button visibility and the time lines. A status not
            // listed here leaves them as the previous render or the layout left them.
            switch (orderStatus) {
                case 20:
                case 21:
                    customerServiceButton.setText("联系客服");
                    if (orderStatus == 20) {
                        secondaryActionButton.setVisibility(View.GONE);
                        primaryActionButton.setText("申请退款");
                    } else {
                        primaryActionButton.setText("申请退款");
                        primaryActionButton.setVisibility(View.VISIBLE);
                        secondaryActionButton.setVisibility(View.GONE);
                    }
                    payChannelText.setVisibility(View.VISIBLE);
                    payTimeText.setVisibility(View.VISIBLE);
                    deliveryTimeText.setVisibility(View.GONE);
                    cancelTimeText.setVisibility(View.GONE);
                    exceptionText.setVisibility(View.GONE);
                    refuseReasonText.setVisibility(View.GONE);
                    cancelledTimeText.setVisibility(View.GONE);
                    payChannelText.setText("支付方式：" + result.getPayChannel());
                    payTimeText.setText("付款时间：" + result.getPayTime());
                    // In this case, types "2" and "9" never get the refund button, and neither
                    // does an order amount of 0 or below.
                    if (orderType.equals("2") || "9".equals(orderType)) {
                        primaryActionButton.setVisibility(View.GONE);
                    } else {
                        primaryActionButton.setVisibility(View.VISIBLE);
                    }
                    if (result.getOrderAmount() <= 0) {
                        primaryActionButton.setVisibility(View.GONE);
                    }
                    customerServiceButton.setVisibility(View.GONE);
                    break;
                case 31:
                case 32:
                    customerServiceButton.setVisibility(View.GONE);
                    customerServiceButton.setText("联系客服");
                    // Every line is made visible first and then narrowed. Status 31 keeps only the
                    // pay channel and the cancelled time. Status 32 shows the pay channel, pay
                    // time and the refusal lines. The primary button becomes the delete button
                    // that onClick maps to deleteOrder.
                    payChannelText.setVisibility(View.VISIBLE);
                    payTimeText.setVisibility(View.VISIBLE);
                    deliveryTimeText.setVisibility(View.VISIBLE);
                    cancelTimeText.setVisibility(View.VISIBLE);
                    exceptionText.setVisibility(View.VISIBLE);
                    refuseReasonText.setVisibility(View.VISIBLE);
                    payChannelText.setText("支付方式：" + result.getPayChannel());
                    payTimeText.setText("付款时间：" + result.getPayTime());
                    deliveryTimeText.setText("发货时间：" + result.getFhTime());
                    cancelTimeText.setText("订单拒绝时间：" + result.getExceTime());
                    exceptionText.setText("拒绝说明：" + result.getException());
                    refuseReasonText.setText("拒绝理由：" + result.getRefuseReason());
                    if (orderStatus == 31) {
                        cancelTimeText.setVisibility(View.GONE);
                        exceptionText.setVisibility(View.GONE);
                        refuseReasonText.setVisibility(View.GONE);
                        cancelledTimeText.setVisibility(View.VISIBLE);
                        payTimeText.setVisibility(View.GONE);
                        deliveryTimeText.setVisibility(View.GONE);
                        cancelledTimeText.setText("取消时间：" + result.getCanlTime());
                    } else {
                        cancelTimeText.setVisibility(View.VISIBLE);
                        exceptionText.setVisibility(View.VISIBLE);
                        refuseReasonText.setVisibility(View.VISIBLE);
                        cancelledTimeText.setVisibility(View.GONE);
                        payTimeText.setVisibility(View.VISIBLE);
                        deliveryTimeText.setVisibility(View.GONE);
                        cancelTimeText.setText("拒绝时间：" + result.getExceTime());
                        exceptionText.setText("拒绝说明：" + result.getException());
                        refuseReasonText.setText("拒绝理由：" + result.getRefuseReason());
                    }
                    secondaryActionButton.setVisibility(View.GONE);
                    primaryActionButton.setVisibility(View.VISIBLE);
                    primaryActionButton.setText("删除");
                    break;
                case 22:
                case 30:
                case 40:
                case 41:
                case 42:
                case 43:
                case 45:
                case 46:
                    customerServiceButton.setVisibility(View.GONE);
                    customerServiceButton.setText("联系客服");
                    primaryActionButton.setText("申请退款");
                    primaryActionButton.setVisibility(View.VISIBLE);
                    // Only statuses 22, 41 and 45 get the confirm-receipt button, the same set
                    // onClick accepts.
                    if (orderStatus == 22 || orderStatus == 45 || orderStatus == 41) {
                        secondaryActionButton.setVisibility(View.VISIBLE);
                        secondaryActionButton.setText("确认收货");
                    } else {
                        secondaryActionButton.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(result.getIsFefund()) && result.getIsFefund().equals("0")) {
                        primaryActionButton.setVisibility(View.VISIBLE);
                    } else {
                        primaryActionButton.setVisibility(View.GONE);
                    }

                    // Refund statuses replace the request label with their progress text; 22 and
                    // 30 keep "申请退款".
                    if (orderStatus == 40) {
                        primaryActionButton.setText("退款申请中");
                    } else if (orderStatus == 41) {
                        primaryActionButton.setText("退款已拒绝");
                    } else if (orderStatus == 42) {
                        primaryActionButton.setText("退款待发货");
                    } else if (orderStatus == 45) {
                        primaryActionButton.setText("退款已取消");
                    } else if (orderStatus == 46) {
                        primaryActionButton.setText("退款成功");
                    } else if (orderStatus == 43) {
                        primaryActionButton.setText("退款处理中");
                    }

                    shippingNo = result.getShippingNo();
                    payChannelText.setVisibility(View.VISIBLE);
                    payTimeText.setVisibility(View.VISIBLE);
                    deliveryTimeText.setVisibility(View.VISIBLE);
                    cancelTimeText.setVisibility(View.GONE);
                    exceptionText.setVisibility(View.GONE);
                    refuseReasonText.setVisibility(View.GONE);
                    cancelledTimeText.setVisibility(View.GONE);
                    payChannelText.setText("支付方式：" + result.getPayChannel());
                    payTimeText.setText("付款时间：" + result.getPayTime());
                    deliveryTimeText.setText("发货时间：" + result.getFhTime());
                    // These checks run after the refund-flag check and set visibility again in
                    // both branches. The final state therefore follows order type, amount and
                    // status 30; for example, status 30 always ends with the button hidden.
                    if (orderType.equals("2") || "9".equals(orderType)) {
                        primaryActionButton.setVisibility(View.GONE);
                    } else {
                        primaryActionButton.setVisibility(View.VISIBLE);
                    }

                    if (result.getOrderAmount() <= 0) {
                        primaryActionButton.setVisibility(View.GONE);
                    }


                    if (orderStatus == 30) {/*交易完成*/
                        primaryActionButton.setVisibility(View.GONE);
                    }
                    if (orderStatus == 41) {/*退款拒绝*/
                        // Status 41 also shows the refusal note and reason under the delivery
                        // time.
                        exceptionText.setVisibility(View.VISIBLE);
                        refuseReasonText.setVisibility(View.VISIBLE);
                        exceptionText.setText("拒绝说明：" + result.getException());
                        refuseReasonText.setText("拒绝理由：" + result.getRefuseReason());
                    }
                    break;
            }
        }


        consigneeText.setText(result.getConsignee());
        mobileText.setText(CommonUtils.maskPhone(result.getMobile()));
        // The address parts are joined with no separator, and string concatenation turns any null
        // part into the text "null".
        addressText.setText(result.getProvince() + result.getCity() + result.getDistrict() + result.getAddress());


        /*商品列表*/
        goodsAdapter.setMode(result.getOrderType());
        goodsAdapter.setOrderStatus(result.getIsShow());
        // Overrides the earlier header choices in this method: headers are hidden for status 10
        // and for 31 and above, except 41, 42 and 45. For example, 20 shows them, 32 hides them
        // and 42 shows them; showCollageStatus may set them again once its answer arrives.
        goodsAdapter.setShowPackHeader((orderStatus == 10 || orderStatus >= 31) && orderStatus != 45 && orderStatus != 41 && orderStatus != 42 ? false : true);
        goodsAdapter.notifyDataSetChanged();
        shippingAmountText.setText("¥" + CommonUtils.formatPrice(result.getShippingAmount()));/*运费*/
        goodsAmountText.setText("¥" + CommonUtils.formatPrice(result.getGoodsAmount()));
        // Each discount gets a minus sign only when it is positive, so 0 prints as a plain "¥"
        // amount and a VIP amount of 5 prints with "-¥".
        if (result.getVipAmount() > 0) {
            vipDiscountText.setText("-¥" + CommonUtils.formatPrice(result.getVipAmount()));
        } else {
            vipDiscountText.setText("¥" + CommonUtils.formatPrice(result.getVipAmount()));
        }

        if (result.getSingleAmount() > 0) {
            singleDiscountText.setText("-¥" + CommonUtils.formatPrice(result.getSingleAmount()));
        } else {
            singleDiscountText.setText("¥" + CommonUtils.formatPrice(result.getSingleAmount()));
        }

        if (result.getFullAmount() > 0) {
            fullDiscountText.setText("-¥" + CommonUtils.formatPrice(result.getFullAmount()));
        } else {
            fullDiscountText.setText("¥" + CommonUtils.formatPrice(result.getFullAmount()));
        }

        orderNumberText.setText("订单编号：" + result.getOrderId());
        // The tag carries the order id to copyToClipboard through onClick.
        copyOrderView.setTag(result.getOrderId());
        if (orderType.equals("6")) {
            // Type "6" reads its creation time from getCreTime; every other type uses
            // getCreateTime.
            createTimeText.setText("创建时间：" + result.getCreTime());
        } else {
            createTimeText.setText("创建时间：" + result.getCreateTime());
        }

        if (orderStatus == 10 || orderStatus == 31) {
            // Statuses 10 and 31 show the amount-due row instead of the bottom bar.
            payAmountLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            // The amount is appended as a raw double, so 12 shows as "¥12.0", unlike the
            // formatPrice amounts above.
            payAmountText.setText("¥" + result.getOrderAmount());
        } else {
            payAmountLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            // Types "4" to "10" show the money amount in the bottom bar. Any other type shows its
            // integral with the icon and hides the primary button, so a type "2" order at status
            // 22 shows integral and no refund button.
            if (result.getOrderType().equals("9") || result.getOrderType().equals("7") || result.getOrderType().equals("4") || result.getOrderType().equals("5")
                    || result.getOrderType().equals("6") || result.getOrderType().equals("10") || result.getOrderType().equals("8")) {
                integralIcon.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);
                integralText.setText("¥" + result.getOrderAmount());
            } else {
                integralIcon.setVisibility(View.VISIBLE);
                amountLayout.setVisibility(View.GONE);
                integralText.setText("" + result.getIntegral());
                primaryActionButton.setVisibility(View.GONE);
            }
        }
        if ("6".equals(orderType)) {
            // Type "6" hides the bottom bar whichever branch ran above.
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 订单过期倒计时
     */
    class OrderCountDownTimer extends CountDownTimer {
        /**
         * Every instance in this screen ticks once per 1000 ms. Each tick rewrites the countdown
         * text, and finishing posts an event and reloads the order.
         */
        public OrderCountDownTimer(long millisInFuture, long countDownInterval) {
            /**
             * millisInFuture    总时长
             * countDownInterval 时间间隔(多少秒倒计时一次)
             */
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Event 7 is posted for other subscribers, since this screen's own handler ignores it.
            // The reload then fetches the order's new status.
            EventBus.getDefault().post(new EventMessage(7));
            refreshOrder(OrderDetailsActivity.this);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            String hour = "00", minute = "00", second = "00";
            // The remainder is split into whole days, hours, minutes and seconds by subtracting
            // the larger units. For example, 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3
            // seconds, shown as "01:02:03". Days are never displayed, so 90,061,000 ms (1 day, 1
            // h, 1 min, 1 s) also shows "01:01:01".
            long day = millisUntilFinished / (24 * 60 * 60 * 1000);
            int hours = (int) (millisUntilFinished / (60 * 60 * 1000) - day * 24);
            int minutes = (int) (millisUntilFinished / (60 * 1000) - day * 24 * 60 - hours * 60);
            int seconds = (int) (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);

            // Each unit is padded to two digits: 0 gives "00", 7 gives "07" and 12 stays "12".
            if (minutes == 0) {
                minute = "00";
            } else if (minutes < 10) {
                minute = "0" + minutes;
            } else {
                minute = "" + minutes;
            }
            if (seconds == 0) {
                second = "00";
            } else if (seconds < 10) {
                second = "0" + seconds;
            } else {
                second = "" + seconds;
            }
            if (hours == 0) {
                hour = "00";
            } else if (hours < 10) {
                hour = "0" + hours;
            } else {
                hour = "" + hours;
            }

            // An unpaid type "5" order shows only minutes and seconds, so 3,723,000 ms reads
            // "02:03". Other type "5" orders show all three units in the group-buy hint, and every
            // other type writes to the plain countdown text.
            if (orderType.equals("5")) {
                if (orderStatus == 10) {/*待支付*/
                    collageHintText.setText("剩余：" + minute + ":" + second + "分钟自动关闭");
                } else {
                    collageHintText.setText("剩余：" + hour + ":" + minute + ":" + second + "结束");
                }
            } else {
                countdownText.setText(hour + ":" + minute + ":" + second);
            }
        }
    }
}
