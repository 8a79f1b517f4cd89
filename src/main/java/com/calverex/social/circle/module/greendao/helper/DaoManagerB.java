package com.calverex.social.circle.module.greendao.helper;

import android.content.Context;
import android.text.TextUtils;

import com.calverex.social.circle.module.greendao.dao.BankBeanDao;
import com.calverex.social.circle.module.greendao.dao.DaoMaster;
import com.calverex.social.circle.module.greendao.dao.DaoSession;
import com.calverex.social.circle.module.greendao.entity.BankBean;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Lazily created singleton over the BankBean table in "bank.db", with its own static master and
 * session.
 */
public class DaoManagerB {
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;

    private BankBeanDao bbDao;
    private DaoSession mDaoSession;
    private static DaoManagerB instance;
    private static Context appContext;

    /**
     * Only the first call's context is used; later calls return the same instance.
     */
    public static DaoManagerB getInstance(Context context) {

        if (instance == null) {
            instance = new DaoManagerB();
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }

            instance.mDaoSession = getDaoSession(context);
            instance.bbDao = instance.mDaoSession.getBankBeanDao();
        }

        return instance;
    }


    /**
     *排序查询全部，展示列表用，最新时间在最上面
     */
    public List<BankBean> orderAscRecord() {
        // Null rather than an empty list when there is no current user id.
        if(TextUtils.isEmpty(CommonUtils.getUserId()))
            return null;
        return bbDao.queryBuilder().where(BankBeanDao.Properties.UserId.eq(CommonUtils.getUserId())).orderDesc(BankBeanDao.Properties.InsertTime).list();
    }


    /**
     *删除该用户的所有消息记录
     */
    public void deleteRecord() {
        // Beans already loaded stay attached to the session after the delete.
        if(!TextUtils.isEmpty(CommonUtils.getUserId()))
            bbDao.queryBuilder().where(BankBeanDao.Properties.UserId.eq(CommonUtils.getUserId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }



    public void insertRecord(BankBean appShuxing) {
        // A primary key already present makes this fail; insertOrReplaceRecord overwrites.
        bbDao.insert(appShuxing);
    }

    public void insertOrReplaceRecord(BankBean appShuxing) {
        bbDao.insertOrReplaceInTx(appShuxing);
    }

    public void updateRecord(BankBean appShuxing) {
        bbDao.update(appShuxing);
    }

    public List<BankBean> queryRecord(WhereCondition cond, WhereCondition... condMore) {
        QueryBuilder<BankBean> personQueryBuilder = bbDao.queryBuilder();
        List<BankBean> personList = personQueryBuilder.where(cond, condMore).list();
        return personList;
    }

    public void deleteAllRecord() {
        // Clears the rows of every user.
        bbDao.deleteAll();
    }


    public void deleteByUid(String uid){
        // The guard checks the current user id, not uid: with no one signed in nothing is deleted.
        if(!TextUtils.isEmpty(CommonUtils.getUserId()))
            bbDao.queryBuilder().where(BankBeanDao.Properties.UserId.eq(uid))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteRecord(BankBean weatherInfo) {
        bbDao.delete(weatherInfo);
    }



    public static DaoMaster getDaoMaster(Context context) {
        // Fresh helper on each call; getDaoSession calls this only while no master exists.
        BankHelper helper = new BankHelper(context, "bank.db", null);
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
