package com.zallalin.smthealth.activity.collage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.url.UrlConstants;
import com.fensato.www.utils.common.ActivityNavigator;
import com.fensato.www.utils.config.ApiEndpoints;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.prefs.SpUtils;
import com.brasanix.tools.util.MediaSaver;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.adapter.SaleseInfoAdapter;
import com.zallalin.shop.bean.OrderBean;
import com.zallalin.shop.bean.ProduceBean;
import com.zallalin.shop.bean.ShareBean;
import com.zallalin.shop.views.DiscountNormalPopWindow;
import com.zallalin.smthealth.activity.GeneralWebActivity;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.dialog.CollageOngoingDialog;
import com.zallalin.smthealth.dialog.ShareDialog;
import com.zallalin.smthealth.entity.collage.CollageOngoingDialogData;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.common.AppUtils;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.views.shop.collage.CollagePopWindow;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼团商品详情
 * CollageGoodDetailsActivity
 */
@Route(path = "/shop/collage/details")
public class CollageGoodDetailsActivity extends JGActivityBase implements View.OnClickListener {
    private ProduceBean produce;
    /**
     * activityPrice is shown as-is in the price text; collageType becomes the share type in
     * buildShareBean.
     */
    private String activityPrice, collageType;
    public CollagePopWindow shopPopWindow;

    private TextView retryButton, priceText;
    private RelativeLayout joinLayout, errorLayout;
    WebView webView;
    private String detailUrl, referrerUrl;
    /**
     * joinSource is "" for the bottom join bar, or the text after the last '&' of a direct-join
     * link.
     */
    String joinSource = "", groupActivityId, groupBuyNo, grouponGoodsId, extraInfo;
    private String goodsId;
    /**
     * joinType is 2 for the bottom join bar and 1 for the web page's direct-join link. shareAction
     * picks saveImage's branch: 1 saves shareBitmap, 2 shares to QQ, 3 hides the picture dialog.
     */
    int joinType = 2, shareAction = 0;

    ShareDialog shareDialog;
    Bitmap shareBitmap;

    DiscountNormalPopWindow salesPopWindow;
    /**
     * Never assigned in this class; while it is true, joinGroup returns without sending a request.
     */
    boolean joining;

    protected CollageOngoingDialog groupListDialog;

    /**
     * 添加分享按钮
     */
    private void addShareButton() {
        ImageView ivShare = new ImageView(this);
        ivShare.setImageResource(R.drawable.ic_pro_details_share);
        // The icon must be added to the title bar first, because only then does getLayoutParams
        // return the LinearLayout params resized below.
        getTitleBar().addRightView(ivShare);

        ivShare.setOnClickListener(new ProductShareClickListener(this));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivShare.getLayoutParams();
        // Makes the icon a 20dp square: the width copies the computed height.
        params.height = DensityUtils.dp2px(getBaseContext(), 20.0F);
        params.width = params.height;
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.ProductDetailPage);
    }

    final void joinGroup() {
        if (joining) {
            return;
        }

        // Asks the server whether the stored user may join this activity; CheckUserCallback
        // handles the answer.
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("activityId", groupActivityId);
        mMap.put("userid", SpUtils.getString("userID"));
        ShopApi.getInstance().getCollageCheckUser(mMap, this, new CheckUserCallback(this));
    }

    private void loadGroupInfo() {
        HashMap<String, Object> mMap = new HashMap<>();
        // Called when the page sends a ptShowBtn link; OngoingGroupCallback receives the ongoing
        // groups for this goods and activity.
        mMap.put("virtualgoodsID", goodsId);
        mMap.put("activityId", groupActivityId);
        ShopApi.getInstance().getCollageOngoing(mMap, this, new OngoingGroupCallback(this));
    }

    final void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = ShareDialog.create(this, true);

            // If creation fails, nothing is shown and the field stays null, so the next tap tries
            // to create the dialog again.
            if (shareDialog == null) {
                return;
            }

            // Configured only on first creation; the share URL is referrerUrl, which carries the
            // user as referrer.
            shareDialog.setReverseDetailsListener(new BitmapSelectListener(this))
                    .setShareType(3)
                    .setShareBean(buildShareBean(collageType, produce, referrerUrl))
                    .setPermissionListener(new PaymentOptionListener(this))
                    .setPosterListener(new PayTypeListener(this))
                    .show();
        } else {
            shareDialog.show();
        }
    }

    void requestOrder(String orderInfo) {
        // Fetches the user's addresses first; AddressCallback keeps orderInfo so the order can be
        // placed once an address is known.
        ShopApi.getInstance().getAddressList(this, new AddressCallback(this, orderInfo));
    }

    protected void initErrorViews() {
        // These lookups need the content inflated by addExtraLayout in onCreate, and must run
        // before initView, which uses webView and priceText.
        webView = (WebView) findViewById(2131299110);
        errorLayout = (RelativeLayout) findViewById(2131297550);
        retryButton = (TextView) findViewById(2131298972);
        retryButton.setOnClickListener(new ReloadClickListener(this));
        joinLayout = (RelativeLayout) findViewById(R.id.join_layout);
        priceText = (TextView) findViewById(2131298740);
        joinLayout.setOnClickListener(this);
    }

    /**
     * 加载商品详情信息
     **/
    public void loadGroupDetail() {
        HashMap<String, Object> mInfoMap = new HashMap<>();
        mInfoMap.put("virtualgoodsID", goodsId);
        mInfoMap.put("activityId", groupActivityId);
        // GoodsPdCallback receives the goods detail for the current goods and activity ids.
        ShopApi.getInstance().getCollageGoods(mInfoMap, this, new GoodsPdCallback(this));
    }

    public void showShopPopup() {
        if (shopPopWindow == null) {
            // Built lazily once and reused; onKeyDown dismisses it on back while it is showing.
            shopPopWindow = new CollagePopWindow(this, null);
            shopPopWindow.setOnDismissListener(new PopupDismissListener(this));
        }
        shopPopWindow.showPopup(findViewById(R.id.main_tab_hongbao), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    protected void initView() {
        // All ids come from intent extras; missing extras leave the literal text "null" in the
        // URLs built below.
        produce = getIntent().getParcelableExtra("bean");
        activityPrice = getIntent().getStringExtra("activityPrice");
        goodsId = getIntent().getStringExtra("virtualgoodsID");
        grouponGoodsId = getIntent().getStringExtra("grouponGoodsVirtualId");
        groupActivityId = getIntent().getStringExtra("activityId");
        collageType = getIntent().getStringExtra("mCollageType");
        // detailUrl adds the user parameters for loading here. For goods "88" and activity "5" it
        // ends "&productId=88&activityId=5".
        detailUrl = AppUtils.appendUserParams(UrlConstants.ptProductDetailsUrl, getBaseContext()) + "&productId=" + goodsId + "&activityId=" + groupActivityId;
        // Share link without the app's user parameters; it names the current user as referrer
        // through userReferrer.
        referrerUrl = UrlConstants.ptProductDetailsUrl + "&productId=" + goodsId + "&activityId=" + groupActivityId + "&userReferrer=" + SpUtils.getString("userID");
        webView.loadUrl(detailUrl);
        priceText.setText(activityPrice);

        // Hardware layer above API 22 (LOLLIPOP_MR1); software layer on API 22 and below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebSettings setting = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, the page may load http resources inside an https page.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        setting.setBuiltInZoomControls(false);
        setting.setAppCacheEnabled(false);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSaveFormData(true);
        setting.setDomStorageEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setJavaScriptEnabled(true);
        // Together with the disabled app cache, this makes every visit fetch the page from the
        // network.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // The network check decides between the page and the error layout; if the
                    // check throws, the page is shown.
                    if (CommonUtils.isNetworkConnected(getBaseContext())) {
                        errorLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    } else {
                        errorLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    webView.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtils.log("onReceivedError  +++++++");
                // Any reported load error, including one for a sub-resource, hides the page behind
                // the error layout, whose retry button carries ReloadClickListener.
                webView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.log("OverrideUrlLoading===" + url);
                if (url.startsWith("jg://com.zallalin.www?type=toSalesInfo")) {
                    // Scans the '&' pieces from the end for isSupportSevenDayRefund, defaulting to
                    // 1. For "...type=toSalesInfo&isSupportSevenDayRefund=0" the flag becomes 0,
                    // and the popup lists no seven-day returns.
                    String[] paramsArr = url.split("&");
                    int isSupportSevenDayRefund = 1;//1支持七天退换货，0不支持
                    for (int i = paramsArr.length - 1; i >= 0; i--) {
                        if (paramsArr[i].startsWith("isSupportSevenDayRefund")) {
                            isSupportSevenDayRefund = Integer.valueOf(paramsArr[i].split("=")[1]);
                            break;
                        }
                    }
                    showSalesInfo(isSupportSevenDayRefund);
                    return true;
                } else if (url.startsWith("jg://com.zallalin.www?type=ptShowBtn")) {
                    loadGroupInfo();
                    return true;
                } else if (url.startsWith("jg://com.zallalin.www?type=toCoupon")) {
                    // Coupon links are parsed the same way and open the same after-sales popup.
                    String[] paramsArr = url.split("&");
                    int isSupportSevenDayRefund = 1;//1支持七天退换货，0不支持
                    for (int i = paramsArr.length - 1; i >= 0; i--) {
                        if (paramsArr[i].startsWith("isSupportSevenDayRefund")) {
                            isSupportSevenDayRefund = Integer.valueOf(paramsArr[i].split("=")[1]);
                            break;
                        }
                    }
                    showSalesInfo(isSupportSevenDayRefund);
                    return true;
                } else if (url.startsWith("jg://com.zallalin.www?type=direct")) {
                    joinType = 1;
                    // Everything after the last '&' becomes joinSource; e.g. "...type=direct&abc"
                    // gives "abc".
                    joinSource = url.substring(url.lastIndexOf("&") + 1);

                    Tracker.trackClick(getString(R.string.ProductDetailPage_join_group));

                    joinGroup();
                    return true;
                } else if (url.startsWith("jg://com.zallalin.www?type=PtRule")) {
                    // The last '&' piece picks the rules: "1" gives new-user rules (type=1), "2"
                    // gives ordinary rules (type=2), and anything else gives leader-free rules
                    // (type=3).
                    String tripType = url.substring(url.lastIndexOf("&") + 1);
                    StringBuilder sbuild = new StringBuilder(ApiEndpoints.tertiaryUrl);
                    sbuild.append("html/PtRule.html?type=");
                    String title = "";
                    if (tripType.equals("1")) {
                        sbuild.append(1);
                        title = "新人专享拼团规则";
                    } else if (tripType.equals("2")) {
                        sbuild.append(2);
                        title = "普通拼团规则";
                    } else {
                        sbuild.append(3);
                        title = "团长免单拼团规则";
                    }

                    Tracker.trackClick(getString(R.string.ProductDetailPage_rule));
                    ActivityNavigator.startActivity(CollageGoodDetailsActivity.this, GeneralWebActivity.class, false, true, "title", title, "url", sbuild.toString());
                    return true;
                }
                // Any other URL is loaded in the same WebView.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        WebChromeClient webChromeClient = new WebChromeClient() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

        };
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share SDK so that share flows started from the dialog
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(final View view) {

        switch (view.getId()) {
            case R.id.join_layout:
                //登录
                if (!SpUtils.getBoolean("isLogin")) {
                    CommonUtils.openSettingOrLogin(this);
                    return;
                }
                // Resets the source left over from an earlier direct-join link.
                joinType = 2;
                joinSource = "";
                joinGroup();
                break;
            case R.id.btn_reload:
                //登录
                if (!SpUtils.getBoolean("isLogin")) {
                    CommonUtils.openSettingOrLogin(this);
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(2131428066);

        addBackButton();
        addShareButton();
        addDefaultTitle("商品详情");

        initErrorViews();
        initView();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy; the field is then nulled, so
            // a second pass skips this block.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open shop popup; otherwise normal back handling applies.
            if (shopPopWindow != null && shopPopWindow.isShowing()) {
                shopPopWindow.dismiss();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission results to PermissionHelper with this activity.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void saveImage() {
        if (shareAction == 1) {
            // A millisecond timestamp makes each saved file name distinct, e.g.
            // "pingtuan_1700000000000.png".
            String filename = "pingtuan_" + System.currentTimeMillis() + ".png";
            if (shareBitmap == null) {
                ToastUtil.showOnMainThread("获取图片失败");
                return;
            }
            MediaSaver.saveImageToDcim(this, shareBitmap, filename);
            ToastUtil.showOnMainThread(getString(com.brasanix.camrea.R.string.save_pic_success));
            // Cleared after saving, so another save needs a new bitmap and otherwise shows the
            // failure toast.
            shareBitmap = null;
        } else if (shareAction == 2) {
            if (shareDialog != null) {
                shareDialog.shareToQq();
            }
        } else if (shareAction == 3) {
            if (shareDialog != null) {
                shareDialog.hidePicShareDialog();
            }
        }
    }

    final void showGroupListDialog(List<CollageOngoingDialogData.ResultBean.GroupListBean> pts) {
        if (groupListDialog == null) {
            // The dialog is created once; later calls only refresh its list.
            groupListDialog = new CollageOngoingDialog(this, com.tencent.qcloud.tim.uikit.R.style.ActionSheetDialogStyle, pts);
        } else {
            groupListDialog.refreshData(pts);
        }
        // The listener is replaced on each call so that it indexes the list just shown.
        groupListDialog.setListener(new GroupSelectListener(this, pts));
        groupListDialog.show();
    }

    public void showSalesInfo(int isSupportSevenDayRefund) {
        if (salesPopWindow == null) {
            salesPopWindow = new DiscountNormalPopWindow(this);
        }

        // The adapter is rebuilt on each call; only a flag of exactly 1 counts as supporting
        // seven-day returns.
        SaleseInfoAdapter mCouponAdapter = new SaleseInfoAdapter(this, isSupportSevenDayRefund == 1);
        salesPopWindow.setAdapter(mCouponAdapter);
        salesPopWindow.setTitle("基础服务");
        salesPopWindow.setCloseText("关闭");
        salesPopWindow.setContentHeight(DensityUtils.dp2px(this, 316.0F));
        salesPopWindow.setOnCompleteListener(new CompleteActionListener(this));
        salesPopWindow.showPopup(findViewById(R.id.main_tab_hongbao), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private ShareBean buildShareBean(String collageType, ProduceBean mProduct, String shareUrl) {
        ShareBean shareBean = new ShareBean();
        shareBean.setShareType(collageType);
        shareBean.setShareItemBean(mProduct);
        // A URL containing "isApp=1" gets "isApp=0"; one containing "isApp=0" or no isApp stays
        // unchanged. mProduct and shareUrl must be non-null.
        shareBean.setShareUrl(shareUrl.contains("isApp") ? shareUrl.replace("isApp=1", "isApp=0") : shareUrl);
        shareBean.setUMImage(new UMImage(this, mProduct.getImg()));
        shareBean.setShareTitle("乐享优选|" + mProduct.getProductName());
        shareBean.setShareDescribe("【有好货，共分享】快来和我一起参与乐享优选拼团吧");
        return shareBean;
    }

    String buildOrderJson(String goodId, String count, double price) {
        // Produces a JSON array with exactly one order object, marked with isKill "1" and priced
        // at the activity price.
        List<OrderBean> orderList = new ArrayList<>();
        OrderBean order = new OrderBean();
        order.setGoodsCode(goodId);
        order.setNum(count);
        order.setIsKill("1");
        order.setActivityPrice(price);
        orderList.add(order);
        return JSON.toJSONString(orderList);
    }

    void submitOrder(String goodsInfo, String addressId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsInfo", goodsInfo);
        params.put("activityId", groupActivityId);
        // addressId is sent only when it is non-empty; goodsInfo is also handed to
        // CreateOrderCallback.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("addressId", addressId);
        }
        ShopApi.getInstance().createOrder(params, this, new CreateOrderCallback(this, goodsInfo));
    }
}
