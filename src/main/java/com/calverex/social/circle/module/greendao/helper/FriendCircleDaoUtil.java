package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;

import com.calverex.social.circle.module.greendao.entity.FriendCircleBean;

import java.util.List;

/**
 * Static entry points for friend records; every call goes through the single DaoManagerF instance
 * on "scf.db".
 */
public class FriendCircleDaoUtil {
    /**
     * Marks every row of the current user as read.
     */
    public static void updateUnreadRecord(Context context){
        DaoManagerF.getInstance(context).updateUnreadMsg();
    }

    /**
     * Rows of the current user whose read flag is false.
     */
    public static int getRecordCount (Context context){
        return DaoManagerF.getInstance(context).getRecordsCount();
    }

    public static void insertRecord(Context context, FriendCircleBean chatList){
        DaoManagerF.getInstance(context).insertRecord(chatList);
    }

    public static void updateRecord(Context context, FriendCircleBean chatList){
        DaoManagerF.getInstance(context).updateRecord(chatList);

    }

    public static void deleteAllRecord(Context context){
        DaoManagerF.getInstance(context).deleteAllRecord();
    }

    /**
     * uid is applied as given, even with no current user.
     */
    public static void deleteAllRecord(Context context,String uid){
        DaoManagerF.getInstance(context).deleteByUid(uid);
    }

    public static void deleteRecord(Context context, FriendCircleBean chatList){
        DaoManagerF.getInstance(context).deleteRecord(chatList);
    }

    /**
     * Returns a count, not a list.
     */
    public static int getUnreadRecordList(Context context){
        return DaoManagerF.getInstance(context).getUnreadRecord();
    }

    /**
     * Null when no user id is set.
     */
    public static List<FriendCircleBean> getRecordList(Context context){
        return DaoManagerF.getInstance(context).orderAscRecord();
    }


}
