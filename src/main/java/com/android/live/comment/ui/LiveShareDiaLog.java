/*
 * Shows a bottom sheet of share targets for a live stream and hands the chosen one to the Umeng
 * share SDK. The caller sets a ShareTbBean and optionally calls showLiveStart before showing.
 * onCreate then inflates the layout and wires the buttons to onClick. A platform button builds a
 * ShareContent from the bean, passes it to shareWeb, and the result comes back through
 * mUmShareListener as a toast. Every click also reaches the optional item listener and dismisses
 * the dialog.
 */
package com.android.live.comment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.android.live.R;
import com.android.live.bean.ShareContent;
import com.android.live.bean.ShareTbBean;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * des：对话 android
 */

public class LiveShareDiaLog extends Dialog implements View.OnClickListener {
    /**
     * This must be an Activity, because show and shareWeb cast it to one.
     */
    private Context mContext;
    private ShareTbBean shareBean;
    private View.OnClickListener itemClickListener;
    private LinearLayout haibaoShare;
    private LinearLayout qqShare;

    public LiveShareDiaLog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }

    /**
     * Turns each share result into a toast; onStart only logs.
     */
    private UMShareListener mUmShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            ToastUtil.showOnMainThread(mContext.getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.log(platform.toString());
            LogUtils.log(t.getMessage());
            String msg = t.getMessage();

            // An error whose message contains the not-installed string gets a platform-specific
            // toast. WeChat and WeChat moments share one message, and any other error falls
            // through to the generic failure toast.
            if (platform == SHARE_MEDIA.WEIXIN && msg.contains(mContext.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(mContext.getString(R.string.no_wechat_installed));
            } else if (platform == SHARE_MEDIA.QQ && msg.contains(mContext.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(mContext.getString(R.string.no_qq_installed));
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE && msg.contains(mContext.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(mContext.getString(R.string.no_wechat_installed));
            } else if (platform == SHARE_MEDIA.SINA && msg.contains(mContext.getString(R.string.not_installed))) {
                ToastUtil.showOnMainThread(mContext.getString(R.string.no_wibo_installed));
            } else {
                ToastUtil.showOnMainThread(mContext.getString(R.string.share_failure));
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showOnMainThread(mContext.getString(R.string.share_cancel));
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }
    };
    /**
     * Read only in initViewOne, which runs from onCreate, so showLiveStart must be called before
     * the dialog is first shown to have any effect.
     */
    private boolean isLiveStart;

    /**
     * Copies the URL, title and description from the bean and picks a thumbnail in priority order:
     * a resource id, then a non-empty image URL, then a ready UMImage. The isevaluate and shorturl
     * arguments are not read.
     */
    private ShareContent getShareContent(SHARE_MEDIA shareType, ShareTbBean shareBean, boolean isevaluate, String shorturl) {
        ShareContent shareContent = new ShareContent();
        shareContent.setShare_media(shareType);

        shareContent.setSharUrl(shareBean.getShareUrl());
        shareContent.setMtitle(shareBean.shareTitle);

        shareContent.setContent(shareBean.getShareDescribe());

        UMImage image = null;
        // -1 marks the bean as having no image resource id.
        if (shareBean.getShareImageId() != -1) {
            image = new UMImage(mContext, shareBean.getShareImageId());
        } else if (!TextUtils.isEmpty(shareBean.getGoodImageUrl())) {
            image = new UMImage(mContext, shareBean.getGoodImageUrl());
        } else if (shareBean.getUMImage() != null) {
            image = shareBean.getUMImage();
        }

        // Throws when no image source was found, and the exception leaves onClick before dismiss
        // runs, so the dialog stays open.
        if (image != null) {
            shareContent.setImage(image);
        } else {
            throw new NullPointerException("UMImage 为空 不能分享");
        }

        return shareContent;
    }

    /**
     * Must be set before a platform button is tapped, since onClick dereferences shareBean.
     */
    public void setShareBean(ShareTbBean shareBean) {
        this.shareBean = shareBean;
    }



    /**
     * Sets this dialog as the click handler for every button in the layout, keeping the QQ and
     * poster rows in fields.
     */
    private void initViewOne(View view) {
        view.findViewById(R.id.tv_share_cancel_good).setOnClickListener(this);
        view.findViewById(R.id.wx_share).setOnClickListener(this);
        view.findViewById(R.id.wx_circle_share).setOnClickListener(this);
        view.findViewById(R.id.weibo_share).setOnClickListener(this);

        qqShare = (LinearLayout) view.findViewById(R.id.qq_share);
        qqShare.setOnClickListener(this);

        haibaoShare = (LinearLayout) view.findViewById(R.id.haibao_share);
        haibaoShare.setOnClickListener(this);
        LinearLayout two = (LinearLayout) view.findViewById(R.id.ll_two);
        // In live-start mode the poster option, the ll_two row and QQ are hidden.
        if (isLiveStart) {
            haibaoShare.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            qqShare.setVisibility(View.GONE);
        }
        view.findViewById(R.id.link_share).setOnClickListener(this);
    }

    /**
     * Only the four platform buttons start a share. Cancel, link and poster taps just reach
     * itemClickListener and dismiss the dialog.
     */
    @Override
    public void onClick(View v) {
        Tracker.INSTANCE.trackDialogView(v);
        int id = v.getId();
        if (id == R.id.wx_circle_share) {
            shareWeb(getShareContent(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean, false, shareBean.getShareDescribe()));
        } else if (id == R.id.qq_share) {
            shareWeb(getShareContent(SHARE_MEDIA.QQ, shareBean, false, ""));
        } else if (id == R.id.wx_share) {
            shareWeb(getShareContent(SHARE_MEDIA.WEIXIN, shareBean, false, ""));
        } else if (id == R.id.weibo_share) {
            shareWeb(getShareContent(SHARE_MEDIA.SINA, shareBean, false, ""));
        }
        // The item listener runs after the share has been started, and also for buttons this
        // dialog does not handle itself.
        if (itemClickListener != null) {
            itemClickListener.onClick(v);
        }
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_share_live, null);
        initViewOne(view);

        setContentView(view);


    }

    /**
     * The window is adjusted after super.show, so onCreate has already run. The sheet is pinned to
     * the bottom and stretched to the full display width.
     */
    @Override
    public void show() {

        super.show();
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        this.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowLayoutParams = this.getWindow().getAttributes();
        windowLayoutParams.width = display.getWidth();
        getWindow().setAttributes(windowLayoutParams);
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * -----链接分享
     *
     * @param shareContent
     */
    public void shareWeb(ShareContent shareContent) {
        // Builds a web-link share from the content: the URL with the thumbnail, title and
        // description, plus the description again as text. It then reports results to
        // mUmShareListener and sends it to the content's platform.
        ShareAction shareAction = new ShareAction((Activity) mContext);
        UMWeb web = new UMWeb(shareContent.getSharUrl());
        web.setThumb(shareContent.getImage());  //缩略图

        web.setTitle(shareContent.getMtitle());//标题
        web.setDescription(shareContent.getContent());//描述
        shareAction = shareAction.withMedia(web);
        shareAction.withText(shareContent.getContent());

        shareAction.setCallback(mUmShareListener);

        shareAction.setPlatform(shareContent.getShare_media()).share();
    }

    /**
     * Switches the dialog into live-start mode, which hides some options.
     */
    public void showLiveStart() {
        isLiveStart = true;
    }
}
