package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;

import com.calverex.social.circle.module.greendao.entity.BankBean;

import java.util.List;

/**
 * Static entry points for bank records; every call goes through the single DaoManagerB instance on
 * "bank.db".
 */
public class BankDaoUtil {
    public static void insertRecord(Context context, BankBean chatList){
        DaoManagerB.getInstance(context).insertRecord(chatList);
    }

    public static void insertOrReplaceRecord(Context context, BankBean chatList){
        DaoManagerB.getInstance(context).insertOrReplaceRecord(chatList);
    }

    public static void updateRecord(Context context, BankBean chatList){
        DaoManagerB.getInstance(context).updateRecord(chatList);

    }

    public static void deleteAllRecord(Context context){
        DaoManagerB.getInstance(context).deleteAllRecord();
    }

    /**
     * Deletes nothing while no current user id exists, whatever uid is passed.
     */
    public static void deleteAllRecord(Context context,String uid){
        DaoManagerB.getInstance(context).deleteByUid(uid);
    }

    public static void deleteRecord(Context context, BankBean chatList){
        DaoManagerB.getInstance(context).deleteRecord(chatList);
    }

    /**
     * Null, not an empty list, when no user id is set.
     */
    public static List<BankBean> getRecordList(Context context){
        return DaoManagerB.getInstance(context).orderAscRecord();
    }


}
