package com.brasanix.circle.fragment

import android.view.View

/**
 * Lets the fragment's presenter check whether a live may be created.
 */
class PersonalLiveDialogClickListener(val personalLiveFragment: PersonalLiveFragment) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // If no presenter is returned, the click does nothing and no check is made.
        var presenter = personalLiveFragment.presenter
        presenter?.checkCreateAuthority()
    }
}
