package com.dalrevex.im.database;

import com.dalrevex.im.config.IMSImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries of the conversation table.
 */
public class UserDaoUtils extends CommonDaoUtils<UserDataEntity, String> {

    public UserDaoUtils(UserDataEntityDao dao) {
        super(dao);
    }

    /**
     * Conversations held in one of the given roles, newest first.
     */
    public List<UserDataEntity> queryUserContacts(List<String> roles) {
        if (roles == null || roles.isEmpty()) {
            return new ArrayList<>();
        }
        return dao.queryBuilder()
                .where(UserDataEntityDao.Properties.MyselfRole.in(roles))
                .orderDesc(UserDataEntityDao.Properties.LocalSendTime)
                .list();
    }

    /**
     * Unread messages over the conversations of the given roles.
     */
    public int queryUserContactsUnRead(List<String> roles) {
        int unread = 0;
        for (UserDataEntity entity : queryUserContacts(roles)) {
            if (entity.getUnread() != null) {
                unread += entity.getUnread();
            }
        }
        return unread;
    }

    /**
     * Conversations served under the given role (extFrom), newest first.
     */
    public List<UserDataEntity> queryUserRole(String role) {
        return dao.queryBuilder()
                .where(UserDataEntityDao.Properties.ExtFrom.eq(role))
                .orderDesc(UserDataEntityDao.Properties.LocalSendTime)
                .list();
    }

    /**
     * Unread messages over the conversations served under the given role.
     */
    public int queryUserRoleSize(String role) {
        int unread = 0;
        for (UserDataEntity entity : queryUserRole(role)) {
            if (entity.getUnread() != null) {
                unread += entity.getUnread();
            }
        }
        return unread;
    }

    /**
     * Conversations served under a role other than the account itself.
     */
    public List<UserDataEntity> queryUserNoMy() {
        return dao.queryBuilder()
                .where(UserDataEntityDao.Properties.ExtFrom.notEq(IMSImpl.getAccount()))
                .orderDesc(UserDataEntityDao.Properties.LocalSendTime)
                .list();
    }
}
