/*
 * Adapts a caller's list of TCChatEntity to a ListView. getView reuses a row or inflates
 * listview_msg_item, then writes the sender's name and content into sendcontext. The adapter reads
 * the caller's list itself, not a copy. Callers add entries to that list and then call
 * notifyDataSetChanged, which also moves the ListView to the last row.
 */
package com.android.live.comment.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.live.R;

import java.util.ArrayList;

/**
 * The messages of a live room, one line each: the sender's name and the text.
 */
public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context context;
    private final ListView listView;
    /**
     * Entries added to this list appear only after notifyDataSetChanged.
     */
    private final ArrayList<TCChatEntity> list;

    public TCChatMsgListAdapter(Context context, ListView listView, ArrayList<TCChatEntity> list) {
        this.context = context;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an entry's id changes when entries are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.listview_msg_item, parent, false);
        TCChatEntity item = list.get(position);
        TextView content = view.findViewById(R.id.sendcontext);
        // A null name adds nothing in front, and no separator is added here: a name "A:" and
        // content "hi" give "A:hi".
        content.setText((item.getSenderName() == null ? "" : item.getSenderName()) + item.getContent());
        return view;
    }

    /** Shows the list and scrolls to the newest message. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // An empty list skips the jump, since there is no last row to select.
        if (listView != null && !list.isEmpty()) listView.setSelection(list.size() - 1);
    }
}
