/*
 * Keeps the user's channel list in the channel table as one whole. saveChannels wipes the table
 * and rewrites every record inside one transaction, using its list index as position.
 * queryChannels reads the records back ordered by position. queryAll reuses queryChannels and maps
 * each record to a ChannelOptionBean.
 */
package com.fensato.www.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fensato.www.db.bean.ChannelOptionBean;
import com.fensato.www.db.entity.ChannelRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * “我的频道”：按用户排好的顺序整体保存与读取
 */
public class ChannelDbService {

    /**
     * 用 channels 替换已保存的频道，顺序即列表顺序
     */
    public void saveChannels(List<ChannelRecord> channels) {
        SQLiteDatabase db = LocalDb.get();
        // The delete and the inserts commit together. If anything throws, endTransaction runs
        // without setTransactionSuccessful and rolls back, so the old channels stay.
        db.beginTransaction();
        try {
            // An empty list leaves the table empty.
            db.delete(LocalDb.CHANNEL, null, null);
            for (int i = 0; i < channels.size(); i++) {
                ChannelRecord channel = channels.get(i);
                ContentValues values = new ContentValues();
                // Stores the list index, so a list [A, B, C] gets positions 0, 1 and 2 and reads
                // back in that order.
                values.put("position", i);
                values.put("id", channel.getId());
                values.put("title", channel.getTitle());
                values.put("icon", channel.getIcon());
                values.put("type", channel.getType());
                // SQLite has no boolean type, so isSelect is stored as 1 or 0, and queryChannels
                // treats only 1 as selected.
                values.put("is_select", channel.isSelect() ? 1 : 0);
                db.insert(LocalDb.CHANNEL, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<ChannelRecord> queryChannels() {
        List<ChannelRecord> channels = new ArrayList<>();
        Cursor cursor = LocalDb.get().query(LocalDb.CHANNEL, new String[]{"id", "title", "icon", "type", "is_select"},
                null, null, null, null, "position");
        try {
            while (cursor.moveToNext()) {
                // The column indexes follow the projection order: id, title, icon, type,
                // is_select.
                channels.add(new ChannelRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3), cursor.getInt(4) == 1));
            }
        } finally {
            cursor.close();
        }
        return channels;
    }

    /**
     * 保存的频道，作为发布时可选的频道
     */
    public List<ChannelOptionBean> queryAll() {
        List<ChannelOptionBean> all = new ArrayList<>();
        for (ChannelRecord channel : queryChannels()) {
            // The channel title fills both the name and the title of the option.
            all.add(new ChannelOptionBean(channel.getId(), channel.getTitle(), channel.getTitle()));
        }
        return all;
    }
}
