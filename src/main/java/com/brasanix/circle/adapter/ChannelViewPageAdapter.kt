package com.brasanix.circle.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup

import com.fensato.www.bean.ChannelBean
import com.brasanix.circle.fragment.ChannelRecommendedFragment
import com.brasanix.circle.fragment.CircleFragment
import com.brasanix.circle.fragment.PostRecommendedFragment
import com.brasanix.circle.fragment.RecommendedFragment

class ChannelViewPageAdapter(fm: FragmentManager, list: List<ChannelBean>?) : FragmentPagerAdapter(fm) {
    private var channels: List<ChannelBean>? = list

    private val pageIds = mutableMapOf<String, Int>()
    private var nextPageId = 1 //序列

    // 为了得到Position能够得到对应的id
    init {
        // Ids go per title in first-seen order from 1; duplicate titles share one id. Titles added
        // later get the next id on first lookup.
        channels?.forEach {
            if (!pageIds.containsKey(it.title)) {
                pageIds[it.title] = nextPageId++
            }
        }
    }

    override fun getCount(): Int {
        return channels?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // The first three positions always build fixed fragments; their list entries supply only
        // the page title.
        when (position) {
            0 -> return RecommendedFragment.newInstance(true, false, RecommendedFragment.defaultType())
            1 -> return PostRecommendedFragment.newInstance(true, false)
            2 -> return CircleFragment.newInstance(true, false)
            else -> return ChannelRecommendedFragment.newInstance(true, false, channels?.get(position)?.id + "", channels?.get(position)?.title!!).apply {
                updateTitle(channels?.get(position)?.title!!)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // FragmentPagerAdapter tags fragments with this id, so a title keeps its fragment when its
        // position changes.
        return pageIds.getOrPut(getPageTitle(position).toString()) { nextPageId++ }.toLong()
    }


    override fun getItemPosition(ob: Any): Int {
        //当数据源变化时，判断给出的位置或者是标识是否与原来对应，如果相同返回不变，如果不同返回更新（notifyDataSetChanged）后的位置
        ob?.let { obj ->
            if (obj is ChannelRecommendedFragment) {
                obj.currentTitle()
                // A page stays put only if its title has the same index in both lists, else it
                // moves to its new index; absent titles and other fragment types fall to the
                // default.
                val dataIndex = titles.indexOf(obj.currentTitle()) //此title在原来的存在状态
                val tempIndex = channels!!.indexOfFirst { it.title == obj.currentTitle() } //现在的存在状态
                if (tempIndex != -1 && tempIndex == dataIndex) {
                    //标识未改变，不变
                    return POSITION_UNCHANGED
                }
                //标识已改变，更新
                if (tempIndex != -1) {
                    return tempIndex
                }
            }
        }

        return super.getItemPosition(ob)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position >= (channels?.size ?: 0)) "" else channels?.get(position)?.title ?: ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ret = super.instantiateItem(container, position)
        return ret
    }

    private val titles = mutableListOf<String>() //当前适配器存在的titles

    fun updateChannels(channels: List<ChannelBean>) {
        this.channels = channels
        notifyDataSetChanged()
    }

    override fun notifyDataSetChanged() {
        // Super runs first, so getItemPosition still sees titles from the previous call while
        // channels already holds the new list; titles is rebuilt afterwards.
        super.notifyDataSetChanged()
        titles.clear()
        for (i in 0 until channels!!.size) {
            titles.add(getPageTitle(i).toString())
        }
    }


}
