/*
 * greenDAO mapping between BankBean and the BANK_BEAN table. Properties gives each field an
 * ordinal that matches its column position in createTable and its cursor offset in readEntity; its
 * bind index in bindValues is the ordinal plus one. A column that is added or moved must therefore
 * change all of these together. The library calls bindValues when writing, readEntity when
 * loading, and updateKeyAfterInsert once an insert returns its row id.
 */
package com.calverex.social.circle.module.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calverex.social.circle.module.greendao.entity.BankBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BANK_BEAN".
*/
public class BankBeanDao extends AbstractDao<BankBean, Long> {

    public static final String TABLENAME = "BANK_BEAN";

    /**
     * Properties of entity BankBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the column named _id; the true flag marks it as
         * the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USERID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property CardNum = new Property(3, String.class, "cardNum", false, "CARD_NUM");
        public final static Property BankName = new Property(4, String.class, "bankName", false, "BANK_NAME");
        public final static Property BankPhone = new Property(5, String.class, "bankPhone", false, "BANK_PHONE");
        /**
         * A primitive long, so unlike the other fields it is never null and is bound and read
         * unconditionally.
         */
        public final static Property InsertTime = new Property(6, long.class, "insertTime", false, "INSERT_TIME");
    }


    public BankBeanDao(DaoConfig config) {
        super(config);
    }

    public BankBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign an increasing id when none is bound and prevents ids
        // of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"BANK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"USERID\" TEXT," + // 1: userId
                "\"NAME\" TEXT," + // 2: name
                "\"CARD_NUM\" TEXT," + // 3: cardNum
                "\"BANK_NAME\" TEXT," + // 4: bankName
                "\"BANK_PHONE\" TEXT," + // 5: bankPhone
                "\"INSERT_TIME\" INTEGER NOT NULL );"); // 6: insertTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankBean entity) {
        // Statements are reused between rows, so clearing first makes every field skipped below
        // bind as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound so that SQLite assigns the next key on insert; an id that is
        // set is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String cardNum = entity.getCardNum();
        if (cardNum != null) {
            stmt.bindString(4, cardNum);
        }

        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(5, bankName);
        }

        String bankPhone = entity.getBankPhone();
        if (bankPhone != null) {
            stmt.bindString(6, bankPhone);
        }
        // Bind index 7 is ordinal 6 plus one, because statement parameters count from 1.
        stmt.bindLong(7, entity.getInsertTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // be kept identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String cardNum = entity.getCardNum();
        if (cardNum != null) {
            stmt.bindString(4, cardNum);
        }

        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(5, bankName);
        }

        String bankPhone = entity.getBankPhone();
        if (bankPhone != null) {
            stmt.bindString(6, bankPhone);
        }
        stmt.bindLong(7, entity.getInsertTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor; the key is always that
        // first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BankBean readEntity(Cursor cursor, int offset) {
        // Each field is read at offset plus its ordinal, and SQL NULL becomes null for the object
        // fields. With offset 3, as when another entity's three columns come first, insertTime is
        // read from column 9.
        BankBean entity = new BankBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bankName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bankPhone
            cursor.getLong(offset + 6) // insertTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BankBean entity, int offset) {
        // Overwrites every field of the given entity, the id included, from the same column
        // positions as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCardNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBankName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBankPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInsertTime(cursor.getLong(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(BankBean entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so getId returns the new key
        // after an insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BankBean entity) {
        if(entity != null) {
            // Returns null both for a null entity and for one that was never inserted.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankBean entity) {
        // An entity counts as stored only when it has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
