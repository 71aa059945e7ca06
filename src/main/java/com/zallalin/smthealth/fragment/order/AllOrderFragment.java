/*
 * Lists all orders (orderStatus "0") in pages of 20 and drives the actions on each row: opening
 * details, cancelling, confirming receipt and paying. onItemClick records the row in
 * selectedPosition and orderType, and the later payment steps read both. Payment goes through a
 * pay-mode popup whose choice returns via onSubmit, leading to a wallet check or payOrder.
 * Callback classes write back into the package-private fields. EventBus messages, registered in
 * initView and unregistered in onDestroy, report payment results and trigger reloads.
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
import com.fensato.www.callback.ConfirmCallback;
import com.fensato.www.listener.ItemClickListener;
import com.fensato.www.eventbus.EventMessage;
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
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.entity.order.FxOrderListData;
import com.zallalin.smthealth.views.shop.PayModePopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrderFragment extends BaseFragment implements ConfirmCallback, PayModePopWindow.PayModeCallback, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, ItemClickListener {

    private Context context;

    /**
     * onRefresh resets this to 1, and onLoadMore increments it before each request.
     */
    int pageNo = 1;
    OrderListAdapter adapter;
    /**
     * Created in initView and handed to the adapter, so it must be changed in place rather than
     * reassigned.
     */
    List<FxOrderListData.ResultBean> orders;
    SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LinearLayout emptyLayout;
    ImageView emptyImage;
    TextView emptyText;
    /**
     * Stays -1 until a row is chosen. startPay, submitWalletPay, onConfirm and a pending-payment
     * event all index orders with it, so a row must be selected first.
     */
    int selectedPosition = -1;

    PayModePopWindow payModePopWindow;


    /**
     * While false, status-1 and status-5 events are ignored; either of them clears it.
     */
    boolean waitingPayResult = false;

    /**
     * Set from the selected order in startPay; onSubmit compares it with walletAmount.
     */
    private double orderAmount;
    /**
     * startPay sets this to 0 when the wallet path is skipped. In that case, choosing channel "2"
     * for an order of 35.5 gives 35.5 > 0, so the wallet tips are shown.
     */
    double walletAmount;

    private String orderType;

    /**
     * 支付管理器
     */
    PayManager payManager;
    String cachedText = "";


    PayCheckDialog payCheckDialog = null;


    /**
     * onItemClick uses this instead of startPay for orderType "5". It sends the stored user id and
     * the selected order id to getCollageCheck, and CollageCheckCallback handles the reply.
     */
    private void submitWalletPay(){
        Map<String,Object> map = new HashMap<>();
        map.put("userid",AppPrefs.getString("userID"));
        map.put("orderid",orders.get(selectedPosition).getOrderId());
        ShopApi.getInstance().getCollageCheck(map,getActivity(),new CollageCheckCallback(this));
    }



    /**
     * Example: after two load-mores the request is {orderStatus="0", page=3, limit=20}.
     */
    private void loadOrders() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderStatus", "0");
        map.put("page", pageNo);
        map.put("limit", 20);
        ShopApi.getInstance().getFxOrderList(map,null, new AllOrderListCallback(this));
    }




    /**
     * Reached from onSubmit for channel "2" only when walletAmount covers orderAmount;
     * WalletCheckCallback handles the reply.
     */
    private void checkWalletBalance(){
        ShopApi.getInstance().getReturnDataNoArgs(getActivity(),new WalletCheckCallback(this));
    }


    /**
     * Each call creates a new dialog showing orderAmount and keeps it in payCheckDialog; password
     * entry is handled by PasswordInputListener.
     */
    final void showPayCheckDialog(){
        payCheckDialog = new PayCheckDialog(getActivity());
        payCheckDialog.setAmount(String.valueOf(orderAmount));
        payCheckDialog.setPasswordListener(new PasswordInputListener(this));

        payCheckDialog.show();
    }

    final void showPayTips(){
        PayTipsDialog payTipsDialog = new PayTipsDialog(getActivity());
        payTipsDialog.show();
    }

    private void showWalletTips(){
        WalletTipsDialog walletTipsDialog =  new WalletTipsDialog(getActivity());
        walletTipsDialog.show();
    }

    String selectedChannel;


    /**
     * 拨打电话
     */
    private String phoneNumber;
    /**
     * With no number set, no call is placed.
     */
    void callPhone() {
        if(!TextUtils.isEmpty(phoneNumber)){
            SystemUtil.callPhone(getContext(),phoneNumber);
        }
    }

    /**
     * orderType comes from the last onItemClick. When the wallet preference is on and the type is
     * not "9", the wallet balance is fetched through WalletBalanceCallback. Otherwise walletAmount
     * is zeroed and the pay-mode popup opens at once with its wallet flag set to false.
     */
    public void startPay(){
        //查询智慧钱包是否开启
        orderAmount =  orders.get(selectedPosition).getOrderAmount();
        if(AppPrefs.getBoolean("IS_OPEN_WALLET") &&  !"9".equals(orderType)){
            ShopApi.getInstance().getMyWallet(getActivity(),new WalletBalanceCallback(this));
        }else {
            walletAmount = 0;
            // This fragment is the popup's callback, so the chosen channel comes back through
            // onSubmit.
            payModePopWindow = CommonUtils.showPayModePopup(getRootView().findViewById(R.id.layout_root), getActivity(), orders.get(selectedPosition).getOrderAmount(),
                    walletAmount,false,AllOrderFragment.this);
            Tracker.trackClick(getString(R.string.OrderDetailsPage_pay));

        }
    }

    void showCallPermissionDenied(){
        Toast.makeText(getContext(), "无法获取打电话权限，请去设置中打开权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initView() {
        context = getActivity();
        getRootView().findViewById(R.id.panel_layout).setVisibility(View.GONE);
        refreshLayout = getRootView().findViewById(R.id.refresh_layout);
        recyclerView = getRootView().findViewById(R.id.recycler_view);
        emptyLayout = getRootView().findViewById(R.id.layout_empty);
        emptyImage = getRootView().findViewById(R.id.empty_image);
        emptyText = getRootView().findViewById(R.id.empty_text);
        emptyText.setText("没有订单");
        emptyImage.setImageResource(R.drawable.empty_orders);
        BrasanixHeader header = new BrasanixHeader(getContext());
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_mainbg));
        // Must pair with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so initView must run only once per instance.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        orders = new ArrayList<>();
        adapter = new OrderListAdapter(context, orders);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        DividerItemDecorationSelf dividerItemDecorationSelf = new DividerItemDecorationSelf(getActivity().getApplicationContext(), 0,
                DensityUtils.dp2px(getActivity(), 10.0F), getResources().getColor(R.color.color_mainbg));
        recyclerView.addItemDecoration(dividerItemDecorationSelf);
        payManager = PayManager.getInstance((Context) getActivity());
        payManager.withActivity(getActivity());
    }

    public void openOrderDetail(String orderId) {
        AppPrefs.putString("order_id", orderId);
        ActivityNavigator.startActivity(getActivity(), OrderDetailsActivity.class, false, true);
        Tracker.trackClick(getString(R.string.MyOrderPage_order_details));
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderId) {
        ShopApi.getInstance().confirmReturn(orderId, getActivity(), new ReceiptConfirmCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新订单信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Status 1 with a pending payment opens CollagePaySuccessActivity for orderType "5" and
        // PayCompletedActivity otherwise. Status 5 only clears the pending flag. Every other
        // status, e.g. 3, reloads from page 1.
        if (eventMessage.getStatus() == 1) {
            if (waitingPayResult) {
                LogUtils.log("付款成功  AllOrderFragment");
                AppPrefs.putString("channel", "2");
                // selectedPosition must still point at the paid order, which requires that no
                // reload has changed orders since payment started.
                AppPrefs.putString("order_id", orders.get(selectedPosition).getOrderId());
                if (orders.get(selectedPosition).getOrderType().equals("5")) {
                    ActivityNavigator.startActivity(getActivity(), CollagePaySuccessActivity.class, false, true);
                } else {
                    ActivityNavigator.startActivity(getActivity(), PayCompletedActivity.class, false, true);
                }
                waitingPayResult = false;
            }
        } else if (eventMessage.getStatus() == 5) {
            if (waitingPayResult) {
                waitingPayResult = false;
            }
        } else if (eventMessage.getStatus() == 3) {
            // onRefresh ignores its argument, so passing null is enough to reload.
            onRefresh(null);
        } else if (eventMessage.getStatus() == 6) {
            onRefresh(null);
        } else {
            LogUtils.log("确认收货or删除订单");
            onRefresh(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AllOrderPermissionHelper.handleCallPhonePermission(this,requestCode,grantResults);
    }

    @Override
    public int getLayoutUI() {
        return R.layout.fragment_zallalin_list;
    }


    @Override
    public void prepareData() {
        refreshLayout.autoRefresh();
    }

    // reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        loadOrders();
    }

    @Override
    public void onConfirm() {
       // Reads the selectedPosition stored by the cancel branch of onItemClick before the dialog
       // was shown.
       cancelOrder(orders.get(selectedPosition).getOrderId());
        Tracker.trackClick(getString(R.string.MyOrderPage_cancel_order));
    }

    @Override
    public void onSubmit(String channel) {
        // Example for channel "2": an order of 120 with a wallet of 80 shows the wallet tips
        // instead of checking the balance. Channels "4" and "5" go to payOrder, and any other
        // channel only closes the popup.
        payModePopWindow.dismissPopup();
        this.selectedChannel = channel;
        LogUtils.log("channel===" + channel);
        if (channel.equals("2")) {//智慧钱包支付
            if(orderAmount > walletAmount){
                showWalletTips();
            }else {
               checkWalletBalance();
            }
        } else if (channel.equals("4")) {
            payOrder(selectedPosition, channel);
        } else if (channel.equals("5")) {
            payOrder(selectedPosition, channel);
        }
    }

    public void cancelOrder(String orderId) {
        ShopApi.getInstance().getReturnTrueByMap(orderId, getActivity(), new CancelOrderCallback(this));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Set on every click, including opening details, because startPay later reads it.
        orderType = orders.get(position).getOrderType();
        switch (view.getId()) {
            case R.id.linearLayout_order:
                openOrderDetail(orders.get(position).getOrderId());
                break;
            case R.id.textview_order_action:
                LogUtils.log("付款付款付款");
                // Only statuses 10 and 22 have an action; for any other status the button does
                // nothing.
                int orderStatus = orders.get(position).getOrderStatus();
                if (orderStatus == 10) {//付款
                    selectedPosition = position;
                    if(orderType.equals("5")){
                        submitWalletPay();
                    }else {
                        startPay();
                    }
                   Tracker.trackClick(getString(R.string.MyOrderPage_pay));
                } else if (orderStatus == 22) {//确认收货
                    // The row is passed to the listener rather than stored, so selectedPosition is
                    // not changed.
                    CommonUtils.showConfirmDialog(getActivity(), "是否确认收货?", new AllOrderReceiptListener(this, position));
                }
                break;
            case R.id.textview_order_cancel:
                // selectedPosition is recorded because onConfirm, called when the dialog is
                // confirmed, reads it.
                if (orders.get(position).getOrderStatus() == 10) {//取消订单
                    selectedPosition = position;
                    CommonUtils.showConfirmDialog(getActivity(), "确认取消该订单吗?", this);
                }
                break;
        }
    }




    public void payOrder(int position, String payChannel) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orders.get(position).getOrderId());
        map.put("payChannel", payChannel);
        // payChannel is also given to PayConfirmCallback so the reply can be handled for that
        // channel.
        ShopApi.getInstance().getReturnTrue(map,getActivity(),new PayConfirmCallback(this,payChannel));
    }


    // load the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        loadOrders();
    }

    @Override
    public boolean isIgnored() {
        return true;
    }
}
