/*
 * Shows the user's prize-draw records in a pull-to-refresh list, asking the personal API for 20 at
 * a time. onCreate first binds the refresh layout and empty-state views, then builds the list and
 * adapter, and then registers for EventBus messages. Pull-down and load-more both go through
 * requestAwardPage, which hands the activity and the requested page to AwardRecordCallback. A
 * status-1 event marks a pending refresh. The next onRestart acts on it: it reloads the list and
 * opens the draw-status dialog.
 */
package com.brasanix.personal.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensato.www.base.JGActivityBase;
import com.fensato.www.eventbus.EventMessage;
import com.fensato.www.utils.BrasanixHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasanix.customviews.DividerItemDecorationSelf;
import com.brasanix.personal.R;
import com.brasanix.personal.adapter.RecordAwardAdapter;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.dialog.LuckyStatusDialog;
import com.brasanix.personal.entry.AwardRecordData;
import com.brasanix.tools.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordAwardActivity extends JGActivityBase implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    RecordAwardAdapter adapter;
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list for the adapter. It is created in initView, so updateEmptyView can only work
     * after initView has run.
     */
    List<AwardRecordData.result> awardRecords;

    private ImageView emptyImageView;
    private TextView emptyTextView;

    /**
     * Starts at 1. A pull-down sends this value and load-more sends the value plus one; nothing in
     * this class changes it.
     */
    int page = 1;
    private LuckyStatusDialog statusDialog;
    /**
     * Set by a status-1 event. It is cleared by status 2 or by showing the dialog, and onRestart
     * checks it.
     */
    private boolean pendingRefresh = false;

    /**
     * The dialog is created once and reused, so its callback is attached only once. Clearing
     * pendingRefresh first keeps a later restart from opening the dialog again.
     */
    private void showLuckyStatusDialog(){
        pendingRefresh = false;
        if (statusDialog == null) {
            statusDialog = new LuckyStatusDialog(this);
            statusDialog.setCallback(new RecordAwardNavCallback(this));
        }
        statusDialog.show();
    }

    /**
     * Example: load-more while page is 1 sends page=2 with limit=20. The same page number goes to
     * AwardRecordCallback along with the activity.
     */
    private void requestAwardPage(int newPage) {
        Map<String, Object> userMap = new HashMap<>();
        userMap.put("page", newPage);
        userMap.put("limit", 20);
        PersonalApiClient.getInstance().getAwardRecord(userMap, null, new AwardRecordCallback(this, newPage));
    }

    /**
     * Binds the refresh layout and the empty-state views. autoRefresh starts the first load, and
     * this activity handles both pull-down and load-more.
     */
    protected void initErrorViews() {
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.swipe_refresh);
        recyclerView= (RecyclerView) findViewById(R.id.base_recycler);
        BrasanixHeader header = new BrasanixHeader(getBaseContext());
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));

        emptyImageView = findViewById(R.id.empty_baseimg);
        emptyTextView = findViewById(R.id.tv_empty);
        emptyTextView.setText("没有抽奖记录");
    }

    /**
     * Stops both the refresh and load-more animations. The placeholder image and text are shown
     * only when awardRecords has no entries and are hidden otherwise.
     */
    public void updateEmptyView(){
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (this.awardRecords.isEmpty()){
            emptyImageView.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.VISIBLE);
        }else {
            emptyImageView.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.WinPage);
    }

    /**
     * Sets up a vertical list with a 1dp light-gray divider, and item clicks go to
     * RecordItemClickListener. awardRecords is created here and given to the adapter.
     */
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        awardRecords = new ArrayList<>();
        this.adapter = new RecordAwardAdapter(awardRecords);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        recyclerView.setNestedScrollingEnabled(false);
        DividerItemDecorationSelf divider=new DividerItemDecorationSelf(this, 0, DensityUtils.dp2px(this,1.0F), ContextCompat.getColor(this,R.color.color_lightgray));
        recyclerView.addItemDecoration(divider);
        adapter.setOnItemClickListener(new RecordItemClickListener(this));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.base_swipe_recycle_layout);
        addBackButton();
        addDefaultTitle("中奖记录");
        // Must come before initView, because initView uses the recyclerView looked up here.
        initErrorViews();
        initView();
        // Paired with the unregister in onDestroy, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ASYNC mode delivers this on a background thread, so it only sets or clears the flag and
     * leaves UI work to onRestart. Statuses other than 1 and 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMessage(EventMessage messageEvent) {
        switch (messageEvent.getStatus()) {
            case 1:
                pendingRefresh = true;
                break;
            case 2:
                pendingRefresh = false;
                break;
        }
    }

    @Override protected void onRestart() {
        super.onRestart();
        // Handles an event that arrived while the screen was in the background. It reloads the
        // list, posts status 2 so subscribers (this one included) clear their pending state, and
        // then shows the draw-status dialog.
        if (pendingRefresh){
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            EventBus.getDefault().post(new EventMessage(2));
            showLuckyStatusDialog();
        }
    }

    // 下拉刷新：请求当前页
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        this.requestAwardPage(page);
    }

    // 上拉加载：请求下一页
    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        this.requestAwardPage(page + 1);
    }
}
