/*
 * Builds one DAO per entity for a single session. Each DAO gets its own clone of the master's
 * DaoConfig with an identity scope of the chosen type, so each session keeps its own cache. The
 * constructor then registers every DAO under its bean class so that the generic AbstractDaoSession
 * methods can find it, and clear empties all four caches at once. For the session's whole
 * lifetime, the getters return the same DAO instances.
 */
package com.oblevik.savemoney.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.oblevik.savemoney.bean.ExpenditureDateBean;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.bean.SaveMoneyBean;
import com.oblevik.savemoney.bean.SaveMoneyProgressBean;

import com.oblevik.savemoney.greendao.gen.ExpenditureDateBeanDao;
import com.oblevik.savemoney.greendao.gen.ExpenditureDetailBeanDao;
import com.oblevik.savemoney.greendao.gen.SaveMoneyBeanDao;
import com.oblevik.savemoney.greendao.gen.SaveMoneyProgressBeanDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig expenditureDateBeanDaoConfig;
    private final DaoConfig expenditureDetailBeanDaoConfig;
    private final DaoConfig saveMoneyBeanDaoConfig;
    private final DaoConfig saveMoneyProgressBeanDaoConfig;

    private final ExpenditureDateBeanDao expenditureDateBeanDao;
    private final ExpenditureDetailBeanDao expenditureDetailBeanDao;
    private final SaveMoneyBeanDao saveMoneyBeanDao;
    private final SaveMoneyProgressBeanDao saveMoneyProgressBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's config untouched, so each session's identity scope starts
        // empty. If a DAO class was not registered in DaoMaster, get returns null and the clone
        // call would throw NullPointerException.
        expenditureDateBeanDaoConfig = daoConfigMap.get(ExpenditureDateBeanDao.class).clone();
        expenditureDateBeanDaoConfig.initIdentityScope(type);

        expenditureDetailBeanDaoConfig = daoConfigMap.get(ExpenditureDetailBeanDao.class).clone();
        expenditureDetailBeanDaoConfig.initIdentityScope(type);

        saveMoneyBeanDaoConfig = daoConfigMap.get(SaveMoneyBeanDao.class).clone();
        saveMoneyBeanDaoConfig.initIdentityScope(type);

        saveMoneyProgressBeanDaoConfig = daoConfigMap.get(SaveMoneyProgressBeanDao.class).clone();
        saveMoneyProgressBeanDaoConfig.initIdentityScope(type);

        // The configs are prepared first because each DAO takes its identity scope from the config
        // it is built with.
        expenditureDateBeanDao = new ExpenditureDateBeanDao(expenditureDateBeanDaoConfig, this);
        expenditureDetailBeanDao = new ExpenditureDetailBeanDao(expenditureDetailBeanDaoConfig, this);
        saveMoneyBeanDao = new SaveMoneyBeanDao(saveMoneyBeanDaoConfig, this);
        saveMoneyProgressBeanDao = new SaveMoneyProgressBeanDao(saveMoneyProgressBeanDaoConfig, this);

        // Keyed by entity class, which lets the session's generic insert, load and delete calls
        // pick the right DAO from the object alone.
        registerDao(ExpenditureDateBean.class, expenditureDateBeanDao);
        registerDao(ExpenditureDetailBean.class, expenditureDetailBeanDao);
        registerDao(SaveMoneyBean.class, saveMoneyBeanDao);
        registerDao(SaveMoneyProgressBean.class, saveMoneyProgressBeanDao);
    }
    
    /**
     * Drops only the cached entities. Database rows stay as they are, and so do objects already
     * handed out, so a later load builds fresh instances.
     */
    public void clear() {
        expenditureDateBeanDaoConfig.clearIdentityScope();
        expenditureDetailBeanDaoConfig.clearIdentityScope();
        saveMoneyBeanDaoConfig.clearIdentityScope();
        saveMoneyProgressBeanDaoConfig.clearIdentityScope();
    }

    public ExpenditureDateBeanDao getExpenditureDateBeanDao() {
        return expenditureDateBeanDao;
    }

    public ExpenditureDetailBeanDao getExpenditureDetailBeanDao() {
        return expenditureDetailBeanDao;
    }

    public SaveMoneyBeanDao getSaveMoneyBeanDao() {
        return saveMoneyBeanDao;
    }

    public SaveMoneyProgressBeanDao getSaveMoneyProgressBeanDao() {
        return saveMoneyProgressBeanDao;
    }

}
