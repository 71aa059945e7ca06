/*
 * Writes draft rows to the shared local database. insert adds or overwrites one row and returns
 * its row id. delete removes a row only for a bean that already has an id.
 */
package com.fensato.www.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.fensato.www.db.bean.ArticleBean;

/**
 * 文章草稿的保存与删除
 */
public class DraftDao {

    /**
     * 保存草稿：已有 id 的覆盖那一行，否则新建一行。返回这一行的 id。
     */
    public long insert(ArticleBean bean) {
        ContentValues values = new ContentValues();
        // Leaving the id out lets AUTOINCREMENT assign a new one. For a later save to overwrite
        // this row, the returned id has to be set on the bean.
        if (bean.getId() != null) {
            values.put("id", bean.getId());
        }
        values.put("title", bean.getTitle());
        values.put("content", bean.getContent());
        values.put("community", bean.getCommunity());
        values.put("category_id", bean.getCategoryId());
        values.put("category_name", bean.getCategoryName());
        // CONFLICT_REPLACE deletes any row with the same id and then inserts the new values. The
        // call returns -1 if the insert fails.
        return LocalDb.get().insertWithOnConflict(LocalDb.DRAFT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(ArticleBean bean) {
        // An unsaved draft has no row, so there is nothing to delete.
        if (bean.getId() != null) {
            LocalDb.get().delete(LocalDb.DRAFT, "id = ?", new String[]{String.valueOf(bean.getId())});
        }
    }
}
