/*
 * Callers set a ShareTbBean and, optionally, a click listener, then show the sheet. WeChat,
 * Moments and QQ clicks build a ShareContent from the bean and share it as a web link, with
 * results sent to a TBGoodShareListener. Every click is tracked and then closes the dialog.
 */
package com.zallalin.shop.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.zallalin.shop.R;
import com.android.live.bean.ShareContent;
import com.android.live.bean.ShareTbBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Bottom share sheet: WeChat, Moments and QQ go through shareWeb, while poster and koulin clicks are
 * passed to clickListener when one is set.
 */
public class TBGoodShareDiaLog extends Dialog implements View.OnClickListener{
    Context context;
    private ShareTbBean shareBean;
    /**
     * Created once per dialog and passed to every ShareAction, so all share results reach the same
     * listener.
     */
    private UMShareListener shareListener = new TBGoodShareListener(this);
    /**
     * Optional. When it is null, the poster and koulin buttons only close the dialog.
     */
    private View.OnClickListener clickListener;

    public TBGoodShareDiaLog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    public void setShareBean(ShareTbBean shareBean) {
        this.shareBean = shareBean;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        //sensor
        Tracker.INSTANCE.trackDialogView(v);

        // Cancel matches no branch, so it is tracked and then dismissed.
        int id = v.getId();
        if (id == R.id.haibao_share) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        } else if (id == R.id.wx_circle_share) {
            // shareBean must be set before any share button is clicked, because these branches
            // read it directly.
            shareWeb(buildShareContent(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean, false, shareBean.getShareDescribe()));
        } else if (id == R.id.qq_share) {
            shareWeb(buildShareContent(SHARE_MEDIA.QQ, shareBean, false, ""));
        } else if (id == R.id.wx_share) {
            shareWeb(buildShareContent(SHARE_MEDIA.WEIXIN, shareBean, false, ""));
        } else if (id == R.id.koulin_share) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }

        // Runs after every branch unless buildShareContent threw.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_share_tb_good, null);
        bindListeners(view);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // Requires an Activity context. The window is moved to the bottom and stretched to the
        // full screen width only after super.show.
        Display screenSize = ((Activity)context).getWindowManager().getDefaultDisplay();
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = screenSize.getWidth();
        getWindow().setAttributes(params);
    }

    private void bindListeners(View view) {
        view.findViewById(R.id.tv_share_cancel_good).setOnClickListener(this);
        view.findViewById(R.id.wx_share).setOnClickListener(this);
        view.findViewById(R.id.wx_circle_share).setOnClickListener(this);
        view.findViewById(R.id.qq_share).setOnClickListener(this);
        view.findViewById(R.id.haibao_share).setOnClickListener(this);
        view.findViewById(R.id.koulin_share).setOnClickListener(this);
    }

    private ShareContent buildShareContent(SHARE_MEDIA share_media, ShareTbBean shareContent, boolean isGoodPage, String source) {
        ShareContent content = new ShareContent();
        content.setShare_media(share_media);
        content.setSharUrl(shareContent.getShareUrl());
        content.setMtitle(shareContent.shareTitle);
        content.setContent(shareContent.getShareDescribe());
        // The image is chosen by priority: first the resource id unless it is -1, then a non-empty
        // image URL, then a ready UMImage.
        UMImage image = null;
        if (shareContent.getShareImageId() != -1) {
            image = new UMImage(context, shareContent.getShareImageId());
        } else if (!TextUtils.isEmpty(shareContent.getGoodImageUrl()))  {
            image = new UMImage(context, shareContent.getGoodImageUrl());
        } else if (shareContent.getUMImage() != null) {
            image = shareContent.getUMImage();
        }
        // With none of the three image sources, the exception leaves onClick before dismiss, so
        // the sheet stays open.
        if (image == null) {
            throw new NullPointerException("UMImage 为空 不能分享");
        }
        content.setImage(image);
        return content;
    }
    /**
     * 分享到微信，qq
     * @param shareContent
     */
    public void shareWeb(ShareContent shareContent) {
        // The cast requires the dialog's context to be an Activity.
        ShareAction shareAction = new ShareAction((Activity) context);
        UMWeb web = new UMWeb(shareContent.getSharUrl());
        web.setThumb(shareContent.getImage());  //缩略图
        web.setTitle(shareContent.getMtitle());//标题
        web.setDescription(shareContent.getContent());//描述
        shareAction.withMedia(web);
        // The same description serves both as the web card's description and as the plain share
        // text.
        shareAction.withText(shareContent.getContent());
        shareAction.setCallback(shareListener);
        // The platform stored by buildShareContent decides which app receives the share.
        shareAction.setPlatform(shareContent.getShare_media()).share();
    }
}
