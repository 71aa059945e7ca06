/*
 * Shows a centered, full-width dialog that previews a bitmap supplied by the caller and lets the
 * user save it, or share it as a PNG through the Umeng share SDK to WeChat, WeChat Moments, QQ or
 * Sina. Callers chain the setters and must call setBitmap before the dialog is first shown,
 * because onCreate builds the view from that bitmap. Every button goes through onClick, which runs
 * the matching action and then dismisses the dialog. Saving hands the bitmap back through the
 * bitmap callback. Shares report to a GoodPicShareListener created in the constructor.
 */
package com.zallalin.smthealth.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brasanix.customviews.BaseDialog;
import com.zallalin.shop.views.ShareResultCallback;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.dialog.callback.BitmapCallback;
import com.zallalin.smthealth.dialog.callback.TextCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;

public class GoodPicRecommendedDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Used for inflating and sharing; show and shareImage cast it to Activity, so the dialog must
     * be built with an Activity context.
     */
    Context context;
    /**
     * Assigned only in show, to the display width in pixels.
     */
    private int dialogWidth = 0;

    private View closeView;
    ShareResultCallback shopListener;
    private UMShareListener shareListener;
    private BitmapCallback bitmapCallback;
    private TextCallback clickReporter;
    private ImageView imageView;
    private Bitmap shareBitmap;

    public GoodPicRecommendedDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        // Created once and passed to every share this dialog starts.
        shareListener = new GoodPicShareListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_dialog_go_od_pic, null);
                // bindViews reads shareBitmap, so setBitmap has to run before the dialog is first
                // created.
                bindViews(rootView);
    setContentView(rootView);
    }

    @Override
    public void show() {
        super.show();

        // Runs after super.show, once the window exists, and stretches the window to the display's
        // full pixel width.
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

    public GoodPicRecommendedDialog setBitmapCallback(BitmapCallback callback) {
        bitmapCallback = callback;
        return this;
    }

    public GoodPicRecommendedDialog setShopListener(ShareResultCallback shopListener) {
        this.shopListener = shopListener;
        return this;
    }


    public GoodPicRecommendedDialog setClickReporter(TextCallback callback) {
        clickReporter = callback;
        return this;
    }

    /**
     * Must be called before the first show; a later call does not rebind the views already built
     * in onCreate.
     */
    public GoodPicRecommendedDialog setBitmap(Bitmap bitmap) {
        this.shareBitmap = bitmap;
        return this;
    }

    private void bindViews(View rootView) {
        // With no bitmap nothing is bound: the image stays empty and no button gets a listener, so
        // none of the save or share paths can run.
        if (shareBitmap == null) return;
        imageView = (ImageView) rootView.findViewById(R.id.image);
        closeView = rootView.findViewById(com.brasanix.camrea.R.id.close);
        closeView.setOnClickListener(this);
        rootView.findViewById(R.id.sava_phone_tv).setOnClickListener(this);
        rootView.findViewById(R.id.weixin_share_tv).setOnClickListener(this);
        rootView.findViewById(R.id.firend_circle_share_tv).setOnClickListener(this);
        rootView.findViewById(R.id.qq_shar_tv).setOnClickListener(this);
        rootView.findViewById(R.id.sina_share_tv).setOnClickListener(this);

        // The preview is 46dp narrower on each side than the screen, e.g. a 1080px-wide screen at
        // density 3 gives padding 138 and width 1080 - 276 = 804.
        int padding = DensityUtils.dp2px(context, 46.0F);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels - padding * 2;
        imageView.getLayoutParams().width = width;
        // Keeps the bitmap's aspect ratio, e.g. a 600x900 bitmap at width 804 gives height 804 /
        // 600 * 900 = 1206.
        imageView.getLayoutParams().height = (int) ((float) width / shareBitmap.getWidth() * shareBitmap.getHeight());
        imageView.setImageBitmap(shareBitmap);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sava_phone_tv:
                notifyBitmapCallback();
                break;
            case R.id.weixin_share_tv:
                shareToWeixin();
                break;
            case R.id.firend_circle_share_tv:
                shareToWeixinCircle();
                break;
            // The QQ share goes ahead only when both storage permissions are granted; otherwise
            // nothing is shared and the caller is told through clickReporter with this class's
            // simple name.
            case R.id.qq_shar_tv:

                boolean hasPermission= hasStoragePermissions(this.context);
                if(hasPermission) {
                    shareToQq();
                } else {
                    if (clickReporter != null) {
                        clickReporter.onText(GoodPicRecommendedDialog.class.getSimpleName());
                    }
                }


                break;
            case R.id.sina_share_tv:
                shareToSina();
                break;
            default:
                break;
        }
        // Every click dismisses the dialog, including the close button (which hits default) and a
        // refused QQ share.
        dismiss();
    }

    /**
     * Hands over the same bitmap object that is shown; with no callback set, saving does nothing.
     */
    private void notifyBitmapCallback() {
        if (bitmapCallback != null) {
            bitmapCallback.onBitmap(shareBitmap);
        }
    }


    private void shareToWeixin() {
        shareImage(SHARE_MEDIA.WEIXIN);
    }

    private void shareToWeixinCircle() {
        shareImage(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void shareToQq() {
        shareImage(SHARE_MEDIA.QQ);
    }


    /**
     * Returns true only when neither permission is denied, that is, when both write and read
     * storage are granted.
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
        // -1 is PackageManager.PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    private void shareToSina() {
        shareImage(SHARE_MEDIA.SINA);
    }

    /**
     * Encodes the bitmap once as PNG (lossless, so the quality argument has no effect) and uses
     * the same bytes for the image and its thumbnail. This requires a non-null shareBitmap and an
     * Activity context.
     */
    public void shareImage(SHARE_MEDIA platform) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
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
    }
}
