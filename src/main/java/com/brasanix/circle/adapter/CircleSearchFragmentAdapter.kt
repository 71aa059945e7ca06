/*
 * Binds search results to a list, where the constructor's type value chooses one row layout for
 * every row and each item's class chooses which fields fill it. onCreateViewHolder caches the
 * first parent's context and a 50dp thumbnail size, inflates the layout for the type and attaches
 * one shared click listener to every row. onBindViewHolder tags each row with its position and
 * then branches on the item's class. LatelyQuoteData items branch a second time on the type, so
 * the same class fills the post, goods, Taobao-goods or circle layout. Most image branches load a
 * square thumbnail URL built from the cached size.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fensato.www.utils.setPriceDoubleText
import com.fensato.www.utils.setStrikethroughPrice
import com.brasanix.circle.R
import com.brasanix.circle.bean.ArticleSearchBean
import com.brasanix.circle.bean.CircleSearchListBean
import com.brasanix.circle.bean.LatelyQuoteData
import com.brasanix.circle.bean.PostSearchCircleBean
import com.brasanix.circle.bean.ShopGoodsData
import com.brasanix.circle.bean.TbGoodsSearchBean
import com.brasanix.circle.middleUI.list.ListBaseAdapter
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToolsUtils

/**
 * The type value is fixed for the adapter's life, so every row uses the same layout and only the
 * item class varies per row.
 */
class CircleSearchFragmentAdapter(private val type: Int?, private val mOnItemSelectListener: OnItemSelectListener):ListBaseAdapter<Any, CircleSearchFragmentAdapter.ViewHolder>(){
    /**
     * Stays null until the first onCreateViewHolder, so nothing may bind or load images before a
     * holder has been created.
     */
    private var context:Context? = null
    private var imageSize:Int = 0
    internal var keyword:String? = null

    /**
     * One listener instance is shared by all rows and receives only the clicked View, so the row
     * position has to travel on the View itself.
     */
    private val itemClickListener:CircleSearchFragmentClickListener = CircleSearchFragmentClickListener(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Context and pixel size are computed once, from the first parent seen, and reused for all
        // later holders.
        if (context == null){
            context = parent.context
            imageSize = DensityUtils.dp2px(context, 50f)
        }
        // The layout id depends only on the type, so any viewType RecyclerView passes here has no
        // effect.
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))
        // The safe call on itemView means a holder whose view lacks an item view gets no click
        // listener.
        holder.itemView?.setOnClickListener(itemClickListener)
        return holder
    }

    // The item layout depends on the search type passed to the adapter
    private fun getLayoutId():Int{
        // Types 1 and 3 share the goods layout and differ only in how LatelyQuoteData rows are
        // filled below.
        return when(type){
            0 ->{
                R.layout.adapter_circle_search_post
            }

            3 ->{
                R.layout.adapter_circle_search_good
            }

            2 ->{
                R.layout.adapter_circle_search_tbgoods
            }

            1 ->{
                R.layout.adapter_circle_search_good
            }

            4 ->{
                R.layout.adapter_circle_search_circle
            }

            else ->{0}
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = items[position]
        // The shared click listener sees only the View, so the row position is stored on it here
        // and rewritten on every bind as holders are recycled.
        holder.itemView.tag = position
        // Reset on every bind because the article branch hides this view, and a recycled holder
        // would otherwise stay hidden for the next item.
        holder.contentView?.visibility = View.VISIBLE
        when(item){
            is ShopGoodsData.result ->{
                holder.nameView?.text = item.goodsName
                val url = item.imgUrl
                // Each image branch requests a thumbnail of imageSize by imageSize pixels, so a
                // 50dp size on a 3x screen asks for 150 by 150.
                Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url, imageSize, imageSize)).into(holder.imageView)
            }

            is PostSearchCircleBean.ResultBean ->{
                holder.nameView?.text = item.nickName
                holder.contentView?.text = item.content
                val url = item.headImgUrl
                Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url, imageSize, imageSize)).into(holder.imageView)
            }

            is CircleSearchListBean.ResultBean ->{
                holder.nameView?.text = item.communityName
                holder.contentView?.text = item.communityDesc
                val url = item.mainImgUrl
                Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url, imageSize, imageSize)).into(holder.imageView)
            }

            is ArticleSearchBean.ResultBean ->{
                holder.nameView?.text = item.articleTitle
                // Article rows show only the title, so the description view is hidden here and
                // restored by the reset above on the next bind.
                holder.contentView?.visibility = View.GONE
                val url = item.articleCoverImgUrl
                Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url, imageSize, imageSize)).into(holder.imageView)
            }

            is TbGoodsSearchBean.ResultBean.MapDataBean ->{
                holder.nameView?.text = item.getTitle()
                // This branch loads the picture URL as given, without building a thumbnail URL.
                Glide.with(context).load(item.getPict_url()).into(holder.imageView)
                holder.shopView?.text = item.getShop_title()

                val fCoupon_amount = item.getCoupon_amount()
                // A coupon is shown only when the amount text is non-empty and parses above zero,
                // so "0" and "" both fall to the no-coupon branch.
                if (fCoupon_amount.isNotEmpty() && fCoupon_amount.toFloat() > 0) {
                    holder.volumeView?.visibility = View.VISIBLE
                    holder.volumeView?.text = item.getCoupon_amount() + "元劵"
                    // With a coupon, the main price is the post-coupon price and the
                    // struck-through price is the zk price. Without one, the zk price becomes the
                    // main price and the reserve price is struck through.
                    holder.priceView?.let { it.setPriceDoubleText(item.getCouponFinalPrice(),12) }
                    holder.price2View?.let { it.setStrikethroughPrice(item.getZk_final_price()) }
                } else {
                    // Both branches set the coupon label's visibility, so a recycled row never
                    // keeps a label from an earlier item.
                    holder.volumeView?.visibility = View.GONE
                    holder.priceView?.let { it.setPriceDoubleText(item.getZk_final_price(),12) }
                    holder.price2View?.let { it.setStrikethroughPrice(item.getReserve_price()) }
                }

                // The commission box follows the same rule as the coupon: the text must be
                // non-empty and parse above zero. Otherwise it is hidden, so stale commission
                // values from recycled rows do not show.
                if (!TextUtils.isEmpty(item.getSharePrice()) && item.getSharePrice().toFloat()>0) {
                    holder.commissionLayout?.visibility = View.VISIBLE
                    holder.commissionView?.text = "￥" + item.getSharePrice()
                }else{
                    holder.commissionLayout?.visibility = View.GONE
                }

            }

            is LatelyQuoteData ->{
                // The fields read from a LatelyQuoteData depend on the adapter type, not on the
                // item. A type outside 0 to 4 leaves the row with whatever the recycled holder
                // last showed.
                when(type){
                    0 ->{
                        holder.nameView?.text = item.noteAuther
                        holder.contentView?.text = item.noteTitle
                        val url = item.noteAutherHeadImg
                        Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url, imageSize, imageSize)).into(holder.imageView)
                    }

                    3 ->{
                        holder.nameView?.text = item.goodsName
                        val url = item.goodsMainImg
                        Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url, imageSize, imageSize)).into(holder.imageView)
                    }

                    2 ->{
                        holder.nameView?.text = item.goodsName
                        val url = item.goodsMainImg
                        Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url, imageSize, imageSize)).into(holder.imageView)

                        // The null check comes first, so isNotEmpty and toFloat run only on a
                        // present coupon string.
                        if (item.couponAmount != null && item.couponAmount.isNotEmpty() && item.couponAmount.toFloat() > 0) {
                            holder.volumeView?.visibility = View.VISIBLE
                            holder.price2View?.visibility = View.VISIBLE
                            holder.volumeView?.text = item.couponAmount + "元劵"
                            // The discounted price is the selling price minus the coupon. For
                            // example, "59.9" minus "10" gives 49.9, which is formatted for the
                            // main price while 59.9 is shown struck through.
                            val amount = item.goodsSellingPrise.toFloat() - item.couponAmount.toFloat()
                            holder.priceView?.let { it.setPriceDoubleText(ToolsUtils.getFromatPrice(amount.toDouble()),12) }
                            holder.price2View?.let { it.setStrikethroughPrice(item.goodsSellingPrise) }
                            holder.shopView?.text = item.nick

                        } else {
                            holder.volumeView?.visibility = View.GONE
                            // Without a coupon the second price view is hidden, yet it is still
                            // filled with the market price just below, so its text is ready if the
                            // view is shown again.
                            holder.price2View?.visibility = View.GONE
                            holder.priceView?.let { it.setPriceDoubleText(item.goodsSellingPrise,12) }
                            holder.price2View?.let { it.setStrikethroughPrice(item.goodsMarketPrise) }
                            // The coupon branch assigns nick directly, but this branch substitutes
                            // an empty string when nick is null.
                            holder.shopView?.text = item.nick ?: ""
                        }

                        if (!TextUtils.isEmpty(item.sharePrice) && item.sharePrice.toFloat()>0) {
                            holder.commissionLayout?.visibility = View.VISIBLE
                            holder.commissionView?.text = "￥" + item.sharePrice
                        }else{
                            holder.commissionLayout?.visibility = View.GONE
                        }
                    }

                    1 ->{
                        holder.nameView?.text = item.noteTitle
                        val url = item.noteAutherHeadImg
                        Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url, imageSize, imageSize)).into(holder.imageView)
                    }

                    4 ->{
                        holder.nameView?.text = item.communityName
                        holder.contentView?.text = item.communityDesc
                        val url = item.communityHeadImg
                        Glide.with(context).load(ToolsUtils.buildThumbnailUrl(url, imageSize, imageSize)).into(holder.imageView)
                    }
                }

            }

        }
    }

    fun getListener(): OnItemSelectListener {
        return mOnItemSelectListener
    }

    fun setKeyword(keyword:String?){
        this.keyword = keyword
    }

    /**
     * The constructor throws on a null view, because of the non-null assertion passed to the
     * superclass.
     */
    class ViewHolder(view:View?):RecyclerView.ViewHolder(view!!){
        /**
         * Every field is nullable because findViewById returns null for ids that the inflated
         * layout does not contain, and each layout holds a different subset of these views.
         */
        val imageView:ImageView?
        val nameView:TextView?
        val contentView:TextView?
        val volumeView:TextView?
        val priceView:TextView?
        val shopView:TextView?
        val price2View:TextView?
        val commissionLayout:RelativeLayout?
        val commissionView:TextView?

        init {
            imageView = itemView.findViewById(R.id.src)
            nameView = itemView.findViewById(R.id.name)
            contentView = itemView.findViewById(R.id.content)
            volumeView = itemView.findViewById(R.id.tvVolume)
            priceView = itemView.findViewById(R.id.tvPrice)
            shopView = itemView.findViewById(R.id.tbShop)
            price2View = itemView.findViewById(R.id.tvPrice2)
            commissionLayout = itemView.findViewById(R.id.commission_layout)
            commissionView = itemView.findViewById(R.id.tv_commission)
        }
    }

    /**
     * Declared here and held by the adapter; the adapter's own bind code never calls it, and it is
     * exposed through getListener.
     */
    interface OnItemSelectListener{
        fun onItemSelect(position:Int)
    }
}
