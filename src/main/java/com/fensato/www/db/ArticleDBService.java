/*
 * Reads the newest draft row, meaning the one with the highest id, from the shared local database
 * and copies its columns into an ArticleBean. The cursor is closed in a finally block on every
 * path, including the empty result.
 */
package com.fensato.www.db;

import android.database.Cursor;

import com.fensato.www.db.bean.ArticleBean;

/**
 * 读取文章草稿
 */
public class ArticleDBService {

    /**
     * 最近保存的草稿；没有时为 null
     */
    public ArticleBean queryLastBean() {
        // With id DESC and a limit of 1, only the newest row comes back. The column indexes below
        // follow this projection order.
        Cursor cursor = LocalDb.get().query(LocalDb.DRAFT,
                new String[]{"id", "title", "content", "community", "category_id", "category_name"},
                null, null, null, null, "id DESC", "1");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ArticleBean bean = new ArticleBean();
            bean.setId(cursor.getLong(0));
            bean.setTitle(cursor.getString(1));
            bean.setContent(cursor.getString(2));
            bean.setCommunity(cursor.getString(3));
            bean.setCategoryId(cursor.getString(4));
            bean.setCategoryName(cursor.getString(5));
            return bean;
        } finally {
            cursor.close();
        }
    }
}
