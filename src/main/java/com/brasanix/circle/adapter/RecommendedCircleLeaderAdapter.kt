/*
 * Binds a list of recommended group leaders into cards. An entry flagged isAdd shows only a "more"
 * view. Other entries show an avatar, name, fan and post counts, a follow button that depends on
 * hadFocus, up to three preview images and an optional level icon. Click listeners are made once
 * per adapter and attached in onCreateViewHolder, while onBindViewHolder writes the bound position
 * into view tags and into the CirclePicView. The preview lists are parsed once from each bean's
 * JSON imgArray and then cached on that bean.
 */
package com.brasanix.circle.adapter

import android.annotation.SuppressLint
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
import com.brasanix.customviews.CirclePicView.CirclePicBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class RecommendedCircleLeaderAdapter(beans: List<CommendListBean.ResultBean> = mutableListOf()) : CircleBaseAdapter<RecommendedCircleLeaderAdapter.ViewHolder>() {
    var beans: List<CommendListBean.ResultBean> = beans
    var context: Context? = null
        private set
    var selectedIndex = -1
    private var picSize: Int = 0
    var listener: PostRecommendedItemAdapter.LeaderItemListener? = null
    /**
     * This single instance is shared by the catMore, mainHead and focus views of every holder.
     * Only the tags written in onBindViewHolder change from one item to the next.
     */
    private val clickListener = LeaderClickListener(this)
    private val picItemListener = PicClickListener(this)

    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * Context and picSize (90dp in pixels) come from the first parent only. Listeners and
     * setPoint(true) are applied here once per holder rather than on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            picSize = DensityUtils.dpToPx(context, 90f)
        }
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_recommended_circle_leader, null))
        holder.catMore.setOnClickListener(clickListener)
        holder.mainHead.setOnClickListener(clickListener)
        holder.focus.setOnClickListener(clickListener)
        holder.circlePicView.setPoint(true)
        holder.circlePicView.setOnCirclePicItemLensenter(picItemListener)
        return holder
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = beans[position]
        // The right spacer is shown only after the last item. For example, with four beans only
        // position 3 shows it.
        holder.right.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
        // An isAdd entry shows only catMore. Most of the leader views are set in both branches
        // because recycled holders keep the visibility the previous item left.
        if (bean.isAdd) {
            holder.catMore.visibility = View.VISIBLE

            holder.mainHead.visibility = View.GONE
            holder.mainName.visibility = View.GONE
            holder.seniority.visibility = View.GONE
            holder.focus.visibility = View.GONE
            holder.circlePicView.visibility = View.GONE
            holder.tag.visibility = View.GONE

        } else {
            holder.catMore.visibility = View.GONE
            holder.mainHead.visibility = View.VISIBLE
            holder.mainName.visibility = View.VISIBLE
            holder.seniority.visibility = View.VISIBLE
            holder.focus.visibility = View.VISIBLE
            holder.circlePicView.visibility = View.VISIBLE
            Glide.with(context).load(AppUtils.buildThumbnailUrl(bean.headImgUrl, EnvConfig.HEAD_IMG_SIZE, EnvConfig.HEAD_IMG_SIZE)).into(holder.mainHead)
            holder.mainName.text = bean.nickName
            holder.fansCount.text = "粉丝 " + bean.totalFans
            holder.releaseCount.text = "动态 " + bean.totalNote

            // The position is rewritten into these tags on each bind, because a recycled view's
            // tag would otherwise still hold its earlier position.
            holder.mainName.setTag(R.id.tag_first, position)
            holder.circlePicView.setTag(position)
            holder.focus.setTag(position)
            holder.mainHead.setTag(R.id.tag_first, position)

            // Only the exact string "0" means not followed, which shows the plus sign, the follow
            // text and the stroked background. Any other value, including null, renders the
            // followed state.
            if (bean.hadFocus == "0") {
                holder.plus.visibility = View.VISIBLE
                holder.focusText.text = "关注"
                holder.focusText.contentDescription = context?.getString(R.string.HomePushPage_concern_push_group_master)

                holder.focus.setBackgroundResource(R.drawable.cornors_main_stroke22)
            } else {
                holder.plus.visibility = View.GONE
                holder.focusText.text = "已关注"
                holder.focusText.contentDescription = context?.getString(R.string.HomePushPage_unconcern_push_group_master)

                holder.focus.setBackgroundResource(R.drawable.cornors_dcdcdc_solid25)
            }

            // The preview list is built once per bean and stored on it. An empty imgArray stores
            // an empty but non-null list, so later binds skip the parsing.
            if (bean.getCirclePicBeans() == null) {
                val list = arrayListOf<CirclePicBean>()
                if (!TextUtils.isEmpty(bean.imgArray)) {
                    val listBeans = JSON.parseArray(bean.imgArray, MediaBean::class.java)
                    // 最多取前三张图
                    if (listBeans.size > 3) {
                        for (i in 0 until 3) {
                            val bean = CirclePicBean()
                            // Each size goes through toFloat() and then toInt(), so a fractional
                            // value such as 120.5 is cut down to 120.
                            bean.height = (listBeans[i] as MediaBean).height.toFloat().toInt()
                            bean.width = (listBeans[i] as MediaBean).width.toFloat().toInt()
                            bean.url = (listBeans[i] as MediaBean).imageUrl
                            list.add(bean)
                        }
                    } else {
                        listBeans.forEach {
                            val bean = CirclePicBean()
                            bean.height = it.height.toFloat().toInt()
                            bean.width = it.width.toFloat().toInt()
                            bean.url = it.imageUrl
                            list.add(bean)
                        }
                    }

                }
                bean.setCirclePicBeans(list)
            }
            holder.circlePicView.position = position
            holder.circlePicView.setData(bean.getCirclePicBeans())
            // The level icon is hidden at the start of every bind. It is shown again only when
            // levelIcon begins with "http", so a recycled holder stops showing an earlier item's
            // icon.
            holder.tag.visibility = View.GONE
            val levelIcon = bean.levelIcon

            if (levelIcon != null && levelIcon.startsWith("http")) {
                holder.tag.visibility = View.VISIBLE
                Glide.with(context).load(levelIcon).into(holder.tag)
            }

        }

    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val right: View = itemView.findViewById(R.id.right)
        val catMore: TextView = itemView.findViewById(R.id.catMore)
        val mainHead: ImageView = itemView.findViewById(R.id.main_head)
        val mainName: TextView = itemView.findViewById(R.id.main_name)
        val focus: View = itemView.findViewById(R.id.focus)
        val fansCount: TextView = itemView.findViewById(R.id.fans_count)
        val releaseCount: TextView = itemView.findViewById(R.id.release_count)
        val circlePicView: CirclePicView = itemView.findViewById(R.id.circlePicView)
        val seniority: View = itemView.findViewById(R.id.seniority)
        val plus: View = itemView.findViewById(R.id.plus)
        val focusText: TextView = itemView.findViewById(R.id.focusText)
        val tag: ImageView = itemView.findViewById(R.id.tag)
    }

}
