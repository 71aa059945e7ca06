/*
 * Lists the WeChat authorizations returned by getWxAuthorizationList in a pull-to-refresh
 * RecyclerView. Every refresh, pulled or started by autoRefresh, runs onRefresh and then
 * loadWxList, whose WXAuthorizationListCallback refills resultList, toggles the empty views,
 * notifies the adapter and calls finishRefresh. WXBindCallback and WXUnbindCallback answer
 * checkBind and queryByOpenId by calling autoRefresh, and a refresh_list BindWXMessage defers one
 * reload to the next onResume. unbindWechat shows a loading dialog and removes the WeChat
 * authorization through UMShareAPI.
 */
package com.brasanix.personal.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensato.www.base.JGActivityBase;
import com.fensato.www.custom.LoadingDialogs;
import com.fensato.www.eventbus.BindWXMessage;
import com.fensato.www.utils.BrasanixHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasanix.personal.R;
import com.brasanix.personal.adapter.WXAuthorizationListAdapter;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.entry.WXAuthorizationListData;
import com.brasanix.tools.params.ParamsBuilder;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXAuthorizationListActivity extends JGActivityBase implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ImageView emptyImage;
    TextView emptyText;

    /**
     * Refilled in place by WXAuthorizationListCallback, which then notifies the adapter built from
     * this list.
     */
    List<WXAuthorizationListData.ResultBean> resultList = new ArrayList<>();

    // 收到刷新事件后，回到页面时刷新列表
    private boolean needRefresh = false;

    /**
     * Must run before initView, because initView dereferences refreshLayout and recyclerView,
     * which are looked up here.
     */
    protected void initErrorViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.base_recycler);
        findViewById(R.id.add_wx).setOnClickListener(new WXAuthorizationClickListener(this));
        emptyImage = (ImageView) findViewById(R.id.empty_baseimg);
        emptyText = (TextView) findViewById(R.id.tv_empty);
        emptyText.setText("亲，还没有授权微信哦");
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.ConnectedPage);
    }

    protected void initView() {
        // Order matters: initRefreshLayout sets the refresh listener and setupRecycler sets the
        // adapter before autoRefresh starts a load whose callback calls recyclerView.getAdapter().
        initRefreshLayout();
        setupRecycler(createAdapter());
        refreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_wx_authorization_list);
        addBackButton();
        addDefaultTitle("微信绑定");

        initErrorViews();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(BindWXMessage message) {
        // On refresh_list the page unregisters itself, so it handles only the first such event
        // until it is registered again; the reload itself waits for onResume.
        if (message.getType().equals("refresh_list")) {
            // 绑定新的后刷新数据
            needRefresh = true;
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag after autoRefresh limits the deferred reload to one per event.
        if (needRefresh) {
            refreshLayout.autoRefresh();
            needRefresh = false;
        }
    }

    /**
     * The add button registers this page for refresh_list; leaving before one arrives unregisters it here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        BrasanixHeader header = new BrasanixHeader(this);
        refreshLayout.setRefreshHeader(header);
        // With the max drag rate of 1.5 below, the 50-high header can be pulled to 75 before it
        // stops stretching.
        refreshLayout.setHeaderHeight(50.0f);
        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load more is off, so onLoadMore stays empty and every fetch replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
    }

    private void setupRecycler(WXAuthorizationListAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private WXAuthorizationListAdapter createAdapter() {
        WXAuthorizationListAdapter adapter = new WXAuthorizationListAdapter(resultList);
        adapter.setOnItemClickListener(new WXAuthorizationItemClickListener(this));
        adapter.setOnItemChildClickListener(new WeChatItemClickListener(this));
        return adapter;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) { }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        loadWxList();
    }

    private void loadWxList() {
        // Passes null parameters; the response reaches WXAuthorizationListCallback, which ends the
        // refresh in onComplete.
        PersonalApiClient.getInstance().getWxAuthorizationList(null, new WXAuthorizationListCallback(this));
    }

    /**
     * 提交授权微信的 openId 和 unionId，成功后刷新列表
     */
    void checkBind(String openId, String unionId) {
        Map<String, Object> map = ParamsBuilder.build("openId", openId, "unionId", unionId);
        PersonalApiClient.getInstance().queryActivityConfig(map, this, new WXBindCallback(this));
    }

    /**
     * Sends only openId through queryRecord; on success WXUnbindCallback reloads the list with
     * autoRefresh.
     */
    final void queryByOpenId(String openId) {
        Map<String, Object> map = ParamsBuilder.build("openId", openId);
        PersonalApiClient.getInstance().queryRecord(map, this, new WXUnbindCallback(this));
    }

    /**
     * Called from WXAuthorizationListCallback.onComplete, so the header collapses once the list
     * request completes.
     */
    final void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    final void unbindWechat() {
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        // The loading dialog is stored in the inherited dialog field before deleteOauth starts;
        // WeChatDeleteAuthListener receives this page and the WEIXIN platform for the result.
        dialog = LoadingDialogs.create(this);
        dialog.show();
        UMShareAPI.get(this.getApplicationContext()).deleteOauth(this, platform, new WeChatDeleteAuthListener(this, platform));
    }
}
