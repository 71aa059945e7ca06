/*
 * Shows a pull-to-refresh list of group-buy products for one group type, which is read from the
 * "collage_type" intent extra and defaults to "common_pt_groupon". The type drives three things:
 * the header text, whether a share icon appears in the title bar, and the share link. The products
 * list is shared with the adapter. Refreshing resets to page 1, and loading more asks for the next
 * page, in pages of 10. LoadCollageCallback gets the page number it asked for, and finishRefresh
 * re-enables load more only after a successful load.
 */
package com.zallalin.smthealth.activity.collage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.utils.BrasanixHeader;
import com.fensato.www.utils.config.ApiEndpoints;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallalin.shop.bean.ProduceBean;
import com.zallalin.shop.bean.ShareBean;
import com.zallalin.smthealth.adapter.collage.CollageListAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.dialog.ShareDialog;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.views.SpacesItemDecoration;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/shop/collage/list")
public class CollageListActivity extends JGActivityBase implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    ImageView emptyImage;
    TextView emptyText;
    CollageListAdapter adapter;
    ShareDialog loadingDialog;

    /**
     * Used until onCreate reads the intent extra. It is never left empty after that.
     */
    String collageType = "common_pt_groupon";
    List<ProduceBean> products = new ArrayList<>();
    int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.base_refresh_list);
        collageType = getIntent().getStringExtra("collage_type");
        // A missing or empty extra falls back to the common type, so equals() and switch below
        // never see null.
        collageType = TextUtils.isEmpty(collageType) ? "common_pt_groupon" : collageType;
        initTitleBar();
        initErrorViews();
        initView();
    }

    private void initTitleBar() {
        addDefaultTitle("示例品牌拼团");
        addBackButton();
        setContentBackgroundColor(R.color.color_feefef);
        // The free-for-leader type gets no title-bar share icon. buildShareBean only fills in text
        // and an image for the other two types.
        if (!collageType.equals("colonel_free_pt_groupon")) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.ic_pro_details_share);
            getTitleBar().addView(imageView);
            imageView.setOnClickListener(new CollageListShareClickListener(this));
            // Layout params exist only after addView, so the size is set here. The cast relies on
            // the title bar giving LinearLayout params; the icon ends up 20dp square.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.height = DensityUtils.dpToPx(getBaseContext(), 20.0F);
            params.width = params.height;
        }
    }

    protected void initErrorViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recycler);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
        emptyText.setText("没有正在进行的拼团");
    }

    protected void initView() {
        initRefreshLayout();
        adapter = createAdapter();
        // The header goes in before the adapter is attached, so it is part of the first layout.
        adapter.addHeaderView(createHeaderView(collageType));
        initRecyclerView(adapter);
        // This fires onRefresh, which loads page 1. No request is made before this point.
        refreshLayout.autoRefresh();
        // Child clicks go to ItemChildClickListener, which gets this activity and can call
        // requestGoodsDetail or buildShareBean.
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    private CollageListAdapter createAdapter() {
        return new CollageListAdapter(products);
    }

    /**
     * If the type matches none of the cases, the header keeps the text from the
     * collage_list_header layout.
     */
    private View createHeaderView(String collageType) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.collage_list_header, null);
        TextView title = headerView.findViewById(R.id.title);
        TextView desc = headerView.findViewById(R.id.desc);
        switch (collageType) {
            case "common_pt_groupon":
                title.setText("拼着买更超值");
                desc.setText("超值产品，马上开团");
                break;
            case "new_guest_pt_groupon":
                title.setText("新朋友！给你一个专属优惠");
                desc.setText("新人专享，超值享受");
                break;
            case "colonel_free_pt_groupon":
                title.setText("团长免单专场");
                desc.setText("免单开团，拉新用户，成团发货");
                break;
        }
        headerView.findViewById(R.id.share).setOnClickListener(new HeaderClickListener(this));
        return headerView;
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        BrasanixHeader header = new BrasanixHeader(this);
        refreshLayout.setRefreshHeader(header);
        // A 50dp header can be pulled to 1.5 times its height, which is 75dp.
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setHeaderMaxDragRate(1.5F);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_feefef));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs this result to finish share flows that went through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are handed to CollageListPermissionHelper along with this activity.
        CollageListPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.MallActivityPage);
    }

    /**
     * Asks for 10 items of the given type per page. The callback keeps pageNum so the response can
     * be tied to the page that was asked for.
     */
    private void loadCollageList(String type, final int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("GroupType", type);
        params.put("pageNo", pageNum);
        params.put("pageSize", 10);
        ShopApi.getInstance().getCollageList(params, null, new LoadCollageCallback(this, pageNum));
    }


    /**
     * The load-more animation stops in both branches. After a failure, load more stays off until a
     * later successful load turns it back on.
     */
    void finishRefresh(boolean success) {
        refreshLayout.finishRefresh();
        if (!success) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.finishLoadMore();
        }
    }

    private void initRecyclerView(CollageListAdapter adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Puts 7dp between list items.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPx(this, 7.0F)));
        recyclerView.setAdapter(adapter);
    }

    // Pull-to-refresh: reload from the first page
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Starts again from page 1 so the list can be rebuilt from the first page.
        pageNo = 1;
        loadCollageList(collageType, pageNo);
    }

    // Load more: request the page after the current one
    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // pageNo is not changed here. The next page number goes to loadCollageList, and its
        // callback gets that value.
        loadCollageList(collageType, (pageNo + 1));
    }

    void requestGoodsDetail(int position) {
        HashMap<String, Object> params = new HashMap<>();
        // position must be a valid index into products. The goods code comes from that entry.
        params.put("VirtualCode", products.get(position).getVirtualGoodsCode());

        ShopApi.getInstance().getShopJson(params, this, new GoodsDetailCallback(this, position));
    }

    /**
     * Builds the link as ApiEndpoints.tertiaryUrl + "html/PtIndex.html?GroupType=" + the type. For
     * example, "new_guest_pt_groupon" ends with "?GroupType=new_guest_pt_groupon". Any other type
     * gets no title, description or image, and the link ends at "GroupType=".
     */
    final ShareBean buildShareBean(String collageType) {
        ShareBean shareBean = new ShareBean();
        StringBuilder shareUrl = new StringBuilder(ApiEndpoints.tertiaryUrl);
        shareUrl.append("html/PtIndex.html?GroupType=");
        if (collageType.equals("common_pt_groupon")) {
            shareBean.setShareTitle("拼着买更超值");
            shareBean.setShareDescribe("超值产品，马上开团");
            shareBean.setUMImage(new UMImage(this, 2131232270));
            shareUrl.append("common_pt_groupon");
        } else if (collageType.equals("new_guest_pt_groupon")) {
            shareBean.setShareTitle("Hi,朋友！给你一个专属优惠");
            shareBean.setShareDescribe("示例品牌新人专享拼团，优质产品，超值享受");
            shareUrl.append("new_guest_pt_groupon");
            shareBean.setUMImage(new UMImage(this, 2131232276));
        }
        // The share type is set in all cases, whether or not a branch above matched.
        shareBean.setShareUrl(shareUrl.toString());
        shareBean.setShareType(collageType);
        return shareBean;
    }

    void dismissLoadingDialog() {
        // Does nothing while loadingDialog has not been set.
        if (loadingDialog != null) {
            loadingDialog.shareToQq();
        }
    }
}
