package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;

import com.calverex.social.circle.module.greendao.entity.EventCircleBean;

import java.util.List;

/**
 * Static entry points for event records; every call goes through the single DaoManagerE instance
 * on "sce.db".
 */
public class EventCircleDaoUtil {
    /**
     * Marks every row of the current user as read.
     */
    public static void updateUnreadRecord(Context context){
        DaoManagerE.getInstance(context).updateUnreadMsg();
    }

    /**
     * Rows of the current user whose read flag is false.
     */
    public static int getRecordCount (Context context){
        return DaoManagerE.getInstance(context).getRecordsCount();
    }

    public static void insertRecord(Context context, EventCircleBean chatList){
        DaoManagerE.getInstance(context).insertRecord(chatList);
    }

    public static void updateRecord(Context context, EventCircleBean chatList){
        DaoManagerE.getInstance(context).updateRecord(chatList);

    }

    public static void deleteAllRecord(Context context){
        DaoManagerE.getInstance(context).deleteAllRecord();
    }

    /**
     * Deletes nothing while no current user id exists, whatever uid is passed.
     */
    public static void deleteAllRecord(Context context,String uid){
        DaoManagerE.getInstance(context).deleteByUid(uid);
    }

    public static void deleteRecord(Context context, EventCircleBean chatList){
        DaoManagerE.getInstance(context).deleteRecord(chatList);
    }

    /**
     * Returns a count, not a list.
     */
    public static int getUnreadRecordList(Context context){
        return DaoManagerE.getInstance(context).getUnreadRecord();
    }

    /**
     * Null when no user id is set.
     */
    public static List<EventCircleBean> getRecordList(Context context){
        return DaoManagerE.getInstance(context).orderAscRecord();
    }


}
