package com.calverex.social.circle.module.greendao.dao;

import com.calverex.social.circle.module.greendao.entity.BankBean;
import com.calverex.social.circle.module.greendao.entity.EventCircleBean;
import com.calverex.social.circle.module.greendao.entity.FriendCircleBean;
import com.calverex.social.circle.module.greendao.entity.MasterCircleBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bankBeanDaoConfig;
    private final DaoConfig eventCircleBeanDaoConfig;
    private final DaoConfig friendCircleBeanDaoConfig;
    private final DaoConfig masterCircleBeanDaoConfig;

    private final BankBeanDao bankBeanDao;
    private final EventCircleBeanDao eventCircleBeanDao;
    private final FriendCircleBeanDao friendCircleBeanDao;
    private final MasterCircleBeanDao masterCircleBeanDao;

    /**
     * daoConfigMap must hold an entry for all four DAO classes, or the get(...).clone() calls
     * throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set up here belongs to this session only, leaving the
        // shared map entry untouched.
        bankBeanDaoConfig = daoConfigMap.get(BankBeanDao.class).clone();
        bankBeanDaoConfig.initIdentityScope(type);

        eventCircleBeanDaoConfig = daoConfigMap.get(EventCircleBeanDao.class).clone();
        eventCircleBeanDaoConfig.initIdentityScope(type);

        friendCircleBeanDaoConfig = daoConfigMap.get(FriendCircleBeanDao.class).clone();
        friendCircleBeanDaoConfig.initIdentityScope(type);

        masterCircleBeanDaoConfig = daoConfigMap.get(MasterCircleBeanDao.class).clone();
        masterCircleBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, so each DAO sees the
        // scope for this session.
        bankBeanDao = new BankBeanDao(bankBeanDaoConfig, this);
        eventCircleBeanDao = new EventCircleBeanDao(eventCircleBeanDaoConfig, this);
        friendCircleBeanDao = new FriendCircleBeanDao(friendCircleBeanDaoConfig, this);
        masterCircleBeanDao = new MasterCircleBeanDao(masterCircleBeanDaoConfig, this);

        // Maps each entity class to its DAO so generic session calls on an entity reach the right
        // DAO.
        registerDao(BankBean.class, bankBeanDao);
        registerDao(EventCircleBean.class, eventCircleBeanDao);
        registerDao(FriendCircleBean.class, friendCircleBeanDao);
        registerDao(MasterCircleBean.class, masterCircleBeanDao);
    }
    
    /**
     * Drops the cached entities of every identity scope; the DAOs stay usable and reload rows on
     * the next query.
     */
    public void clear() {
        bankBeanDaoConfig.clearIdentityScope();
        eventCircleBeanDaoConfig.clearIdentityScope();
        friendCircleBeanDaoConfig.clearIdentityScope();
        masterCircleBeanDaoConfig.clearIdentityScope();
    }

    public BankBeanDao getBankBeanDao() {
        return bankBeanDao;
    }

    public EventCircleBeanDao getEventCircleBeanDao() {
        return eventCircleBeanDao;
    }

    public FriendCircleBeanDao getFriendCircleBeanDao() {
        return friendCircleBeanDao;
    }

    public MasterCircleBeanDao getMasterCircleBeanDao() {
        return masterCircleBeanDao;
    }

}
