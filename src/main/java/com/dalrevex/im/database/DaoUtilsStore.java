/*
 * Builds the user and message table helpers lazily and builds them again whenever DaoManager's
 * session object changes, for example after closeConnection and a later init. Each getter throws
 * IllegalStateException while no session is open.
 */
package com.dalrevex.im.database;

/**
 * Table helpers over the session that DaoManager opened.
 */
public class DaoUtilsStore {
    private static final DaoUtilsStore INSTANCE = new DaoUtilsStore();

    private DaoSession session;
    private UserDaoUtils userDaoUtils;
    private MessageDaoUtils messageDaoUtils;

    private DaoUtilsStore() {
    }

    public static DaoUtilsStore getInstance() {
        return INSTANCE;
    }

    private synchronized void bind() {
        DaoSession current = DaoManager.getInstance().getDaoSession();
        if (current == null) {
            throw new IllegalStateException("DaoManager.init has not run");
        }
        // Compared by identity, so the helpers are rebuilt only when a different session has been
        // opened.
        if (current != session) {
            session = current;
            userDaoUtils = new UserDaoUtils(current.getUserDataEntityDao());
            messageDaoUtils = new MessageDaoUtils(current.getMessageDataEntityDao());
        }
    }

    public UserDaoUtils getUserDaoUtils() {
        bind();
        return userDaoUtils;
    }

    public MessageDaoUtils getMessageDaoUtils() {
        bind();
        return messageDaoUtils;
    }
}
