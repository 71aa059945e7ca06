package com.zallalin.smthealth.activity.collage;

/**
 * The share button of the list's header shares the list, as the title bar's does.
 */
class HeaderClickListener extends CollageListShareClickListener {

    HeaderClickListener(CollageListActivity activity) {
        super(activity);
    }
}
