/*
 * Wraps one table's greenDAO DAO for single-row writes, deletes and key lookups; subclasses use
 * the same dao field for their own queries.
 */
package com.dalrevex.im.database;

import org.greenrobot.greendao.AbstractDao;

/**
 * Row operations shared by the IM tables.
 */
public class CommonDaoUtils<T, K> {
    protected final AbstractDao<T, K> dao;

    public CommonDaoUtils(AbstractDao<T, K> dao) {
        this.dao = dao;
    }

    public void insertOrReplace(T entity) {
        dao.insertOrReplace(entity);
    }

    public void delete(T entity) {
        dao.delete(entity);
    }

    public T queryById(K key) {
        // A null key gives null without querying.
        return key == null ? null : dao.load(key);
    }
}
