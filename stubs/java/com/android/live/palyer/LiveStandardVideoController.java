// Stand-in for the video player library the live part bundles (DKPlayer's standard controller, as the live part changed it; not served): the overlay of a live show in the player, a title bar and a bottom bar (anchor picture, name, viewer count), the status bar gap and the danmaku layer; its buttons tell the screen.
package com.android.live.palyer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.android.live.palyer.controller.BaseVideoController;

public class LiveStandardVideoController extends BaseVideoController {
    /** What the screen hears from the overlay. */
    public interface VideoControllerLinstener {
        void getreplayPlay();

        void finshLive();

        void showMessage();

        void setPlayerState(boolean isFullScreen);
    }

    /** One bar: the anchor's picture, name and viewer count. */
    public static class InfoBar {
        private final View bar;

        InfoBar(View bar) {
            this.bar = bar;
        }

        public ImageView getIcon() {
            return bar.findViewById(R.id.ivIcon);
        }

        public TextView getTitle() {
            return bar.findViewById(R.id.tvTitle);
        }

        public TextView getCount() {
            return bar.findViewById(R.id.tvCount);
        }
    }

    public InfoBar titleinfo;
    public InfoBar bottominfo;
    public View statusBar;
    public FrameLayout danmuView;
    private VideoControllerLinstener linstener;
    private TextView liveTitle;
    private boolean fullScreen;
    private boolean live;

    public LiveStandardVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dk_live_standard_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        titleinfo = new InfoBar(mControllerView.findViewById(R.id.title_container));
        bottominfo = new InfoBar(mControllerView.findViewById(R.id.bottom_container));
        statusBar = mControllerView.findViewById(R.id.statusBar);
        danmuView = mControllerView.findViewById(R.id.danmuView);
        liveTitle = mControllerView.findViewById(R.id.tvLiveTitle);
        mControllerView.findViewById(R.id.ivBack).setOnClickListener(v -> {
            if (fullScreen) {
                stopFullScreen();
            } else if (linstener != null) {
                linstener.finshLive();
            }
        });
        mControllerView.findViewById(R.id.ivFullScreen).setOnClickListener(v -> {
            fullScreen = !fullScreen;
            if (linstener != null) linstener.setPlayerState(fullScreen);
        });
        mControllerView.findViewById(R.id.tvMessage).setOnClickListener(v -> {
            if (linstener != null) linstener.showMessage();
        });
    }

    public void setVideoControllerLinstener(VideoControllerLinstener linstener) {
        this.linstener = linstener;
    }

    /** Plays a live stream rather than a recording. */
    public void setLive() {
        live = true;
    }

    public void setTitle(String title) {
        liveTitle.setText(title);
    }

    public void stopFullScreen() {
        if (!fullScreen) return;
        fullScreen = false;
        if (linstener != null) linstener.setPlayerState(false);
    }
}
