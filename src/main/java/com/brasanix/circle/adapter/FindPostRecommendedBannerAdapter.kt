/*
 * Shows a vlayout section holding one banner row that pages through the images of the beans passed
 * to the constructor. onCreateViewHolder inflates the row, attaches the shared click listener and
 * configures the banner once per holder, then onBindViewHolder turns each bean into its
 * bannerImageUrl and hands that list to the banner's update. The context is captured from the
 * first parent seen and reused for later inflations.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.fensato.www.bean.BannerClickBean
import com.brasanix.circle.R
import com.brasanix.circle.other.GlideImageLoader
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class FindPostRecommendedBannerAdapter(val beans:ArrayList <BannerClickBean.ResultBean>  = ArrayList<BannerClickBean.ResultBean>()) :
    DelegateAdapter.Adapter<FindPostRecommendedBannerAdapter.ViewHolder>() {
    /**
     * Kept at 1, and getItemCount returns it, so the section shows one row however many beans
     * there are; the beans become pages inside that row.
     */
    private var itemCount = 1
    internal var context:Context? = null
    /**
     * A single listener instance, built with this adapter, is shared by every holder this adapter
     * creates.
     */
    private var bannerListener: OnBannerListener = FindPostBannerClickListener(this)

    override fun onCreateLayoutHelper(): LayoutHelper {
        // SingleLayoutHelper gives the section exactly one item slot, matching the fixed count.
        val layoutHelper = SingleLayoutHelper()
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        // Inflating with a null parent means the layout root's params are not resolved against the
        // RecyclerView.
        val convertView: View = LayoutInflater.from(context).inflate(R.layout.adapter_find_post_recommended_banner, null)
        val viewHolder = ViewHolder(convertView)
        viewHolder.banner.setOnBannerListener(bannerListener)

        viewHolder.banner?.setBannerStyle(1)
        viewHolder.banner?.setIndicatorGravity(1)
        viewHolder.banner?.setImageLoader(GlideImageLoader())
        // The youth banner takes this delay in milliseconds, so pages advance every five seconds.
        viewHolder.banner?.setDelayTime(5000)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind rebuilds the URL list from beans, so edits to beans appear only after the row
        // is rebound.
        updateBanner(holder.banner,beans)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val banner: Banner = itemView.findViewById(R.id.banner) as Banner

    }

    private fun updateBanner(banner: Banner?, bannerUrlList: ArrayList<BannerClickBean.ResultBean> ) {

        if (bannerUrlList.size < 0) {
            return
        }

        val bannerUrls = ArrayList<String>()

        // One URL per bean in list order, e.g. three beans give a three-page banner in the same
        // order.
        for(bannerMockBo in bannerUrlList){
            bannerUrls.add( bannerMockBo.bannerImageUrl)
        }

        banner?.update(bannerUrls)
    }

}
