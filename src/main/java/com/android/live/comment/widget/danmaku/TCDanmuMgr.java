package com.android.live.comment.widget.danmaku;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The danmaku of a live room: each message is shown as a line across the danmaku layer and leaves
 * after a few seconds; while paused nothing new is shown.
 */
public class TCDanmuMgr {
    private static final long SHOW_MS = 5000;
    private static final int MAX_LINES = 5;

    private final Context context;
    private ViewGroup danmakuView;
    private boolean paused;

    public TCDanmuMgr(Context context) {
        this.context = context;
    }

    public void setDanmakuView(ViewGroup view) {
        danmakuView = view;
    }

    /** Shows "name: text"; the picture is not drawn. */
    public void addDanmu(String avatar, String name, String text) {
        if (danmakuView == null || paused) return;
        if (danmakuView.getChildCount() >= MAX_LINES) danmakuView.removeViewAt(0);
        final TextView line = new TextView(context);
        line.setText(name + "：" + text);
        line.setTextColor(0xFFFFFFFF);
        for (int i = 0; i < danmakuView.getChildCount(); i++) danmakuView.getChildAt(i).setTranslationY(i * 48f);
        line.setTranslationY(danmakuView.getChildCount() * 48f);
        danmakuView.addView(line);
        line.postDelayed(() -> {
            if (danmakuView != null && line.getParent() == danmakuView) danmakuView.removeView(line);
        }, SHOW_MS);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        if (danmakuView != null) danmakuView.removeAllViews();
        danmakuView = null;
    }
}
