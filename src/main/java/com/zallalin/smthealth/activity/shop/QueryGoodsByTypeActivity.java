/*
 * Lists shop goods for one category in a paged two-column grid with pull-to-refresh and load-more.
 * The category id and title come from intent extras; without a category the request sends a fixed
 * shopId instead. Refresh resets page to 1 and load-more increments it, and both go through
 * loadGoods. Its callback replaces or appends to the shared goods list, notifies the adapter, and
 * toggles load-more and the empty-state views. initErrorViews runs before initView, which uses
 * goodsList.
 */
package com.zallalin.smthealth.activity.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallalin.shop.adapter.ShopHotLikeGoodAdapter;
import com.brasanix.personal.entry.ShopGoodsData;
import com.zallalin.shop.fragment.ShopHotFragment;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.api.ShopApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 根据分类查看商品
 */
@Route(path = "/shop/type/good")
public class QueryGoodsByTypeActivity extends JGActivityBase implements OnRefreshLoadMoreListener {

    SmartRefreshLayout refreshLayout;

    RecyclerView goodsList;
    private RelativeLayout searchBar;
    TextView rightText;
    ImageView emptyImage;
    TextView emptyText;
    private String categoryId;
    private DelegateAdapter delegateAdapter;
    /**
     * Page number sent to the server. onRefresh sets it to 1 and onLoadMore raises it by one
     * before each request.
     */
    int page;
    ShopHotLikeGoodAdapter goodsAdapter;
    /**
     * The single list shown by goodsAdapter; page 1 replaces its contents and later pages append
     * to it.
     */
    ArrayList<ShopGoodsData.result> goods = new ArrayList<>();

    /**
     * 加载商品
     */
    private void loadGoods() {
        Map<String, Object> params = new HashMap<>();
        // An empty or missing categoryId extra falls back to the shopId filter; otherwise the
        // category is sent as secondCode.
        if (TextUtils.isEmpty(categoryId)) {
            params.put("shopId", 76);
        } else {
            params.put("secondCode", categoryId);
        }
        params.put("page", page);
        // 20 items per page, so after a refresh and one load-more the list holds at most 40 goods.
        params.put("limit", 20);
        ShopApi.getInstance().getShopGoods(params, null, new RxCallback<ShopGoodsData>() {
            @Override
            public void onSuccess(ShopGoodsData model) {
                // Both the refresh and the load-more indicators are stopped first, whichever of
                // the two started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null or empty result turns load-more off and leaves the list unchanged. A
                // refresh that returns nothing therefore keeps the earlier goods on screen.
                if (model.getResult() == null || model.getResult().size() <= 0) {
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    if (page == 1) {
                        goods.clear();
                        goods.addAll(model.getResult());
                        goodsAdapter.notifyDataSetChanged();
                    } else {
                        // Scrolls to the old size, which is the index the first new item will
                        // take. For example, with 20 goods it targets position 20.
                        goodsList.smoothScrollToPosition(goods.size());
                        goods.addAll(model.getResult());
                        goodsAdapter.notifyDataSetChanged();
                    }
                    // A non-empty page turns load-more back on, even after an earlier empty page
                    // disabled it.
                    refreshLayout.setEnableLoadMore(true);
                }
                // The empty state depends on the whole list, not the last page, so it shows only
                // when no goods are held at all.
                if (goods.isEmpty()) {
                    emptyImage.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    emptyImage.setVisibility(View.GONE);
                    emptyText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failure disables load-more until a later non-empty page turns it back on; the
                // indicators are stopped either way.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    protected void initErrorViews() {
        categoryId = getIntent().getStringExtra("categoryId");
        searchBar = findViewById(R.id.search_bar);
        rightText = findViewById(R.id.right);
        searchBar.setOnClickListener(new CartClickListener(this));

        emptyText = findViewById(R.id.empty_text);
        refreshLayout = findViewById(R.id.refreshLayout);
        goodsList = findViewById(R.id.goods_list);
        refreshLayout.setEnableRefresh(true);

        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getColor(R.color.color_31D2D0), getResources().getColor(R.color.color_31D2D0));
        refreshLayout.setRefreshHeader(header);
        BallPulseFooter pulseFooter = new BallPulseFooter(this);
        ClassicsFooter footer2 = new ClassicsFooter(this);

        refreshLayout.setRefreshFooter(pulseFooter);
        refreshLayout.setHeaderHeight(50.0F);
        // The first page is requested through autoRefresh and the refresh listener, not through a
        // direct loadGoods call.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(true);
        emptyImage = findViewById(R.id.empty_image);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    protected void initView() {
        // Builds a grid helper with two spans, which is passed to the adapter so vlayout places
        // the goods in two columns.
        final GridLayoutHelper helper = ShopHotFragment.Companion.createGridLayoutHelper(QueryGoodsByTypeActivity.this, 2);
        goodsAdapter = new ShopHotLikeGoodAdapter(getBaseContext(), helper, 1, goods, 4);
        goodsAdapter.setOnItemClickListener(new GoodsItemClickListener(this));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getBaseContext());
        goodsList.setLayoutManager(layoutManager);
        // The DelegateAdapter wraps the goods adapter and is what goodsList actually displays.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        delegateAdapter.addAdapter(goodsAdapter);
        goodsList.setAdapter(delegateAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_query_goods_by_type);
        addBackButton();
        String name = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(name)) {
            addDefaultTitle("示例好物");
        } else {
            addDefaultTitle(name);
        }
        initErrorViews();
        // Exceptions from initView are printed and swallowed, so the screen still opens with its
        // title even if list setup fails.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, and the success callback then clears the list
        // before refilling it.
        page = 1;
        loadGoods();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment comes before the request, so the first load-more after a refresh asks for
        // page 2.
        page++;
        loadGoods();
    }
}
