/*
 * Maps PointBean to the POINT_BEAN table for greenDAO. createTable and dropTable manage the
 * schema, the two bindValues overloads write an entity into insert and update statements, and
 * readKey and readEntity turn cursor rows back into entities at a column offset. Every one of
 * these relies on the same column order: _id, CONTENT, TIME. After an insert, updateKeyAfterInsert
 * stores the new row id in the entity.
 */
package com.brasanix.aliyun.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.brasanix.aliyun.point.PointBean;

/**
 * DAO for table "POINT_BEAN", in greenDAO's generated style.
 */
public class PointBeanDbDao extends AbstractDao<PointBean, Long> {

    public static final String TABLENAME = "POINT_BEAN";

    /**
     * Properties of entity PointBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0, 1, 2 match the cursor offsets read below and the statement positions 1, 2, 3
         * used in bindValues.
         */
        public final static Property ID = new Property(0, Long.class, "id", true, "_id");
        public final static Property CONTENT = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property TIME = new Property(2, long.class, "time", false, "TIME");
    }


    public PointBeanDbDao(DaoConfig config) {
        super(config);
    }

    public PointBeanDbDao(DaoConfig config, PointDbSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The quoted names must match the Properties column names; TIME is NOT NULL because
        // PointBean.time is a primitive long.
        db.execSQL("CREATE TABLE " + constraint + "\"POINT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT," + // 1: content
                "\"TIME\" INTEGER NOT NULL );"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POINT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PointBean entity) {
        // Cleared first so that a null id or content leaves that parameter unbound, which SQLite
        // treats as NULL; a NULL _id lets AUTOINCREMENT assign the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getTime());
    }

    /**
     * Same bindings for a raw SQLiteStatement; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PointBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the first column at offset; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PointBean readEntity(Cursor cursor, int offset) {
        // A NULL CONTENT comes back as null; TIME is read directly because its column cannot be
        // NULL.
        PointBean entity = new PointBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.getLong(offset + 2) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PointBean entity, int offset) {
        // Fills an existing entity in place, with the same column reads as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(PointBean entity, long rowId) {
        // Writes the database's row id back, so the caller's object holds its key after the
        // insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PointBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PointBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
