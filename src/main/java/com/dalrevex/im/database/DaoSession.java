/*
 * Holds one session's DAO objects. Each DAO config from the master map is cloned and given this
 * session's identity scope type. The DAOs are then built on those clones and registered under
 * their entity class. clear empties both caches of loaded entities without touching any table
 * rows.
 */
package com.dalrevex.im.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDataEntityDaoConfig;
    private final DaoConfig userDataEntityDaoConfig;

    private final MessageDataEntityDao messageDataEntityDao;
    private final UserDataEntityDao userDataEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's entity cache apart from other sessions built from the
        // same master map.
        messageDataEntityDaoConfig = daoConfigMap.get(MessageDataEntityDao.class).clone();
        messageDataEntityDaoConfig.initIdentityScope(type);

        userDataEntityDaoConfig = daoConfigMap.get(UserDataEntityDao.class).clone();
        userDataEntityDaoConfig.initIdentityScope(type);

        messageDataEntityDao = new MessageDataEntityDao(messageDataEntityDaoConfig, this);
        userDataEntityDao = new UserDataEntityDao(userDataEntityDaoConfig, this);

        registerDao(MessageDataEntity.class, messageDataEntityDao);
        registerDao(UserDataEntity.class, userDataEntityDao);
    }
    
    public void clear() {
        messageDataEntityDaoConfig.clearIdentityScope();
        userDataEntityDaoConfig.clearIdentityScope();
    }

    public MessageDataEntityDao getMessageDataEntityDao() {
        return messageDataEntityDao;
    }

    public UserDataEntityDao getUserDataEntityDao() {
        return userDataEntityDao;
    }

}
