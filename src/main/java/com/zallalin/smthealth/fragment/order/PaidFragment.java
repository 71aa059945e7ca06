/*
 * Lists orders filtered server-side by orderStatus "2" in a pull-to-refresh RecyclerView, with
 * per-row detail navigation and a receipt confirmation behind a dialog. initView sets up the
 * views, a 50-unit refresh header, the adapter and the EventBus subscription, then prepareData
 * loads page 1 through autoRefresh. onRefresh and onLoadMore only set the shared page counter and
 * call loadOrders, and PaidListCallback handles the reply. The orders list is shared with the
 * adapter, and EventBus statuses 2, 3, 6 and 7 or an OK activity result reload from page 1.
 */
package com.zallalin.smthealth.fragment.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.fensato.www.eventbus.EventMessage;
import com.fensato.www.listener.ItemClickListener;
import com.fensato.www.utils.BrasanixHeader;
import com.fensato.www.utils.common.ActivityNavigator;
import com.miteria.common.baseUI.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.customviews.DividerItemDecorationSelf;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.smthealth.activity.shop.OrderDetailsActivity;
import com.zallalin.smthealth.adapter.center.OrderListAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.entity.order.FxOrderListData;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.common.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaidFragment extends BaseFragment implements ItemClickListener, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {


    SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    ImageView emptyImage;
    TextView emptyText;


    private Context activity;

    private LinearLayoutManager layoutManager;
    OrderListAdapter adapter;
    /**
     * Handed to OrderListAdapter in initView; onItemClick indexes this same list by row position,
     * so it must be changed in place to stay in step with what is shown.
     */
    List<FxOrderListData.ResultBean> orders;
    /**
     * 1-based page sent with each request; a refresh sets 1, each load-more increments first, so
     * refresh then two load-mores ask for 1, 2, 3.
     */
    int page = 1;

    @Override
    public void initView() {
        // Stored first because OrderListAdapter is built from it below.
        activity = getActivity();

        getRootView().findViewById(R.id.title_app_ll).setVisibility(View.GONE);
        refreshLayout = getRootView().findViewById(R.id.refreshLayout);
        recyclerView = getRootView().findViewById(R.id.recycler_view);
        emptyImage = getRootView().findViewById(R.id.empty_image);
        emptyText = getRootView().findViewById(R.id.empty_text);

        emptyText.setText("没有订单");
        emptyImage.setImageResource(R.drawable.empty_orders);

        BrasanixHeader header = new BrasanixHeader(getContext());
        refreshLayout.setRefreshHeader(header);
        // This list alone sets an explicit header height of 50 on the refresh layout.
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_mainbg));
        // Balanced by the unregister in onDestroy; without this line onEventMessage never fires.
        EventBus.getDefault().register(this);

        layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        orders = new ArrayList<>();
        adapter = new OrderListAdapter(activity, orders);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Inserts a 10dp gap, converted to pixels, between rows in the main background colour.
        DividerItemDecorationSelf dividerItemDecorationSelf = new DividerItemDecorationSelf(getActivity().getApplicationContext(), 0,
                DensityUtils.dip2px(getActivity(), 10.0F), getResources().getColor(R.color.color_mainbg));
        recyclerView.addItemDecoration(dividerItemDecorationSelf);

    }


    @Override
    public int getLayoutUI() {
        return R.layout.fragment_diliver;
    }

    @Override
    public boolean isIgnored() {
        return true;
    }


    //确认收货
    public void confirmReceipt(String orderId) {
        // The confirmation result is handled by ConfirmReceiptCallback, which receives this
        // fragment.
        ShopApi.getInstance().confirmReturn(orderId, getActivity(), new ConfirmReceiptCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result restarts the list at page 1 regardless of requestCode; null is passed
        // because onRefresh ignores its argument.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh(null);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        // Statuses 2, 3, 6 and 7 each trigger a reload from page 1, and status 2 also writes a log
        // line; any other status does nothing.
        switch (event.getStatus()) {
            case 2:
                LogUtils.log("确认收货");
                onRefresh(null);
                break;
            case 3:
                onRefresh(null);
                break;
            case 6:
                onRefresh(null);
                break;
            case 7:
                onRefresh(null);
                break;
        }
    }

    @Override
    public void prepareData() {
        // autoRefresh drives the header and then onRefresh, so the first load follows the same
        // code as a pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.linearLayout_order: //查看详情
                // The order id is handed to the detail screen through AppPrefs under "order_id",
                // written before the navigation call.
                AppPrefs.putString("order_id", orders.get(position).getOrderId());
                ActivityNavigator.startActivity(getActivity(), OrderDetailsActivity.class, false, true);
                Tracker.trackClick(getString(R.string.MyOrderPage_order_details));
                break;
            case R.id.textview_order_action: //确认收货
                // The receipt action first asks for confirmation; PaidPayListener gets this
                // fragment and the tapped row position.
                CommonUtils.showConfirmDialog(getActivity(), "是否确认收货?", new PaidPayListener(this, position));
                break;
        }

    }

    // pull to refresh
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        loadOrders();
    }

    // load more
    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page = page + 1;
        loadOrders();
    }

    private void loadOrders() {
        Map<String, Object> data = new HashMap<>();
        // Parameters: the orderStatus filter "2", the current page and 20 rows per page, so a
        // load-more right after refresh requests page 2 of 20.
        data.put("orderStatus", "2");
        data.put("page", page);
        data.put("limit", 20);
        ShopApi.getInstance().getFxOrderList(data, null, new PaidListCallback(this));
    }
}
