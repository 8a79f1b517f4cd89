package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;
import android.text.TextUtils;

import com.calverex.social.circle.module.greendao.dao.DaoMaster;
import com.calverex.social.circle.module.greendao.dao.DaoSession;
import com.calverex.social.circle.module.greendao.dao.MasterCircleBeanDao;
import com.calverex.social.circle.module.greendao.entity.MasterCircleBean;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Lazily created singleton over MASTER_CIRCLE_BEAN in "scc.db". The static master and session
 * belong to this class alone, so each manager class keeps its own database file.
 */
public class DaoManager {
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;

    private MasterCircleBeanDao masterCircleBeanDao;
    private DaoSession mDaoSession;
    private static DaoManager instance;
    private static Context appContext;

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * is passed.
     */
    public static DaoManager getInstance(Context context) {

        if (instance == null) {
            instance = new DaoManager();
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }

            instance.mDaoSession = getDaoSession(context);
            instance.masterCircleBeanDao = instance.mDaoSession.getMasterCircleBeanDao();
        }

        return instance;
    }

    public void updateUnreadMsg(){
        // Raw SQL bypasses the session's entity cache, so beans already loaded keep their old read
        // flag. With no current user id the bound NULL matches no row.
        masterCircleBeanDao.getDatabase().execSQL("UPDATE MASTER_CIRCLE_BEAN SET READ = '1' WHERE USERID = ?", new Object[]{CommonUtils.getUserId()});
    }

    /**
     *排序查询全部，展示列表用，最新时间在最上面
     */
    public List<MasterCircleBean> orderAscRecord() {
        // Callers must handle null here, not an empty list.
        if(TextUtils.isEmpty(CommonUtils.getUserId()))
            return null;
        return masterCircleBeanDao.queryBuilder().where(MasterCircleBeanDao.Properties.UserId.eq(CommonUtils.getUserId())).orderDesc(MasterCircleBeanDao.Properties.InsertTime).list();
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
            masterCircleBeanDao.queryBuilder().where(MasterCircleBeanDao.Properties.UserId.eq(CommonUtils.getUserId()))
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
            QueryBuilder<MasterCircleBean> personQueryBuilder = masterCircleBeanDao.queryBuilder();
            personQueryBuilder = personQueryBuilder.where(MasterCircleBeanDao.Properties.Read.eq(false),MasterCircleBeanDao.Properties.UserId.eq(CommonUtils.getUserId()));
            List<MasterCircleBean> list = personQueryBuilder.list();
            if (!list.isEmpty())
                unread = list.size();
        }

        return unread;
    }

    public void insertRecord(MasterCircleBean appShuxing) {
        // A primary key already in the table makes this fail; insertOrReplaceRecord overwrites
        // instead.
        masterCircleBeanDao.insert(appShuxing);
    }

    public void insertOrReplaceRecord(MasterCircleBean appShuxing) {
        masterCircleBeanDao.insertOrReplaceInTx(appShuxing);
    }

    public void updateRecord(MasterCircleBean appShuxing) {
        masterCircleBeanDao.update(appShuxing);
    }

    /**
     * Not limited to the current user; add a UserId condition if that is wanted.
     */
    public List<MasterCircleBean> queryRecord(WhereCondition cond, WhereCondition... condMore) {
        QueryBuilder<MasterCircleBean> personQueryBuilder = masterCircleBeanDao.queryBuilder();
        List<MasterCircleBean> personList = personQueryBuilder.where(cond, condMore).list();
        return personList;
    }

    public void deleteAllRecord() {
        // Clears the table for every user, unlike deleteRecord(), which touches only the current
        // user's rows.
        masterCircleBeanDao.deleteAll();
    }


    /**
     * uid is applied as given, with no check on the current user.
     */
    public void deleteByUid(String uid){
        masterCircleBeanDao.queryBuilder().where(MasterCircleBeanDao.Properties.UserId.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteRecord(MasterCircleBean weatherInfo) {
        masterCircleBeanDao.delete(weatherInfo);
    }



    /**
     * Each call opens a fresh helper and replaces the static master; getDaoSession calls it only
     * while none exists.
     */
    public static DaoMaster getDaoMaster(Context context) {
        MasterCircleHelper helper = new MasterCircleHelper(context, "scc.db", null);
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
