/*
 * Shows a horizontal strip of user cards from CommendListBean.ResultBean rows, where a row flagged
 * isAdd becomes a single "more" entry instead. The first onCreateViewHolder call captures the
 * context and the avatar thumbnail size, and every holder then shares one click listener for
 * catMore, headImage and focus. onBindViewHolder stores the row position in tags on those views so
 * a click can be tied back to its bean. Binding also fills in follow state and the level icon. It
 * parses each bean's JSON image array once and caches up to three picture entries on the bean.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.MediaBean
import com.brasanix.config.EnvConfig
import com.brasanix.customviews.CirclePicView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * The item count is the size of beans, and each position is read straight from it by index, so
 * beans must not shrink while the list is showing.
 */
class RecommendedCircleMainItemAdapter(var beans: List<CommendListBean.ResultBean> = mutableListOf()) : CircleBaseAdapter<RecommendedCircleMainItemAdapter.ViewHolder>() {
    var context: Context? = null
        private set
    var selectedPosition = -1
        private set
    /**
     * The pixel size of 90dp, computed once, is used as both the width and the height of the
     * requested avatar thumbnail.
     */
    private var itemWidth: Int = 0
    var listener: PostRecommendedItemAdapter.LeaderItemListener? = null

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the first call sets context and itemWidth, so every later parent is assumed to
        // share the same context.
        if (context == null) {
            context = parent.getContext()
            itemWidth = DensityUtils.dp2px(context, 90f)
        }

        // With a null root, the layout_* attributes on the layout's root are not applied from the
        // parent.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_recommended_circle_main_item, null)
        val holder = ViewHolder(view)
        // Listeners are attached once per holder rather than on every bind, so the listener must
        // get the row from the tags set during binding.
        holder.catMore.setOnClickListener(clickListener)
        holder.headImage.setOnClickListener(clickListener)
        holder.focus.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = beans[position]
        // The trailing spacer shows only on the last row; with three beans, only position 2 shows
        // it.
        holder.right.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
        // Every visibility is set in both branches because a recycled holder may switch between a
        // "more" row and a user row.
        if (bean.isAdd) {
            holder.catMore.visibility = View.VISIBLE
            holder.headImage.visibility = View.GONE
            holder.nameText.visibility = View.GONE
            holder.seniority.visibility = View.GONE
            holder.focus.visibility = View.GONE
            holder.tagImage.visibility = View.GONE
        } else {
            holder.catMore.visibility = View.GONE
            holder.headImage.visibility = View.VISIBLE
            holder.nameText.visibility = View.VISIBLE
            holder.seniority.visibility = View.VISIBLE
            holder.focus.visibility = View.VISIBLE
            val manager = Glide.with(context)
            // The avatar is requested as an itemWidth by itemWidth thumbnail.
            manager.load(AppUtils.buildThumbnailUrl(bean.headImgUrl, itemWidth, itemWidth)).into(holder.headImage)
            holder.nameText.text = bean.nickName
            // nameText and headImage keep the position under the R.id.tag_first key, while focus
            // uses the plain tag slot.
            holder.nameText.setTag(R.id.tag_first, position)
            holder.focus.setTag(position)
            holder.headImage.setTag(R.id.tag_first, position)
            // Only the exact string "0" shows the unfollowed style; any other value, null
            // included, shows the followed style.
            if ("0" == bean.hadFocus) {
                holder.plus.visibility = View.VISIBLE
                holder.focusText.text = "关注"
                holder.focus.contentDescription = context?.getString(R.string.HomePushPage_concern_push_group_master)
                holder.focus.setBackgroundResource(R.drawable.cornors_main_stroke22)
            } else {
                holder.plus.visibility = View.GONE
                holder.focusText.text = "已关注"
                holder.focus.contentDescription = context?.getString(R.string.HomePushPage_unconcern_push_group_master)
                holder.focus.setBackgroundResource(R.drawable.cornors_dcdcdc_solid25)
            }
            // The result is cached on the bean, even when it is an empty list, so later binds of
            // the same bean skip JSON parsing.
            if (bean.circlePicBeans == null) {
                val circlePicBeans = ArrayList<CirclePicView.CirclePicBean>()
                if (!TextUtils.isEmpty(bean.getImgArray())) {
                    val mediaBeans = JSON.parseArray(bean.getImgArray(), MediaBean::class.java)
                    // Only the first three media entries are kept: five entries give indices 0 to
                    // 2, and two entries are both copied.
                    if (mediaBeans.size > 3) {
                        for (i in 0..2) {
                            val picBean = CirclePicView.CirclePicBean()
                            val mediaBean = mediaBeans[i]
                            // Going through Float and then Int truncates any fractional size
                            // toward zero, for example 120.7 becomes 120.
                            picBean.setHeight(mediaBean.getHeight().toFloat().toInt())
                            picBean.setWidth(mediaBean.getWidth().toFloat().toInt())
                            picBean.setUrl(mediaBean.getImageUrl())
                            circlePicBeans.add(picBean)
                        }
                    } else {
                        for (mediaBean in mediaBeans) {
                            val picBean = CirclePicView.CirclePicBean()
                            picBean.setHeight(mediaBean.getHeight().toFloat().toInt())
                            picBean.setWidth(mediaBean.getWidth().toFloat().toInt())
                            picBean.setUrl(mediaBean.getImageUrl())
                            circlePicBeans.add(picBean)
                        }
                    }
                }
                bean.setCirclePicBeans(circlePicBeans)
            }
            val levelIcon = bean.getLevelIcon()
            // The icon is hidden first so a recycled row never keeps an earlier icon; null or
            // non-http values leave it hidden.
            holder.tagImage.visibility = View.GONE
            if (levelIcon != null && levelIcon.startsWith("http")) {
                holder.tagImage.visibility = View.VISIBLE
                val manager = Glide.with(context)
                manager.load(levelIcon).into(holder.tagImage)
            }
        }

    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val right: View = itemView.findViewById(R.id.right)
        val catMore: TextView = itemView.findViewById(R.id.catMore)
        val headImage: ImageView = itemView.findViewById(R.id.main_head)
        val nameText: TextView = itemView.findViewById(R.id.main_name)
        val plus: View = itemView.findViewById(R.id.plus)
        val focus: View = itemView.findViewById(R.id.focus)
        val content: TextView = itemView.findViewById(R.id.content)
        val tagImage: ImageView = itemView.findViewById(R.id.tag)
        //标签
        val seniority: View = itemView.findViewById(R.id.seniority)
        val focusText: TextView = itemView.findViewById(R.id.focusText)
    }

    /**
     * Property initializers run in the constructor, so this listener exists before any
     * onCreateViewHolder call, even though it is declared last.
     */
    private val clickListener = RecommendedCircleClickListener(this)
    private val picClickListener: CirclePicView.OnItemClickListener = RecommendedPicClickListener(this)
}
