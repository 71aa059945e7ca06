/*
 * Presents a bottom-sheet dialog for sharing a link, a product, a group-buy order or a vote page
 * to WeChat, WeChat Moments, QQ or Weibo. It can also copy the link or open a QR-code or poster
 * dialog. The integer shareType picks both the layout built in onCreate and the branch taken by
 * every share method. Callers obtain an instance through create, chain the setters (shareType and
 * shareBean at least), then call show. Each platform action first sends a report through ShopApi,
 * then hands a ShareContent to the Umeng ShareAction, and every button click dismisses the sheet.
 */
package com.zallalin.smthealth.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.brasanix.customviews.BaseDialog;
import com.brasanix.tools.params.ParamsBuilder;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.bean.ProduceBean;
import com.zallalin.shop.bean.ShareBean;
import com.android.live.bean.ShareContent;
import com.zallalin.shop.views.ShareResultCallback;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.dialog.callback.ActionCallback;
import com.zallalin.smthealth.dialog.callback.BitmapCallback;
import com.zallalin.smthealth.dialog.callback.CancelCallback;
import com.zallalin.smthealth.dialog.callback.IndexCallback;
import com.zallalin.smthealth.dialog.callback.TextCallback;
import com.zallalin.smthealth.entity.collage.CollageInfoData;
import com.tencent.qcloud.tim.uikit.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses one onClick for every button, switching on the view id. The shared fields are filled by the
 * setters before show; onCreate reads shareType once to build the layout, and the share methods
 * read shareType and shareBean again on each click.
 */
public class ShareDialog extends BaseDialog implements View.OnClickListener {
    Context context;
    /**
     * Starts at -1, a value no branch in onCreate matches, so without setShareType the fallback
     * layout with four platform buttons and a plain link panel is used.
     */
    private int shareType = -1;
    private TextView titleText;
    private TextView linkText;
    private TextView priceText;
    private TextView hintText;
    /**
     * Set by bindClickListeners or bindViews from the inflated root view. onCreate must call one
     * of them before adding a panel to it, or contentLayout is still null when addView runs.
     */
    private LinearLayout contentLayout;

    /**
     * Kept as fields so that hidePicShareDialog can reach the dialogs opened from
     * shareViaClipboard after this sheet has been dismissed.
     */
    private PicShareDialog picShareDialog;
    private ReverseDateilsDialog reverseDateilsDialog;
    BitmapCallback reverseDetailsListener;
    TextCallback posterListener;
    ShareResultCallback goodPicTarget;
    GoodPicRecommendedDialog goodPicDialog;
    private CancelCallback scanListener;
    private IndexCallback statusListener;
    private ActionCallback permissionListener;
    private ShareBean shareBean;
    /**
     * Passed to every ShareAction in doShare, so Umeng reports results for all platforms through
     * the same listener bound to this dialog.
     */
    private UMShareListener shareListener = new DialogShareListener(this);

    /**
     * Private so that instances come only from create, which can refuse to build one when login is
     * required. The context is kept for inflation, for system services and for the Activity casts
     * in show and doShare.
     */
    private ShareDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * Inflates the panel that holds the title, price, hint and link text views and keeps
     * references to them. setTexts can fill these views only after this has run, which in onCreate
     * happens only for shareType 2.
     */
    private View inflateTitleLayout() {
        View view = LayoutInflater.from(context).inflate(R.layout.title_layout, null);
        titleText = (TextView) view.findViewById(R.id.titleText);
        priceText = (TextView) view.findViewById(R.id.priceText);
        hintText = (TextView) view.findViewById(R.id.hintText);
        linkText = (TextView) view.findViewById(R.id.linkText);
        return view;
    }

    private View inflateGoodsLayout() {
        return LayoutInflater.from(context).inflate(R.layout.share_goods_layout, null);
    }

    private View inflateLinkLayout() {
        return LayoutInflater.from(context).inflate(R.layout.link_layout, null);
    }

    private View inflateCopyLayout() {
        return LayoutInflater.from(context).inflate(R.layout.copy_link_layout, null);
    }

    private View inflatePosterLayout() {
        return LayoutInflater.from(context).inflate(R.layout.poster_layout, null);
    }

    /**
     * Maps each button id to a share route; the QQ route is taken only when checkStoragePermission
     * reports both storage permissions as granted, otherwise permissionListener is told so the
     * caller can request them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sms:
                shareViaClipboard();
                break;
            case R.id.qq:
                if (checkStoragePermission(context)) {
                    shareToQq();
                } else {
                    if (permissionListener != null) {
                        permissionListener.onAction();
                    }
                }
                break;
            case R.id.qr_code:
                shareViaScan();
                break;
            case R.id.sina:
                shareToWeibo();
                break;
            case R.id.friend_circle:
                shareToFriendCircle();
                break;
            case R.id.wechat:
                shareToWeixin();
                break;
            default:
                break;
        }
        // Runs after every click, including cancel and unmatched ids, so the sheet always closes
        // even when the chosen route opened a second dialog.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures the window before setContentView so the sheet is placed at the bottom and can
        // be closed by a touch outside it.
        configureWindow();
        View view = null;
        // Types 1, 7, 8, 9, 10 and 11 use the button-only layout with a link panel and differ only
        // in tip text. Types 2, 4, 5, 6 and 13 use the info layout with all buttons. Types 3 and
        // 14 use the product layout.
        if (shareType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_layout, null);
            bindClickListeners(view);
            contentLayout.addView(inflateLinkLayout());
        } else if (shareType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_info, null);
            bindViews(view);
            contentLayout.addView(inflateTitleLayout());
        } else if (shareType == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_product, null);
            bindViews(view);
            View linkLayout = inflateLinkLayout();
            ((TextView) linkLayout.findViewById(R.id.shareTipText)).setText("分享给你的好友一起来参团吧");
            contentLayout.addView(linkLayout);
        } else if (shareType == 4) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_info, null);
            bindViews(view);
            contentLayout.addView(inflateGoodsLayout());
        } else if (shareType == 5) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_info, null);
            ((ImageView) view.findViewById(R.id.iconView)).setImageResource(com.android.live.R.drawable.ic_share_posters);
            ((TextView) view.findViewById(R.id.textView)).setText("分享海报");
            bindViews(view);
            // Poster types 5 and 6 clear the container background so that the poster panel
            // supplies its own look.
            contentLayout.setBackground(null);
            contentLayout.addView(inflatePosterLayout());
        } else if (shareType == 6) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_info, null);
            ((ImageView) view.findViewById(R.id.iconView)).setImageResource(com.android.live.R.drawable.ic_share_posters);
            ((TextView) view.findViewById(R.id.textView)).setText("分享海报");
            bindViews(view);
            contentLayout.setBackground(null);
            contentLayout.addView(inflatePosterLayout());
        } else if (shareType == 7) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_layout, null);
            bindClickListeners(view);
            View linkLayout = inflateLinkLayout();
            ((TextView) linkLayout.findViewById(R.id.shareTipText)).setText("追溯优质好物的发源");
            contentLayout.addView(linkLayout);
        } else if (shareType == 10) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_layout, null);
            bindClickListeners(view);
            View linkLayout = inflateLinkLayout();
            ((TextView) linkLayout.findViewById(R.id.shareTipText)).setText("追溯优质好物的发源");
            contentLayout.addView(linkLayout);
        } else if (shareType == 8) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_layout, null);
            bindClickListeners(view);
            View linkLayout = inflateLinkLayout();
            ((TextView) linkLayout.findViewById(R.id.shareTipText)).setText("选你想要的，才是最好的");
            contentLayout.addView(linkLayout);
        } else if (shareType == 9) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_layout, null);
            bindClickListeners(view);
            View linkLayout = inflateLinkLayout();
            ((TextView) linkLayout.findViewById(R.id.shareTipText)).setText("选你想要的，才是最好的");
            contentLayout.addView(linkLayout);
        } else if (shareType == 11) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_layout, null);
            bindClickListeners(view);
            View linkLayout = inflateLinkLayout();
            ((TextView) linkLayout.findViewById(R.id.shareTipText)).setText("追溯优质好物的发源");
            contentLayout.addView(linkLayout);
        } else if (shareType == 13) {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_info, null);
            ((TextView) view.findViewById(R.id.qrCodeText)).setText("海报二维码");
            ((ImageView) view.findViewById(R.id.iconView)).setImageResource(com.android.live.R.drawable.ic_good_link);
            ((TextView) view.findViewById(R.id.textView)).setText("商品链接");
            bindViews(view);
            View linkLayout;
            // CommonUtils.isGuestRole is checked again in updateShareTexts. Both places have to
            // pick the same panel, because that method finds its views inside child 0 of
            // contentLayout.
            boolean hasRole = CommonUtils.isGuestRole(context);
            if (hasRole) {
                linkLayout = inflateGoodsLayout();
                ((TextView) linkLayout.findViewById(com.android.live.R.id.titleView)).setText("分享商品");
            } else {
                linkLayout = inflateCopyLayout();
                TextView titleText = linkLayout.findViewById(R.id.descView);
                // The figure is read from the "makeMoney" entry of shareBean.getOther(), so that
                // map must hold a String there. For example, "12" becomes the title "赚¥12起", and
                // the same value is placed inside a coloured font tag in the description, which is
                // then rendered with Html.fromHtml.
                titleText.setText("赚¥" + (String) shareBean.getOther().get("makeMoney") + "起");
                String descText = "只要你的好友通过你的链接购买此商品,你就能赚到至少<font color='#FF8e9c'>" + (String) shareBean.getOther().get("makeMoney") + "元</font>的利润";
                ((TextView) linkLayout.findViewById(R.id.descText)).setText(Html.fromHtml(descText));
            }
            contentLayout.addView(linkLayout);
        } else if (shareType == 14) {
            // Type 14 adds no panel to contentLayout. updateShareTexts has no branch for type 14
            // either, so nothing is re-applied on show.
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_product, null);
            ((TextView) view.findViewById(R.id.qrCodeText)).setText("二维码");
            ((TextView) view.findViewById(R.id.textView)).setText("素材链接");
            bindViews(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.share_collage_layout, null);
            bindClickListeners(view);
            contentLayout.addView(inflateLinkLayout());
        }
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // Casting the context to Activity means this dialog can only be shown from an Activity
        // context. A plain application context would throw a ClassCastException here.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Setting the width after super.show ensures the attributes apply to a window that already
        // exists. This makes the bottom sheet span the whole screen instead of wrapping its
        // content.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        updateShareTexts();
    }

    /**
     * Wires only the four platform buttons and cancel. The QR-code and copy ids are left unbound,
     * so shareViaScan and shareViaClipboard cannot be reached from layouts bound here.
     */
    private void bindClickListeners(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        view.findViewById(R.id.wechat).setOnClickListener(this);
        view.findViewById(R.id.friend_circle).setOnClickListener(this);
        view.findViewById(R.id.qq).setOnClickListener(this);
        view.findViewById(R.id.sina).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    private void configureWindow() {
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Re-applies the type-specific tip or title text to the first panel in contentLayout on each
     * show. The guard skips this when onCreate added nothing, as for type 14.
     */
    private void updateShareTexts() {
        if (contentLayout != null && contentLayout.getChildCount() > 0) {
            if (shareType == 3) {
                View view = contentLayout.getChildAt(0);
                ((TextView) view.findViewById(R.id.shareTipText)).setText("分享给你的好友一起来参团吧");
            } else if (shareType == 7) {
                View view = contentLayout.getChildAt(0);
                ((TextView) view.findViewById(R.id.shareTipText)).setText("追溯优质好物的发源");
            } else if (shareType == 10) {
                View view = contentLayout.getChildAt(0);
                ((TextView) view.findViewById(R.id.shareTipText)).setText("追溯优质好物的发源");
            } else if (shareType == 8) {
                View view = contentLayout.getChildAt(0);
                ((TextView) view.findViewById(R.id.shareTipText)).setText("选你想要的，才是最好的");
            } else if (shareType == 9) {
                View view = contentLayout.getChildAt(0);
                ((TextView) view.findViewById(R.id.shareTipText)).setText("选你想要的，才是最好的");
            } else if (shareType == 11) {
                View view = contentLayout.getChildAt(0);
                ((TextView) view.findViewById(R.id.shareTipText)).setText("追溯优质好物的发源");
            } else if (shareType == 13) {
                // Re-reads the role and rewrites either the goods title or the earnings texts. As
                // in onCreate, the non-guest path needs the "makeMoney" entry in
                // shareBean.getOther().
                if (CommonUtils.isGuestRole(context)) {
                    ((TextView) contentLayout.getChildAt(0).findViewById(com.android.live.R.id.titleView)).setText("分享商品");
                } else {
                    View view = contentLayout.getChildAt(0);
                    TextView titleText = view.findViewById(R.id.descView);
                    titleText.setText("赚¥" + (String) shareBean.getOther().get("makeMoney") + "起");
                    String descText = "只要你的好友通过你的链接购买此商品,你就能赚到至少<font color='#FF8e9c'>" + (String) shareBean.getOther().get("makeMoney") + "元</font>的利润";
                    ((TextView) view.findViewById(R.id.descText)).setText(Html.fromHtml(descText));
                }
            }
        }
    }

    /**
     * Public so the caller can retry QQ sharing itself, for example after permissionListener has
     * asked for storage access. Group-buy types report with the group id and activity type taken
     * from the GroupInfoBean. Vote types report their page type together with codes from
     * getOther() or, for type 5, from the JsonObject item. Type 14 increments the share count and
     * signals index 2. Every type, including 13, then shares.
     */
    public void shareToQq() {
        if (shareType == 2 || shareType == 4) {
            CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean bean = (CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean) shareBean.getShareItemBean();
            reportShare(bean.getGroupId(), "qq", bean.getActivityType(), "pageGrouponOrderDetail");
        } else if (shareType == 1) {
            reportShare("", "qq", shareBean.getShareType(), "pageGrouponGoodsList");
        } else if (shareType == 3) {
            reportShare("", "qq", shareBean.getShareType(), "pageGrouponGoodsDetail");
        } else if (shareType == 7) {
            reportVoteShare("qq", "pageVoteActivitySourceDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 10) {
            reportVoteShare("qq", "pageVoteActivitySourceDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 5) {
            JsonObject object = (JsonObject) shareBean.getShareItemBean();
            reportVoteShare("qq", "pageVoteActivityPaySuccess", object.get("voteItemCode").getAsString(), object.get("voteActivityCode").getAsString());
        } else if (shareType == 6) {
            reportVoteShare("qq", "pageVoteActivityItemDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 8) {
            reportVoteShare("qq", "pageVoteActivityList", "", (String) shareBean.getOther().get("code"));
        } else if (shareType == 9) {
            reportVoteShare("qq", "pageVoteActivityShareStar", "", (String) shareBean.getOther().get("code"));
        } else if (shareType == 11) {
            reportVoteShare("qq", "pageVoteActivitySourceList", "", "");
        } else if (shareType != 13) {
            if (shareType == 14) {
                reportShareCount((String) shareBean.getOther().get("id"));
                if (statusListener != null) {
                    statusListener.onIndex(2);
                }
            }
        }
        // The share happens whatever was reported above. isTitle is false, so the share title
        // comes from shareBean.getShareTitle().
        doShare(buildShareContent(SHARE_MEDIA.QQ, shareBean, false, ""));
    }

    /**
     * Follows the same reporting table as shareToQq with the channel "weibo", and type 14 signals
     * index 3. There is no permission check before the Weibo share.
     */
    private void shareToWeibo() {
        if (shareType == 2 || shareType == 4) {
            CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean bean = (CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean) shareBean.getShareItemBean();
            reportShare(bean.getGroupId(), "weibo", bean.getActivityType(), "pageGrouponOrderDetail");
        } else if (shareType == 1) {
            reportShare("", "weibo", shareBean.getShareType(), "pageGrouponGoodsList");
        } else if (shareType == 3) {
            reportShare("", "weibo", shareBean.getShareType(), "pageGrouponGoodsDetail");
        } else if (shareType == 7) {
            reportVoteShare("weibo", "pageVoteActivitySourceDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 10) {
            reportVoteShare("weibo", "pageVoteActivitySourceDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 5) {
            JsonObject object = (JsonObject) shareBean.getShareItemBean();
            reportVoteShare("weibo", "pageVoteActivityPaySuccess", object.get("voteItemCode").getAsString(), object.get("voteActivityCode").getAsString());
        } else if (shareType == 6) {
            reportVoteShare("weibo", "pageVoteActivityItemDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 8) {
            reportVoteShare("weibo", "pageVoteActivityList", "", (String) shareBean.getOther().get("code"));
        } else if (shareType == 9) {
            reportVoteShare("weibo", "pageVoteActivityShareStar", "", (String) shareBean.getOther().get("code"));
        } else if (shareType == 11) {//投票资源列表
            reportVoteShare("weibo", "pageVoteActivitySourceList", "", "");
        } else if (shareType != 13) {
            if (shareType == 14) {
                reportShareCount((String) shareBean.getOther().get("id"));
                if (statusListener != null) {
                    statusListener.onIndex(3);
                }
            }
        }
        doShare(buildShareContent(SHARE_MEDIA.SINA, shareBean, false, ""));
    }

    /**
     * Runs for the copy (sms) button, but the action depends on the type. Types 2 and 4 open a
     * picture-share dialog, types 5 and 6 open a poster dialog, and types 3, 13 and 14 copy the
     * URL to the clipboard. Other types do nothing here apart from the dismiss in onClick.
     */
    private void shareViaClipboard() {
        // The picture dialog is shown before shareUrl is passed to it. An empty order id is
        // reported, so reportShare leaves grouponOrderId out of the request.
        if (shareType == 2 || shareType == 4) {
            CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean shareItemBean = (CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean) shareBean.getShareItemBean();
            picShareDialog = new PicShareDialog(context)
                    .setBitmapCallback(reverseDetailsListener)
                    .setShopListener(goodPicTarget)
                    .setGrouponInfo(shareItemBean)
                    .setClickReporter(posterListener);
            picShareDialog.show();
            picShareDialog.shareUrl(shareBean.getShareUrl());
            reportShare("", "tupian", shareItemBean.getActivityType(), "pageGrouponOrderDetail");
        } else if (shareType == 3) {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText(shareBean.getShareUrl());
            ToastUtil.showOnMainThread(context.getString(com.android.live.R.string.copy_success));
            reportShare("", "other", shareBean.getShareType(), "pageGrouponGoodsDetail");
        } else if (shareType == 5) {
            reverseDateilsDialog = new ReverseDateilsDialog(context)
                    .setBitmapCallback(reverseDetailsListener)
                    .setResultListener(goodPicTarget)
                    .setDialogCallback(posterListener)
                    .setJsonData((JsonObject) shareBean.getShareItemBean())
                    .setPageType("pageVoteActivityPaySuccess");
            reverseDateilsDialog.show();
            reverseDateilsDialog.loadQrCode(shareBean.getShareUrl());
            reportVoteShare("tupian", "pageVoteActivityPaySuccess", "", "");
        } else if (shareType == 6) {
            reverseDateilsDialog = new ReverseDateilsDialog(context)
                    .setBitmapCallback(reverseDetailsListener)
                    .setResultListener(goodPicTarget)
                    .setDialogCallback(posterListener)
                    .setPageType("pageVoteActivityItemDetail")
                    .setVoteParams((Map) shareBean.getOther());
            reverseDateilsDialog.show();
            reverseDateilsDialog.loadQrCode(shareBean.getShareUrl());
            reportVoteShare("tupian", "pageVoteActivityItemDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 14) {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText(shareBean.getShareUrl());
            ToastUtil.showOnMainThread(context.getString(com.android.live.R.string.copy_success));
            reportShareCount((String) shareBean.getOther().get("id"));
            if (statusListener != null) {
                statusListener.onIndex(5);
            }
        } else if (shareType == 13) {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText(shareBean.getShareUrl());
            ToastUtil.showOnMainThread(context.getString(com.android.live.R.string.copy_success));
        }
    }

    /**
     * Runs for the QR-code button. Types 2, 4, 5, 6 and 14 show a ScanDialog with the share URL as
     * its QR code. Types 3 and 13 instead request a poster through sharePosterWithCode.
     */
    private void shareViaScan() {
        if (shareType == 2 || shareType == 4) {
            ScanDialog scanDialog = new ScanDialog(context)
                    .setScanCallback(scanListener);
            scanDialog.show();
            scanDialog.loadQrCode(shareBean.getShareUrl());
            CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean bean = (CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean) shareBean.getShareItemBean();
            reportShare(bean.getGroupId(), "dangmian", bean.getActivityType(), "pageGrouponOrderDetail");
        } else if (shareType == 3) {
            // Builds the poster parameters for a ProduceBean item. Prices pass through
            // CommonUtils.formatPrice, goodsType is fixed at "3", and codeUrl holds the share URL
            // that sharePosterWithCode turns into the QR code.
            ProduceBean shareItemBean = (ProduceBean) shareBean.getShareItemBean();
            Map<String, String> params = new HashMap<>();
            params.put("GoodsName", shareItemBean.getProductName());
            params.put("SellingPointsDesc", shareItemBean.getProductDesc());
            params.put("ImgUrl", shareItemBean.getImg());
            params.put("goodsType", "3");
            params.put("Price", CommonUtils.formatPrice(shareItemBean.getActivityPrice()));
            params.put("OlderPrice", CommonUtils.formatPrice(shareItemBean.getOldPrice()));
            params.put("codeUrl", shareBean.getShareUrl());
            // String.valueOf turns the activity id into text because the parameter map holds only
            // strings.
            String activityId = String.valueOf(shareItemBean.getActivityId());
            params.put("activityId", activityId);
            sharePosterWithCode(params);
            reportShare("", "tupian", shareBean.getShareType(), "pageGrouponGoodsDetail");
        } else if (shareType == 5) {
            ScanDialog scanDialog = new ScanDialog(context)
                    .setScanCallback(scanListener);
            scanDialog.show();
            scanDialog.loadQrCode(shareBean.getShareUrl());
            reportVoteShare("dangmian", "pageVoteActivityPaySuccess", "", "");
        } else if (shareType == 6) {
            ScanDialog scanDialog = new ScanDialog(context)
                    .setScanCallback(scanListener);
            scanDialog.show();
            scanDialog.loadQrCode(shareBean.getShareUrl());
            reportVoteShare("dangmian", "pageVoteActivityItemDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 13) {
            // Type 13 uses getOther() directly as the poster parameters, through an unchecked
            // raw-Map cast, so that map must already contain a "codeUrl" entry. If it does not,
            // sharePosterWithCode sends a null url.
            Map<String, String> params = (Map) shareBean.getOther();
            sharePosterWithCode(params);
        } else if (shareType == 14) {
            ScanDialog scanDialog = new ScanDialog(context)
                    .setScanCallback(scanListener);
            scanDialog.show();
            scanDialog.loadQrCode(shareBean.getShareUrl());
            reportShareCount((String) shareBean.getOther().get("id"));
            if (statusListener != null) {
                statusListener.onIndex(4);
            }
        }
    }

    /**
     * Follows the same reporting table as shareToQq with the channel "weixin", and type 14 signals
     * index 0. The share then goes to WeChat with the normal title.
     */
    private void shareToWeixin() {
        if (shareType == 2 || shareType == 4) {
            CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean shareItemBean = (CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean) shareBean.getShareItemBean();
            reportShare(shareItemBean.getGroupId(), "weixin", shareItemBean.getActivityType(), "pageGrouponOrderDetail");
        } else if (shareType == 1) {
            reportShare("", "weixin", shareBean.getShareType(), "pageGrouponGoodsList");
        } else if (shareType == 3) {
            reportShare("", "weixin", shareBean.getShareType(), "pageGrouponGoodsDetail");
        } else if (shareType == 7) {
            reportVoteShare("weixin", "pageVoteActivitySourceDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 10) {
            reportVoteShare("weixin", "pageVoteActivitySourceDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 5) {
            JsonObject object = (JsonObject) shareBean.getShareItemBean();
            reportVoteShare("weixin", "pageVoteActivityPaySuccess", object.get("voteItemCode").getAsString(), object.get("voteActivityCode").getAsString());
        } else if (shareType == 6) {
            reportVoteShare("weixin", "pageVoteActivityItemDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 8) {
            reportVoteShare("weixin", "pageVoteActivityList", "", (String) shareBean.getOther().get("code"));
        } else if (shareType == 9) {
            reportVoteShare("weixin", "pageVoteActivityShareStar", "", (String) shareBean.getOther().get("code"));
        } else if (shareType == 11) {
            reportVoteShare("weixin", "pageVoteActivitySourceList", "", "");
        } else if (shareType != 13) {
            if (shareType == 14) {
                reportShareCount((String) shareBean.getOther().get("id"));
                if (statusListener != null) {
                    statusListener.onIndex(0);
                }
            }
        }
        doShare(buildShareContent(SHARE_MEDIA.WEIXIN, shareBean, false, ""));
    }

    /**
     * Sends the item id together with shareCount 1, so each call adds a single share. The result
     * is handled by a callback that stays silent, and the share itself never waits for it.
     */
    private void reportShareCount(String id) {
        Map<String, Object> params = ParamsBuilder.build("Id", id,
                "shareCount", 1);
        ShopApi.getInstance().getOrderJson(params, null, new ShareDialogSilentCallback(this));
    }

    /**
     * Sends the group-buy share report. The order id is sent only when it is non-empty; for
     * example, ("", "qq", type, "pageGrouponGoodsList") sends only shareType, grouponType and
     * pageType.
     */
    private void reportShare(String grouponOrderId, String shareType, String grouponType, String pageType) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(grouponOrderId)) {
            map.put("grouponOrderId", grouponOrderId);
        }
        map.put("shareType", shareType);
        map.put("grouponType", grouponType);
        map.put("pageType", pageType);
        ShopApi.getInstance().getCollageJson(map, null, new ShareDialogJsonCallback(this));
    }

    /**
     * Sends the vote share report. pageType and shareType are always sent, and each code is added
     * only when it is non-empty. For example, type 11 passes two empty codes, so only the first
     * two keys go out.
     */
    private void reportVoteShare(String shareType, String pageType, String voteItemCode, String voteActivityCode) {
        Map<String, Object> params = ParamsBuilder.build("pageType", pageType, "shareType", shareType);
        if (!TextUtils.isEmpty(voteItemCode)) {
            params.put("voteItemCode", voteItemCode);
        }
        if (!TextUtils.isEmpty(voteActivityCode)) {
            params.put("voteActivityCode", voteActivityCode);
        }
        ShopApi.getInstance().getCollageStatusJson(params, null, new ShareDialogCallback(this));
    }

    /**
     * Follows the same reporting table as the other platforms with the channel "pengyouquan", and
     * type 14 signals index 1. isTitle becomes true for types 7, 10 and 11.
     */
    private void shareToFriendCircle() {
        boolean isTitle = false;
        if (shareType == 2 || shareType == 4) {
            CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean bean = (CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean) shareBean.getShareItemBean();
            reportShare(bean.getGroupId(), "pengyouquan", bean.getActivityType(), "pageGrouponOrderDetail");
        } else if (shareType == 1) {
            reportShare("", "pengyouquan", shareBean.getShareType(), "pageGrouponGoodsList");
        } else if (shareType == 3) {
            reportShare("", "pengyouquan", shareBean.getShareType(), "pageGrouponGoodsDetail");
        } else if (shareType == 7) {
            isTitle = true;
            reportVoteShare("pengyouquan", "pageVoteActivitySourceDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 10) {
            isTitle = true;
            reportVoteShare("pengyouquan", "pageVoteActivitySourceDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 5) {
            JsonObject object = (JsonObject) shareBean.getShareItemBean();
            reportVoteShare("pengyouquan", "pageVoteActivityPaySuccess", object.get("voteItemCode").getAsString(), object.get("voteActivityCode").getAsString());
        } else if (shareType == 6) {
            reportVoteShare("pengyouquan", "pageVoteActivityItemDetail", (String) shareBean.getOther().get("voteItemCode"), (String) shareBean.getOther().get("voteActivityCode"));
        } else if (shareType == 8) {
            reportVoteShare("pengyouquan", "pageVoteActivityList", "", (String) shareBean.getOther().get("code"));
        } else if (shareType == 9) {
            reportVoteShare("pengyouquan", "pageVoteActivityShareStar", "", (String) shareBean.getOther().get("code"));
        } else if (shareType == 11) {
            isTitle = true;
            reportVoteShare("pengyouquan", "pageVoteActivitySourceList", "", "");
        } else if (shareType != 13) {
            if (shareType == 14) {
                reportShareCount((String) shareBean.getOther().get("id"));
                if (statusListener != null) {
                    statusListener.onIndex(1);
                }
            }
        }
        // When isTitle is true, buildShareContent uses the share description as the Moments title
        // in place of getShareTitle. The description is also passed in for every other type, but
        // there it is ignored.
        doShare(buildShareContent(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean, isTitle, shareBean.getShareDescribe()));
    }

    public ShareDialog setReverseDetailsListener(BitmapCallback reverseDetailsListener) {
        this.reverseDetailsListener = reverseDetailsListener;
        return this;
    }

    public ShareDialog setScanListener(CancelCallback scanListener) {
        this.scanListener = scanListener;
        return this;
    }

    public ShareDialog setGoodPicTarget(ShareResultCallback goodPicTarget) {
        this.goodPicTarget = goodPicTarget;
        return this;
    }

    public ShareDialog setPermissionListener(ActionCallback permissionListener) {
        this.permissionListener = permissionListener;
        return this;
    }

    public ShareDialog setPosterListener(TextCallback posterListener) {
        this.posterListener = posterListener;
        return this;
    }

    /**
     * Returns null when login is required and AppPrefs has no "isLogin" flag, after sending the
     * user to settings or login, so callers must check for null before chaining setters. The
     * context is cast to Activity on that path.
     */
    public static ShareDialog create(Context context, boolean isLogin) {
        if (isLogin && !AppPrefs.getBoolean("isLogin")) {
            CommonUtils.openSettingOrLogin((Activity) context);
            return null;
        }
        return new ShareDialog(context);
    }

    /**
     * Delegates only when goodPicDialog is non-null; otherwise the call does nothing.
     */
    public void closeGoodPicDialog() {
        if (goodPicDialog != null) {
            goodPicDialog.shareToQq();
        }
    }

    /**
     * Expects a non-null bean. A non-empty URL without "&shareUserId=" is passed through
     * identityUrl, which returns its argument unchanged, so the stored URL keeps its value. The
     * bean is stored by reference, and the setShareUrl call writes to the caller's object.
     */
    public ShareDialog setShareBean(ShareBean shareBean) {
        if (!TextUtils.isEmpty(shareBean.getShareUrl()) && !shareBean.getShareUrl().contains("&shareUserId=")) {
            shareBean.setShareUrl(identityUrl(shareBean.getShareUrl()));
        }
        this.shareBean = shareBean;
        return this;
    }

    public ShareDialog setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    /**
     * Wires all seven buttons, including the QR-code and copy buttons, and sets contentLayout. It
     * is used for the info and product layouts.
     */
    private void bindViews(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        view.findViewById(R.id.wechat).setOnClickListener(this);
        view.findViewById(R.id.friend_circle).setOnClickListener(this);
        view.findViewById(R.id.qq).setOnClickListener(this);
        view.findViewById(R.id.sina).setOnClickListener(this);
        view.findViewById(R.id.qr_code).setOnClickListener(this);
        view.findViewById(R.id.sms).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * Fills the title panel only when inflateTitleLayout has run, which is type 2 after onCreate.
     * For any other type, or before the first show, titleText is null and the call has no effect.
     */
    public void setTexts(String link, String title, String price, String hint) {
        if (titleText != null) {
            titleText.setText(title);
            priceText.setText(price);
            hintText.setText(hint);
            linkText.setText(link);
        }
    }

    /**
     * Delegates to the picture dialog opened by shareViaClipboard for types 2 and 4, and does
     * nothing when that dialog was never created.
     */
    public void hidePicShareDialog() {
        if (picShareDialog != null) {
            picShareDialog.shareToQq();
        }
    }

    /**
     * Returns true only when both storage permissions are granted. A denied write permission
     * returns false at once; otherwise the result is true exactly when read is not denied.
     */
    private boolean checkStoragePermission(Context context) {
        if (hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        return !hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    // true when the permission is denied
    private boolean hasPermission(Context context, String permission) {
        int granted = ContextCompat.checkSelfPermission(context, permission);
        return granted == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Copies the URL and description into a ShareContent and chooses the title by isTitle. A
     * thumbnail is required; when none of the three image sources is set, a NullPointerException
     * is thrown, and it passes up through the click handler.
     */
    private ShareContent buildShareContent(SHARE_MEDIA shareMedia, ShareBean bean, boolean isTitle, String shareDescribe) {
        ShareContent shareContent = new ShareContent();
        shareContent.setShare_media(shareMedia);
        shareContent.setSharUrl(bean.getShareUrl());
        shareContent.setContent(bean.getShareDescribe());
        String titleString = isTitle ? shareDescribe : bean.getShareTitle();
        shareContent.setMtitle(titleString);
        UMImage image;
        // The image sources are tried in order. A resource id other than -1 wins, then a non-empty
        // image URL, then a prebuilt UMImage. For example, with id -1, an empty URL and a UMImage
        // set, the UMImage is used.
        if (bean.getShareImageId() != -1) {
            image = new UMImage(context, bean.getShareImageId());
        } else if (!TextUtils.isEmpty(bean.getGoodImageUrl())) {
            image = new UMImage(context, bean.getGoodImageUrl());
        } else if (bean.getUMImage() != null) {
            image = bean.getUMImage();
        } else {
            image = null;
        }
        if (image == null) {
            throw new NullPointerException("UMImage 为空 不能分享");
        } else {
            shareContent.setImage(image);
        }
        return shareContent;
    }

    /**
     * Public and takes any prepared ShareContent. It wraps the content as a UMWeb card with its
     * thumbnail, title and description, and also attaches the description as plain text. The
     * context must be an Activity for the ShareAction.
     */
    public void doShare(ShareContent shareContent) {
        ShareAction shareAction = new ShareAction((Activity) context);
        UMWeb web = new UMWeb(shareContent.getSharUrl());//标志媒体的网址
        web.setThumb(shareContent.getImage());  //标志媒体的缩略图
        web.setTitle(shareContent.getMtitle());//标题
        web.setDescription(shareContent.getContent());//描述
        shareAction.withMedia(web);
        shareAction.withText(shareContent.getContent());//描述
        shareAction.setCallback(shareListener);//回调监听器
        // The platform is set last and share is called in the same chain, so the callback and the
        // media are already attached when the share starts.
        shareAction.setPlatform(shareContent.getShare_media()).share();
    }

    /**
     * Requests the poster by sending only the QR-code URL to the server. The full parameter map is
     * passed to ShareCodeCallback, which receives the response together with the fields needed to
     * draw the poster.
     */
    private void sharePosterWithCode(Map<String, String> shareParams) {
        String codeUrl = shareParams.get("codeUrl");
        // Uses the same "&shareUserId=" check as setShareBean, so a URL that already carries the
        // marker is sent as it is.
        if (!TextUtils.isEmpty(codeUrl) && !codeUrl.contains("&shareUserId=")) {
            codeUrl = identityUrl(codeUrl);
        }
        Map<String, Object> params = ParamsBuilder.build("url", codeUrl);
        ShopApi.getInstance().getJsonElement(params, null, new ShareCodeCallback(this, shareParams));
    }

    /**
     * Returns the URL exactly as it was given. Both callers invoke it only for non-empty URLs that
     * lack "&shareUserId=".
     */
    private String identityUrl(String url) {
        return url;
    }
}
