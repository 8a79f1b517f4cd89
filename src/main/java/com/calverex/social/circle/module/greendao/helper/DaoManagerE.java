package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;
import android.text.TextUtils;

import com.calverex.social.circle.module.greendao.dao.DaoMaster;
import com.calverex.social.circle.module.greendao.dao.DaoSession;
import com.calverex.social.circle.module.greendao.dao.EventCircleBeanDao;
import com.calverex.social.circle.module.greendao.entity.EventCircleBean;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Lazily created singleton over EVENT_CIRCLE_BEAN in "sce.db". The static master and session
 * belong to this class alone, apart from the other managers.
 */
public class DaoManagerE {
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;

    private EventCircleBeanDao eventCircleBeanDao;
    private DaoSession mDaoSession;
    private static DaoManagerE instance;
    private static Context appContext;

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * is passed.
     */
    public static DaoManagerE getInstance(Context context) {

        if (instance == null) {
            instance = new DaoManagerE();
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }

            instance.mDaoSession = getDaoSession(context);
            instance.eventCircleBeanDao = instance.mDaoSession.getEventCircleBeanDao();
        }

        return instance;
    }

    public void updateUnreadMsg(){
        // Raw SQL bypasses the session's entity cache, so beans already loaded keep their old read
        // flag. With no current user id the bound NULL matches no row.
        eventCircleBeanDao.getDatabase().execSQL("UPDATE EVENT_CIRCLE_BEAN SET READ = '1' WHERE USERID = ?", new Object[]{CommonUtils.getUserId()});
    }

    /**
     *排序查询全部，展示列表用，最新时间在最上面
     */
    public List<EventCircleBean> orderAscRecord() {
        // Callers must handle null here, not an empty list.
        if(TextUtils.isEmpty(CommonUtils.getUserId()))
            return null;
        return eventCircleBeanDao.queryBuilder().where(EventCircleBeanDao.Properties.UserId.eq(CommonUtils.getUserId())).orderDesc(EventCircleBeanDao.Properties.InsertTime).list();
    }

    public int getUnreadRecord(){
        // The same count as getRecordsCount: the current user's unread rows.
        return getRecordsCount();
    }


    /**
     *删除该用户的所有消息记录
     */
    public void deleteRecord() {
        // Rows leave the database, but beans already loaded stay attached to the session.
        if(!TextUtils.isEmpty(CommonUtils.getUserId()))
            eventCircleBeanDao.queryBuilder().where(EventCircleBeanDao.Properties.UserId.eq(CommonUtils.getUserId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }


    /**
     * 获取未读消息数
     *
     */
    public int getRecordsCount() {
        // Counts the current user's rows whose read flag is false; 0 when there is no user id.
        int unread = 0;
        if(!TextUtils.isEmpty(CommonUtils.getUserId())){
            QueryBuilder<EventCircleBean> personQueryBuilder = eventCircleBeanDao.queryBuilder();
            personQueryBuilder = personQueryBuilder.where(EventCircleBeanDao.Properties.Read.eq(false),EventCircleBeanDao.Properties.UserId.eq(CommonUtils.getUserId()));
            List<EventCircleBean> list = personQueryBuilder.list();
            if (!list.isEmpty())
                unread = list.size();
        }

        return unread;
    }

    public void insertRecord(EventCircleBean appShuxing) {
        // A primary key already in the table makes this fail; insertOrReplaceRecord overwrites
        // instead.
        eventCircleBeanDao.insert(appShuxing);
    }

    public void insertOrReplaceRecord(EventCircleBean appShuxing) {
        eventCircleBeanDao.insertOrReplaceInTx(appShuxing);
    }

    public void updateRecord(EventCircleBean appShuxing) {
        eventCircleBeanDao.update(appShuxing);
    }

    /**
     * Not limited to the current user; add a UserId condition if that is wanted.
     */
    public List<EventCircleBean> queryRecord(WhereCondition cond, WhereCondition... condMore) {
        QueryBuilder<EventCircleBean> personQueryBuilder = eventCircleBeanDao.queryBuilder();
        List<EventCircleBean> personList = personQueryBuilder.where(cond, condMore).list();
        return personList;
    }

    public void deleteAllRecord() {
        // Clears the table for every user, unlike deleteRecord().
        eventCircleBeanDao.deleteAll();
    }


    public void deleteByUid(String uid){
        // The guard checks the current user id, not uid: with no one signed in nothing is deleted.
        if(!TextUtils.isEmpty(CommonUtils.getUserId()))
            eventCircleBeanDao.queryBuilder().where(EventCircleBeanDao.Properties.UserId.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteRecord(EventCircleBean weatherInfo) {
        eventCircleBeanDao.delete(weatherInfo);
    }



    public static DaoMaster getDaoMaster(Context context) {
        // Each call opens a fresh helper and replaces the static master; getDaoSession calls it
        // only while none exists.
        EventCircleHelper helper = new EventCircleHelper(context, "sce.db", null);
        daoMaster = new DaoMaster(helper.getWritableDatabase());

        return daoMaster;
    }


    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }



}
