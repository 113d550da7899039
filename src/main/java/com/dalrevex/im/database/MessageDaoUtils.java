package com.dalrevex.im.database;

import java.util.List;

/**
 * Queries of the message table.
 */
public class MessageDaoUtils extends CommonDaoUtils<MessageDataEntity, String> {
    public static final int PAGE_SIZE = 20;

    public MessageDaoUtils(MessageDataEntityDao dao) {
        super(dao);
    }

    /**
     * One page (newest first) of the messages exchanged between the two parties, in either
     * direction; pageNum counts from 0.
     */
    public List<MessageDataEntity> queryPageMessage(int pageNum, String extFrom, String extTo) {
        return dao.queryBuilder()
                .whereOr(dao.queryBuilder().and(MessageDataEntityDao.Properties.ExtFrom.eq(extFrom), MessageDataEntityDao.Properties.ExtTo.eq(extTo)),
                        dao.queryBuilder().and(MessageDataEntityDao.Properties.ExtFrom.eq(extTo), MessageDataEntityDao.Properties.ExtTo.eq(extFrom)))
                .orderDesc(MessageDataEntityDao.Properties.SendTime)
                .offset(pageNum * PAGE_SIZE)
                .limit(PAGE_SIZE)
                .list();
    }
}
