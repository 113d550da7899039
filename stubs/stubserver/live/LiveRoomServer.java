// Stand-in for Tencent's live-room service and its IM groups (the MLVB room service and Tencent IM
// that MLVBLiveRoomImpl talks to): runs in the same JVM as the app. Users sign in with the
// signature the app's backend issued (see sign), anchors create rooms with their push address,
// members join a room's group and every message sent to a room reaches its other members (none
// while the sender is muted).
package stubserver.live;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LiveRoomServer {
    /** The app id of the live service, the one the backend's signatures are made for. */
    public static final long SDK_APP_ID = 1400000001L;
    private static final String SECRET = "live-stand-in-secret";
    private static final LiveRoomServer INSTANCE = new LiveRoomServer();

    /** A room member: the app's live room, or a test acting as another user. */
    public interface Member {
        void onText(String roomId, String userId, String userName, String userAvatar, String text);

        void onCustom(String roomId, String userId, String userName, String userAvatar, String cmd, String message);
    }

    /** One room (an IM group named by the live id). */
    public static final class Room {
        public final String id;
        public String anchorId;
        public String pushUrl;
        public String info;
        public String closeChat = "0";
        public long increment;
        final Map<String, Member> members = new LinkedHashMap<>();
        final Map<String, String[]> profiles = new LinkedHashMap<>();
        /** Muted members: until when (ms) their messages reach no one. */
        final Map<String, Long> mutedUntil = new LinkedHashMap<>();
        public final List<String> messages = new ArrayList<>();

        Room(String id) {
            this.id = id;
        }
    }

    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, String> signedIn = new LinkedHashMap<>();

    private LiveRoomServer() {
    }

    public static LiveRoomServer get() {
        return INSTANCE;
    }

    /** The user signature the backend issues for a user of this app id. */
    public static String sign(long sdkAppId, String userId) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((sdkAppId + ":" + userId + ":" + SECRET).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                b.append(String.format("%02x", d[i]));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs a user in: true when the signature is the one issued for that user. */
    public synchronized boolean login(long sdkAppId, String userId, String userSig) {
        if (sdkAppId != SDK_APP_ID || userId == null || userId.isEmpty() || !sign(sdkAppId, userId).equals(userSig)) {
            return false;
        }
        signedIn.put(userId, userSig);
        return true;
    }

    public synchronized boolean isSignedIn(String userId) {
        return userId != null && signedIn.containsKey(userId);
    }

    public synchronized void logout(String userId) {
        signedIn.remove(userId);
    }

    /** The room of a live id; its group exists as soon as the live is set up by the backend. */
    public synchronized Room room(String roomId) {
        return rooms.computeIfAbsent(roomId, Room::new);
    }

    /** An anchor's room, with the address its stream is pushed to. */
    public synchronized Room create(String roomId, String anchorId, String pushUrl, String info) {
        Room r = room(roomId);
        r.anchorId = anchorId;
        r.pushUrl = pushUrl;
        r.info = info;
        return r;
    }

    public synchronized void join(String roomId, String userId, String userName, String userAvatar, Member member) {
        Room r = room(roomId);
        r.members.put(userId, member);
        r.profiles.put(userId, new String[]{userName, userAvatar});
    }

    public synchronized void leave(String roomId, String userId) {
        Room r = rooms.get(roomId);
        if (r != null) {
            r.members.remove(userId);
            r.profiles.remove(userId);
        }
    }

    public synchronized boolean isMember(String roomId, String userId) {
        Room r = rooms.get(roomId);
        return r != null && r.members.containsKey(userId);
    }

    public synchronized int memberCount(String roomId) {
        Room r = rooms.get(roomId);
        return r == null ? 0 : r.members.size();
    }

    /** A text message from a member, to every other member of the room. */
    public void sendText(String roomId, String fromUserId, String text) {
        for (Map.Entry<String, Member> e : others(roomId, fromUserId, "text:" + text)) {
            String[] p = profile(roomId, fromUserId);
            e.getValue().onText(roomId, fromUserId, p[0], p[1], text);
        }
    }

    /** A custom message (command and text) from a member, to every other member of the room. */
    public void sendCustom(String roomId, String fromUserId, String cmd, String message) {
        for (Map.Entry<String, Member> e : others(roomId, fromUserId, cmd + ":" + message)) {
            String[] p = profile(roomId, fromUserId);
            e.getValue().onCustom(roomId, fromUserId, p[0], p[1], cmd, message);
        }
    }

    private synchronized List<Map.Entry<String, Member>> others(String roomId, String fromUserId, String record) {
        Room r = room(roomId);
        List<Map.Entry<String, Member>> out = new ArrayList<>();
        if (isMuted(roomId, fromUserId)) {
            return out;
        }
        r.messages.add(fromUserId + ">" + record);
        for (Map.Entry<String, Member> e : r.members.entrySet()) {
            if (!e.getKey().equals(fromUserId)) {
                out.add(e);
            }
        }
        return out;
    }

    private synchronized String[] profile(String roomId, String userId) {
        String[] p = room(roomId).profiles.get(userId);
        return p == null ? new String[]{userId, ""} : p;
    }

    /**
     * Mutes a member of a room for that many seconds, as the group's forbid_send_msg does (0 lifts
     * it): until then the member's messages reach no one.
     */
    public synchronized void mute(String roomId, String userId, long seconds) {
        Room r = room(roomId);
        if (seconds <= 0) {
            r.mutedUntil.remove(userId);
        } else {
            r.mutedUntil.put(userId, System.currentTimeMillis() + seconds * 1000);
        }
    }

    public synchronized boolean isMuted(String roomId, String userId) {
        Long until = room(roomId).mutedUntil.get(userId);
        return until != null && until > System.currentTimeMillis();
    }

    /** The group's attributes as the app reads them: {closeChat, increment, onlineNum}. */
    public synchronized String attributes(String roomId) {
        Room r = room(roomId);
        return "{\"closeChat\":\"" + r.closeChat + "\",\"increment\":\"" + r.increment + "\",\"onlineNum\":\""
                + r.members.size() + "\"}";
    }

    /** Forgets every room and sign-in. */
    public synchronized void reset() {
        rooms.clear();
        signedIn.clear();
    }
}
