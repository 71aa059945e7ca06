/*
 * Opens CircleDetailsActivity for a tapped recommended circle. Only clicks whose clickedId is
 * R.id.item act, and adapter.context must be an AppCompatActivity.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener

/**
 * Describe: 推荐圈子
 */
class RecommendedCommunityClickListener internal constructor(private val adapter: CircleFrgRecommendedAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        if(clickedId==R.id.item){
            // The position here is the view's plain tag, not tag_one.
            val position = view?.tag as Int
            val bean = adapter.results?.get(position)
            val intentBuilder = (adapter.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
            // A missing bean gives the string "null" as the circle id, since toString is called on
            // a nullable value.
            intentBuilder.putIntentExtra(CircleDetailsActivity.circleIdKey, bean?.id.toString())
            intentBuilder.start()
        }
    }
}
