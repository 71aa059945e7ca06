/*
 * Ties the schema to greenDAO. The constructor registers PointBeanDbDao so that its config lands
 * in daoConfigMap, newSession hands that map to a PointDbSession, and the nested helpers create
 * the table on first open and rebuild it when the version changes.
 */
package com.brasanix.aliyun.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class PointDbMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers; raising it makes an existing database run onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        PointBeanDbDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        PointBeanDbDao.dropTable(db, ifExists);
    }

    public PointDbMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public PointDbMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Builds the DAO config that each newSession later clones.
        registerDaoClass(PointBeanDbDao.class);
    }

    public PointDbSession newSession() {
        // Uses the Session scope by default, so within one session the same row id returns the
        // same PointBean object.
        return new PointDbSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public PointDbSession newSession(IdentityScopeType type) {
        return new PointDbSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because a newly created database has no table yet, so IF NOT EXISTS is
            // not needed.
            createAllTables(db, false);
        }
    }

    /** Opens the log database; an upgrade drops the waiting rows and creates the tables again. */
    public static class UpgradeHelper extends OpenHelper {
        public UpgradeHelper(Context context, String name) {
            super(context, name);
        }

        public UpgradeHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come first, or CREATE TABLE without IF NOT EXISTS would fail on the
            // existing table; IF EXISTS keeps a missing table from failing.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
