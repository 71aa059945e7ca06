/*
 * Lazily created SQLiteOpenHelper singleton for local.db at schema version 1, shared by the draft
 * and channel classes through the package-private get. onCreate builds the draft table with an
 * autoincrement id, and the channel table with an explicit position column for ordering.
 */
package com.fensato.www.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fensato.www.base.BaseApplication;

/**
 * 应用的本地数据库：文章草稿与“我的频道”
 */
class LocalDb extends SQLiteOpenHelper {
    static final String DRAFT = "article_draft";
    static final String CHANNEL = "channel";

    private static LocalDb instance;

    private LocalDb(Context context) {
        super(context, "local.db", null, 1);
    }

    /**
     * Synchronized so two threads cannot create two helpers. Each call returns the writable
     * database, which the helper opens once and then reuses.
     */
    static synchronized SQLiteDatabase get() {
        if (instance == null) {
            instance = new LocalDb(BaseApplication.getContext());
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + DRAFT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT,"
                + " community TEXT, category_id TEXT, category_name TEXT)");
        // The channel table has no primary key. Order comes only from position, and the schema
        // does not prevent duplicate ids.
        db.execSQL("CREATE TABLE " + CHANNEL + " (position INTEGER, id TEXT, title TEXT, icon TEXT, type INTEGER,"
                + " is_select INTEGER)");
    }

    /**
     * Empty. onUpgrade runs only when the version passed to the constructor goes above the stored
     * one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
