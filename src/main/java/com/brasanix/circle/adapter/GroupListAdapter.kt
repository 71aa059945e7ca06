/*
 * Shows a list of groups in a RecyclerView, one row per GroupItemBean: a Glide-loaded avatar, a
 * tag image chosen by type, the name and the member count. The context is captured from the first
 * parent in onCreateViewHolder and reused by onBindViewHolder, which RecyclerView always calls
 * after a holder exists. Every row's item view shares the single JoinCircleHintListener.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R

class GroupListAdapter(var beans:ArrayList<GroupItemBean>) : RecyclerView.Adapter<GroupListAdapter.ViewHolder>(){
    private var context:Context?=null
    private var clickListener:JoinCircleHintListener = JoinCircleHintListener()

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]
        Glide.with(context).load(bean.url).into(holder.avatarView)
        // Only the exact type "hi" gets the hi tag; any other value, including an empty string,
        // gets the wx tag.
        if (bean.type=="hi"){
            holder.tagView.setImageResource(R.drawable.group_hi_tag)
        }else {
            holder.tagView.setImageResource(R.drawable.group_wx_tag)
        }
        holder.nameView.text = bean.name
        // count is a string, so this concatenates, e.g. "12" is shown as "12人".
        holder.countView.text = bean.count+"人"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context==null){
            context = parent.context
        }
        val itemView = LayoutInflater.from(context!!).inflate(R.layout.adapter_group_list,null)
        val holder = ViewHolder(itemView)
        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val avatarView =  view.findViewById<ImageView>(R.id.roundImageView)
        val tagView = view.findViewById<ImageView>(R.id.tag)
        val nameView = view.findViewById<TextView>(R.id.name)
        val countView = view.findViewById<TextView>(R.id.count)

    }

    /**
     * All fields are lateinit, so binding a bean with an unset field throws
     * UninitializedPropertyAccessException.
     */
    class GroupItemBean{
        lateinit var url:String
        lateinit var name:String
        lateinit var type:String
        lateinit var count:String
    }

}
