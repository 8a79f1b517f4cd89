package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;

import com.calverex.social.circle.module.greendao.entity.MasterCircleBean;

import java.util.List;

/**
 * Static entry points for master records; every call goes through the single DaoManager instance
 * on "scc.db".
 */
public class MasterCircleDaoUtil {
    /**
     * Marks every row of the current user as read.
     */
    public static void updateUnreadRecord(Context context){
        DaoManager.getInstance(context).updateUnreadMsg();
    }

    /**
     * Rows of the current user whose read flag is false.
     */
    public static int getRecordCount (Context context){
        return DaoManager.getInstance(context).getRecordsCount();
    }

    public static void insertRecord(Context context,MasterCircleBean chatList){
        DaoManager.getInstance(context).insertRecord(chatList);
    }

    public static void updateRecord(Context context,MasterCircleBean chatList){
        DaoManager.getInstance(context).updateRecord(chatList);

    }

    public static void deleteAllRecord(Context context){
        DaoManager.getInstance(context).deleteAllRecord();
    }

    /**
     * uid is applied as given, even with no current user.
     */
    public static void deleteAllRecord(Context context,String uid){
        DaoManager.getInstance(context).deleteByUid(uid);
    }

    public static void deleteRecord(Context context,MasterCircleBean chatList){
        DaoManager.getInstance(context).deleteRecord(chatList);
    }

    /**
     * Returns a count, not a list.
     */
    public static int getUnreadRecordList(Context context){
        return DaoManager.getInstance(context).getUnreadRecord();
    }

    /**
     * Null when no user id is set.
     */
    public static List<MasterCircleBean> getRecordList(Context context){
        return DaoManager.getInstance(context).orderAscRecord();
    }


}
