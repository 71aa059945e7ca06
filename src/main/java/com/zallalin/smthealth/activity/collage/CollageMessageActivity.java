/*
 * Shows group-buy messages in a vertical list that loads page by page, 10 at a time. Loading
 * starts with autoRefresh. Load more is turned off, so pulling down is the only way to load. The
 * page to load is pageNo + 1, which makes page 1 the first one from pageNo = 0.
 * LoadMessagesCallback gets the page number it asked for.
 */
package com.zallalin.smthealth.activity.collage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.utils.BrasanixHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallalin.smthealth.adapter.collage.CollageMessageAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.entity.collage.CollageMessageData;

import java.util.HashMap;
import java.util.List;

public class CollageMessageActivity extends JGActivityBase implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private ImageView emptyImage;
    private TextView emptyText;

    CollageMessageAdapter adapter;
    /**
     * Passed to the adapter as it is when initView runs.
     */
    List<CollageMessageData.ResultBean.MsgListBean.DataBean> messages;
    /**
     * Starts at 0, so the first pull-down asks for page 1.
     */
    int pageNo = 0;
    int pageCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_collage_messge);
        initTitleBar();
        initErrorViews();
        initView();
    }

    private void initTitleBar() {
        addDefaultTitle("拼团消息");
        addBackButton();
    }

    protected void initErrorViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recycler);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.GroupNewsPage);
    }

    protected void initView() {
        initRefreshLayout();
        adapter = createMessageAdapter(messages);
        initRecyclerView(adapter);
        // Starts the first load without the user having to pull down.
        refreshLayout.autoRefresh();
    }

    private CollageMessageAdapter createMessageAdapter(List<CollageMessageData.ResultBean.MsgListBean.DataBean> messages) {
        return new CollageMessageAdapter(messages);
    }

    private void initRecyclerView(CollageMessageAdapter collageMessageAdapter) {
        //设置格式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(collageMessageAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        BrasanixHeader header = new BrasanixHeader(this);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setHeaderMaxDragRate(1.5F);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        // Only pulling down loads messages, so onLoadMore has nothing to do.
        refreshLayout.setEnableLoadMore(false);
        // This call comes after setOnRefreshLoadMoreListener, so RefreshListener becomes the
        // refresh listener in its place.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }



    /**
     * Sends pageNo and a page size of 10. pageNum also goes to LoadMessagesCallback so it can
     * handle that page's result.
     */
    private void loadMessages(final int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNum);
        params.put("pageSize", 10);
        ShopApi.getInstance().getCollageMessage(params, null, new LoadMessagesCallback(this, pageNum));
    }


    // Pulling down loads the next page of messages
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Asks for the page after pageNo without changing pageNo itself.
        loadMessages((pageNo + 1));
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {

    }
}
