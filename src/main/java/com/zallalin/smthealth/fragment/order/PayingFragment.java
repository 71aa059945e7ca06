/*
 * Lists the orders the server returns for status "1" in a paged, pull-to-refresh list, and drives
 * payment and cancellation for them. A click stores the chosen row in position, then goes either
 * to the group-buy check or straight to startPay. startPay may fetch the wallet balance before
 * showing the pay-mode popup, and onSubmit then branches to a wallet-password check or to
 * submitPayment. Server replies return through helper callbacks that hold this fragment, and
 * EventBus messages reload the list or open a success screen. initView must run first, because it
 * creates the views, list, adapter and PayManager.
 */
package com.zallalin.smthealth.fragment.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.live.R;
import com.fensato.www.eventbus.EventMessage;
import com.fensato.www.callback.ConfirmCallback;
import com.fensato.www.listener.ItemClickListener;
import com.fensato.www.utils.BrasanixHeader;
import com.fensato.www.utils.common.ActivityNavigator;
import com.miteria.common.baseUI.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.customviews.DividerItemDecorationSelf;
import com.brasanix.pay.manager.PayManager;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.SystemUtil;
import com.zallalin.shop.views.PayCheckDialog;
import com.zallalin.shop.views.PayTipsDialog;
import com.zallalin.shop.views.WalletTipsDialog;
import com.zallalin.smthealth.activity.collage.CollagePaySuccessActivity;
import com.zallalin.smthealth.activity.shop.OrderDetailsActivity;
import com.zallalin.smthealth.activity.shop.PayCompletedActivity;
import com.zallalin.smthealth.adapter.center.OrderListAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.entity.order.FxOrderListData;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.views.shop.PayModePopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayingFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        ItemClickListener, ConfirmCallback, PayModePopWindow.PayModeCallback {
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    OrderListAdapter adapter;
    List<FxOrderListData.ResultBean> orderList;
    SmartRefreshLayout refreshLayout;
    /**
     * Page numbers start at 1. onRefresh resets page to 1, and onLoadMore adds 1 before each
     * request.
     */
    int page = 1;
    ImageView emptyImage;
    TextView emptyText;
    /**
     * Stays -1 until a pay or cancel click sets it. The pay, cancel and success paths read
     * orderList at this index, so they rely on that click having happened.
     */
    int position = -1; // 当前选中订单
    private String orderType;
    /**
     * Controls the payment-success event: the success screen opens only while this is true, and
     * both success and failure clear it.
     */
    boolean isPaying = false;
    PayManager payManager;
    PayModePopWindow payPopWindow;
    String payPassword = "";
    private LinearLayout emptyLayout;
    /**
     * A new dialog is built on every showPayCheckDialog call.
     */
    PayCheckDialog payCheckDialog = null;
    String payChannel;
    /**
     * Compared with payAmount in onSubmit. It is forced to 0.0 whenever the wallet lookup is
     * skipped.
     */
    double walletBalance;
    private String phoneNumber;
    /**
     * Amount of the selected order. startPay captures it, and the password dialog displays it.
     */
    private double payAmount;

    @Override
    public void prepareData() {
        // autoRefresh fires this fragment's refresh listener, so the first load goes through
        // onRefresh with page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutUI() {
        return R.layout.fragment_order_paying;
    }

    @Override
    public void initView() {
        context = getActivity();
        getRootView().findViewById(R.id.viewPayError1).setVisibility(View.GONE);
        refreshLayout = (SmartRefreshLayout) getRootView().findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) getRootView().findViewById(R.id.recyclerView);
        emptyLayout = (LinearLayout) getRootView().findViewById(R.id.emptyOrderView);
        emptyImage = (ImageView) getRootView().findViewById(R.id.emptyImg);
        emptyText = (TextView) getRootView().findViewById(R.id.emptyTxt);
        emptyText.setText("没有订单");
        emptyImage.setImageResource(R.drawable.empty_orders);
        BrasanixHeader header = new BrasanixHeader(getContext());
        refreshLayout.setRefreshHeader(header);
        // Load-more is on from the start, and both gestures report to this fragment.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_mainbg));
        // Subscribers stay registered with EventBus until they are unregistered, so this call
        // needs the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        orderList = new ArrayList<>();
        adapter = new OrderListAdapter(context, orderList);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Puts a 10dp gap in the page background color between list items.
        DividerItemDecorationSelf divider1 = new DividerItemDecorationSelf(getActivity().getApplicationContext(),
                0, DensityUtils.dpToPx(getActivity(), 10.0F),
                getResources().getColor(R.color.color_mainbg));
        recyclerView.addItemDecoration(divider1);
        // The shared PayManager is bound to the current activity each time the view is built.
        payManager = PayManager.getInstance((Context) getActivity());
        payManager.withActivity(getActivity());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadOrderList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number grows before the request. For example, after page 2 has loaded, the next
        // scroll asks for page 3.
        page++;
        loadOrderList();
    }

    @Override
    public boolean isIgnored() {
        return true;
    }

    // 拼团订单支付前校验
    private void checkCollageOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", AppPrefs.getString("userID"));
        // Reads position, so a pay click must have set it first.
        params.put("orderid", orderList.get(position).getOrderId());
        ShopApi.getInstance().getCollageCheck(params, getActivity(), new PayingCollageCheckCallback(this));
    }

    // 加载订单列表
    private void loadOrderList() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderStatus", "1");
        params.put("page", page);
        // Asks for 20 rows per page, starting from the current page number.
        params.put("limit", 20);
        ShopApi.getInstance().getFxOrderList(params, null, new OrderListCallback(this));
    }

    // 判断是否设置支付密码
    private void checkPayPassword() {
        // No arguments are sent; PaymentResultCallback handles the reply.
        ShopApi.getInstance().getReturnDataNoArgs(getActivity(), new PaymentResultCallback(this));
    }

    // 显示支付密码输入弹窗
    final void showPayCheckDialog() {
        payCheckDialog = new PayCheckDialog(getActivity());
        // The amount shown comes from payAmount, so startPay must have run before this.
        payCheckDialog.setAmount(String.valueOf(payAmount));
        payCheckDialog.setPasswordListener(new PayingPasswordInputListener(this));
        payCheckDialog.show();
    }

    // 未设置支付密码提示
    final void showPayTipsDialog() {
        new PayTipsDialog(getActivity()).show();
    }

    // 钱包余额不足提示
    private void showWalletTipsDialog() {
        new WalletTipsDialog(getActivity()).show();
    }

    // 确认取消订单
    @Override
    public void onConfirm() {
        // position was set by the cancel click before the confirm dialog opened.
        cancelOrder(orderList.get(position).getOrderId());
    }

    // 取消订单
    public void cancelOrder(String orderId) {
        // The order id is the only input, and the reply goes to PayingCancelOrderCallback.
        ShopApi.getInstance().getReturnTrueByMap(orderId, getActivity(), new PayingCancelOrderCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getStatus()) {
            case 1:   // 支付成功通知
                // The success screen opens only when isPaying is set in this fragment, because
                // every subscriber receives these events.
                if (isPaying) {
                    LogUtils.logInfo("付款成功 PayingFragment");
                    AppPrefs.putString("channel", "2");
                    AppPrefs.putString("order_id", orderList.get(position).getOrderId());
                    // Order type "5" opens the group-buy success screen, and every other type
                    // opens the general completion screen.
                    if (orderList.get(position).getOrderType().equals("5")) {
                        ActivityNavigator.startActivity(getActivity(), CollagePaySuccessActivity.class, false, true);
                    } else {
                        ActivityNavigator.startActivity(getActivity(), PayCompletedActivity.class, false, true);
                    }
                    isPaying = false;
                }
                break;
            case 5:    // 支付失败
                LogUtils.logInfo("付款失败");
                if (isPaying) {
                    isPaying = false;
                }
                break;
            // Status 6 and status 3 both reload page 1 through onRefresh.
            case 6:
                onRefresh(null);
                break;
            case 3:    // 取消订单成功通知
                onRefresh(null);
                break;
            default:
                break;
        }
    }

    // 点击按钮
    @Override
    public void onItemClick(View view, int position) {
        // The order type is read on every click, whichever button was pressed, and kept for
        // startPay's wallet check.
        orderType = orderList.get(position).getOrderType();

        switch (view.getId()) {
            case R.id.textview_order_action: // 付款
                // Only the pay and cancel clicks store the index. The details click uses the
                // parameter directly and leaves position unchanged.
                this.position = position;
                if (orderType.equals("5")) {
                    checkCollageOrder();
                } else {
                    startPay();
                }
                Tracker.trackClick(getString(R.string.MyOrderPage_pay));
                break;
            case R.id.textview_order_cancel: // 取消订单
                this.position = position;
                CommonUtils.showConfirmDialog(getActivity(), "确认取消该订单吗?" , this);
                break;
            case R.id.linearLayout_order:   // 订单详情
                AppPrefs.putString("order_id", orderList.get(position).getOrderId());
                ActivityNavigator.startActivity(getActivity(), OrderDetailsActivity.class, false, true);
                Tracker.trackClick(getString(R.string.MyOrderPage_order_details));
                break;
        }
    }

    // 付款, 检查钱包余额
    public void startPay() {
        // Captures the selected order's amount before either branch, so onSubmit and the password
        // dialog can read it.
        this.payAmount = orderList.get(this.position).getOrderAmount();
        // The wallet balance is fetched only when IS_OPEN_WALLET is true and the type is not "9".
        // Otherwise the popup opens at once with a zero balance and the wallet flag set to false.
        if (AppPrefs.getBoolean("IS_OPEN_WALLET") && !"9".equals(orderType)) {
            ShopApi.getInstance().getMyWallet(getActivity(), new WalletCallback(this));
        } else {
            walletBalance = 0.0;
            payPopWindow = CommonUtils.showPayModePopup(getRootView().findViewById(R.id.layout_root), getActivity(),
                    orderList.get(this.position).getOrderAmount(), walletBalance, false, this);
            Tracker.trackClick(getString(R.string.OrderDetailsPage_pay));
        }
    }

    // 选择支付方式
    @Override
    public void onSubmit(String channel) {
        // The popup closes before the branch runs. Channels other than "2", "4" and "5" do nothing
        // more.
        payPopWindow.dismissPopup();
        this.payChannel = channel;
        LogUtils.logInfo("channel===" + channel);
        if (channel.equals("2")) {
            // For example, an amount of 120.0 with a balance of 80.0 shows the low-balance dialog,
            // while a balance of 150.0 goes on to the password check.
            if (payAmount > walletBalance) { // 余额不足
                showWalletTipsDialog();
            } else { // 余额支付
                checkPayPassword();
            }
        } else if (channel.equals("4") || channel.equals("5")) {
            // Channels "4" and "5" skip the password and wallet checks and go straight to the
            // server.
            submitPayment(this.position, channel);
        }
    }

    // 提交支付
    public void submitPayment(int itemPosition, String channel) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderList.get(itemPosition).getOrderId());
        params.put("payChannel", channel);
        // The channel is passed to CloseOrderCallback along with this fragment.
        ShopApi.getInstance().getReturnTrue(params, getActivity(), new CloseOrderCallback(this, channel));
    }

    void callPhone() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Copies the number to the clipboard only when it is non-empty; otherwise nothing
            // happens.
            SystemUtil.copyText(getContext(), phoneNumber);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded to CallPhonePermissionHelper after the base class has handled
        // it.
        CallPhonePermissionHelper.handleCallPhoneResult(this, requestCode, grantResults);
    }

    void showPermissionDeniedToast() {
        Toast.makeText(getContext(), "无法获取打电话权限，请去设置中打开权限", Toast.LENGTH_SHORT).show();
    }
}
