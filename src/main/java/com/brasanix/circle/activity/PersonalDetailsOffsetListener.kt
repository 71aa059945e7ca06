package com.brasanix.circle.activity

import android.support.design.widget.AppBarLayout

internal class PersonalDetailsOffsetListener(
    private val activity: PersonalDetailsActivity
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Forwards each app bar offset to updateTitleAlpha. appBarLayout itself is not passed on.
        activity.updateTitleAlpha(verticalOffset)
    }
}
