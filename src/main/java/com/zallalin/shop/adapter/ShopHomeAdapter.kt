/*
 * Supplies the mall's category tabs to a ViewPager, one page per entry in list, each titled by its
 * categoryName. All fragments are created once in init, so getItem returns the same instance every
 * time. getCount agrees with fragments only while list keeps the size it had at construction.
 */
package com.zallalin.shop.adapter

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup

import com.zallalin.shop.bean.GoodTypeData
import com.zallalin.shop.fragment.HomeItemFragment
import com.zallalin.shop.fragment.ShopHomeFragment
import com.zallalin.shop.fragment.ShopHotFragment

/**
 * 商城页面适配器
 */
class ShopHomeAdapter(fm: FragmentManager, private val list:List<GoodTypeData.ResultBean>) : FragmentPagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment? {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list[position].categoryName
    }

    /**
     * Without the call to super, each page stays attached once created, so switching tabs does not
     * tear down its views.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 保留已创建的页面，不做销毁
    }

    init {
        rebuildFragments()
    }

    private fun rebuildFragments() {
        fragments.clear()
        for (i in list.indices) {
            // The first entry gets the recommendation page, which receives only the bean. Every
            // later entry gets a HomeItemFragment that also receives its index and its category id
            // as a string.
            if (i == 0) {
                val recommendFragment = ShopHotFragment()
                val recbundle = Bundle()
                recbundle.putParcelable(ShopHomeFragment.KEY_BEAN, list[i])
                recommendFragment.arguments = recbundle
                fragments.add(recommendFragment)
            } else {
                val bundle = Bundle()
                val fragment = HomeItemFragment()
                bundle.putInt(ShopHomeFragment.KEY_POSITION, i)
                bundle.putString(ShopHomeFragment.KEY_CATEGORY_ID, list[i].categoryId + "")
                bundle.putParcelable(ShopHomeFragment.KEY_BEAN, list[i])
                fragment.arguments = bundle
                fragments.add(fragment)
            }
        }

    }

}
