/*
 * Full-screen activity that plays the first URL of its "urls" extra and shows the second URL, when
 * present, as a thumbnail until playback starts. onCreate sets up the JZ player with
 * IjkMediaInterface as its engine. checkNetwork then starts playback at once, asks first on mobile
 * data, or only warns when there is no network. The download button runs a similar check before
 * downloadVideo, whose FileDownloader callbacks report through handler to downloadDialog and
 * progressText. Dragging the pager's view closed finishes the activity, and onDestroy empties and
 * nulls handler so late callbacks are dropped.
 */
package com.brasanix.customviews.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.brasanix.customviews.R;
import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.customviews.utils.FileDownloader;
import com.brasanix.customviews.video.stub.VideoStub;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VideoPlayActivity extends AppCompatActivity {

    /**
     * Index 0 is the media URL; index 1, when present, is the thumbnail image URL.
     */
    private List<String> urls;
    ScaleViewPager viewPager;
    JZVideoPlayerBase videoPlayer;
    ImageView thumbImageView;
    ProgressBar thumbLoading;
    View baseView;
    private View downloadButton;
    /**
     * Read from the "isArticle" extra; when true, finished playback posts a VideoStub on the
     * default EventBus.
     */
    boolean isArticle = false;

    /**
     * Called before super.onCreate, so the window is translucent and laid out behind hidden status
     * and navigation bars. Sticky immersive mode hides the bars again after a swipe reveals them.
     */
    private void setImmersiveMode() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The played URL, also used as the download source and as the key for clearing saved progress.
     */
    String currentUrl;
    TDialog promptDialog;

    /**
     * Shown for message 111 and dismissed for 222 or 444; null until the first download.
     */
    TDialog downloadDialog = null;
    TextView progressText;

    /**
     * Builds a dialog only when none exists or the last one is hidden, so repeated 111 messages
     * don't stack dialogs. Its width is the screen minus 43dp per side: at 1080px and 3x density,
     * 1080 - 129 * 2 = 822px.
     */
    final void showDownloadDialog() {
        if (downloadDialog == null || !downloadDialog.isVisible()) {
            View views = LayoutInflater.from(this).inflate(R.layout.dialog_download_status, null);
            // Replaced with each new dialog's view, so message 333 updates the visible one.
            progressText = (TextView) views.findViewById(R.id.pregress);
            TDialog.Builder builder = new TDialog.Builder(getSupportFragmentManager());
            builder.setDialogView(views);
            builder.setCancelable(true);
            builder.setWidth(ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 43f) * 2);
            TDialog mDialog = builder.create();
            downloadDialog = mDialog.show();
        }
    }

    /**
     * Needs viewPager, which onCreate assigns before calling this. baseView becomes the view the
     * pager moves, and the pager's close callback finishes the activity.
     */
    private void initView() {
        baseView = findViewById(R.id.base_view);
        viewPager.setCurrentShowView(baseView);
        viewPager.setAnimClose(new BaseAnimCloseViewPager.AnimCloseListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onCloseView(View view) {
                finish();
            }
        });
    }

    /**
     * The extension is whatever follows the last dot in the last path segment, ignoring any query
     * or fragment, so ".../clip.mp4" gives "mp4". A segment with no dot uses the whole segment.
     * The file is saved as "mediaapp_<epoch millis>.<ext>".
     */
    final void downloadVideo(String path) {
        String name = path.replaceAll("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        // split drops trailing empty strings, so "clip." gives ["clip"] and the whole name becomes
        // the extension; an empty name gives [""].
        String[] pathRE = name.split("\\.");
        // 111 is queued before the download starts, so the dialog is already requested when the
        // first 333 arrives.
        Message message = new Message();
        message.what = 111;
        handler.sendMessage(message);
        FileDownloader.newInstance().download(this, path, "mediaapp_" + new Date().getTime() + "." + pathRE[pathRE.length - 1], new FileDownloader.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                // handler is null after onDestroy, so callbacks arriving after that send nothing.
                if (handler != null) {
                    Message msg = new Message();
                    msg.what = 333;
                    msg.arg1 = progress;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onSuccess(String path) {
                if (handler != null) {
                    Message msg = new Message();
                    msg.what = 222;
                    msg.obj = path;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure() {
                if (handler != null) {
                    Message message = new Message();
                    message.what = 444;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the press is consumed and the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags go in before super.onCreate. ImmersionBar then makes the bars full-screen
        // with light status-bar icons.
        setImmersiveMode();
        super.onCreate(savedInstanceState);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fullScreen(true);
        mImmersionBar.fitsSystemWindows(false);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();

        setContentView(R.layout.activity_video_play);
        // The list must be present with at least one entry, or get(0) throws.
        urls = getIntent().getStringArrayListExtra("urls");
        isArticle = getIntent().getBooleanExtra("isArticle", false);
        currentUrl = urls.get(0);
        videoPlayer =  findViewById(R.id.video_player);
        thumbImageView =  findViewById(R.id.thumbImageView);
        thumbLoading = findViewById(R.id.thumbImageLoading);
        // The thumbnail loads only when a second URL exists. It is center-cropped, and Glide
        // caches the original data on disk.
        if (urls.size() > 1) {
            RequestBuilder<Drawable> load = Glide.with(this).load(urls.get(1));
            load.apply(RequestOptions.centerCropTransform());
            load.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
            load.into(thumbImageView);
        }
        viewPager =  findViewById(R.id.view_move);

        downloadButton = findViewById(R.id.p_v_download);
        // "http" also matches "https"; any other source hides the download button.
        if (currentUrl.startsWith("http")) {
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.GONE);
        }
        // The orientation values go into JZVideoPlayer's static fields, so they apply to every
        // player, not just this one.
        videoPlayer.setUp(currentUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, new Object[0]);
        JZVideoPlayer.FULLSCREEN_ORIENTATION = 0;
        JZVideoPlayer.NORMAL_ORIENTATION = 1;
        videoPlayer.setVideoPlayerPlayLinstener(new JZVideoPlayerBase.OnVideoPlayerPlayListener() {
            @Override
            public void onPlaying() {
                thumbImageView.setVisibility(View.GONE);
                thumbLoading.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                if (isArticle) {
                    EventBus.getDefault().post(new VideoStub());
                }
            }
        });
        // Set before checkNetwork, which may call startVideo right away, so that playback goes
        // through IjkMediaInterface.
        JZVideoPlayer.setMediaInterface(new IjkMediaInterface());
        checkNetwork(getBaseContext());
        initView();
        downloadButton.setOnClickListener(new ControlledClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // On mobile data the download waits for confirmation; with no network only a
                // notice is shown.
                checkNetworkAndPlay(VideoPlayActivity.this, currentUrl);
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new ControlledClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        ImmersionBar.with(this).destroy();
        // Releases every JZ player and clears JZVideoPlayer's saved progress for currentUrl.
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.clearSavedProgress(getBaseContext(), currentUrl);
        // Pending download messages are dropped, and the null check in each download callback then
        // stops new ones.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZVideoPlayer.goOnPlayOnResume();
    }


    /**
     * Same as launchArticle without the isArticle extra, which the activity then reads as false.
     */
    public static void launch(Activity activity, ArrayList<String> strings, int position, View view) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putStringArrayListExtra("urls", strings);
        intent.putExtra("index", position);
        activity.startActivity(intent);
    }

    public static void launchArticle(Activity activity, ArrayList<String> strings, int position, boolean isArticle) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putStringArrayListExtra("urls", strings);
        intent.putExtra("index", position);
        intent.putExtra("isArticle", isArticle);
        activity.startActivity(intent);
    }


    /**
     * Any non-Wi-Fi network asks through showPromptDialog before downloading, Wi-Fi downloads at
     * once, and no active network gives a notice whose confirm only closes it. A null
     * ConnectivityManager does nothing.
     */
    private void checkNetworkAndPlay(Context context, final String url) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                if (info.getType() != ConnectivityManager.TYPE_WIFI) {
                    showPromptDialog("当前使用的是数据流量,是否继续播放", true, url);
                } else {
                    downloadVideo(url);
                }
            } else {
                showPromptDialog("亲，当前没有网络哦！", false, url);
            }
        }
    }

    /**
     * Confirm downloads url only when isNet is true. Both buttons dismiss whatever promptDialog
     * holds when clicked, which is the dialog shown most recently.
     */
    private void showPromptDialog(String msg, Boolean isNet, String url) {
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_general_full_prompt, null);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.content);
        tvMsg.setText(msg);
        View tvCancel = dialog.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(new ControlledClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (promptDialog != null) promptDialog.dismiss();
            }
        });
        View tvConfirm = dialog.findViewById(R.id.confirm);
        tvConfirm.setOnClickListener(new ControlledClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (isNet) {
                    downloadVideo(url);
                }
                if (promptDialog != null) promptDialog.dismiss();
            }
        });

        TDialog.Builder builder = new TDialog.Builder(getSupportFragmentManager());
        builder.setDialogView(dialog);
        builder.setCancelable(true);
        builder.setWidth(ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 43f) * 2);
        promptDialog = builder.create().show();
    }

    // Off Wi-Fi the user is asked before playback starts; without a network only a notice is shown
    public void checkNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                if (info.getType() != ConnectivityManager.TYPE_WIFI) {
                    showNoticeDialog("当前使用的是数据流量,是否继续播放", true);
                } else {
                    // On Wi-Fi startVideo() is called straight away; on mobile data
                    // ConfirmDialogClickListener calls it after confirmation.
                    videoPlayer.startVideo();
                }
            } else {
                showNoticeDialog("亲，当前没有网络哦！", false);
            }
        }
    }

    /**
     * The dialog object is created before the buttons are wired so each listener can hold this
     * exact instance, and it is shown only after that wiring.
     */
    private void showNoticeDialog(String msg, boolean isCheckNet) {
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_general_full_prompt, null);
        TDialog.Builder builder = new TDialog.Builder(getSupportFragmentManager());
        builder.setDialogView(dialog);
        builder.setCancelable(true);
        builder.setWidth(ScreenUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 43f) * 2);
        TDialog mDialog = builder.create();

        TextView tvMsg = (TextView) dialog.findViewById(R.id.content);
        tvMsg.setText(msg);
        View tvCancelNet = dialog.findViewById(R.id.cancel);
        tvCancelNet.setOnClickListener(new DismissClickListener(this, mDialog));
        View tvConfirmNet = dialog.findViewById(R.id.confirm);
        tvConfirmNet.setOnClickListener(new ConfirmDialogClickListener(this, isCheckNet, mDialog));
        mDialog.show();
    }

    /**
     * Handler() binds to the looper of the thread creating the activity, the main thread, so
     * download callbacks from any thread update views there.
     */
    Handler handler = new MessageHandler(this);
}
