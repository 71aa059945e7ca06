/*
 * Shows message entries in a RecyclerView, one item_collage_message row each. onCreateViewHolder
 * captures the parent's context on its first call, inflates the row and attaches one shared
 * MessageItemClickListener to the share and detail buttons. onBindViewHolder fills the texts and
 * the rounded cover image, shows at most one of the two buttons according to the message's data
 * type, and stores the position in both buttons' tags. The listener reads that tag along with the
 * adapter's package-visible messages and context fields, so those fields are the state the two
 * classes share. setMessages swaps the list and redraws every row.
 */
package com.zallalin.smthealth.adapter.collage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zallalin.smthealth.entity.collage.CollageMessageData;
import com.brasanix.customviews.utils.GlideRoundTransform;

import java.util.List;

public class CollageMessageAdapter extends RecyclerView.Adapter<CollageMessageAdapter.CollageMessageViewHolder> {
    /**
     * May be null, which getItemCount treats as empty; MessageItemClickListener reads this field
     * directly to resolve a tapped row.
     */
    List<CollageMessageData.ResultBean.MsgListBean.DataBean> messages;
    // 上下文引用
    Context context;
    /**
     * A single listener instance serves every button in every row; it finds the row from the
     * view's tag and the action from the view's id.
     */
    private View.OnClickListener clickListener = new MessageItemClickListener(this);
    // 构造方法
    public CollageMessageAdapter(List<CollageMessageData.ResultBean.MsgListBean.DataBean> messages){
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to index into it.
        return messages == null ? 0 : messages.size();
    }

    public void setMessages(List<CollageMessageData.ResultBean.MsgListBean.DataBean> newMessages) {
        this.messages = newMessages;
        // notifyDataSetChanged rebinds all visible rows, which also refreshes the position tags
        // and the last-row bottom line.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollageMessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //为ViewHolder创建视图
        if(context == null) {
            // The first parent's context is kept and reused for later holders, for Glide in
            // onBindViewHolder and for the activity start in the click listener.
            context = viewGroup.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_collage_message,viewGroup,false);
        CollageMessageViewHolder viewHolder = new CollageMessageViewHolder(view,context);
        // Listeners are attached once per holder rather than on each bind; the changing position
        // travels in the tag set in onBindViewHolder.
        viewHolder.detailButton.setOnClickListener(clickListener);
        viewHolder.shareButton.setOnClickListener(clickListener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CollageMessageViewHolder collageMessageViewHolder, int position) {
        CollageMessageData.ResultBean.MsgListBean.DataBean item = messages.get(position);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(item.getRelationDataImgUrl());
        // Uses the transform the holder built once, instead of allocating a new one on every bind.
        requestBuilder.apply(RequestOptions.bitmapTransform(collageMessageViewHolder.roundTransform));
        requestBuilder.into(collageMessageViewHolder.coverImage);
        collageMessageViewHolder.titleText.setText(item.getMsgTitle());
        collageMessageViewHolder.contentText.setText(item.getMsgContent());
        String type = item.getMsgDataType();
        // "share" shows only the share button and "detail" only the detail button; any other value
        // hides both. Calling equals on the literal keeps a null type from throwing.
        if("share".equals(type)) {
            collageMessageViewHolder.shareButton.setVisibility(View.VISIBLE);
            collageMessageViewHolder.detailButton.setVisibility(View.GONE);
        }else if("detail".equals(type)) {
            collageMessageViewHolder.shareButton.setVisibility(View.GONE);
            collageMessageViewHolder.detailButton.setVisibility(View.VISIBLE);
        }else {
            collageMessageViewHolder.shareButton.setVisibility(View.GONE);
            collageMessageViewHolder.detailButton.setVisibility(View.GONE);
        }
        collageMessageViewHolder.timeText.setText(item.getCreateTimeStr());
        // The position is stored as a boxed Integer and is set again on every bind, so a recycled
        // holder always carries its current row index.
        collageMessageViewHolder.shareButton.setTag(position);
        collageMessageViewHolder.detailButton.setTag(position);
        // The bottom line appears only on the last row; with 3 messages, only position 2 shows it.
        collageMessageViewHolder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.VISIBLE:View.GONE);
    }

    class CollageMessageViewHolder extends RecyclerView.ViewHolder {
        // 控件（子项视图）
        TextView timeText;
        private GlideRoundTransform roundTransform;
        TextView shareButton;
        TextView detailButton;
        ImageView coverImage;
        TextView titleText;
        TextView contentText;
        View contentLayout;
        View bottomLine;
        // 获取控件
        public CollageMessageViewHolder(View itemView,Context context) {
            super(itemView);
            // 获取该布局内的子控件
            bindViews(itemView);
            // Each holder builds its own rounded-corner transform with the argument 6 and reuses
            // it for every bind.
            roundTransform = new GlideRoundTransform(context,6);
        }

        private void bindViews(View itemView){
            timeText = itemView.findViewById(R.id.time);
            titleText = itemView.findViewById(R.id.title);
            contentText = itemView.findViewById(R.id.content);
            shareButton = itemView.findViewById(R.id.share);
            detailButton = itemView.findViewById(R.id.detail);
            coverImage = itemView.findViewById(R.id.target_img);
            contentLayout = itemView.findViewById(R.id.message_content);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }
}
