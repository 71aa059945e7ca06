/*
 * Shows participant avatars from a fastjson JSONArray, one item_participate row per element. Each
 * element is read as a JSONObject: the presence of an "isPerson" key selects a fixed drawable
 * resource, and otherwise "headImageUrl" is loaded with Glide, using the default head icon as both
 * placeholder and error image and attaching a ParticipantImageListener. A head tag is shown when
 * "isHead" is present and true. setParticipants swaps the array and redraws all rows.
 */
package com.zallalin.smthealth.adapter.collage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.brasanix.camrea.R;
import com.brasanix.customviews.CircleImageView;

public class CollageParticipateAdapter extends RecyclerView.Adapter<CollageParticipateAdapter.CollageParticipateViewHolder> {
    private JSONArray participants;
    // 上下文引用
    private Context context;

    public CollageParticipateAdapter(JSONArray participants){
        this.participants = participants;
    }

    public void setParticipants(JSONArray newParticipants) {
        this.participants = newParticipants;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null array yields zero rows, so onBindViewHolder never reads from it.
        return participants == null ? 0 : participants.size();
    }

    @NonNull
    @Override
    public CollageParticipateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //为ViewHolder创建视图
        if(context == null) {
            // The first parent's context is kept and reused for inflating later rows and for Glide
            // loads in onBindViewHolder.
            context = viewGroup.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_participate,viewGroup,false);
        //使用findViewById方法快速找到该视图的子控件，并存进ViewHolder里
        return new CollageParticipateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollageParticipateViewHolder holder, int position) {
        // 设置图片
        JSONObject info = (JSONObject)participants.get(position);
        // Every element must be a JSONObject, or the cast above throws ClassCastException. Only
        // the key's presence is checked, so "isPerson": false still selects the fixed image.
        if(info.containsKey("isPerson")) {
            holder.avatarImage.setImageResource(2131232433);
        }else {
            String url = info.getString("headImageUrl");
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
            requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.icon_default_head));
            requestBuilder.apply(RequestOptions.errorOf(R.drawable.icon_default_head));
            // The listener gets this holder, so it can set the loaded drawable on this row's
            // avatar.
            requestBuilder.listener(new ParticipantImageListener(this,holder));
            requestBuilder.into(holder.avatarImage);
        }
        // Checking containsKey first means a missing "isHead" hides the tag; with the key present,
        // only a true value shows it.
        holder.headTag.setVisibility(info.containsKey("isHead") && info.getBoolean("isHead") ? View.VISIBLE : View.GONE);
    }

    class CollageParticipateViewHolder extends RecyclerView.ViewHolder {
        // 控件（子项视图）
        CircleImageView avatarImage;
        View headTag;
        // 获取控件
        public CollageParticipateViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(com.android.live.R.id.head);
            headTag = itemView.findViewById(com.android.live.R.id.name);
        }


    }
}
