/*
 * Shows a centered, full-width dialog with a QR code image, an OK button and a close button.
 * loadQrCode requests data for a URL through ShopApi.getJsonElement, with ScanUrlCallback handling
 * the response. setQrCodeImage renders the given content as a QR code at a fixed 200 dp square. OK
 * calls CancelCallback.onCancel before dismissing, while close only dismisses. qrCodeView is
 * assigned in onCreate, so setQrCodeImage needs the dialog to have been created.
 */
package com.zallalin.smthealth.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fensato.www.utils.poster.QrCodeUtils;
import com.brasanix.customviews.BaseDialog;
import com.brasanix.tools.params.ParamsBuilder;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.dialog.callback.CancelCallback;
import com.brasanix.tools.util.DensityUtils;
import com.tencent.qcloud.tim.uikit.R;

import java.util.Map;

public class ScanDialog extends BaseDialog implements View.OnClickListener {

    private Context context;

    private ImageView qrCodeView;

    private CancelCallback scanCallback;

    public ScanDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Only the OK button calls the callback; the close button just dismisses.
        if (view.getId() == R.id.ok) {
            if (this.scanCallback != null) scanCallback.onCancel();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_scan_share, null);
        bindViews(contentView);
        setContentView(contentView);
    }

    private void bindViews(View contentView) {
        //绑定关闭按钮
        contentView.findViewById(com.brasanix.camrea.R.id.close).setOnClickListener(this);
        contentView.findViewById(R.id.ok).setOnClickListener(this);
        // This reference stays null until onCreate has run.
        this.qrCodeView = (ImageView) contentView.findViewById(com.android.live.R.id.code);
    }

    private void initWindow(){
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 设置回调
     */
    public ScanDialog setScanCallback(CancelCallback scanCallback) {
        this.scanCallback = scanCallback;
        return this;
    }

    /**
     * 加载url二维码
     */
    public void loadQrCode(String url) {
        fetchQrCode(url);
    }

    /**
     * 查询url二维码
     */
    private void fetchQrCode(String url) {
        Map<String, Object> params = ParamsBuilder.build("url", url);
        // The only request parameter is the url; ScanUrlCallback receives the url alongside the
        // response.
        ShopApi.getInstance().getJsonElement(params, null, new ScanUrlCallback(this, url));
    }

    /**
     * 显示url二维码
     */
    final void setQrCodeImage(String content) {
        // 200 dp is converted to pixels, so the code's size does not depend on whether the view
        // has been laid out.
        int qrSize = DensityUtils.dp2px(context, 200.0F);
        this.qrCodeView.setImageBitmap(QrCodeUtils.createQrCode(content, qrSize, qrSize));
    }

    @Override
    public void show() {
        // The first show runs onCreate, then the width is set to the display width in pixels. The
        // context must be an Activity.
        super.show();
        Display display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (display.getWidth()); //设置宽度
        getWindow().setAttributes(lp);
    }
}
