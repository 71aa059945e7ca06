/*
 * Opens ShopSearchActivity from the fragment's activity. If the fragment has no activity, or no
 * intent builder comes back, the click does nothing.
 */
package com.zallalin.shop.fragment

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.shop.activity.ShopSearchActivity

class SearchClickListener(val fragment: ShopHomeFragment): ControlledClickListener(){
    override fun onClick(v: View?) {
        super.onClick(v)
        fragment.activity?.let {
            val intentBuilder=it.newIntentBuilder(ShopSearchActivity::class.java)
            intentBuilder?.start()
        }
    }
}
