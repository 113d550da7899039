/*
 * Maps UserDataEntity objects to rows of a SQLite table through greenDAO's AbstractDao, with the
 * string conversation id as the primary key instead of SQLite's numeric rowid. Writes go through
 * bindValues, which copies entity fields into statement parameters; reads go through readKey and
 * both readEntity overloads, which pull columns back out of a Cursor. Properties, the CREATE TABLE
 * column list, the 1-based bind indexes and the 0-based cursor offsets all use one shared column
 * order, so a column added or moved in one place must be changed in all of them. The base class
 * calls these methods; this class keeps no state of its own beyond the configuration passed to its
 * constructors.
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
 * DAO for table "USER_DATA_ENTITY".
*/
public class UserDataEntityDao extends AbstractDao<UserDataEntity, String> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell it out again
     * instead of using this constant.
     */
    public static final String TABLENAME = "USER_DATA_ENTITY";

    /**
     * Properties of entity UserDataEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset and one less
         * than the bind index. Only this property passes true for the primary-key flag, so it is
         * the key that getKey, hasKey and readKey return.
         */
        public final static Property ConversationId = new Property(0, String.class, "conversationId", true, "CONVERSATION_ID");
        public final static Property Relation = new Property(1, String.class, "relation", false, "RELATION");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property MyselfId = new Property(3, String.class, "myselfId", false, "MYSELF_ID");
        public final static Property MyselfRole = new Property(4, String.class, "myselfRole", false, "MYSELF_ROLE");
        public final static Property OtherId = new Property(5, String.class, "otherId", false, "OTHER_ID");
        public final static Property OtherRole = new Property(6, String.class, "otherRole", false, "OTHER_ROLE");
        /**
         * Integer fields are stored in INTEGER columns and read back with getInt, so a stored
         * value beyond int range would not come back unchanged.
         */
        public final static Property ConversationType = new Property(7, Integer.class, "conversationType", false, "CONVERSATION_TYPE");
        /**
         * Boolean fields have no SQLite type of their own and are stored as INTEGER 0 or 1.
         */
        public final static Property Friendship = new Property(8, Boolean.class, "friendship", false, "FRIENDSHIP");
        public final static Property Dirty = new Property(9, Boolean.class, "dirty", false, "DIRTY");
        /**
         * Long fields use bindLong and getLong and keep their full 64-bit range.
         */
        public final static Property ReadSequenceId = new Property(10, Long.class, "readSequenceId", false, "READ_SEQUENCE_ID");
        public final static Property LocalSendTime = new Property(11, Long.class, "localSendTime", false, "LOCAL_SEND_TIME");
        public final static Property Read = new Property(12, Integer.class, "read", false, "READ");
        public final static Property Unread = new Property(13, Integer.class, "unread", false, "UNREAD");
        public final static Property Nick = new Property(14, String.class, "nick", false, "NICK");
        public final static Property Avatar = new Property(15, String.class, "avatar", false, "AVATAR");
        public final static Property CustSvcTeamId = new Property(16, String.class, "custSvcTeamId", false, "CUST_SVC_TEAM_ID");
        public final static Property LastSequenceId = new Property(17, Long.class, "lastSequenceId", false, "LAST_SEQUENCE_ID");
        /**
         * Despite its name, this column is an ordinary TEXT column (key flag false), not the
         * table's key.
         */
        public final static Property Id = new Property(18, String.class, "id", false, "ID");
        public final static Property Updated = new Property(19, String.class, "updated", false, "UPDATED");
        public final static Property LastMessage = new Property(20, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property Size = new Property(21, Integer.class, "size", false, "SIZE");
        public final static Property SequenceId = new Property(22, Long.class, "sequenceId", false, "SEQUENCE_ID");
        public final static Property ExtFrom = new Property(23, String.class, "extFrom", false, "EXT_FROM");
        /**
         * Ordinal 24 is the last one, so a row has 25 columns and bind indexes run from 1 to 25.
         */
        public final static Property ExtTo = new Property(24, String.class, "extTo", false, "EXT_TO");
    }


    /**
     * Builds the DAO from a configuration alone, with no owning session passed to the base class.
     */
    public UserDataEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session to the base class along with the configuration.
     */
    public UserDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, true gives "CREATE TABLE IF NOT EXISTS ..." so a second call does nothing,
        // while false makes SQLite fail if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CONVERSATION_ID is TEXT PRIMARY KEY NOT NULL, so an entity whose conversation id is null
        // is left unbound by bindValues and the insert fails on the NOT NULL constraint. The other
        // columns accept NULL, which is how the null checks in bindValues store missing values.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA_ENTITY\" (" + //
                "\"CONVERSATION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: conversationId
                "\"RELATION\" TEXT," + // 1: relation
                "\"USER_ID\" TEXT," + // 2: userId
                "\"MYSELF_ID\" TEXT," + // 3: myselfId
                "\"MYSELF_ROLE\" TEXT," + // 4: myselfRole
                "\"OTHER_ID\" TEXT," + // 5: otherId
                "\"OTHER_ROLE\" TEXT," + // 6: otherRole
                "\"CONVERSATION_TYPE\" INTEGER," + // 7: conversationType
                "\"FRIENDSHIP\" INTEGER," + // 8: friendship
                "\"DIRTY\" INTEGER," + // 9: dirty
                "\"READ_SEQUENCE_ID\" INTEGER," + // 10: readSequenceId
                "\"LOCAL_SEND_TIME\" INTEGER," + // 11: localSendTime
                "\"READ\" INTEGER," + // 12: read
                "\"UNREAD\" INTEGER," + // 13: unread
                "\"NICK\" TEXT," + // 14: nick
                "\"AVATAR\" TEXT," + // 15: avatar
                "\"CUST_SVC_TEAM_ID\" TEXT," + // 16: custSvcTeamId
                "\"LAST_SEQUENCE_ID\" INTEGER," + // 17: lastSequenceId
                "\"ID\" TEXT," + // 18: id
                "\"UPDATED\" TEXT," + // 19: updated
                "\"LAST_MESSAGE\" TEXT," + // 20: lastMessage
                "\"SIZE\" INTEGER," + // 21: size
                "\"SEQUENCE_ID\" INTEGER," + // 22: sequenceId
                "\"EXT_FROM\" TEXT," + // 23: extFrom
                "\"EXT_TO\" TEXT);"); // 24: extTo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to false, dropping a table that does not exist makes SQLite fail; with
        // true it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity into a greenDAO DatabaseStatement, used for inserts and updates. The other
     * overload repeats the same mapping for the platform SQLiteStatement, so both must be kept in
     * step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDataEntity entity) {
        // Statements can be reused across entities; without clearing, a null field would silently
        // keep the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            // Bind indexes are 1-based: the conversation id has ordinal 0 and index 1.
            stmt.bindString(1, conversationId);
        }
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(2, relation);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String myselfId = entity.getMyselfId();
        if (myselfId != null) {
            stmt.bindString(4, myselfId);
        }
 
        String myselfRole = entity.getMyselfRole();
        if (myselfRole != null) {
            stmt.bindString(5, myselfRole);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(6, otherId);
        }
 
        String otherRole = entity.getOtherRole();
        if (otherRole != null) {
            stmt.bindString(7, otherRole);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            // The Integer is unboxed and widened to long, since SQLite binds all integers as
            // 64-bit values.
            stmt.bindLong(8, conversationType);
        }
 
        Boolean friendship = entity.getFriendship();
        if (friendship != null) {
            // True is written as 1 and false as 0; readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(9, friendship ? 1L : 0L);
        }
 
        Boolean dirty = entity.getDirty();
        if (dirty != null) {
            // Stored the same way as friendship, as 1 or 0, or NULL when the field is null.
            stmt.bindLong(10, dirty ? 1L: 0L);
        }
 
        Long readSequenceId = entity.getReadSequenceId();
        if (readSequenceId != null) {
            stmt.bindLong(11, readSequenceId);
        }
 
        Long localSendTime = entity.getLocalSendTime();
        if (localSendTime != null) {
            stmt.bindLong(12, localSendTime);
        }
 
        Integer read = entity.getRead();
        if (read != null) {
            stmt.bindLong(13, read);
        }
 
        Integer unread = entity.getUnread();
        if (unread != null) {
            stmt.bindLong(14, unread);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(15, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(16, avatar);
        }
 
        String custSvcTeamId = entity.getCustSvcTeamId();
        if (custSvcTeamId != null) {
            stmt.bindString(17, custSvcTeamId);
        }
 
        Long lastSequenceId = entity.getLastSequenceId();
        if (lastSequenceId != null) {
            stmt.bindLong(18, lastSequenceId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // Ordinal 18 plus one gives index 19, following the same offset as every other column.
            stmt.bindString(19, id);
        }
 
        String updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindString(20, updated);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(21, lastMessage);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(22, size);
        }
 
        Long sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindLong(23, sequenceId);
        }
 
        String extFrom = entity.getExtFrom();
        if (extFrom != null) {
            stmt.bindString(24, extFrom);
        }
 
        String extTo = entity.getExtTo();
        if (extTo != null) {
            // Index 25 is the last parameter and matches the 25th column in createTable.
            stmt.bindString(25, extTo);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the platform's SQLiteStatement type;
     * any change to one binding must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDataEntity entity) {
        // Clears leftover values from a reused statement so that skipped null fields bind as NULL.
        stmt.clearBindings();
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(1, conversationId);
        }
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(2, relation);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String myselfId = entity.getMyselfId();
        if (myselfId != null) {
            stmt.bindString(4, myselfId);
        }
 
        String myselfRole = entity.getMyselfRole();
        if (myselfRole != null) {
            stmt.bindString(5, myselfRole);
        }
 
        String otherId = entity.getOtherId();
        if (otherId != null) {
            stmt.bindString(6, otherId);
        }
 
        String otherRole = entity.getOtherRole();
        if (otherRole != null) {
            stmt.bindString(7, otherRole);
        }
 
        Integer conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindLong(8, conversationType);
        }
 
        Boolean friendship = entity.getFriendship();
        if (friendship != null) {
            stmt.bindLong(9, friendship ? 1L : 0L);
        }
 
        Boolean dirty = entity.getDirty();
        if (dirty != null) {
            stmt.bindLong(10, dirty ? 1L: 0L);
        }
 
        Long readSequenceId = entity.getReadSequenceId();
        if (readSequenceId != null) {
            stmt.bindLong(11, readSequenceId);
        }
 
        Long localSendTime = entity.getLocalSendTime();
        if (localSendTime != null) {
            stmt.bindLong(12, localSendTime);
        }
 
        Integer read = entity.getRead();
        if (read != null) {
            stmt.bindLong(13, read);
        }
 
        Integer unread = entity.getUnread();
        if (unread != null) {
            stmt.bindLong(14, unread);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(15, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(16, avatar);
        }
 
        String custSvcTeamId = entity.getCustSvcTeamId();
        if (custSvcTeamId != null) {
            stmt.bindString(17, custSvcTeamId);
        }
 
        Long lastSequenceId = entity.getLastSequenceId();
        if (lastSequenceId != null) {
            stmt.bindLong(18, lastSequenceId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(19, id);
        }
 
        String updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindString(20, updated);
        }
 
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(21, lastMessage);
        }
 
        Integer size = entity.getSize();
        if (size != null) {
            stmt.bindLong(22, size);
        }
 
        Long sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindLong(23, sequenceId);
        }
 
        String extFrom = entity.getExtFrom();
        if (extFrom != null) {
            stmt.bindString(24, extFrom);
        }
 
        String extTo = entity.getExtTo();
        if (extTo != null) {
            stmt.bindString(25, extTo);
        }
    }

    /**
     * The offset lets this entity's columns start partway through a wider row; the key is always
     * the first of them.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL key column gives null rather than letting the cursor convert it.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a fresh entity from the 25 columns starting at offset, passing them to the
     * constructor in ordinal order; each NULL column becomes a null field rather than a zero or
     * false default.
     */
    @Override
    public UserDataEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional, so their order must match the entity's constructor
        // exactly; a swap between two columns of the same type would compile and silently mix up
        // the fields.
        UserDataEntity entity = new UserDataEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // conversationId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // relation
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // myselfId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // myselfRole
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // otherId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // otherRole
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // conversationType
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // friendship
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // dirty
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // readSequenceId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // localSendTime
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // read
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // unread
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // nick
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // avatar
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // custSvcTeamId
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // lastSequenceId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // id
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // updated
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // lastMessage
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // size
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // sequenceId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // extFrom
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // extTo
        );
        // The entity is returned as built; greenDAO's base class decides whether to cache it under
        // its key.
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place instead of allocating one, overwriting every field,
     * including with null where the column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, UserDataEntity entity, int offset) {
        // Even the key is reassigned, so a caller that passes an entity from another row gets that
        // row's key.
        entity.setConversationId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRelation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMyselfId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMyselfRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOtherId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOtherRole(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setConversationType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // Reads the 0/1 integer as a short and compares with zero: 1 gives true, 0 gives false,
        // and any other non-zero value such as 2 also gives true.
        entity.setFriendship(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setDirty(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setReadSequenceId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setLocalSendTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setRead(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        // The unread count is copied as stored; this method does no checking or clamping of its
        // value.
        entity.setUnread(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setNick(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAvatar(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCustSvcTeamId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastSequenceId(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUpdated(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLastMessage(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSize(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setSequenceId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setExtFrom(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // The last ordinal, 24, ends the read at offset + 24.
        entity.setExtTo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /**
     * SQLite's rowid from the insert is ignored because the key is the string conversation id the
     * caller already set.
     */
    @Override
    protected final String updateKeyAfterInsert(UserDataEntity entity, long rowId) {
        // Returns the entity's own conversation id, so an entity inserted with a null id reports a
        // null key.
        return entity.getConversationId();
    }
    
    /**
     * Returns the conversation id used as the identity key.
     */
    @Override
    public String getKey(UserDataEntity entity) {
        // Unlike hasKey, this accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getConversationId();
        } else {
            return null;
        }
    }

    /**
     * Tells greenDAO whether the entity already carries a key.
     */
    @Override
    public boolean hasKey(UserDataEntity entity) {
        // The entity is not checked for null here, so callers must pass a non-null one. An empty
        // string still counts as having a key.
        return entity.getConversationId() != null;
    }

    /**
     * Returning true lets the base class run UPDATE statements on this table, matched by
     * CONVERSATION_ID.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
