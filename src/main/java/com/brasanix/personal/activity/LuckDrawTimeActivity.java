/*
 * Screen for earning more draw chances. It shows the lucky_draw_time layout with a title and a
 * back button, and wires the tv_sign view to LuckDrawTimeClickListener. The user report is
 * reloaded through PersonalApiClient on every resume, so coming back to this screen refreshes it.
 */
package com.brasanix.personal.activity;

import android.content.Context;
import android.os.Bundle;

import com.fensato.www.base.JGActivityBase;
import com.brasanix.personal.R;
import com.brasanix.personal.api.PersonalApiClient;

public class LuckDrawTimeActivity extends JGActivityBase {

    private void loadUserReport() {
        PersonalApiClient.getInstance().getUserReport(this, new LuckDrawReportCallback(this));
    }

    protected void initErrorViews() {
        findViewById(R.id.tv_sign).setOnClickListener(new LuckDrawTimeClickListener(this));
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.WinOpportunityPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_lucky_draw_time);
        addBackButton();
        addDefaultTitle("赚取抽奖机会");
        initErrorViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserReport();
    }
}
