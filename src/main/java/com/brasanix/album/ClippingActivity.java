/*
 * Lets the user crop an image and hands back the path of the saved crop. onCreate reads the source
 * path from the intent, then init binds the CutterView, wires both buttons, and passes the ratio
 * and source to the view. On confirm, the clipped bitmap is written as a JPEG to a new temp file
 * in the cache directory. The path then goes either to the caller as an activity result or, when a
 * SelectPicUtils instance exists, to its handler as message 88.
 */
package com.brasanix.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.brasanix.album.utils.SelectPicUtils;
import com.brasanix.camrea.R;
import com.brasanix.customviews.clipping.CutterView;
import com.brasanix.tools.util.ToastUtil;
import com.brasanix.tools.listener.ControlledClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ClippingActivity extends AppCompatActivity {

    /**
     * Intent extra keys: RATIO carries the crop ratio string, SRC_PATH_TYPE the source image path,
     * and RESULT_PATH names the path in the returned intent.
     */
    public static final String RATIO = "ratio";
    public static final String SRC_PATH_TYPE = "src_path_type";
    public static final String RESULT_PATH = "result_path";
    private CutterView mCutterView;
    /**
     * Set in onCreate before init runs, because configData passes it to the view.
     */
    private String mSrc;

    //region initData
    private void configData() {
        Intent intent = getIntent();
        // The ratio string is passed through unparsed; interpreting it is left to CutterView.
        mCutterView.setRatio(intent.getStringExtra(RATIO));
        mCutterView.setSrc(mSrc);
    }
    //endregion

    //region initViews
    private void init() {
        // Order matters: setClick's listener and configData both use mCutterView, which initView
        // assigns first.
        initView();
        setClick();
        configData();
    }

    private void initView() {
        mCutterView = (CutterView) findViewById(R.id.cutter_view);
    }

    private void setClick() {
        ControlledClickListener controlledClickListener = new ControlledClickListener() {
            @Override
            public void onClick(View v) {
                // super.onClick runs before clickedId is read, so the base listener handles the
                // click first.
                super.onClick(v);
                if (clickedId == R.id.cancel) {
                    finish();
                } else if (clickedId == R.id.confirm) {
                    Bitmap result = mCutterView.getClippedBitmap();
                    // A null crop ends the screen with a failure toast and no setResult call, so a
                    // waiting caller receives RESULT_CANCELED.
                    if (result == null) {
                        ToastUtil.showOnMainThread("剪裁失败");
                        finish();
                        return;
                    }
                    // Starts true and flips only after compress returns, so an IOException from
                    // createTempFile or the stream leaves it set.
                    boolean isWriteError = true;
                    FileOutputStream fos = null;
                    File output = null;
                    try {
                        // createTempFile adds a unique part to the name, so each confirm produces
                        // a new file rather than overwriting the last one.
                        output = File.createTempFile("cutter_result", ".jpg", getCacheDir());
                        fos = new FileOutputStream(output);
                        result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        isWriteError = false;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Closing in finally releases the stream even after an exception; a failed
                        // flush or close is only logged and does not change isWriteError.
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // On the failure path the activity finishes here, and the delivery block
                        // below is skipped.
                        if (isWriteError) {
                            ToastUtil.showOnMainThread("剪裁失败");
                            finish();
                        }
                    }
                    if (!isWriteError) {
                        // With no instance, the path returns through setResult; otherwise it goes
                        // only to the handler, and no result intent is set.
                        SelectPicUtils selectPicUtils = SelectPicUtils.getSamePageInstance(null);
                        if (null == selectPicUtils) {
                            Intent intent = new Intent();
                            intent.putExtra(RESULT_PATH, output.getAbsolutePath());
                            setResult(Activity.RESULT_OK, intent);
                        } else {
                            // hand the clipped image path to the picker on the same page
                            Handler handler = selectPicUtils.getHandler();
                            Message msg = handler.obtainMessage();
                            msg.what = 88;
                            msg.obj = output.getAbsolutePath();
                            handler.sendMessage(msg);
                        }
                        finish();
                    }
                }
            }
        };
        // Both buttons share one listener, which branches on the clicked id.
        findViewById(R.id.cancel).setOnClickListener(controlledClickListener);
        findViewById(R.id.confirm).setOnClickListener(controlledClickListener);
    }
    //endregion

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSrc = getIntent().getStringExtra(SRC_PATH_TYPE);
        // Missing or empty path: a toast is shown and onCreate returns before setContentView, so
        // no layout is inflated and init never runs.
        if (TextUtils.isEmpty(mSrc)) {
            ToastUtil.showOnMainThread("请选择图片");
            return;
        }
        setContentView(R.layout.activity_clipping);
        init();
    }
}
