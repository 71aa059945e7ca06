/*
 * Records in the is_health_report preference whether the user has any report results, and hides
 * the health layout when they do. Nothing happens once the lucky-draw time screen is finishing.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.R;
import com.brasanix.personal.entry.UserReportData;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.net.RxCallback;

class LuckDrawReportCallback extends RxCallback<UserReportData> {
    final LuckDrawTimeActivity activity;

    LuckDrawReportCallback(LuckDrawTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserReportData data) {
        if (!this.activity.isFinishing()) {
            if (data.getResult() == null || data.getResult().size() == 0) {
                AppPrefs.putBoolean2("is_health_report", false);
            } else {
                AppPrefs.putBoolean2("is_health_report", true);
            }
            // The flag is read back from prefs rather than from the reply; 8 and 0 are View.GONE
            // and View.VISIBLE.
            this.activity.findViewById(R.id.health_layout).setVisibility(AppPrefs.getBoolean("is_health_report") ? 8 : 0);
        }
    }
}
