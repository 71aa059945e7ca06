/*
 * Binds a list of circle owners into RecyclerView rows showing avatar, name, manifesto, counts, a
 * follow button, up to three pictures and badges. One AllCircleClickListener and one
 * CirclePicClickListener serve every row and receive this adapter. Rows are told apart by the
 * positions stored in view tags during binding. The picture list is parsed from each bean's
 * imgArray JSON on first bind and cached on the bean in circlePicBeans, so later binds reuse it.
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
import com.brasanix.tools.util.Tools

class AllCircleMainAdapter(var beans: ArrayList<CommendListBean.ResultBean>) : CircleBaseAdapter<AllCircleMainAdapter.ViewHolder>() {
    /**
     * Taken from the first parent seen in onCreateViewHolder and never replaced afterwards. It is
     * null until then, and the Glide loads and string lookups in binding use it.
     */
    internal var context: Context?=null
    var onItemClickListener: OnPositionClickListener?=null

    /**
     * One instance serves all rows, so it must rely on the tags set in onBindViewHolder.
     */
    private val clickListener: AllCircleClickListener = AllCircleClickListener(this)
    private var picItemListener: CirclePicView.OnItemClickListener = CirclePicClickListener(this)

    private var enabled: Boolean = true

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if(context==null){
            context = parent.context
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_all_circle_main, parent, false)
        val holder = ViewHolder(view)
        // Listeners are set once per inflated row, not on each bind, because the shared listener
        // reads positions from tags.
        holder.itemView.setOnClickListener(clickListener)
        holder.headView.setOnClickListener(clickListener)
        holder.picView.setPoint(true)
        holder.focusView.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.picView.setOnCirclePicItemLensenter(picItemListener)
        // Only the first row shows the top view. This is set on every bind because holders are
        // recycled.
        holder.topView.visibility = if(position==0) View.VISIBLE else View.GONE
        val bean = beans.get(position)
        Glide.with(context).load(Tools.buildThumbnailUrl(bean.headImgUrl,EnvConfig.code,EnvConfig.code)).into(holder.headView)
        holder.nameView.text = bean.nickName
        // The placeholder is written first and replaced only when manifesto is non-empty, so a
        // recycled row never keeps an old text.
        holder.contentView.text = "圈主很懒哦，什么也没留下！"
        if(!TextUtils.isEmpty(bean.manifesto)){
            holder.contentView.text = bean.manifesto
        }
        // For example, 2 circles, 15 notes and 30 fans give "2 圈子  动态 15  粉丝 30".
        holder.infoView.text = "${bean.groupCounts} 圈子  动态 ${bean.totalNote}  粉丝 ${bean.totalFans}"
        // Only the exact string "0" takes the first label and stroked background. Any other value,
        // null included, gets the second label and grey background.
        if(bean.hadFocus=="0"){
            holder.focusView.text = "关注"
            holder.focusView.setContentDescription(context?.getString(R.string.AllGroupMasterPage_concern_user))
            holder.focusView.setBackgroundResource(R.drawable.cornors_main_stroke22)
        }else{
            holder.focusView.text = "已关注"
            holder.focusView.setContentDescription(context?.getString(R.string.AllGroupMasterPage_cancel_concern_user))
            holder.focusView.setBackgroundResource(R.drawable.cornors_dcdcdc_solid25)
        }

        // Parsing happens once per bean. An empty imgArray caches an empty list, and a later
        // change to imgArray has no effect while circlePicBeans is set.
        if(bean.circlePicBeans==null) {
            val list = ArrayList<CirclePicView.CirclePicBean>()
            if (!TextUtils.isEmpty(bean.imgArray)) {
                val temp = JSON.parseArray(bean.imgArray, MediaBean::class.java)
                // At most three pictures are kept, so five images yield indices 0 to 2. Sizes are
                // truncated through toFloat().toInt(), so 120.7 becomes 120.
                if (temp.size > 3) {
                    for (index in 0..2) {
                        val picBean = CirclePicView.CirclePicBean()
                        picBean.height = temp[index].height.toFloat().toInt()
                        picBean.width = temp[index].width.toFloat().toInt()
                        picBean.url = temp[index].imageUrl
                        list.add(picBean)
                    }
                } else {
                    for (value in temp) {
                        val picBean = CirclePicView.CirclePicBean()
                        picBean.height = value.height.toFloat().toInt()
                        picBean.width = value.width.toFloat().toInt()
                        picBean.url = value.imageUrl
                        list.add(picBean)
                    }
                }
            }
            bean.circlePicBeans=list
        }
        holder.picView.position = position
        holder.picView.setData(bean.circlePicBeans)

        // Position tags are refreshed on every bind so a recycled view reports its current row.
        // headView stores its position under the R.id.tag_four key, so readers must use that key.
        holder.itemView.tag = position
        holder.picView.tag = position
        holder.headView.setTag(R.id.tag_four,position)
        holder.focusView.tag = position

        // Badges are hidden first and shown only when their condition holds: role "3" for the
        // official mark, and a non-null levelIcon for the tag image.
        holder.officialView.visibility = View.GONE
        if(bean.role=="3") {
            holder.officialView.visibility = View.VISIBLE
        }
        holder.tagView.visibility = View.GONE
        if(bean.levelIcon!=null){
            holder.tagView.visibility = View.VISIBLE
            Glide.with(context).load(bean.levelIcon).into(holder.tagView)
        }
    }

    /**
     * Returns null if no view holder has been created yet.
     */
    fun getContext(): Context? {
        return context
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picView: CirclePicView = itemView.findViewById(R.id.circlePicView)
        val headView: ImageView = itemView.findViewById(R.id.head)
        val nameView: TextView = itemView.findViewById(R.id.name)
        val contentView: TextView = itemView.findViewById(R.id.content)
        val infoView: TextView = itemView.findViewById(R.id.info)
        val focusView: TextView = itemView.findViewById(R.id.focus)
        val topView: View = itemView.findViewById(R.id.top)
        val tagView = itemView.findViewById<ImageView>(R.id.tag)
        val officialView = itemView.findViewById<ImageView>(R.id.isOfficial)
    }

    interface OnPositionClickListener {
        fun onItemClick(position: Int)
    }
}
