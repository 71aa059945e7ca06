/*
 * Switches a VerticalTabFragmentsView to the tapped tab's fragment. It reads the position from the
 * view's Integer tag and skips the switch when that fragment is already shown.
 */
package com.brasanix.customviews;

import android.view.View;

import com.brasanix.tools.listener.ControlledClickListener;

class TabClickListener extends ControlledClickListener {

    final VerticalTabFragmentsView owner;

    TabClickListener(VerticalTabFragmentsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (clickedId != -1) {
            int position = (int) v.getTag();
            if (owner.currentFragment == owner.fragments.get(position)) return;

            owner.switchFragment(position);
        }
    }
}
