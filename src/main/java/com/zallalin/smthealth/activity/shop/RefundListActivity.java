/*
 * Lists the user's refund and after-sales orders in a pull-to-refresh RecyclerView, requesting 20
 * orders per page from ShopApi; RefundOrderListCallback receives each page. Pulling down resets
 * pageNo to 1, pulling up increments it, and every request goes through loadOrders. An EventBus
 * message with status 7 triggers onNetworkRestored, and tapping a row opens RefundDetailsActivity
 * with that order's id.
 */
package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.listener.ItemClickListener;
import com.fensato.www.eventbus.EventMessage;
import com.fensato.www.utils.BrasanixHeader;
import com.fensato.www.utils.common.ActivityNavigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasanix.customviews.DividerItemDecorationSelf;
import com.brasanix.tools.log.LogUtils;
import com.zallalin.smthealth.adapter.center.OrderListAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.entity.order.FxOrderListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款/售后界面
 */
@Route(path = "/shop/order/refundlist")
public class RefundListActivity extends JGActivityBase implements ItemClickListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    ImageView emptyImage;
    TextView emptyText;
    /**
     * Created in initView and handed to the adapter; onItemClick reads the tapped order from it by
     * row position.
     */
    List<FxOrderListData.ResultBean> orders;
    OrderListAdapter orderAdapter;
    private RecyclerView orderRecycler;
    private LinearLayout emptyLayout;
    private LinearLayoutManager layoutManager;
    SmartRefreshLayout refreshLayout;
    /**
     * Page number for the next loadOrders request, starting at 1.
     */
    int pageNo = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_return_order_list);
        addDefaultTitle("退款/售后");
        addBackButton();
        // Despite its name, this binds the views and configures the refresh layout, so it must run
        // before initView uses orderRecycler.
        initErrorViews();
        initView();
        // Registration is paired with the unregister in onDestroy, so a destroyed activity stops
        // receiving events.
        EventBus.getDefault().register(RefundListActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(RefundListActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Messages with any other status are ignored.
        if(eventMessage.getStatus() == 7) {
            LogUtils.log("退款列表刷新");
            onNetworkRestored();
        }
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.RefundPage);
    }

    protected void initErrorViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        orderRecycler = findViewById(R.id.order_recycler);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        emptyText.setText("没有订单");
        BrasanixHeader mClassicsHeader = new BrasanixHeader(this);
        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setHeaderHeight(50.0F);
        // Starts a refresh right away; the listener set below is what turns a refresh into
        // loadOrders.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_mainbg));
    }

    protected void initView() {
        layoutManager = new LinearLayoutManager(this);
        orderRecycler.setLayoutManager(layoutManager);
        orders = new ArrayList<>();
        orderAdapter = new OrderListAdapter(this, orders);
        orderAdapter.setItemClickListener(this);
        orderRecycler.setAdapter(orderAdapter);
        orderRecycler.setNestedScrollingEnabled(false);
        // Rows are separated by a 10dp gap drawn in the main background color.
        DividerItemDecorationSelf itemDecoration = new DividerItemDecorationSelf(getApplicationContext(),
                0, DensityUtils.dip2px(RefundListActivity.this, 10.0F), getResources().getColor(R.color.color_mainbg));
        orderRecycler.addItemDecoration(itemDecoration);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Passes the tapped order's id under the key orderId.
        ActivityNavigator.startActivity(this, RefundDetailsActivity.class,
                false, true, "orderId", orders.get(position).getOrderId());
    }

    private void loadOrders() {
        Map<String, Object> params = new HashMap<>();
        // The status value is sent exactly as written, including its trailing space.
        params.put("orderStatus", "5 ");
        params.put("page", pageNo);
        params.put("limit", 20);
        ShopApi.getInstance().getFxOrderList(params, null, new RefundOrderListCallback(this));
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        // A refresh always starts again from the first page.
        pageNo = 1;
        loadOrders();
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        // pageNo is raised before the request, so the first load-more after a refresh asks for
        // page 2.
        pageNo++;
        loadOrders();
    }
}
