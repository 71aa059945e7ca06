package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.listener.ControlledClickListener

/**
 * Both add buttons of the administrator list open the member search in its manager-select mode;
 * the chosen member comes back under REQUEST_CODE and the list reloads.
 */
class AdministratorAddClickListener(private val activity: CircleAdministratorActivity) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        if (clickedId == -1) return
        newIntentBuilder(activity, SearchCircleMembersActivity::class.java)
                .putIntentExtra(SearchCircleMembersActivity.getModelTypeKey(), SearchCircleMembersActivity.getManageSelectKey())
                .putIntentExtra(SearchCircleMembersActivity.getCircleIdKey(),
                        activity.intent.getStringExtra(CircleAdministratorActivity.CIRCLE_ID_KEY))
                .startForResult(CircleAdministratorActivity.REQUEST_CODE)
    }
}
