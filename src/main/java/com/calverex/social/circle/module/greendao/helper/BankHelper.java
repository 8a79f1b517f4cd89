/*
 * Passes the context, database file name and cursor factory unchanged to DaoMaster.OpenHelper, so
 * opening, creation and upgrade follow that base class alone.
 */
package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calverex.social.circle.module.greendao.dao.DaoMaster;

/**
 * "bank.db" 的打开帮助类：首次打开时建表（架构版本 1，尚无升级）。
 */
public class BankHelper extends DaoMaster.OpenHelper {

    public BankHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
