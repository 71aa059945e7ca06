/*
 * Stores text records stamped with their insert time, reads records up to a cutoff, and deletes
 * given records. It works through the session that LocalDbManager.open creates; until then each
 * method returns -1 or null, or does nothing. The companion keeps one shared instance.
 */
package com.brasanix.aliyun.localdb

import android.text.TextUtils
import com.brasanix.aliyun.db.greendao.PointBeanDbDao
import com.brasanix.aliyun.point.PointBean

/**
 *
 * 数据库类
 */
class PointDatabase : LocalDbManager() {

    /**
     * 存入一条内容，返回插入的行id，失败返回-1
     */
    fun insertPoint(content: String): Long {
        // Empty content is rejected with -1 before any database work.
        if (TextUtils.isEmpty(content)) return -1
        var id = -1L
        daoSession?.let {
            val point = PointBean().apply {
                setContent(content)
                setTime(System.currentTimeMillis())
            }
            // A missing DAO also yields -1. The stored time is the insert moment in epoch
            // milliseconds.
            id = it.pointBeanDao?.insert(point) ?: -1L
        }
        return id
    }

    /**
     * 获取时间不晚于指定时间的记录
     */
    fun queryPointsUntil(time: Long): List<PointBean>? {
        // null means no session or DAO, while an empty list means no rows have TIME at or before
        // the cutoff.
        var list : List<PointBean>? = null
        daoSession?.let {
            it.pointBeanDao?.let {dao->
                list = dao.queryBuilder().where(PointBeanDbDao.Properties.TIME.le(time)).list()
            }
        }

        return list
    }

    /**
     * 删除记录
     */
    fun deletePoints(beanList: List<PointBean>) {
        // All rows go in one transaction via deleteInTx. With no session this does nothing.
        daoSession?.let {
            it.pointBeanDao?.let {dao->
                dao.deleteInTx(beanList)
            }
        }
    }

    companion object {
        private var instance: PointDatabase? = null
        fun  getInstance():PointDatabase? {
            return instance
        }

        fun setInstance(db: PointDatabase?) {
            instance = db
        }

        /**
         * Creates a PointDatabase only when none is set, checking again under the companion lock.
         * The instance returned is not opened here.
         */
        fun getOrCreateInstance(): PointDatabase {
            if (getInstance() == null) {
                synchronized(this) {
                    if (getInstance() == null) {
                        setInstance(PointDatabase())
                    }
                }
            }
            return getInstance()!!
        }
    }
}
