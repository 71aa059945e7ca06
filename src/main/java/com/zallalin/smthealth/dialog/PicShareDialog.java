/*
 * Builds a group-buy share card from a GroupInfoBean, then lets the user save it or share it as a
 * PNG through the Umeng share SDK. The card shows the product image, the name, the current price
 * and the struck-through old price, a member tip, the starter and up to two joiner avatars, the
 * app logo and a QR code view. setGrouponInfo must be called before the first show, because
 * onCreate reads it while binding. Saving and sharing both snapshot the card's drawing cache with
 * the close button hidden and a flat background, then restore both. Each action also reports a
 * share-type event through ShopApi, and every click dismisses the dialog.
 */
package com.zallalin.smthealth.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.brasanix.customviews.BaseDialog;
import com.brasanix.tools.util.ParamsBuilder;
import com.zallalin.shop.views.ShareResultCallback;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.dialog.callback.BitmapCallback;
import com.zallalin.smthealth.dialog.callback.TextCallback;
import com.zallalin.smthealth.entity.collage.CollageInfoData;
import com.brasanix.customviews.utils.GlideRoundTransform;
import com.tencent.qcloud.tim.uikit.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class PicShareDialog extends BaseDialog implements View.OnClickListener {

    /**
     * show and shareImage cast this to Activity, so the dialog needs an Activity context.
     */
    Context context;
    private int dialogWidth = 0;

    ShareResultCallback shopListener;
    private UMShareListener shareListener;
    private BitmapCallback bitmapCallback;
    private TextCallback clickReporter;
    /**
     * Feeds the card fields in onCreate and every reported event, so it must be non-null by then.
     */
    private CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean grouponInfo;
    /**
     * Root of the card that is captured into bitmaps; its background is swapped while capturing.
     */
    View shareContentView;
    ImageView productImageView;
    private View closeView;
    /**
     * Looked up in bindViews but not loaded there.
     */
    ImageView qrCodeView;

    public PicShareDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        // Created once and reused by every share from this dialog.
        shareListener = new PicShareListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_collage_pic_share, null);
        // Reads grouponInfo, so setGrouponInfo must have run before creation.
        bindViews(rootView);
        setContentView(rootView);
    }

    @Override
    public void show() {
        super.show();

        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        dialogWidth = display.getWidth();
        lp.width = dialogWidth; // 设置宽度
        getWindow().setAttributes(lp);
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    public PicShareDialog setBitmapCallback(BitmapCallback callback) {
        bitmapCallback = callback;
        return this;
    }

    public PicShareDialog setGrouponInfo(CollageInfoData.ResultBean.PDinfoBean.GroupInfoBean info) {
        grouponInfo = info;
        return this;
    }

    public PicShareDialog setShopListener(ShareResultCallback shopListener) {
        this.shopListener = shopListener;
        return this;
    }


    public PicShareDialog setClickReporter(TextCallback callback) {
        clickReporter = callback;
        return this;
    }

    private void bindViews(View rootView) {
        shareContentView = rootView.findViewById(R.id.image);
        productImageView = (ImageView) rootView.findViewById(R.id.product_image);
        // Rounds the product image with GlideRoundTransform at 6.
        Glide.with(context)
                .load(grouponInfo.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 6)))
                .into(productImageView);

        TextView oldPriceView = (TextView) rootView.findViewById(R.id.old_price_view);
        // ORs in the strike-through flag so the paint keeps its existing flags.
        oldPriceView.getPaint().setFlags(oldPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) rootView.findViewById(com.android.live.R.id.name)).setText(grouponInfo.getGoodsName());
        ((TextView) rootView.findViewById(com.android.live.R.id.price)).setText("¥" + CommonUtils.formatPrice(grouponInfo.getActivityPrice()));
        oldPriceView.setText("¥" + CommonUtils.formatPrice(grouponInfo.getOldPrice()));
        // The group's member limit; it decides below whether the divider and the right avatar
        // show.
        int laderCount = grouponInfo.getLimitActorNum();
        // Status 0 shows how many members are still needed, e.g. limit 3 with 1 real member shows
        // "2". Any other status hides the count tip and replaces the second tip with an invitation
        // line.
        if (grouponInfo.getGrouponStatus() == 0) {
            TextView needCountTv = (TextView) rootView.findViewById(R.id.need_join_tip_1);
            needCountTv.setText(String.format("%d", grouponInfo.getLimitActorNum() - grouponInfo.getRealActorNum()));
        } else {
            rootView.findViewById(R.id.center_tip_txt_1).setVisibility(View.GONE);
            rootView.findViewById(R.id.need_join_tip_1).setVisibility(View.GONE);
            TextView txt2 = (TextView) rootView.findViewById(R.id.center_tip_txt_2);
            txt2.setText("分享给你的好友一起来参团吧");
        }
        ImageView ladderHead = (ImageView) rootView.findViewById(R.id.ladder_head);
        ImageView leftHead = (ImageView) rootView.findViewById(R.id.left_avator);
        ImageView rightHead = (ImageView) rootView.findViewById(R.id.right_avator);

        View divider = rootView.findViewById(R.id.user_divider);
        // The divider shows only for groups of more than 3. The right avatar is hidden only for
        // 2-person groups, which show just the starter and one joiner.
        divider.setVisibility(laderCount > 3 ? View.VISIBLE : View.GONE);
        rightHead.setVisibility(laderCount == 2 ? View.GONE : View.VISIBLE);

        // The starter avatar shows the default head image while loading and on error.
        RequestBuilder<Drawable> starterRequest = Glide.with(context)
                .load(grouponInfo.getStarterHeadImageUrl());
        starterRequest.apply(RequestOptions.placeholderOf(com.brasanix.camrea.R.drawable.icon_default_head));
        starterRequest.apply(RequestOptions.errorOf(com.brasanix.camrea.R.drawable.icon_default_head));
        starterRequest.into(ladderHead);
        // Expected to be JSON array text of objects carrying headImageUrl; when it is null or
        // empty, both joiner avatars stay unloaded.
        String joiners = grouponInfo.getActorUserInfo();
        if (!TextUtils.isEmpty(joiners)) {
            JSONArray joinArray = JSON.parseArray(joiners);
            if (joinArray != null) {

                int count = joinArray.size();
                // One joiner fills the left avatar; two or more fill the left and right avatars
                // from the first two entries and ignore the rest; an empty array loads neither.
                if (count == 1) {
                    JSONObject leftObj = joinArray.getJSONObject(0);
                    RequestBuilder<Drawable> leftRequest = Glide.with(context)
                            .load(leftObj.getString("headImageUrl"));
                    leftRequest.apply(RequestOptions.placeholderOf(com.brasanix.camrea.R.drawable.icon_default_head));
                    leftRequest.apply(RequestOptions.errorOf(com.brasanix.camrea.R.drawable.icon_default_head));
                    leftRequest.into(leftHead);
                } else if (count >= 2) {
                    JSONObject leftObj = joinArray.getJSONObject(0);
                    JSONObject rightObj = joinArray.getJSONObject(1);
                    RequestBuilder<Drawable> leftRequest = Glide.with(context)
                            .load(leftObj.getString("headImageUrl"));
                    leftRequest.apply(RequestOptions.placeholderOf(com.brasanix.camrea.R.drawable.icon_default_head));
                    leftRequest.apply(RequestOptions.errorOf(com.brasanix.camrea.R.drawable.icon_default_head));
                    leftRequest.into(leftHead);

                    RequestBuilder<Drawable> rightRequest = Glide.with(context)
                            .load(rightObj.getString("headImageUrl"));
                    rightRequest.apply(RequestOptions.placeholderOf(com.brasanix.camrea.R.drawable.icon_default_head));
                    rightRequest.apply(RequestOptions.errorOf(com.brasanix.camrea.R.drawable.icon_default_head));
                    rightRequest.into(rightHead);
                }
            }
        }

        ImageView logoView = (ImageView) rootView.findViewById(R.id.logo);
        Glide.with(context)
                .load(com.android.live.R.mipmap.ic_launcher)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 6)))
                .into(logoView);

        qrCodeView = (ImageView) rootView.findViewById(com.android.live.R.id.code);
        rootView.findViewById(R.id.sava_phone_tv).setOnClickListener(this);
        rootView.findViewById(R.id.weixin_share_tv).setOnClickListener(this);
        rootView.findViewById(R.id.firend_circle_share_tv).setOnClickListener(this);
        rootView.findViewById(R.id.qq_shar_tv).setOnClickListener(this);
        // The close view has a listener but falls to default in onClick, which only dismisses.
        closeView = rootView.findViewById(com.brasanix.camrea.R.id.close);
        closeView.setOnClickListener(this);

        // Registered last, after every view it might read is bound.
        bindPreDrawListener(rootView);

    }

    private void bindPreDrawListener(View rootView) {
        // A PicShareLayoutListener holding this dialog and the share_logo view is run before that
        // view tree draws.
        final View logoView = rootView.findViewById(com.android.live.R.id.share_logo);
        ViewTreeObserver observer = logoView.getViewTreeObserver();
        observer.addOnPreDrawListener(new PicShareLayoutListener(this, logoView));
    }

    /**
     * Public entry that starts the QR request for the given url.
     */
    public void shareUrl(String url) {
        requestShareUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sava_phone_tv:
                notifyBitmapCallback();
                // The save path reports "download" after the callback has received the image.
                reportShareEvent("download");
                break;
            case R.id.weixin_share_tv:
                shareToWeixin();
                break;
            case R.id.firend_circle_share_tv:
                shareToWeixinCircle();
                break;
            case R.id.qq_shar_tv:
                // Same gate as the share buttons: QQ shares only with both storage permissions
                // granted; a refused QQ click is passed to clickReporter and no event is reported.
                boolean hasPermission= hasStoragePermissions(this.context);
                if(hasPermission) {
                    shareToQq();
                } else {
                    if (clickReporter != null) {
                        clickReporter.onText(PicShareDialog.class.getSimpleName());
                    }
                }
                break;
            default:
                break;
        }
        // Every click, including close, dismisses.
        dismiss();
    }

    private void notifyBitmapCallback() {
        // Hides the close button and sets a flat color so the captured image has no close control
        // and an opaque background; both are undone at the end.
        closeView.setVisibility(View.GONE);
        shareContentView.setBackgroundColor(context.getResources().getColor(com.android.live.R.color.color_F4F4F4));
        shareContentView.setDrawingCacheEnabled(true);
        Bitmap cacheBitmap = shareContentView.getDrawingCache(); //获取控件的绘制缓存
            // Copies the cache into a new bitmap of the same size and config, so the callback gets
            // a picture that does not depend on the view's cache, which is turned off below.
            Bitmap bitmap = Bitmap.createBitmap(cacheBitmap.getWidth(), cacheBitmap.getHeight(), cacheBitmap.getConfig());
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(cacheBitmap, new Matrix(), paint);  //将原来的图片画到现在的图片，相当于重新画了一次
        if (bitmapCallback != null) {
            bitmapCallback.onBitmap(bitmap);
        }
        // Restores the view to its on-screen state: caching off, close visible, normal background.
        shareContentView.setDrawingCacheEnabled(false);
        closeView.setVisibility(View.VISIBLE);
        shareContentView.setBackgroundResource(R.drawable.collage_share_bg);
    }

    /**
     * The event carries the group id, the activity type, the share type and a fixed page name; the
     * result goes to a PicShareJsonCallback.
     */
    private void reportShareEvent(String shareType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("grouponOrderId", grouponInfo.getGroupId());
        params.put("shareType", shareType);
        params.put("grouponType", grouponInfo.getActivityType());
        params.put("pageType", "pageGrouponOrderShareImage");

        ShopApi.getInstance().getCollageJson(params, null, new PicShareJsonCallback(this));
    }


    /**
     * Each share first starts the SDK share and then reports, as "weixin", "pengyouquan" or "qq".
     */
    private void shareToWeixin() {
        shareImage(SHARE_MEDIA.WEIXIN);
        reportShareEvent("weixin");

    }

    private void shareToWeixinCircle() {
        shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
        reportShareEvent("pengyouquan");
    }

    public void shareToQq() {
        shareImage(SHARE_MEDIA.QQ);
        reportShareEvent("qq");
    }

    /**
     * True only when both the write and read storage permissions are granted.
     */
    private boolean hasStoragePermissions(Context context) {
        if(hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return false;
        } else {
            if(hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                return false;
            }

            return true;
        }
    }
    // 返回 true 表示该权限未被授予
    private boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * Public, but it needs the views from bindViews, so the dialog must already be created. It
     * uses the same capture steps as saving, without copying, because the PNG bytes are taken
     * before caching is turned off.
     */
    public void shareImage(SHARE_MEDIA platform) {
        closeView.setVisibility(View.GONE);
        shareContentView.setBackgroundColor(context.getResources().getColor(com.android.live.R.color.color_F4F4F4));
        shareContentView.setDrawingCacheEnabled(true);
        Bitmap bitmap = shareContentView.getDrawingCache();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] array = baos.toByteArray();
        UMImage image = new UMImage(context, array);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMImage thumb = new UMImage(context, array);
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction((Activity) context).withMedia(image)
                .setCallback(shareListener)
                .setPlatform(platform)
                .share();

        // Undoes the capture setup after the share has been started.
        shareContentView.setDrawingCacheEnabled(false);
        closeView.setVisibility(View.VISIBLE);
        shareContentView.setBackgroundResource(R.drawable.collage_share_bg);
    }

    /**
     * Sends the url under the key "url"; PicShareQrCallback receives this dialog and the same url.
     */
    private void requestShareUrl(String url) {
        Map<String, Object> params = ParamsBuilder.build("url", url);
        ShopApi.getInstance().getJsonElement(params, null, new PicShareQrCallback(this,url));
    }

    /**
     * Reads the internal status_bar_height resource id by reflection and returns its pixel size,
     * or 0 when the lookup throws or the id is not positive.
     */
    int getStatusBarHeight(Resources resources) {
        int result = 0;
        Class<?> c;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            if (x > 0) {
                result = resources.getDimensionPixelSize(x);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
