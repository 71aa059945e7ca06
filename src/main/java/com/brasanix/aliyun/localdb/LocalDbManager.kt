/*
 * Opens a named SQLite database and builds a master and session from it for subclasses. daoSession
 * stays null until open runs, and each later open replaces the helper, master and session.
 */
package com.brasanix.aliyun.localdb

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.brasanix.aliyun.db.greendao.PointDbMaster
import com.brasanix.aliyun.db.greendao.PointDbSession

/**
 *
 * 本地数据库核心管理类
 */
abstract class LocalDbManager {
    private var daoMaster: PointDbMaster? = null //Master
    var daoSession: PointDbSession? = null      //Session
        get() = field
        private set
    private var helper: PointDbMaster.UpgradeHelper? = null//帮助
    private var database: SQLiteDatabase? = null//数据库

    private var context: Context? = null

    /**
     * 打开本地库
     */
    fun open(context: Context, nameDb: String) {
        this.context = context
        // On a repeat open, the previous helper is closed before a new one is made. On the first
        // call helper is null and nothing is closed.
        helper?.close()
        helper = PointDbMaster.UpgradeHelper(this.context, nameDb, null)
        database = helper?.writableDatabase
        daoMaster = PointDbMaster(database)
        daoSession = daoMaster?.newSession()
    }
}
