package com.brasanix.circle.fragment

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.SettingLiveActivity

/**
 * Opens [SettingLiveActivity] for the fragment's selected id and waits for its result.
 */
class PersonalLiveSettingClickListener(private val personalLiveFragment: PersonalLiveFragment) : View.OnClickListener {
    /**
     * The request code 1000 is how this result is told apart when it returns to the fragment's
     * activity.
     */
    override fun onClick(v: View?) {
        // The fragment must be attached here, because its activity is read with a non-null
        // assertion.
        val builder = personalLiveFragment.activity!!.newIntentBuilder(SettingLiveActivity::class.java)
        builder.putIntentExtra("selectId", personalLiveFragment.communityId)
        builder.startForResult(1000)
    }
}
