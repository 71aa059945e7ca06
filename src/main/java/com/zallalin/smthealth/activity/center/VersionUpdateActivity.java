/*
 * Downloads an app update from a URL given in the intent and shows its progress. onCreate finds
 * the progress bar first, then registers a VersionProgressListener with the AppUpdater singleton
 * and starts the download. onDestroy removes the listener again. The back key is consumed so the
 * screen stays open during the download.
 */
package com.zallalin.smthealth.activity.center;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.update.AppUpdater;

/**
 * 版本更新
 */
public class VersionUpdateActivity extends JGActivityBase {

    ProgressBar progressBar;

    /**
     * Private and only ever false in this class, so onKeyDown never calls finish.
     */
    private boolean exitOnBack = false;

    protected void initErrorViews() {
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(2131427518);
        initErrorViews();
        initView();
        // The "apk_version_url" extra is passed to startDownload as given, including null.
        String url = getIntent().getStringExtra("apk_version_url");
        // The listener is registered before startDownload so that the first progress updates
        // already reach the bar.
        AppUpdater.getInstance(getBaseContext()).setProgressListener(new VersionProgressListener(this));
        AppUpdater.getInstance(getBaseContext()).startDownload(url,false);
    }

    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        // Clears the listener before teardown, so later progress from the singleton no longer
        // reaches this activity's progress bar.
        AppUpdater.getInstance(getBaseContext()).setProgressListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitOnBack) {
                finish();
            }
            // Back is always reported as handled; with exitOnBack false nothing else happens.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
