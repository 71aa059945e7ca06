/*
 * Screen that loads one group-buy by its group id, or without one by the order id saved in
 * preferences. It renders the starter, the participants and the status into a header view placed
 * above a paged list of recommended groups, and it offers a share dialog. The group-info request
 * drives the first render and each pull-to-refresh, while load-more requests fetch further pages
 * that helper callbacks append to the shared groupList and report back through finishRefresh. A
 * CountdownHandler owned here ticks once a second for an ongoing group, and pendingAction records
 * which save or share step saveImage should run once storage permission resolves. Without a type
 * extra the screen also requests the order's payment result.
 */
package com.zallalin.smthealth.activity.collage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.utils.BrasanixHeader;
import com.fensato.www.utils.config.ApiEndpoints;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallalin.shop.bean.ProduceBean;
import com.zallalin.shop.bean.ShareBean;
import com.tencent.qcloud.tim.uikit.R;
import com.zallalin.smthealth.adapter.collage.CollageParticipateAdapter;
import com.zallalin.smthealth.adapter.collage.CollageRecommendedAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.dialog.ShareDialog;
import com.zallalin.smthealth.entity.collage.CollageInfoData;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.views.GridSpacingItemDecoration;
import com.zallalin.smthealth.views.SlidingRecyclerView;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.MediaSaver;
import com.brasanix.tools.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 【拼团】支付成功 / 拼团详情
 */
@Route(path = "/shop/collage/pay/success")
public class CollagePaySuccessActivity extends JGActivityBase implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * Group id from the intent; when it is null or empty, the group lookup falls back to orderId.
     */
    private String groupId;
    /**
     * Read from preferences rather than from the intent; it is used for the payment request and as
     * the lookup key when groupId is absent.
     */
    String orderId;
    /**
     * Intent extra that selects the mode: an empty value means the page follows a payment, and any
     * other value shows the details title only.
     */
    private String type;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView headerImageView;
    private TextView titleView;
    /**
     * Inflated once in fillGroupHeader and reused on every refresh; GroupInfoCallback checks it
     * for null so that it adds the header to the adapter only the first time.
     */
    View headerView;
    SlidingRecyclerView participantList;
    TextView moreText;
    ImageView moreArrow;
    CollageParticipateAdapter participateAdapter;
    /**
     * Full participant list: the starter first, then the known participants, padded with empty
     * placeholders up to the group size.
     */
    JSONArray actorArray;
    /**
     * At most the first five entries of actorArray, which is what the participant adapter shows.
     */
    JSONArray displayActorArray;
    /**
     * Backing list shared with recommendedAdapter; GroupInfoCallback replaces its contents and
     * HotGroupCallback appends pages, so each change is followed by a notify call.
     */
    List<ProduceBean> groupList = new ArrayList<>();
    CollageRecommendedAdapter recommendedAdapter;
    /**
     * Open slots left in the group (the limit minus the real participants); it is set only for an
     * ongoing group and is shown in the header and the share dialog.
     */
    int remainingCount = 0;
    /**
     * Drives the countdown; each message carries the remaining seconds as a Long.
     */
    Handler mHandler = new CountdownHandler(this);
    TextView hourText;
    TextView minuteText;
    TextView secondText;
    /**
     * Last page loaded; load-more asks for the one after it.
     */
    int pageNo = 1;
    ShareDialog shareDialog;
    /**
     * Poster handed over by the share dialog; it is held until permission resolves and cleared
     * after saving.
     */
    Bitmap posterBitmap = null;
    /**
     * Last group rendered by fillGroupHeader; buildShareBean reads it, so the share dialog can
     * only be built after group info has loaded.
     */
    CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean groupInfo;
    int pendingAction = 0; // 获得权限后执行的操作：1 保存图片，2、3 交给分享弹窗处理

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be attached before initErrorViews looks up its views, and initView
        // needs those views bound before it configures the list and starts loading.
        addExtraLayout(R.layout.activity_collage_pay_success);
        initErrorViews();
        initView();
    }

    /**
     * Binds the views the rest of the screen uses, so it must run before initView.
     */
    protected void initErrorViews() {
        refreshLayout = findViewById(R.id.refresh_collage_pay_success);
        recyclerView = findViewById(R.id.rv_collage_pay_success);
        headerImageView = findViewById(R.id.iv_collage_pay_success_header);
        titleView = findViewById(R.id.tv_title);
    }

    /**
     * Pull-to-refresh reloads group info through onRefresh, and load-more fetches further pages
     * through onLoadMore; the 50-high header can be dragged to 1.5 times its height.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        BrasanixHeader brasanixHeader = new BrasanixHeader(this);
        refreshLayout.setRefreshHeader(brasanixHeader);
        refreshLayout.setHeaderHeight(50f);
        refreshLayout.setHeaderMaxDragRate(1.5f);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setBackgroundColor(getResources().getColor(com.brasanix.camrea.R.color.white));
    }

    /**
     * Adds a share icon to the right side of the title bar that opens the share dialog through
     * ShareClickListener.
     */
    final void addShareButton() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(com.android.live.R.drawable.ic_pro_details_share);
        getTitleBar().addRightView(imageView);
        imageView.setOnClickListener(new ShareClickListener(this));
        // The cast assumes addRightView has placed the icon in a LinearLayout; the icon is then
        // sized to 20dp square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(getBaseContext(), 20f);
        layoutParams.width = layoutParams.height;
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(com.android.live.R.string.GroupDetailPage);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Requests the page after the last one loaded; pageNo itself moves only when
        // HotGroupCallback gets a result.
        loadMoreGroups(pageNo + 1);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh re-requests group info, whose callback rebuilds the header and replaces the
        // recommended list with the response's groups.
        loadGroupInfo();
    }

    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        orderId = AppPrefs.getString("order_id");
        type = getIntent().getStringExtra("type");
        initRefresh();
        recommendedAdapter = createAdapter();
        setupRecyclerView(recommendedAdapter);
        loadGroupInfo();
        // An empty type means the screen follows a payment, so the title says payment succeeded
        // and the order's payment result is requested as well.
        if (TextUtils.isEmpty(type)) {
            addDefaultTitleAndLoad("支付成功");
            checkPayResult();
        } else {
            addDefaultTitleAndLoad("拼团详情");
        }
    }

    private void checkPayResult() {
        // On success PayOrderCallback only posts an event on the default EventBus; the response
        // body is not read here.
        ShopApi.getInstance().getOrderPay(orderId, this, new PayOrderCallback(this));
    }

    private CollageRecommendedAdapter createAdapter() {
        CollageRecommendedAdapter adapter = new CollageRecommendedAdapter(groupList);
        adapter.setOnItemClickListener(new ProductItemClickListener(this));
        return adapter;
    }

    private void setupRecyclerView(CollageRecommendedAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void loadGroupInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // A group id takes precedence; the saved order id is sent only when the intent carried no
        // group id.
        if (TextUtils.isEmpty(groupId)) {
            params.put("orderId", orderId);
        } else {
            params.put("groupId", groupId);
        }
        ShopApi.getInstance().getCollageInfo(params, this, new GroupInfoCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives the results of the activities it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks, which would otherwise keep rescheduling themselves and
        // update the views of this destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results on to StoragePermissions with this activity, whose
        // pendingAction records which step asked for the permission.
        StoragePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Runs the step recorded in pendingAction. A value of 1 writes posterBitmap to DCIM under a
     * timestamped name and then clears it, 2 calls shareToQq, and 3 calls hidePicShareDialog. Any
     * other value, or a missing dialog for 2 and 3, does nothing.
     */
    void saveImage() {
        String fileName;
        if (this.pendingAction == 1) {
            fileName = "pingtuan_" + System.currentTimeMillis() + ".png";
            // A missing poster only shows a toast, and nothing is saved.
            if (this.posterBitmap == null) {
                ToastUtil.showOnMainThread("获取图片失败");
                return;
            }
            MediaSaver.saveImageToDcim(this, this.posterBitmap, fileName);
            ToastUtil.showOnMainThread(getString(com.brasanix.camrea.R.string.save_pic_success));
            this.posterBitmap = null;
        } else if (this.pendingAction == 2) {
            if (this.shareDialog != null) {
                this.shareDialog.shareToQq();
            }
        } else if (this.pendingAction == 3 && this.shareDialog != null) {
            this.shareDialog.hidePicShareDialog();
        }
    }

    /**
     * Only sets the title text and adds a back button; nothing is loaded here.
     */
    private void addDefaultTitleAndLoad(String str) {
        addDefaultTitle(str);
        addBackButton();
    }

    /**
     * Builds the share dialog once, wires its callbacks to this activity and gives it a share bean
     * made from groupInfo; later calls reuse it. The type is applied only when the dialog is first
     * built. Both paths reset the texts to the remaining count and a zero time, which the
     * countdown replaces on its next tick while the dialog is showing.
     */
    void showShareDialog(int type) {
        if (this.shareDialog == null) {
            this.shareDialog = ShareDialog.create(this, true);
            // When create returns null, nothing is shown, and the next call tries to create the
            // dialog again.
            if (this.shareDialog == null) {
                return;
            }
            this.shareDialog
                    .setScanListener(new ShareDialogShowListener(this))
                    .setReverseDetailsListener(new PosterBitmapListener(this))
                    .setPermissionListener(new PosterCloseListener(this))
                    .setPosterListener(new SaveImageDialogListener(this))
                    .setGoodPicTarget(new ShareResultListener(this))
                    .setShareBean(buildShareBean(this.groupInfo))
                    .setShareType(type)
                    .show();
            this.shareDialog.setTexts(String.valueOf(this.remainingCount), "00", "00", "00");
        } else {
            this.shareDialog.show();
            this.shareDialog.setTexts(String.valueOf(this.remainingCount), "00", "00", "00");
        }
    }

    /**
     * The title states the saving, which is the old price minus the activity price. While the
     * status is 0, the description puts the remaining slots before the selling points.
     */
    private ShareBean buildShareBean(CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean goods) {
        ShareBean shareBean = new ShareBean();
        int status = goods.getGrouponStatus();
        double saving = goods.getOldPrice() - goods.getActivityPrice();
        // Negative savings and NaN both fail this test and are shown as zero.
        if (!(saving > 0)) {
            saving = 0;
        }

        // The pattern has no integer digit for values under one, so 0 formats as .00 and becomes
        // 0.00 below, while 12.5 formats as 12.50.
        String savingText = new DecimalFormat(".00").format(saving);
        if (savingText.startsWith(".")) {
            savingText = "0" + savingText;
        }
        shareBean.setShareTitle("和我一起，立省" + savingText + "元拼" + goods.getGoodsName());
        if (status == 0) {
            // For example, a limit of 3 with 1 real participant gives a description saying 2 slots
            // remain.
            int remaining = goods.getLimitActorNum() - goods.getRealActorNum();
            shareBean.setShareDescribe(String.format("【仅剩%d个名额，机会有限】", remaining) + goods.getSellingPointsDesc());
        } else {
            shareBean.setShareDescribe(goods.getSellingPointsDesc());
        }
        shareBean.setUMImage(new UMImage(this, goods.getImgUrl()));
        shareBean.setShareUrl(buildShareUrl(goods));
        shareBean.setShareItemBean(goods);
        return shareBean;
    }

    /**
     * Share link on the tertiary base URL carrying the group, virtual goods, activity and
     * activity-type ids, with the saved user id sent both as userId and as userReferrer.
     */
    private String buildShareUrl(CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean goods) {
        StringBuilder sb = new StringBuilder(ApiEndpoints.tertiaryUrl)
                .append("html/PtShare.html?")
                .append("groupId=")
                .append(goods.getGroupId())
                .append("&virtualgoodsID=")
                .append(goods.getVirtualGoodsCode())
                .append("&activityId=")
                .append(goods.getActivityId())
                .append("&GroupType=")
                .append(goods.getActivityType())
                .append("&userId=")
                .append(AppPrefs.getString("userID"))
                .append("&userReferrer=")
                .append(AppPrefs.getString("userID"));
        return sb.toString();
    }

    /**
     * Pages hold 20 items, and HotGroupCallback uses the same 20 to decide whether another page
     * may exist, so the two values must change together.
     */
    private void loadMoreGroups(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        ShopApi.getInstance().getHotGroupList(params, null, new HotGroupCallback(this, page));
    }

    /**
     * Fills the shared header from goods and returns it. The views, the adapter, the order-detail
     * button and the grid are set up only on the first call, so later calls only refresh the
     * content. hasGroup decides whether the recommended-list heading and its top-right bar are
     * shown.
     */
    View fillGroupHeader(CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean goods, boolean hasGroup) {
        this.groupInfo = goods;
        if (this.headerView == null) {
            this.headerView = LayoutInflater.from(this).inflate(R.layout.activity_pin_tuan_service_content, null);
            this.participantList = headerView.findViewById(R.id.rv_cust_info);
            this.moreText = headerView.findViewById(R.id.tv_person_num_value);
            this.moreArrow = headerView.findViewById(R.id.iv_person_num_more);
            //设置适配器
            this.participateAdapter = new CollageParticipateAdapter(null);
            this.participantList.setAdapter(participateAdapter);
            moreText.setOnClickListener(new ExpandToggleListener(this));
            // The order-detail button works only when the sale-order flag is y and the intent has
            // not turned the button off; equals is called on getSaleOrderExist, so that value must
            // not be null.
            if (goods.getSaleOrderExist().equals("y") && getIntent().getBooleanExtra("is_show_order_dateil", true)) {
                headerView.findViewById(R.id.btn_one_product_order_detail).setOnClickListener(new OrderDetailClickListener(this, goods));
            } else {
                headerView.findViewById(R.id.btn_one_product_order_detail).setVisibility(View.GONE);
            }
            // Columns follow the group size up to five, so a limit of 3 gives three columns and a
            // limit of 8 gives five.
            int spanCount = goods.getLimitActorNum() > 5 ? 5 : goods.getLimitActorNum();
            setupGridList(participantList, spanCount);
        }
        // Each fill collapses the participant grid back to one 52dp row with touch turned off, so
        // it starts closed after every refresh.
        participantList.getLayoutParams().height = DensityUtils.dp2px(this, 52f);
        participantList.setTouchStatus(false);

        moreText.setText("查看更多");
        moreArrow.setImageResource(R.drawable.ic_arrow_right_blue_small);
        actorArray = buildActorList(goods);
        displayActorArray = truncateActors(actorArray);
        int count = actorArray.size();
        //是否可以更多
        int visibility = count > 5 ? View.VISIBLE : View.GONE;
        moreText.setVisibility(visibility);
        moreArrow.setVisibility(visibility);
        participateAdapter.setParticipants(displayActorArray);
        updateGroupStatusView(headerView, goods);
        if (!hasGroup) {
            headerView.findViewById(R.id.rl_shop_list).setVisibility(View.GONE);
            headerView.findViewById(R.id.bar_top_right).setVisibility(View.GONE);
        } else {
            headerView.findViewById(R.id.rl_shop_list).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.bar_top_right).setVisibility(View.VISIBLE);
        }
        return headerView;
    }

    /**
     * Sends the group id as grouponOrderId; CouponCheckCallback shows the coupon reminder if the
     * response says a coupon was sent.
     */
    private void checkSendCoupon(String groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("grouponOrderId", groupId);
        ShopApi.getInstance().getJsonByParams(params, null, new CouponCheckCallback(this));
    }

    /**
     * Ends any refresh and load-more in progress; hasMore only decides whether load-more stays
     * enabled.
     */
    void finishRefresh(boolean hasMore) {
        this.refreshLayout.finishRefresh();
        if (!hasMore) {
            this.refreshLayout.setEnableLoadMore(false);
            this.refreshLayout.finishLoadMore();
        } else {
            this.refreshLayout.setEnableLoadMore(true);
            this.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Parses the participant JSON, or starts from an empty array, then pads it with placeholders
     * until it holds the limit minus one. The starter is then put first. For example, a limit of 3
     * with one participant gives the starter, the participant and one placeholder; a list already
     * at the limit or above gets no placeholders.
     */
    private JSONArray buildActorList(CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean goods) {
        JSONArray actorUserInfo = null;
        if (!TextUtils.isEmpty(goods.getActorUserInfo())) {
            actorUserInfo = JSON.parseArray(goods.getActorUserInfo());
        }

        JSONArray actors = actorUserInfo != null ? actorUserInfo : new JSONArray();
        int actorLimit = goods.getLimitActorNum() - 1;
        for (int i = actors.size(); i < actorLimit; i++) {
            JSONObject placeholder = new JSONObject();
            placeholder.put("nickName", "");
            placeholder.put("headImageUrl", "");
            placeholder.put("isPerson", false);
            actors.add(placeholder);
        }
        JSONObject starter = new JSONObject();
        starter.put("nickName", goods.getStarterNickName());
        starter.put("headImageUrl", goods.getStarterHeadImageUrl());
        starter.put("isHead", true);
        // Inserted last so that the padding counts only non-starter slots; the starter is flagged
        // isHead, and placeholders have isPerson set to false.
        actors.add(0, starter);
        return actors;
    }

    /**
     * Keeps the first five entries to match the collapsed grid; a list of five or fewer is
     * returned as the same array.
     */
    private JSONArray truncateActors(JSONArray actors) {
        if (actors.size() > 5) {
            JSONArray truncated = new JSONArray();
            for (int i = 0; i < 5; i++) {
                truncated.add(actors.getJSONObject(i));
            }
            return truncated;
        }
        return actors;
    }

    /**
     * Called only for the first header, so the spacing decoration is added once.
     */
    private void setupGridList(RecyclerView recyclerView, int columns) {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, columns);
        ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(columns, DensityUtils.dp2px(this, 20f), DensityUtils.dp2px(this, 5f), false));
    }

    /**
     * Switches the header by group status. Status 0 shows the countdown, the remaining slots and
     * an invite button. Status 1 plays the frame animation, offers more groups and checks for a
     * coupon. Status 2 shows the ended panel and a button to start a new group. Any other value
     * hides all three panels and leaves the button as it was.
     */
    private void updateGroupStatusView(View headerView, CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean goods) {
        int status = goods.getGrouponStatus();
        TextView inviteButton = headerView.findViewById(R.id.tv_group_now_invite_Friends);
        if (status == 0) {
            headerView.findViewById(R.id.rl_collage_all_group_end).setVisibility(View.GONE);
            headerView.findViewById(R.id.iv_frame_anim_group_ongoing).setVisibility(View.GONE);
            headerView.findViewById(R.id.rl_collage_countdown).setVisibility(View.VISIBLE);

            // Kept on the activity so that the countdown handler and the share dialog can show it
            // too.
            this.remainingCount = goods.getLimitActorNum() - goods.getRealActorNum();
            ((TextView) headerView.findViewById(R.id.shop_detail_selectedspc_count)).setText(String.format("%d", this.remainingCount));
            this.hourText = headerView.findViewById(R.id.tv_new_group_status_ongoing_red_hour);
            this.minuteText = headerView.findViewById(R.id.tv_new_group_status_ongoing_red_minute);
            this.secondText = headerView.findViewById(R.id.tv_new_group_status_ongoing_red_seconds);

            long endTime = goods.getEndTime();
            long currentTime = goods.getCurrentTime();
            long remaining = endTime - currentTime;
            // One second or less left is treated as already ended.
            if (remaining <= 1000) {
                remaining = 0;
            }
            Message msg = mHandler.obtainMessage();
            // Seconds are sent as a long value, which CountdownHandler unboxes with its cast.
            msg.obj = remaining / 1000;
            // Clearing first stops an earlier chain, for example one from a previous refresh, so
            // only one countdown runs.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendMessage(msg);

            inviteButton.setText("邀请好友来参团");
            inviteButton.setOnClickListener(new GroupInviteClickListener(this));
        } else if (status == 1) {
            headerView.findViewById(R.id.rl_collage_all_group_end).setVisibility(View.GONE);
            View animView = headerView.findViewById(R.id.iv_frame_anim_group_ongoing);
            animView.setVisibility(View.VISIBLE);
            ((AnimationDrawable) animView.getBackground()).start();
            headerView.findViewById(R.id.rl_collage_countdown).setVisibility(View.GONE);

            inviteButton.setText("更多超值拼团");
            inviteButton.setContentDescription(getString(com.android.live.R.string.GroupDetailPage_more_group));
            inviteButton.setOnClickListener(new NewListClickListener(this));
            checkSendCoupon(goods.getGroupId());
        } else if (status == 2) {
            headerView.findViewById(R.id.rl_collage_all_group_end).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.iv_frame_anim_group_ongoing).setVisibility(View.GONE);
            headerView.findViewById(R.id.rl_collage_countdown).setVisibility(View.GONE);

            inviteButton.setText("发起新拼团");
            inviteButton.setOnClickListener(new GoodsClickListener(this, goods));
        } else {
            headerView.findViewById(R.id.rl_collage_all_group_end).setVisibility(View.GONE);
            headerView.findViewById(R.id.iv_frame_anim_group_ongoing).setVisibility(View.GONE);
            headerView.findViewById(R.id.rl_collage_countdown).setVisibility(View.GONE);
        }
    }

}
