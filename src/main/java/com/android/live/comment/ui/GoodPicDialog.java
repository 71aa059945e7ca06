/*
 * Shows a bitmap in a centered dialog with one save action and several share actions, and reports
 * share outcomes to an optional listener. Callers set the bitmap with setBitmap before the first
 * show, because onCreate builds the views from it. Each button click goes through onClick, which
 * runs the chosen action and then dismisses the dialog. Share actions encode the bitmap as PNG and
 * hand it to the Umeng ShareAction, whose callback shows a toast and forwards success or failure.
 */
package com.android.live.comment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.live.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.MediaSaver;
import com.brasanix.tools.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;

public class GoodPicDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be an Activity: both show and doShareImg cast it to Activity.
     */
    private Context mContext;
    /**
     * Read by initView, saveImgShare and doShareImg; if it is still null at creation, the views
     * are never bound or sized.
     */
    private Bitmap mBitmap;
    private View close;
    private ImageView mSharePic;
    /**
     * Set only in show, from the default display's width.
     */
    private int displayWidth = 0;
    private OnShareStatusListener mOnShareStatusListener;

    public GoodPicDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }

    private void config() {
        // Called from onCreate before the content view is set, so a touch outside the dialog
        // cancels it.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }


    private void initView(View view) {
        // With no bitmap this returns before any click listener is attached, so every button stays
        // inert.
        if (mBitmap == null) return;
        mSharePic = view.findViewById(R.id.share_pic);
        close = view.findViewById(R.id.close);
        close.setOnClickListener(this);
        view.findViewById(R.id.save_img_share).setOnClickListener(this);
        view.findViewById(R.id.wechat_img_share).setOnClickListener(this);
        view.findViewById(R.id.wechat_img_share_circle).setOnClickListener(this);
        view.findViewById(R.id.qq_img_share).setOnClickListener(this);
        view.findViewById(R.id.weibo_img_share).setOnClickListener(this);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // The image fills the screen width minus 46dp on each side; the height keeps the bitmap's
        // aspect ratio. Example: a 1080px-wide screen at density 3 gives 1080 - 138*2 = 804; a
        // 600x900 bitmap then gets a height of 804/600*900 = 1206.
        int scaleWith = width - DensityUtils.dpToPx(mContext, 46.0F) * 2;
        mSharePic.getLayoutParams().width = scaleWith;
        mSharePic.getLayoutParams().height = (int) (((float) scaleWith / (float) mBitmap.getWidth()) * mBitmap.getHeight());
        mSharePic.setImageBitmap(mBitmap);
    }

    @Override
    public void onClick(View v) {
        // Tracking runs for every click, before the action is dispatched.
        Tracker.INSTANCE.trackDialogView(v);
        int id = v.getId();
        if (id == R.id.save_img_share) {
            // 保存图片
            saveImgShare();
        } else if (id == R.id.wechat_img_share) {
            // 微信分享
            shareWEIXIN();
        } else if (id == R.id.wechat_img_share_circle) {
            // 朋友圈分享
            shareWEIXIN_CIRCLE();
        } else if (id == R.id.qq_img_share) {
            // qq分享
            shareQQ();
        } else if (id == R.id.weibo_img_share) {
            // 新浪分享
            shareSINA();
        }
        // Runs after any click, including close, so the dialog is gone before any share callback
        // arrives.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config();
        // Inflated with no parent, so the dialog window supplies the layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_good_pic, null);
        initView(view);
        setContentView(view);
    }

    /**
     * Returns this so the setters can be chained before show.
     */
    public GoodPicDialog setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
        return this;
    }

    public GoodPicDialog setOnShareStatusListener(OnShareStatusListener mOnShareStatusListener) {
        this.mOnShareStatusListener = mOnShareStatusListener;
        return this;
    }

    /**
     * 保存图片
     */
    private void saveImgShare() {
        // The name is unique per millisecond, e.g. "pingtuan_" followed by the current epoch
        // millis and ".png".
        String fileName = "pingtuan_" + System.currentTimeMillis() + ".png";
        if (mBitmap == null) {
            ToastUtil.showOnMainThread("获取图片失败");
            return;
        }
        MediaSaver.saveImageToDcim(mContext, mBitmap, fileName);
        ToastUtil.showOnMainThread(mContext.getString(R.string.save_pic_success));
    }

    /**
     * 新浪分享
     */
    private void shareSINA() {
        doShareImg(SHARE_MEDIA.SINA);
    }

    /**
     * 微信分享
     */
    private void shareWEIXIN() {
        doShareImg(SHARE_MEDIA.WEIXIN);
    }

    /**
     * 朋友圈分享
     */
    private void shareWEIXIN_CIRCLE() {
        doShareImg(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * qq分享
     */
    public void shareQQ() {
        doShareImg(SHARE_MEDIA.QQ);
    }

    /**
     * Encodes the bitmap once and uses the same bytes for both the full image and its thumbnail.
     * The result comes back through umShareListener, not through a return value.
     */
    public void doShareImg(SHARE_MEDIA platform) {
        //字节数组输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageData = baos.toByteArray();
        UMImage umImage = new UMImage(mContext, imageData);
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        UMImage thumb = new UMImage(mContext, imageData);

        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        umImage.setThumb(thumb);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction((Activity) mContext).withMedia(umImage)
                .setCallback(umShareListener)
                .setPlatform(platform)
                .share();
    }

    /**
     * Only onResult calls onSuccess. Cancels and unrecognized errors call onFail. Errors that
     * match the "not installed" message only show a platform-specific toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showOnMainThread(mContext.getString(R.string.share_success));
            if (null != mOnShareStatusListener) {
                mOnShareStatusListener.onSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.log(platform.toString());
            LogUtils.log(t.getMessage());
            String err = t.getMessage();
            // Each branch checks whether the error message contains the localized not_installed
            // string. SHARE_MEDIA.WEIXIN and WEIXIN_CIRCLE share one toast.
            if (platform == SHARE_MEDIA.WEIXIN
                    && err.contains(mContext.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(mContext.getString(R.string.no_wechat_installed));
            } else if (platform == SHARE_MEDIA.QQ
                    && err.contains(mContext.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(mContext.getString(R.string.no_qq_installed));
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE
                    && err.contains(mContext.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(mContext.getString(R.string.no_wechat_installed));
            } else if (platform == SHARE_MEDIA.SINA
                    && err.contains(mContext.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(mContext.getString(R.string.no_wibo_installed));
            } else {
                // Reached for any other platform, or for a message without the not_installed text;
                // only this path notifies the listener of failure.
                ToastUtil.showOnMainThread(mContext.getString(R.string.share_failure));
                if (null != mOnShareStatusListener) {
                    mOnShareStatusListener.onFail();
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancellation is reported to the listener as a failure, the same as a share error.
            ToastUtil.showOnMainThread(mContext.getString(R.string.share_cancel));
            if (null != mOnShareStatusListener) {
                mOnShareStatusListener.onFail();
            }
        }
    };


    @Override
    public void show() {
        // Runs first because the dialog window must be created and shown before its attributes are
        // changed. After that, the width is widened to the full display width.
        super.show();
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        displayWidth = d.getWidth();
        lp.width = displayWidth;
        getWindow().setAttributes(lp);
    }
}
