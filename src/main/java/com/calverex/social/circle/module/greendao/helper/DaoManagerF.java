package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;
import android.text.TextUtils;

import com.calverex.social.circle.module.greendao.dao.DaoMaster;
import com.calverex.social.circle.module.greendao.dao.DaoSession;
import com.calverex.social.circle.module.greendao.dao.FriendCircleBeanDao;
import com.calverex.social.circle.module.greendao.entity.FriendCircleBean;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Lazily created singleton over FRIEND_CIRCLE_BEAN in "scf.db". The static master and session
 * belong to this class alone, apart from the other managers.
 */
public class DaoManagerF {
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;

    private FriendCircleBeanDao friendCircleBeanDao;
    private DaoSession mDaoSession;
    private static DaoManagerF instance;
    private static Context appContext;

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * is passed.
     */
    public static DaoManagerF getInstance(Context context) {

        if (instance == null) {
            instance = new DaoManagerF();
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }

            instance.mDaoSession = getDaoSession(context);
            instance.friendCircleBeanDao = instance.mDaoSession.getFriendCircleBeanDao();
        }

        return instance;
    }

    public void updateUnreadMsg(){
        // Raw SQL bypasses the session's entity cache, so beans already loaded keep their old read
        // flag. With no current user id the bound NULL matches no row.
        friendCircleBeanDao.getDatabase().execSQL("UPDATE FRIEND_CIRCLE_BEAN SET READ = '1' WHERE USERID = ?", new Object[]{CommonUtils.getUserId()});
    }

    /**
     *排序查询全部，展示列表用，最新时间在最上面
     */
    public List<FriendCircleBean> orderAscRecord() {
        // Callers must handle null here, not an empty list.
        if(TextUtils.isEmpty(CommonUtils.getUserId()))
            return null;
        return friendCircleBeanDao.queryBuilder().where(FriendCircleBeanDao.Properties.UserId.eq(CommonUtils.getUserId())).orderDesc(FriendCircleBeanDao.Properties.InsertTime).list();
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
            friendCircleBeanDao.queryBuilder().where(FriendCircleBeanDao.Properties.UserId.eq(CommonUtils.getUserId()))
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
            QueryBuilder<FriendCircleBean> personQueryBuilder = friendCircleBeanDao.queryBuilder();
            personQueryBuilder = personQueryBuilder.where(FriendCircleBeanDao.Properties.Read.eq(false),FriendCircleBeanDao.Properties.UserId.eq(CommonUtils.getUserId()));
            List<FriendCircleBean> list = personQueryBuilder.list();
            if (!list.isEmpty())
                unread = list.size();
        }

        return unread;
    }

    public void insertRecord(FriendCircleBean appShuxing) {
        // A primary key already in the table makes this fail; insertOrReplaceRecord overwrites
        // instead.
        friendCircleBeanDao.insert(appShuxing);
    }

    public void insertOrReplaceRecord(FriendCircleBean appShuxing) {
        friendCircleBeanDao.insertOrReplaceInTx(appShuxing);
    }

    public void updateRecord(FriendCircleBean appShuxing) {
        friendCircleBeanDao.update(appShuxing);
    }

    /**
     * Not limited to the current user; add a UserId condition if that is wanted.
     */
    public List<FriendCircleBean> queryRecord(WhereCondition cond, WhereCondition... condMore) {
        QueryBuilder<FriendCircleBean> personQueryBuilder = friendCircleBeanDao.queryBuilder();
        List<FriendCircleBean> personList = personQueryBuilder.where(cond, condMore).list();
        return personList;
    }

    public void deleteAllRecord() {
        // Clears the table for every user, unlike deleteRecord().
        friendCircleBeanDao.deleteAll();
    }


    /**
     * uid is applied as given, with no check on the current user.
     */
    public void deleteByUid(String uid){
        friendCircleBeanDao.queryBuilder().where(FriendCircleBeanDao.Properties.UserId.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteRecord(FriendCircleBean weatherInfo) {
        friendCircleBeanDao.delete(weatherInfo);
    }



    public static DaoMaster getDaoMaster(Context context) {
        // Each call opens a fresh helper and replaces the static master; getDaoSession calls it
        // only while none exists.
        FriendCircleHelper helper = new FriendCircleHelper(context, "scf.db", null);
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
