/*
 * Lazily loaded list of collage orders for one status, passed in as the "type" argument.
 * onCreateView inflates and caches a root view. The first time the fragment is visible with its
 * activity created, loadData binds the views, configures the refresh layout and list, and starts
 * an automatic refresh. Refresh and load more set pageNo and request a page of 20 through ShopApi.
 * CollageOrderCallback writes the results back into the package-private fields it shares with this
 * class.
 */
package com.zallalin.smthealth.fragment.collage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.fensato.www.utils.BrasanixHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.lifecycle.ITrackerIgnore;
import com.zallalin.smthealth.adapter.collage.MyCollageItemAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.entity.collage.MyCollageData;
import com.zallalin.smthealth.fragment.BaseLazyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollageItemFragment extends BaseLazyFragment implements OnRefreshLoadMoreListener, ITrackerIgnore {

    /**
     * Cached so onCreateView returns the same inflated view each time; the views bound once in
     * loadData stay the ones on screen.
     */
    private View rootView;

    SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    ImageView emptyImage;

    TextView emptyText;

    MyCollageItemAdapter adapter;

    /**
     * Shared by reference with the adapter, CollageOrderCallback and CollageItemClickListener. It
     * must be changed in place, never reassigned, or the adapter would keep showing the old list.
     */
    List<MyCollageData.ResultBean.OrderListBean.DataBean> orders = new ArrayList<>();

    private int orderStatus;

    /**
     * Starts at 0. onRefresh sets it to 1 before the first request, and onLoadMore advances it,
     * e.g. from 1 to 2 for rows 21–40 at 20 per page.
     */
    int pageNo;

    private void setupRecyclerView(){
        adapter = new MyCollageItemAdapter(orders);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CollageItemClickListener(this));
    }

    private void initRefresh(){
        refreshLayout.setEnableRefresh(true);
        BrasanixHeader header = new BrasanixHeader(getContext());
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setHeaderHeight(50.0f);
        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Example: with orderStatus 3 after one load more, the request is {grouponOrderStatus=3,
     * pageNo=2, pageSize=20}.
     */
    private void loadOrders(){
        HashMap<String,Object> params = new HashMap<>();
        // type 666 sends no status filter
        if (orderStatus != 666) {
            params.put("grouponOrderStatus",orderStatus);
        }
        params.put("pageNo",pageNo);
        params.put("pageSize", 20);
        ShopApi.getInstance().getMyCollage(params,null, new CollageOrderCallback(this));

    }

    private void initView(){
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyImage = rootView.findViewById(R.id.empty_image);
        emptyText = rootView.findViewById(R.id.empty_text);
        emptyText.setText("暂无拼团订单");
        emptyImage.setImageResource(R.drawable.empty_orders);
    }

    public static Fragment newInstance(int type) {
        Fragment fragment = new MyCollageItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        // getArguments() is set only by newInstance, so the fragment must be created through it;
        // getInt returns 0 if "type" is missing.
        orderStatus = getArguments().getInt("type");
        // initView must come first, because initRefresh and setupRecyclerView use the views it
        // binds. Since loadData runs once per instance, this setup also runs once.
        initView();
        initRefresh();
        setupRecyclerView();
        refreshLayout.autoRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView is not called, so BaseFragment's helper and application context are
        // not set up here. The layout is inflated with no parent.
        if(rootView == null){
            lazyEnabled = false;
            rootView = View.inflate(getContext(), R.layout.zallalin_recycler_view,null);
        }
        return rootView;
    }

    // load the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo advances before the request, so CollageOrderCallback treats the response as a
        // later page and appends it.
        pageNo++;
        loadOrders();
    }

    // reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        loadOrders();
    }

    @Override
    public boolean isIgnored() {
        return true;
    }
}
