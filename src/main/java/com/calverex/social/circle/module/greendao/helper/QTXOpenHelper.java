package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calverex.social.circle.module.greendao.dao.DaoMaster;

/**
 * Open helper that leaves every schema upgrade to a callback given at construction.
 */
public class QTXOpenHelper extends DaoMaster.OpenHelper {

    private DatabaseUpgrade databaseUpgrade;

    public QTXOpenHelper(Context context, String name,
                         SQLiteDatabase.CursorFactory factory, DatabaseUpgrade databaseUpgrade) {
        super(context, name, factory);
        if (databaseUpgrade != null) {
            this.databaseUpgrade = databaseUpgrade;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (databaseUpgrade != null) {
            databaseUpgrade.onUpgrade(db, oldVersion, newVersion);
        }

    }

    public interface DatabaseUpgrade {

        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
