/*
 * Makes sibling DLNotTabVeiw views behave as a single-choice group: a click clears the checked
 * state on every DLNotTabVeiw in the same parent, checks the clicked one, then tells its
 * checkListener which view is now checked.
 */
package com.zallalin.smthealth.views;

import android.view.View;
import android.view.ViewGroup;

class TabItemClickListener implements View.OnClickListener {
    final DLNotTabVeiw tabView;

    TabItemClickListener(DLNotTabVeiw tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onClick(View v) {
        // The parent is cast to ViewGroup, so the tab must already be attached to one; siblings of
        // other types are left as they are.
        ViewGroup viewGroup = (ViewGroup) this.tabView.getParent();
        int i = 0;
        while (i < viewGroup.getChildCount()) {
            if (viewGroup.getChildAt(i) instanceof DLNotTabVeiw) {
                ((DLNotTabVeiw) viewGroup.getChildAt(i)).setChecks(false);
            }
            i++;
        }
        // Checking comes after the loop, because the loop also clears this view.
        this.tabView.setChecks(true);
        if (this.tabView.checkListener != null) {
            this.tabView.checkListener.setOnCheck(this.tabView);
        }
    }
}
