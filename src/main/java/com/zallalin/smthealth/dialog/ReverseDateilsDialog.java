/*
 * Builds a share card for a vote item: the user's avatar and nickname from AppPrefs, plus item
 * name, image, price and a theme background. From it the user can hand the card to bitmapCallback,
 * or share it as a PNG through Umeng ShareAction to WEIXIN, WEIXIN_CIRCLE or QQ. Item data comes
 * from setJsonData, or from setVoteParams when jsonData is null, and both are read once in
 * onCreate. Each share or save tap reports the channel to ShopApi with pageType and the vote
 * codes, then dismisses. Capturing briefly hides the close button and swaps backgrounds to plain
 * colours, then restores them.
 */
package com.zallalin.smthealth.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensato.www.utils.poster.QrCodeUtils;
import com.google.gson.JsonObject;
import com.brasanix.customviews.BaseDialog;
import com.brasanix.tools.params.ParamsBuilder;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.shop.views.ShareResultCallback;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.dialog.callback.BitmapCallback;
import com.zallalin.smthealth.dialog.callback.TextCallback;
import com.bumptech.glide.Glide;
import com.fensato.www.utils.ViewExtKt;
import com.zallalin.smthealth.screenadapt.DisplayUtils;
import com.zallalin.smthealth.screenadapt.ScreenAdapter;
import com.tencent.qcloud.tim.uikit.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class ReverseDateilsDialog extends BaseDialog implements View.OnClickListener {
    /**
     * The context is cast to Activity in onCreate, show and shareImage, so it must be an Activity.
     */
    Context context;
    /**
     * This container is rendered into the bitmap for both saving and sharing.
     */
    private View captureView;
    private View footerView;
    /**
     * The close button is hidden while capturing so it does not appear in the image.
     */
    private View closeButton;
    private BitmapCallback bitmapCallback;

    /**
     * jsonData is the first data source in populateViews. It must hold voteItemName,
     * voteItemImgUrl, priceDistinct and themeImgUrl, and must hold voteItemCode and
     * voteActivityCode when voteParams is null and a share is reported.
     */
    private JsonObject jsonData;
    private TextCallback dialogCallback;
    /**
     * voteParams is only a fallback in populateViews, but it takes precedence over jsonData for
     * the codes reported in onClick.
     */
    private Map<String, String> voteParams;
    private ImageView qrCodeView;
    private String pageType;
    ShareResultCallback resultListener;

    /**
     * This one listener instance is passed to every ShareAction this dialog starts.
     */
    private UMShareListener shareListener = new ReverseDetailsShareListener(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qzone:
                // QQ sharing runs only when both storage permissions are granted. Otherwise the
                // class's simple name is passed to dialogCallback. The report below is sent either
                // way.
                if (hasStoragePermissions(this.context)) {
                    shareToQq();
                } else {
                    if (dialogCallback != null) dialogCallback.onText(ReverseDateilsDialog.class.getSimpleName());
                }
                // The codes come from voteParams when set; otherwise both keys are read from
                // jsonData.
                if (voteParams != null) reportShare("qq", pageType, voteParams.get("voteItemCode"), voteParams.get("voteActivityCode"));
                else reportShare("qq", pageType, jsonData.get("voteItemCode").getAsString(), jsonData.get("voteActivityCode").getAsString());
                break;
            case R.id.saveImage:
                // The bitmap is only passed to bitmapCallback; this class writes nothing to
                // storage.
                captureBitmap();
                if (voteParams != null) reportShare("download", pageType, voteParams.get("voteItemCode"), voteParams.get("voteActivityCode"));
                else reportShare("download", pageType, jsonData.get("voteItemCode").getAsString(), jsonData.get("voteActivityCode").getAsString());
                break;
            case R.id.weixin:
                shareToWeixin();
                if (voteParams != null) reportShare("weixin", pageType, voteParams.get("voteItemCode"), voteParams.get("voteActivityCode"));
                else reportShare("weixin", pageType, jsonData.get("voteItemCode").getAsString(), jsonData.get("voteActivityCode").getAsString());
                break;
            case R.id.circle:
                shareToCircle();
                if (voteParams != null) reportShare("pengyouquan", pageType, voteParams.get("voteItemCode"), voteParams.get("voteActivityCode"));
                else reportShare("pengyouquan", pageType, jsonData.get("voteItemCode").getAsString(), jsonData.get("voteActivityCode").getAsString());
                break;
            default:
                break;
        }
        // Every click dismisses. The close button has no case, so it only dismisses.
        dismiss();
    }

    public ReverseDateilsDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();

        View contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_reverse_share, null);
        // initScale must run before adaptView so that the inflated view is scaled with the
        // settings just applied.
        ScreenAdapter.initScale((Activity) this.context, false, 750, DisplayUtils.getScaledHeight((Activity) this.context, 750));
        ScreenAdapter.adaptView(contentView);
        // If populateViews dismisses for missing data, setContentView below still runs.
        populateViews(contentView);
        setContentView(contentView);
    }

    @Override
    public void show() {
        super.show();
        Display display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (display.getWidth()); //设置宽度
        getWindow().setAttributes(lp);
    }

    private void bindShareButtons(View view) {
        view.findViewById(R.id.saveImage).setOnClickListener(this);
        view.findViewById(R.id.weixin).setOnClickListener(this);
        view.findViewById(R.id.circle).setOnClickListener(this);
        view.findViewById(R.id.qzone).setOnClickListener(this);
    }

    private void initWindow() {
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * The drawing cache is copied into a new bitmap of the same size and config before the cache
     * is disabled. Disabling it releases the cache bitmap, so the callback gets the copy.
     */
    private void captureBitmap() {
        closeButton.setVisibility(View.GONE);
        captureView.setBackgroundColor(context.getResources().getColor(com.brasanix.camrea.R.color.white));
        footerView.setBackgroundColor(context.getResources().getColor(R.color.main_pink_color));
        captureView.setDrawingCacheEnabled(true);
        Bitmap cacheBitmap = captureView.getDrawingCache();
        Bitmap panelBitmap = Bitmap.createBitmap(cacheBitmap.getWidth(), cacheBitmap.getHeight(), cacheBitmap.getConfig());
        Canvas canvas = new Canvas(panelBitmap);
        Paint pt = new Paint();
        canvas.drawBitmap(cacheBitmap, new Matrix(), pt);
        if (bitmapCallback != null) bitmapCallback.onBitmap(panelBitmap);
        captureView.setDrawingCacheEnabled(false);
        closeButton.setVisibility(View.VISIBLE);
        captureView.setBackgroundResource(R.drawable.bg_drawable_share_pic);
        footerView.setBackgroundResource(R.drawable.shape_bg_radial_corner_main_pink);
    }

    /**
     * Returns true when the permission is denied, not when it is granted.
     */
    private boolean hasPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) return true;
        return false;
    }

    /**
     * Returns true only when both the write and read storage permissions are granted.
     */
    private boolean hasStoragePermissions(Context context) {
        if (hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return false;
        if (hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) return false;
        return true;
    }

    private void shareToCircle() {
        shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void shareToWeixin() {
        shareImage(SHARE_MEDIA.WEIXIN);
    }

    public void shareToQq() {
        shareImage(SHARE_MEDIA.QQ);
    }

    /**
     * share() starts the share and returns, and the result arrives through shareListener. The view
     * is restored right after that call. The same PNG bytes serve as both image and thumbnail.
     */
    public void shareImage(SHARE_MEDIA platform) {
        //开放分享渠道
        closeButton.setVisibility(View.GONE);
        captureView.setBackgroundColor(context.getResources().getColor(com.brasanix.camrea.R.color.white));
        footerView.setBackgroundColor(context.getResources().getColor(R.color.main_pink_color));
        captureView.setDrawingCacheEnabled(true);
        Bitmap shareBitmap = captureView.getDrawingCache();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The cache is compressed to bytes at quality 100 before it is disabled below, so the
        // share holds its own copy.
        shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] cover = baos.toByteArray();
        UMImage image = new UMImage(context, cover);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMImage thumbBitmap = new UMImage(context, cover);
        thumbBitmap.compressFormat = Bitmap.CompressFormat.PNG;
        image.setThumb(thumbBitmap);
        //大小压缩
        image.compressStyle=UMImage.CompressStyle.SCALE;
        new ShareAction((Activity) context)
                .withMedia(image)
                .setCallback(shareListener)
                .setPlatform(platform)
                .share();
        captureView.setDrawingCacheEnabled(false);
        closeButton.setVisibility(View.VISIBLE);
        captureView.setBackgroundResource(R.drawable.bg_drawable_share_pic);
        footerView.setBackgroundResource(R.drawable.shape_bg_radial_corner_main_pink);
    }

    /**
     * Returns this so setters can be chained. The callback receives the class's simple name when
     * QQ sharing lacks storage permissions.
     */
    public ReverseDateilsDialog setDialogCallback(TextCallback callback) {
        this.dialogCallback = callback;
        return this;
    }

    public ReverseDateilsDialog setJsonData(JsonObject jsonData) {
        this.jsonData = jsonData;
        return this;
    }

    /**
     * This must run before any capture, because it sets closeButton, captureView and footerView.
     * With neither data source present, it dismisses before filling views or binding the share
     * buttons. On the jsonData path, each key must be present, or get(...) returns null.
     */
    private void populateViews(View contentView) {
        //绑定关闭按钮
        contentView.findViewById(com.brasanix.camrea.R.id.close).setOnClickListener(this);
        //绑定qr code视图
        this.qrCodeView = (ImageView) contentView.findViewById(com.android.live.R.id.code);

        closeButton = contentView.findViewById(com.brasanix.camrea.R.id.close);
        captureView = contentView.findViewById(com.android.live.R.id.container);
        footerView = contentView.findViewById(R.id.bottomContainer);

        // The avatar and nickname always come from AppPrefs, whichever data source is used.
        String userHeadUrl = AppPrefs.getString("user_headimage");
        String nickname = AppPrefs.getString("user_nickname");
        String voteItemName;
        String voteItemImgUrl;
        String priceDistinct;
        String bgPicUrl;
        if (this.jsonData != null) {
            voteItemName = this.jsonData.get("voteItemName").getAsString();
            voteItemImgUrl = this.jsonData.get("voteItemImgUrl").getAsString();
            priceDistinct = this.jsonData.get("priceDistinct").getAsString();
            bgPicUrl = this.jsonData.get("themeImgUrl").getAsString();
        } else if (voteParams != null) {
            voteItemName = voteParams.get("voteItemName");
            voteItemImgUrl = voteParams.get("voteItemImgUrl");
            priceDistinct = voteParams.get("priceDistinct");
            bgPicUrl = voteParams.get("themeImgUrl");
        } else {
            this.dismiss();
            return;
        }

        //填充数据
        ViewExtKt.loadUrlWithPlaceholder((ImageView) contentView.findViewById(com.android.live.R.id.head), userHeadUrl,
                com.brasanix.camrea.R.drawable.icon_default_head);
        ((TextView)contentView.findViewById(com.android.live.R.id.name)).setText(nickname);
        Glide.with(context).load(voteItemImgUrl)
                .into((ImageView)contentView.findViewById(R.id.thumb));
        Glide.with(context).load(bgPicUrl)
                .into((ImageView)contentView.findViewById(com.android.live.R.id.pic));
        ((TextView)contentView.findViewById(R.id.itemName)).setText(voteItemName);
        ((TextView)contentView.findViewById(com.android.live.R.id.price)).setText(priceDistinct);

        //绑定share icons
        bindShareButtons(contentView);
    }

    /**
     * 加载url二维码
     */
    public void loadQrCode(String url) {
        // Only starts the request; ReverseDetailsUrlCallback receives the response along with the
        // url.
        fetchQrCode(url);
    }

    /**
     * 上报分享
     */
    private void reportShare(String sharePlatform, String pageType, String voteItemCode, String voteActivityCode) {
        // pageType and shareType are always sent; each code is added only when non-empty.
        Map<String, Object> params = ParamsBuilder.build("pageType", pageType, "shareType",sharePlatform);
        if (!TextUtils.isEmpty(voteItemCode)) params.put("voteItemCode", voteItemCode);
        if (!TextUtils.isEmpty(voteActivityCode)) params.put("voteActivityCode", voteActivityCode);
        // The second argument is null, and the response goes to ReverseDetailsSilentCallback.
        ShopApi.getInstance().getCollageStatusJson(params, null, new ReverseDetailsSilentCallback(this));
    }

    /**
     * 查询url二维码
     */
    private void fetchQrCode(String url) {
        Map<String, Object> params = ParamsBuilder.build("url", url);
        ShopApi.getInstance().getJsonElement(params, null, new ReverseDetailsUrlCallback(this, url));
    }

    /**
     * 显示url二维码
     */
    final void setQrCodeImage(String content) {
        // Width is used for both sides, giving a square code. The view's width is 0 until it is
        // laid out, so call this only after layout.
        this.qrCodeView.setImageBitmap(QrCodeUtils.createQrCode(content, this.qrCodeView.getWidth(), this.qrCodeView.getWidth()));
    }

    /**
     * 设置分享渠道结果回调
     */
    public ReverseDateilsDialog setResultListener(ShareResultCallback resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    /**
     * The map is read for the same keys as jsonData: voteItemName, voteItemImgUrl, priceDistinct,
     * themeImgUrl, voteItemCode and voteActivityCode.
     */
    public ReverseDateilsDialog setVoteParams(Map<String, String> voteParams) {
        this.voteParams = voteParams;
        return this;
    }

    /**
     * pageType is sent unchanged in every share report, null included.
     */
    public ReverseDateilsDialog setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }
    /**
     * This callback receives the copied card bitmap when the save button is tapped.
     */
    public ReverseDateilsDialog setBitmapCallback(BitmapCallback bitmapCallback) {
        this.bitmapCallback = bitmapCallback;
        return this;
    }
}
