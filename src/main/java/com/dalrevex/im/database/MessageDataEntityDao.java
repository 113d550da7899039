/*
 * Maps MessageDataEntity to the MESSAGE_DATA_ENTITY table for greenDAO. Properties gives each
 * column its ordinal, Java type, field name and column name for use in queries, and createTable
 * and dropTable run the DDL. The two bindValues methods copy an entity into an insert or update
 * statement, and readKey and the two readEntity methods turn cursor columns back into an entity.
 * The key methods tie row identity to localId. Positions must agree in all of these places:
 * property ordinal n is cursor column offset + n and statement parameter n + 1, so adding or
 * reordering a field means changing every list together.
 */
package com.dalrevex.im.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE_DATA_ENTITY".
*/
public class MessageDataEntityDao extends AbstractDao<MessageDataEntity, String> {

    /**
     * Same name the DDL below quotes when it creates and drops the table.
     */
    public static final String TABLENAME = "MESSAGE_DATA_ENTITY";

    /**
     * Properties of entity MessageDataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag true: localId is the one key column, read at offset +
         * 0 and bound at parameter 1.
         */
        public final static Property LocalId = new Property(0, String.class, "localId", true, "LOCAL_ID");
        public final static Property MessageId = new Property(1, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property ConversationId = new Property(2, String.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property ConversationType = new Property(3, Integer.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property MessageType = new Property(4, Integer.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MessageBody = new Property(5, String.class, "messageBody", false, "MESSAGE_BODY");
        public final static Property SequenceId = new Property(6, Long.class, "sequenceId", false, "SEQUENCE_ID");
        /**
         * Column that MessageDaoUtils sorts pages by, newest first.
         */
        public final static Property SendTime = new Property(7, Long.class, "sendTime", false, "SEND_TIME");
        public final static Property LocalSendTime = new Property(8, Long.class, "localSendTime", false, "LOCAL_SEND_TIME");
        public final static Property SendFlag = new Property(9, Integer.class, "sendFlag", false, "SEND_FLAG");
        public final static Property Nick = new Property(10, String.class, "nick", false, "NICK");
        public final static Property Avatar = new Property(11, String.class, "avatar", false, "AVATAR");
        public final static Property OtherId = new Property(12, String.class, "otherId", false, "OTHER_ID");
        public final static Property OtherRole = new Property(13, String.class, "otherRole", false, "OTHER_ROLE");
        public final static Property MyselfId = new Property(14, String.class, "myselfId", false, "MYSELF_ID");
        public final static Property MyselfRole = new Property(15, String.class, "myselfRole", false, "MYSELF_ROLE");
        public final static Property GroupId = new Property(16, String.class, "groupId", false, "GROUP_ID");
        public final static Property CustSvcTeamId = new Property(17, String.class, "custSvcTeamId", false, "CUST_SVC_TEAM_ID");
        public final static Property ToUser = new Property(18, String.class, "toUser", false, "TO_USER");
        /**
         * ExtFrom and ExtTo form the two-way match in queryPageMessage, which builds its OR of two
         * AND conditions from these constants.
         */
        public final static Property ExtFrom = new Property(19, String.class, "extFrom", false, "EXT_FROM");
        /**
         * Ordinal 20 is the last one, matching the 21 columns in the DDL and the 21 statement
         * parameters.
         */
        public final static Property ExtTo = new Property(20, String.class, "extTo", false, "EXT_TO");
    }


    public MessageDataEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor with its cloned config, so the DAO caches entities in that
     * session's identity scope.
     */
    public MessageDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table; without it, an
        // existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_ID is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose localId is null
        // fails; Integer and Long fields both use INTEGER columns, told apart only by the getInt
        // or getLong call used when reading.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_DATA_ENTITY\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: localId
                "\"MESSAGE_ID\" TEXT," + // 1: messageId
                "\"CONVERSATION_ID\" TEXT," + // 2: conversationId
                "\"CONVERSATION_TYPE\" INTEGER," + // 3: conversationType
                "\"MESSAGE_TYPE\" INTEGER," + // 4: messageType
                "\"MESSAGE_BODY\" TEXT," + // 5: messageBody
                "\"SEQUENCE_ID\" INTEGER," + // 6: sequenceId
                "\"SEND_TIME\" INTEGER," + // 7: sendTime
                "\"LOCAL_SEND_TIME\" INTEGER," + // 8: localSendTime
                "\"SEND_FLAG\" INTEGER," + // 9: sendFlag
                "\"NICK\" TEXT," + // 10: nick
                "\"AVATAR\" TEXT," + // 11: avatar
                "\"OTHER_ID\" TEXT," + // 12: otherId
                "\"OTHER_ROLE\" TEXT," + // 13: otherRole
                "\"MYSELF_ID\" TEXT," + // 14: myselfId
                "\"MYSELF_ROLE\" TEXT," + // 15: myselfRole
                "\"GROUP_ID\" TEXT," + // 16: groupId
                "\"CUST_SVC_TEAM_ID\" TEXT," + // 17: custSvcTeamId
                "\"TO_USER\" TEXT," + // 18: toUser
                "\"EXT_FROM\" TEXT," + // 19: extFrom
                "\"EXT_TO\" TEXT);"); // 20: extTo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageDataEntity entity) {
        // Bindings are cleared first because greenDAO reuses compiled statements; a column skipped
        // below because its field is null is then bound as NULL, not left with the previous
        // entity's value.
        stmt.clearBindings();
 
        String localId = entity.getLocalId();
        if (localId != null) {
            // SQLite statement parameters count from 1, so each parameter is the ordinal + 1:
            // localId at ordinal 0 binds to parameter 1.
            stmt.bindString(1, localId);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(2, messageId);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(3, conversationId);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            // The Integer widens to long for bindLong; for example conversationType 2 binds as 2L
            // at parameter 4, ordinal 3.
            stmt.bindLong(4, conversationType);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(5, messageType);
        }
 
        String messageBody = entity.getMessageBody();
        if (messageBody != null) {
            stmt.bindString(6, messageBody);
        }
 
        Long sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindLong(7, sequenceId);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            // sendTime, ordinal 7, goes to parameter 8 as a long.
            stmt.bindLong(8, sendTime);
        }
 
        Long localSendTime = entity.getLocalSendTime();
        if (localSendTime != null) {
            stmt.bindLong(9, localSendTime);
        }
 
        Integer sendFlag = entity.getSendFlag();
        if (sendFlag != null) {
            // sendFlag is stored as a plain integer at parameter 10, ordinal 9.
            stmt.bindLong(10, sendFlag);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(11, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(13, otherId);
        }
 
        String otherRole = entity.getOtherRole();
        if (otherRole != null) {
            stmt.bindString(14, otherRole);
        }
 
        String myselfId = entity.getMyselfId();
        if (myselfId != null) {
            stmt.bindString(15, myselfId);
        }
 
        String myselfRole = entity.getMyselfRole();
        if (myselfRole != null) {
            stmt.bindString(16, myselfRole);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(17, groupId);
        }
 
        String custSvcTeamId = entity.getCustSvcTeamId();
        if (custSvcTeamId != null) {
            stmt.bindString(18, custSvcTeamId);
        }
 
        String toUser = entity.getToUser();
        if (toUser != null) {
            stmt.bindString(19, toUser);
        }
 
        String extFrom = entity.getExtFrom();
        if (extFrom != null) {
            stmt.bindString(20, extFrom);
        }
 
        String extTo = entity.getExtTo();
        if (extTo != null) {
            // extTo, ordinal 20, binds to parameter 21, the last column of the table.
            stmt.bindString(21, extTo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageDataEntity entity) {
        // Same binding for the Android SQLiteStatement path; the two versions must list the same
        // parameters in the same order, or rows would differ depending on the path used.
        stmt.clearBindings();
 
        String localId = entity.getLocalId();
        if (localId != null) {
            // Parameter indexes match the DatabaseStatement version above, 1 to 21 in ordinal
            // order.
            stmt.bindString(1, localId);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(2, messageId);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(3, conversationId);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindLong(4, conversationType);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(5, messageType);
        }
 
        String messageBody = entity.getMessageBody();
        if (messageBody != null) {
            stmt.bindString(6, messageBody);
        }
 
        Long sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindLong(7, sequenceId);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(8, sendTime);
        }
 
        Long localSendTime = entity.getLocalSendTime();
        if (localSendTime != null) {
            stmt.bindLong(9, localSendTime);
        }
 
        Integer sendFlag = entity.getSendFlag();
        if (sendFlag != null) {
            stmt.bindLong(10, sendFlag);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(11, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(13, otherId);
        }
 
        String otherRole = entity.getOtherRole();
        if (otherRole != null) {
            stmt.bindString(14, otherRole);
        }
 
        String myselfId = entity.getMyselfId();
        if (myselfId != null) {
            stmt.bindString(15, myselfId);
        }
 
        String myselfRole = entity.getMyselfRole();
        if (myselfRole != null) {
            stmt.bindString(16, myselfRole);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(17, groupId);
        }
 
        String custSvcTeamId = entity.getCustSvcTeamId();
        if (custSvcTeamId != null) {
            stmt.bindString(18, custSvcTeamId);
        }
 
        String toUser = entity.getToUser();
        if (toUser != null) {
            stmt.bindString(19, toUser);
        }
 
        String extFrom = entity.getExtFrom();
        if (extFrom != null) {
            stmt.bindString(20, extFrom);
        }
 
        String extTo = entity.getExtTo();
        if (extTo != null) {
            stmt.bindString(21, extTo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 0; a NULL column gives null, not an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MessageDataEntity readEntity(Cursor cursor, int offset) {
        // offset lets the entity start at any column of a wider cursor: with offset 3, localId is
        // read from column 3 and extTo from column 23.
        MessageDataEntity entity = new MessageDataEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // conversationId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // conversationType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // messageType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // messageBody
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // sequenceId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // sendTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // localSendTime
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // sendFlag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // nick
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // avatar
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // otherId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // otherRole
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // myselfId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // myselfRole
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // groupId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // custSvcTeamId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // toUser
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // extFrom
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // extTo
        );
        // A fresh object each time; greenDAO's identity scope, not this method, decides whether an
        // already cached entity is returned instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageDataEntity entity, int offset) {
        // Overwrites every field of an existing entity, the key included, so an object held in the
        // identity scope is refreshed in place.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMessageId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConversationId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // isNull is checked first so a NULL column gives null, kept apart from a stored 0, instead
        // of whatever getInt returns for NULL.
        entity.setConversationType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMessageType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMessageBody(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Long columns take the same null check, with getLong in place of getInt.
        entity.setSequenceId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setSendTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLocalSendTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setSendFlag(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setNick(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvatar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOtherId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOtherRole(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMyselfId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMyselfRole(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGroupId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCustSvcTeamId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setToUser(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setExtFrom(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // The last column read in place; it must stay at offset + 20 like in the constructor path.
        entity.setExtTo(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /**
     * A text key is not made by the database, so the rowId from the insert is ignored and the
     * entity's own localId is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(MessageDataEntity entity, long rowId) {
        return entity.getLocalId();
    }
    
    @Override
    public String getKey(MessageDataEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageDataEntity entity) {
        // An entity has a key only when localId is set; a null entity is dereferenced here and
        // throws NullPointerException.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update and refresh existing rows by their key.
        return true;
    }
    
}
