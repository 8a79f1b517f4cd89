/*
 * greenDAO mapping between EventCircleBean and the EVENT_CIRCLE_BEAN table, which holds an id, a
 * user id, an insert time and a read flag. Each property ordinal is the column position and the
 * cursor offset, and the ordinal plus one is the bind index, so all of these must move together
 * when the schema changes. Writes go through bindValues, loads go through readEntity, and
 * updateKeyAfterInsert copies a new row's id back.
 */
package com.calverex.social.circle.module.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calverex.social.circle.module.greendao.entity.EventCircleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EVENT_CIRCLE_BEAN".
*/
public class EventCircleBeanDao extends AbstractDao<EventCircleBean, Long> {

    public static final String TABLENAME = "EVENT_CIRCLE_BEAN";

    /**
     * Properties of entity EventCircleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USERID");
        public final static Property InsertTime = new Property(2, long.class, "insertTime", false, "INSERT_TIME");
        /**
         * SQLite has no boolean type, so the flag is stored in an INTEGER column as 1 or 0.
         */
        public final static Property Read = new Property(3, boolean.class, "read", false, "READ");
    }


    public EventCircleBeanDao(DaoConfig config) {
        super(config);
    }

    public EventCircleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INSERT_TIME and READ are NOT NULL, matching the primitive fields that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_CIRCLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"USERID\" TEXT," + // 1: userId
                "\"INSERT_TIME\" INTEGER NOT NULL," + // 2: insertTime
                "\"READ\" INTEGER NOT NULL );"); // 3: read
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_CIRCLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EventCircleBean entity) {
        // Clearing first makes a skipped id or user id bind as NULL rather than the previous row's
        // value; a NULL id lets SQLite assign the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getInsertTime());
        // true is written as 1 and false as 0.
        stmt.bindLong(4, entity.getRead() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EventCircleBean entity) {
        // Same binding as the overload above, for a raw SQLiteStatement; the two must stay
        // identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getInsertTime());
        stmt.bindLong(4, entity.getRead() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EventCircleBean readEntity(Cursor cursor, int offset) {
        // Fields are read at offset plus their ordinal, so with offset 4 the read flag comes from
        // column 7. Any non-zero stored value reads back as true; only 0 gives false.
        EventCircleBean entity = new EventCircleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getLong(offset + 2), // insertTime
            cursor.getShort(offset + 3) != 0 // read
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EventCircleBean entity, int offset) {
        // Refills an existing entity from the same column positions, overwriting all four fields,
        // the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInsertTime(cursor.getLong(offset + 2));
        entity.setRead(cursor.getShort(offset + 3) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(EventCircleBean entity, long rowId) {
        // After an insert, the entity carries the row id that SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EventCircleBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EventCircleBean entity) {
        // An entity without an id is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
