// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the list of a chat's messages, one text line each (a custom message shows its data).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub is a ListView fed by a BaseAdapter, whereas TUIKit's message list is a RecyclerView.
 */
public class MessageLayout extends ListView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        /**
         * Rows here have no avatar, so this stub never calls onUserIconClick, which TUIKit calls
         * when a message's avatar is tapped. It never calls onSendShopClick either.
         */
        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onSendShopClick(View view, int position, MessageInfo messageInfo);

        void onItemClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setText(text(messages.get(position)));
            return view;
        }
    };
    private OnItemClickListener onItemClickListener;

    public MessageLayout(Context context) {
        super(context);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(view, position, messages.get(position));
        });
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (onItemClickListener == null) return false;
            onItemClickListener.onMessageLongClick(view, position, messages.get(position));
            return true;
        });
    }

    static String text(MessageInfo info) {
        if (info.getTIMMessage() == null) return info.getExtra() == null ? "" : info.getExtra();
        TIMElem elem = info.getTIMMessage().getElement(0);
        if (elem instanceof TIMCustomElem && ((TIMCustomElem) elem).getData() != null) {
            return new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
        }
        return info.getExtra() == null ? "" : info.getExtra();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** The message menu; the stand-in has no menu to show. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
