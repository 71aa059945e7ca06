/*
 * Shows one of five tip images on a pager page, picked by the index given to getInstance.
 * getInstance stores the index in the fragment arguments, and initView reads it back and loads the
 * matching drawable into ivImage with Glide.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt

import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.miteria.common.baseUI.BaseFragment
import com.tencent.qcloud.tim.uikit.R

class ConsultantPagerFragment : BaseFragment() {


    companion object {
        /**
         * Use this instead of the constructor: initView reads arguments with !!, so a fragment
         * created without this bundle throws when its view is set up.
         */
        fun getInstance(index:Int) : Fragment{
            var bundle = Bundle()
            bundle.putInt("index",index)
            var fragment = ConsultantPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutUI(): Int {
        return R.layout.frgmt_consultant
    }

    override fun prepareData() {

    }

    // Shows the tip image for this page index
    override fun initView() {
        val index = arguments!!.getInt("index")
        // Only indices 0 to 4 have an image; any other index loads nothing, and ivImage shows
        // whatever the layout gives it.
        when(index) {
            0 -> {
                // view!! expects initView to run after the fragment's view exists; called earlier,
                // it throws.
                Glide.with(this).load(R.drawable.ic_tip_wx_one).into(view!!.findViewById<ImageView>(R.id.ivImage))
            }
            1 -> {
                Glide.with(this).load(R.drawable.ic_tip_wx_two).into(view!!.findViewById<ImageView>(R.id.ivImage))
            }
            2 -> {
                Glide.with(this).load(R.drawable.ic_tip_wx_three).into(view!!.findViewById<ImageView>(R.id.ivImage))
            }
            3 -> {
                Glide.with(this).load(R.drawable.ic_tip_wx_four).into(view!!.findViewById<ImageView>(R.id.ivImage))
            }
            4 -> {
                Glide.with(this).load(R.drawable.ic_tip_wx_five).into(view!!.findViewById<ImageView>(R.id.ivImage))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isIgnored(): Boolean {
        return true
    }
}
