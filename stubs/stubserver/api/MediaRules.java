// Stand-in for the app's API server (see ApiServer): the media part's rules, for the VIP video
// service hdmedia.api.my7v.com (tokens for the app's client id and secret, search by channel,
// category, region, years and keyword), the live-video service's sign-in and the anchor's live
// (its stream, settings, end and figures), and the replay and video pages' plays and products.
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MediaRules {
    /** The client id and secret the VIP service issues tokens to (those the app sends). */
    static final String VIP_APP_ID = "YOUR_APP_ID";
    static final String VIP_APP_SECRET = "YOUR_APP_SECRET";

    private MediaRules() {
    }

    /** VIP token: {appId, appSecret} of a known client -> {token}, kept in vipTokens. */
    public static Object vipToken(ApiRequest req) {
        if (!VIP_APP_ID.equals(req.param("appId")) || !VIP_APP_SECRET.equals(req.param("appSecret"))) {
            throw new ApiError("40001", "invalid appId or appSecret");
        }
        JSONObject t = new JSONObject(true);
        t.put("token", "vt" + req.store().newId());
        t.put("appId", req.param("appId"));
        synchronized (req.store()) {
            req.store().table("vipTokens").add(t);
        }
        JSONObject out = new JSONObject(true);
        out.put("token", t.getString("token"));
        return out;
    }

    /** A call that carries a token must carry one the service issued. */
    private static void checkToken(ApiRequest req) {
        if (req.params.containsKey("token") && req.store().find("vipTokens", "token", req.param("token")) == null) {
            throw new ApiError("40002", "invalid token");
        }
    }

    private static List<JSONObject> videos(ApiRequest req) {
        List<JSONObject> out = new ArrayList<>();
        synchronized (req.store()) {
            for (JSONObject v : req.store().table("vipVideos")) {
                if (!req.param("sourceId").isEmpty() && !req.param("sourceId").equals(v.getString("sourceId"))) {
                    continue;
                }
                out.add(v);
            }
        }
        return out;
    }

    /** The fields of a video that the list screens read. */
    private static JSONObject brief(JSONObject v) {
        JSONObject b = new JSONObject(true);
        for (String f : new String[]{"score", "sourceId", "vid", "channelId", "title", "sTitle", "pictureUrl",
                "horizontalPicUrl", "starring", "setCount", "lastUpdateSet", "year", "cate"}) {
            b.put(f, v.get(f));
        }
        return b;
    }

    /** channelcfg {sourceId}: the channels. */
    public static Object vipChannels(ApiRequest req) {
        checkToken(req);
        JSONArray out = new JSONArray();
        synchronized (req.store()) {
            for (JSONObject c : req.store().table("vipChannels")) {
                if (req.param("sourceId").isEmpty() || req.param("sourceId").equals(c.getString("sourceId"))) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    /** category / region {channelId}: the channel's rows of vipCategories / vipRegions. */
    public static Object vipCategories(ApiRequest req) {
        return channelRows(req, "vipCategories");
    }

    public static Object vipRegions(ApiRequest req) {
        return channelRows(req, "vipRegions");
    }

    private static Object channelRows(ApiRequest req, String table) {
        checkToken(req);
        JSONArray out = new JSONArray();
        synchronized (req.store()) {
            for (JSONObject c : req.store().table(table)) {
                if (req.param("channelId").equals(c.getString("channelId"))) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    /** selection {channelId, channelNum}: [{list: the channel's first channelNum videos}]. */
    public static Object vipSelection(ApiRequest req) {
        checkToken(req);
        int num = number(req.param("channelNum"), 6);
        JSONArray list = new JSONArray();
        for (JSONObject v : videos(req)) {
            if (list.size() < num && req.param("channelId").equals(v.getString("channelId"))) {
                list.add(brief(v));
            }
        }
        JSONObject group = new JSONObject(true);
        group.put("list", list);
        JSONArray out = new JSONArray();
        out.add(group);
        return out;
    }

    /**
     * search {channelId, cateId, regionId, year "from-to", keyword, orderby year|iscore, pageNo,
     * pageSize}: {list, total}.
     */
    public static Object vipSearch(ApiRequest req) {
        checkToken(req);
        List<JSONObject> rows = new ArrayList<>();
        String keyword = req.param("keyword").toLowerCase();
        String years = req.param("year");
        for (JSONObject v : videos(req)) {
            if (!req.param("channelId").isEmpty() && !req.param("channelId").equals(v.getString("channelId"))) {
                continue;
            }
            if (!req.param("cateId").isEmpty() && !req.param("cateId").equals(v.getString("cateId"))) {
                continue;
            }
            if (!req.param("regionId").isEmpty() && !req.param("regionId").equals(v.getString("regionId"))) {
                continue;
            }
            if (!years.isEmpty()) {
                String[] range = years.split("-");
                int y = number(v.getString("year"), 0);
                if (y < number(range[0], 0) || y > number(range[range.length - 1], 9999)) {
                    continue;
                }
            }
            if (!keyword.isEmpty() && !(text(v, "title").contains(keyword) || text(v, "starring").contains(keyword))) {
                continue;
            }
            rows.add(v);
        }
        String by = "iscore".equals(req.param("orderby")) ? "score" : "year";
        rows.sort((a, b) -> Double.compare(decimal(b.getString(by)), decimal(a.getString(by))));
        int page = Math.max(1, number(req.param("pageNo"), 1));
        int size = number(req.param("pageSize"), 10);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            list.add(brief(rows.get(i)));
        }
        JSONObject out = new JSONObject(true);
        out.put("list", list);
        out.put("total", rows.size());
        return out;
    }

    private static JSONObject video(ApiRequest req) {
        checkToken(req);
        JSONObject v = req.store().find("vipVideos", "vid", req.param("vid"));
        if (v == null) {
            throw new ApiError("40004", "video not found");
        }
        return v;
    }

    /** detail {vid}: the video with its playlist. */
    public static Object vipDetail(ApiRequest req) {
        JSONObject v = video(req).clone();
        v.remove("actors");
        return v;
    }

    /** actor {vid}: [{name, pictureUrl}]. */
    public static Object vipActors(ApiRequest req) {
        JSONArray actors = video(req).getJSONArray("actors");
        return actors == null ? new JSONArray() : actors;
    }

    /** recommend {vid, reqNum}: other videos of the same channel. */
    public static Object vipRecommend(ApiRequest req) {
        JSONObject v = video(req);
        int num = number(req.param("reqNum"), 6);
        JSONArray out = new JSONArray();
        for (JSONObject o : videos(req)) {
            if (out.size() < num && o != v && v.getString("channelId").equals(o.getString("channelId"))) {
                out.add(brief(o));
            }
        }
        return out;
    }

    /** intoLiveRoom / quitLiveRoom {groupId}: one audience more or less in the room of that live id. */
    public static Object liveEnter(ApiRequest req) {
        return audience(req, 1);
    }

    public static Object liveQuit(ApiRequest req) {
        return audience(req, -1);
    }

    private static Object audience(ApiRequest req, int delta) {
        synchronized (req.store()) {
            JSONObject r = req.store().find("liveRooms", "liveId", req.param("groupId"));
            if (r == null) {
                throw new ApiError("1", "直播间不存在");
            }
            r.put("audienceAmount", String.valueOf(Math.max(0, number(r.getString("audienceAmount"), 0) + delta)));
            return r.getString("audienceAmount");
        }
    }

    // ---- live video (the backend's live-room data and the live service's sign-in) ----

    /** The live service's user signature for the signed-in user: {sdkappid, usersig}. */
    public static Object liveUserSig(ApiRequest req) {
        JSONObject u = req.requireUser();
        JSONObject out = new JSONObject(true);
        out.put("sdkappid", stubserver.live.LiveRoomServer.SDK_APP_ID);
        out.put("usersig", stubserver.live.LiveRoomServer.sign(stubserver.live.LiveRoomServer.SDK_APP_ID, u.getString("customerUuid")));
        return out;
    }

    /**
     * liveRelatedEntrance {queryType live|appointment|replay|near|video_live, pageNum from 0,
     * pageSize, [productUuid, targetType]}: LiveBean, the rows under the list name of the type and
     * the recommended rows on page 0. near [longitude, latitude]: the live rooms with a position
     * (uploadLocation), nearest first.
     */
    public static Object liveEntrance(ApiRequest req) {
        String type = req.param("queryType");
        String status = "appointment".equals(type) ? "appointment" : "replay".equals(type) ? "replay" : "live";
        List<JSONObject> rows = new ArrayList<>();
        synchronized (req.store()) {
            for (JSONObject r : req.store().table("liveRooms")) {
                if (!status.equals(r.getString("queryType"))) {
                    continue;
                }
                if (!req.param("productUuid").isEmpty() && !String.valueOf(r.get("productUuids")).contains(req.param("productUuid"))) {
                    continue;
                }
                if ("near".equals(type) && (r.getString("longitude") == null || r.getString("latitude") == null)) {
                    continue;
                }
                rows.add(r);
            }
        }
        if ("near".equals(type)) {
            double lng = decimal(req.param("longitude"));
            double lat = decimal(req.param("latitude"));
            rows.sort(java.util.Comparator.comparingDouble(r -> distance(lng, lat, decimal(r.getString("longitude")), decimal(r.getString("latitude")))));
        }
        int page = Math.max(0, number(req.param("pageNum"), 0));
        int size = number(req.param("pageSize"), 20);
        JSONArray list = new JSONArray();
        for (int i = page * size; i < rows.size() && i < (page + 1) * size; i++) {
            list.add(rows.get(i).clone());
        }
        String name = "appointment".equals(type) ? "appointmentEntrance" : "replay".equals(type) ? "videoEntrance"
                : "near".equals(type) ? "nearEntrance" : "liveEntrance";
        JSONObject out = new JSONObject(true);
        out.put(name, list);
        JSONArray recommended = new JSONArray();
        if (page == 0) {
            for (JSONObject r : rows) {
                if ("1".equals(r.getString("recommended"))) {
                    recommended.add(r.clone());
                }
            }
        }
        out.put("recommendedVideo", recommended);
        return out;
    }

    /** The great-circle angle between two positions (degrees of longitude and latitude), in radians. */
    private static double distance(double lng1, double lat1, double lng2, double lat2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * Math.asin(Math.sqrt(a));
    }

    /** black_list_check {From_Account: anchor, To_Account: user}: "true" when the user is blocked. */
    public static Object liveBlacklistCheck(ApiRequest req) {
        synchronized (req.store()) {
            return String.valueOf(!req.store().where("liveBlacklist", "fromAccount", req.param("From_Account"),
                    "toAccount", req.param("To_Account")).isEmpty());
        }
    }

    /** black_list_add {From_Account, To_Account}. */
    public static Object liveBlacklistAdd(ApiRequest req) {
        req.requireUser();
        JSONObject r = new JSONObject(true);
        r.put("fromAccount", req.param("From_Account"));
        r.put("toAccount", req.param("To_Account"));
        synchronized (req.store()) {
            req.store().add("liveBlacklist", "id", r);
        }
        return "true";
    }

    /** Likes of a live room (api-proxy live-center /public/mediaLike): the count, or a like added. */
    public static Object liveLikes(ApiRequest req) {
        String media = req.param("mediaUuid");
        synchronized (req.store()) {
            JSONObject r = req.store().find("liveLikes", "mediaUuid", media);
            if (r == null) {
                r = new JSONObject(true);
                r.put("mediaUuid", media);
                r.put("count", 0);
                req.store().add("liveLikes", "id", r);
            }
            if (!req.param("type").isEmpty()) {
                r.put("count", r.getLongValue("count") + Math.max(1, number(req.param("count"), 1)));
            }
            return String.valueOf(r.getLongValue("count"));
        }
    }

    // ---- the anchor's live: its stream, settings, end and figures ----

    private static JSONObject room(ApiRequest req, String field, String value) {
        JSONObject r = value.isEmpty() ? null : req.store().find("liveRooms", field, value);
        if (r == null) {
            throw new ApiError("1", "直播不存在");
        }
        return r;
    }

    /** The room, when the signed-in user is its anchor (the author whose account they are). */
    private static JSONObject anchorsRoom(ApiRequest req, String field, String value) {
        String user = req.requireUser().getString("customerUuid");
        JSONObject r = room(req, field, value);
        JSONObject author = req.store().find("newsAuthors", "authorId", r.getString("authorId"));
        if (author == null || !user.equals(author.getString("customerUuid"))) {
            throw new ApiError("1", "您不是该直播间的主播");
        }
        return r;
    }

    /**
     * createLiveStream {liveId: the room id}: the anchor's room goes on air, with the address its
     * stream is pushed to and the one viewers pull, and is listed among the lives (liveType 0):
     * {pushUrl, streamName, mediaStatus}.
     */
    public static Object liveCreateStream(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject r = anchorsRoom(req, "id", req.param("liveId"));
            if (r.getIntValue("status") == 6 || r.getIntValue("status") == 8) {
                throw new ApiError("1", "直播已结束");
            }
            String stream = r.getString("liveId");
            r.put("pushUrl", "rtmp://push.example/live/" + stream + "?txSecret=" + req.store().newId());
            r.put("rtmppullUrl", "rtmp://live.example/live/" + stream);
            r.put("queryType", "live");
            r.put("mediaStatus", "LIVE");
            r.put("liveType", 0);
            r.put("status", 7);
            r.put("beginTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            JSONObject out = new JSONObject(true);
            out.put("pushUrl", r.getString("pushUrl"));
            out.put("streamName", stream);
            out.put("mediaStatus", "LIVE");
            return out;
        }
    }

    /** startLivePushStream {liveId: the live id}: the time the anchor's push started. */
    public static Object livePushStarted(ApiRequest req) {
        synchronized (req.store()) {
            anchorsRoom(req, "liveId", req.param("liveId")).put("pushStartTime", String.valueOf(System.currentTimeMillis()));
            return null;
        }
    }

    /** uploadLocation {id: the live id, longitude, latitude}: where the anchor's room is, after the map's fix. */
    public static Object liveLocation(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject r = anchorsRoom(req, "liveId", req.param("id"));
            r.put("longitude", req.param("longitude"));
            r.put("latitude", req.param("latitude"));
            return null;
        }
    }

    /** initSetting {liveRoomId}: the room's settings as a new live starts them (chat open). */
    public static Object liveInitSetting(ApiRequest req) {
        synchronized (req.store()) {
            anchorsRoom(req, "id", req.param("liveRoomId")).put("closeChat", "0");
            return null;
        }
    }

    /**
     * endLiveStream {liveId: the room id}: the live ends and is listed among the replays (liveType
     * -1) with its recording (the VOD file id and address the replay players read) and a playback
     * id; its invites and links end as quitLink ends them.
     */
    public static Object liveEnd(ApiRequest req) {
        JSONObject r;
        List<JSONObject[]> ended;
        synchronized (req.store()) {
            r = anchorsRoom(req, "id", req.param("liveId"));
            r.put("queryType", "replay");
            r.put("liveType", -1);
            r.put("mediaStatus", "END");
            r.put("status", 8);
            r.put("endTime", String.valueOf(System.currentTimeMillis()));
            r.put("fileId", "file_" + r.getString("liveId"));
            r.put("videoUrl", "https://cdn.example/live/" + r.getString("liveId") + ".mp4");
            r.put("playbackId", "pb_" + r.getString("id"));
            ended = endLinks(req, r, "");
        }
        tellEnded(req, r, ended);
        return null;
    }

    /**
     * liveStatistics {liveId: the live id}: the live's figures as the anchor's end dialog reads
     * them: {liveTime "HH:mm:ss" since its push started, likeCount, onlineNum: the viewers who
     * came in}.
     */
    public static Object liveStatistics(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject r = room(req, "liveId", req.param("liveId"));
            JSONObject likes = req.store().find("liveLikes", "mediaUuid", r.getString("id"));
            long end = r.containsKey("endTime") ? r.getLongValue("endTime") : System.currentTimeMillis();
            long s = Math.max(0, end - (r.containsKey("pushStartTime") ? r.getLongValue("pushStartTime") : end)) / 1000;
            java.util.Set<String> viewers = new java.util.HashSet<>();
            for (JSONObject v : req.store().where("liveVisits", "liveId", r.getString("id"))) {
                viewers.add(v.getString("customerUuid"));
            }
            JSONObject out = new JSONObject(true);
            out.put("liveTime", String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            out.put("likeCount", String.valueOf(likes == null ? 0 : likes.getLongValue("count")));
            out.put("onlineNum", String.valueOf(viewers.size()));
            return out;
        }
    }

    // ---- co-hosting (连麦) between anchors' rooms, and muting a member of a room ----

    /** A room live now, by its live id (the IM group its link messages go to). */
    private static JSONObject liveNow(ApiRequest req, String liveId) {
        JSONObject r = room(req, "liveId", liveId);
        if (!"live".equals(r.getString("queryType"))) {
            throw new ApiError("1", "对方未在直播");
        }
        return r;
    }

    /** The IM account of a room's anchor: the customer account of its author, else the author id. */
    private static String anchorAccount(ApiRequest req, JSONObject r) {
        JSONObject author = req.store().find("newsAuthors", "authorId", r.getString("authorId"));
        return author != null && author.getString("customerUuid") != null ? author.getString("customerUuid") : r.getString("authorId");
    }

    /** The invite or link (liveLinks) between two lives, whichever invited, or null. */
    private static JSONObject link(ApiRequest req, String a, String b) {
        for (JSONObject l : req.store().table("liveLinks")) {
            if (a.equals(l.getString("fromLiveId")) && b.equals(l.getString("toLiveId"))
                    || b.equals(l.getString("fromLiveId")) && a.equals(l.getString("toLiveId"))) {
                return l;
            }
        }
        return null;
    }

    /**
     * A room as the co-host list shows it to the live seenFrom (ConnectUserBean), with the
     * linkStatus its row's labels read: 2 invited by seenFrom, 3 linked with it, 4 linked with
     * another room, else 1.
     */
    private static JSONObject linkRow(ApiRequest req, JSONObject r, String seenFrom) {
        String liveId = r.getString("liveId");
        JSONObject l = link(req, seenFrom, liveId);
        String status = "1";
        if (l != null && "linked".equals(l.getString("state"))) {
            status = "3";
        } else if (l != null && seenFrom.equals(l.getString("fromLiveId"))) {
            status = "2";
        } else if (!req.store().where("liveLinks", "fromLiveId", liveId, "state", "linked").isEmpty()
                || !req.store().where("liveLinks", "toLiveId", liveId, "state", "linked").isEmpty()) {
            status = "4";
        }
        JSONObject row = new JSONObject(true);
        row.put("liveId", liveId);
        row.put("roomId", liveId);
        row.put("title", r.getString("title"));
        row.put("liveRoomName", r.getString("nickName"));
        row.put("thumbnailUrl", r.getString("imageUrl"));
        row.put("accpullUrl", r.getString("rtmppullUrl"));
        row.put("linkStatus", status);
        return row;
    }

    /** An entry of a link message (ConnectAcceptBean): the other room's stream and name. */
    private static JSONObject linkEntry(JSONObject other, String accept) {
        JSONObject e = new JSONObject(true);
        e.put("accept", accept);
        e.put("toLiveAccpullUrl", other.getString("rtmppullUrl"));
        e.put("toLiveId", other.getString("liveId"));
        e.put("toLiveRoomName", other.getString("nickName"));
        return e;
    }

    /** A custom message to a room's group (the live-room service), sent as the other room's anchor. */
    private static void tell(ApiRequest req, JSONObject to, JSONObject from, int cmd, Object message) {
        stubserver.live.LiveRoomServer.get().sendCustom(to.getString("liveId"), anchorAccount(req, from),
                String.valueOf(cmd), message.toString());
    }

    /**
     * linkList {liveId: the anchor's live, keyword, pageNum from 1, pageSize}: the rooms of the other
     * anchors live now, as linkRow shows them to that live.
     */
    public static Object linkList(ApiRequest req) {
        String keyword = req.param("keyword").toLowerCase();
        synchronized (req.store()) {
            JSONObject me = anchorsRoom(req, "liveId", req.param("liveId"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : req.store().table("liveRooms")) {
                if ("live".equals(r.getString("queryType")) && !me.getString("authorId").equals(r.getString("authorId"))
                        && (text(r, "title").contains(keyword) || text(r, "nickName").contains(keyword))) {
                    rows.add(r);
                }
            }
            int page = Math.max(1, number(req.param("pageNum"), 1));
            int size = number(req.param("pageSize"), 20);
            JSONArray out = new JSONArray();
            for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
                out.add(linkRow(req, rows.get(i), me.getString("liveId")));
            }
            return out;
        }
    }

    /**
     * linkRequest {fromLiveId: the anchor's live, toLiveId}: the invite is kept, and the invited
     * room gets it (16, the inviting room as its list shows it).
     */
    public static Object linkRequest(ApiRequest req) {
        JSONObject from;
        JSONObject to;
        JSONObject invite;
        synchronized (req.store()) {
            from = anchorsRoom(req, "liveId", req.param("fromLiveId"));
            to = liveNow(req, req.param("toLiveId"));
            if (from == to || link(req, from.getString("liveId"), to.getString("liveId")) != null) {
                throw new ApiError("1", "已邀请或正在连麦");
            }
            JSONObject l = new JSONObject(true);
            l.put("fromLiveId", from.getString("liveId"));
            l.put("toLiveId", to.getString("liveId"));
            l.put("state", "invited");
            req.store().add("liveLinks", "id", l);
            invite = linkRow(req, from, to.getString("liveId"));
        }
        tell(req, to, from, 16, invite);
        return null;
    }

    /** The invite from one live to another, or a 1 answer when there is none (any more). */
    private static JSONObject invite(ApiRequest req, JSONObject from, JSONObject to) {
        JSONObject l = link(req, from.getString("liveId"), to.getString("liveId"));
        if (l == null || !"invited".equals(l.getString("state")) || !from.getString("liveId").equals(l.getString("fromLiveId"))) {
            throw new ApiError("1", "邀请已失效");
        }
        return l;
    }

    /**
     * linkRequestResult {fromLiveId: the inviter, toLiveId: the anchor's live, accept 1|0}: the
     * inviter learns the answer (17, with the accepting room's stream); once accepted the rooms are
     * linked and the accepting room gets the inviter's stream (17) too.
     */
    public static Object linkAnswer(ApiRequest req) {
        boolean accepted = "1".equals(req.param("accept"));
        JSONObject from;
        JSONObject to;
        synchronized (req.store()) {
            to = anchorsRoom(req, "liveId", req.param("toLiveId"));
            from = room(req, "liveId", req.param("fromLiveId"));
            JSONObject l = invite(req, from, to);
            if (accepted) {
                l.put("state", "linked");
            } else {
                req.store().remove("liveLinks", l);
            }
        }
        JSONArray answer = new JSONArray();
        answer.add(linkEntry(to, accepted ? "1" : "0"));
        tell(req, from, to, 17, answer);
        if (accepted) {
            JSONArray inviter = new JSONArray();
            inviter.add(linkEntry(from, "1"));
            tell(req, to, from, 17, inviter);
        }
        return null;
    }

    /**
     * cancelLinkRequest / quitLink {fromLiveId: the anchor's live, toLiveId: another live, or "" for
     * all}: whatever the live has with it ends, an invite (18 to the other room) or a link (each
     * room gets the other's stream to stop, 19).
     */
    public static Object linkEnd(ApiRequest req) {
        JSONObject me;
        List<JSONObject[]> ended;
        synchronized (req.store()) {
            me = anchorsRoom(req, "liveId", req.param("fromLiveId"));
            ended = endLinks(req, me, req.param("toLiveId"));
            if (ended.isEmpty()) {
                throw new ApiError("1", "未在邀请或连麦中");
            }
        }
        tellEnded(req, me, ended);
        return null;
    }

    /**
     * Takes away the invites and links (liveLinks) of a live with another, or with every other when
     * other is "": each as {the other room, its record}.
     */
    private static List<JSONObject[]> endLinks(ApiRequest req, JSONObject me, String other) {
        List<JSONObject[]> ended = new ArrayList<>();
        String mine = me.getString("liveId");
        for (JSONObject l : new ArrayList<>(req.store().table("liveLinks"))) {
            String peer = mine.equals(l.getString("fromLiveId")) ? l.getString("toLiveId")
                    : mine.equals(l.getString("toLiveId")) ? l.getString("fromLiveId") : null;
            if (peer != null && (other.isEmpty() || other.equals(peer))) {
                req.store().remove("liveLinks", l);
                JSONObject room = req.store().find("liveRooms", "liveId", peer);
                if (room != null) {
                    ended.add(new JSONObject[]{room, l});
                }
            }
        }
        return ended;
    }

    /** The messages of ended invites (18 to the other room) and links (19 to both rooms). */
    private static void tellEnded(ApiRequest req, JSONObject me, List<JSONObject[]> ended) {
        for (JSONObject[] e : ended) {
            if ("linked".equals(e[1].getString("state"))) {
                tell(req, e[0], me, 19, linkEntry(me, "1"));
                tell(req, me, e[0], 19, linkEntry(e[0], "1"));
            } else {
                tell(req, e[0], me, 18, linkEntry(me, "0"));
            }
        }
    }

    /**
     * forbid_send_msg {GroupId: the anchor's live, Members_Account, ShutUpTime: seconds, 0 lifts
     * it}: the member is muted in the room's group for that long.
     */
    public static Object liveForbid(ApiRequest req) {
        synchronized (req.store()) {
            anchorsRoom(req, "liveId", req.param("GroupId"));
        }
        long seconds;
        try {
            seconds = Long.parseLong(req.param("ShutUpTime").trim());
        } catch (NumberFormatException e) {
            throw new ApiError("1", "禁言时长有误");
        }
        stubserver.live.LiveRoomServer.get().mute(req.param("GroupId"), req.param("Members_Account"), seconds);
        return null;
    }

    /**
     * getVideoDataById {id}: a room's video, or a 视频 channel's (newsVideos), as the replay and
     * video pages read it (VideoInfoBean): videoType (a room's 2 for a replay), its plays and likes,
     * and its anchor as the pages read it from the same answer (LiveAnchorBean: authorType, for a
     * 视频 channel's video its type, the reader's isFocusOn, videoId).
     */
    public static Object videoData(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject r = video(req, req.param("id"));
            JSONObject v = praised(req, r);
            v.putIfAbsent("videoType", "replay".equals(r.getString("queryType")) ? 2 : 1);
            v.put("signUpFields", new JSONArray());
            JSONObject author = req.store().find("newsAuthors", "authorId", r.getString("authorId"));
            if (author != null) {
                v.put("authorType", author.getOrDefault("authorType", r.get("type")));
                v.put("isFocusOn", NewsRules.follows(req, req.userId(), r.getString("authorId")) ? 1 : 0);
            }
            v.put("videoId", r.getString("id"));
            return v;
        }
    }

    /** The video a video page names by its id: a 视频 channel's (newsVideos) or a room's. */
    private static JSONObject video(ApiRequest req, String id) {
        JSONObject v = id.isEmpty() ? null : req.store().find("newsVideos", "id", id);
        return v != null ? v : room(req, "id", id);
    }

    /**
     * amountOperation {id: the room id or a 视频 channel video's, count, fileId, type
     * play|forwarding}: its plays (playAmount, which the lists show) or forwards (forwardingAmount)
     * go up by count.
     */
    public static Object videoAmount(ApiRequest req) {
        String field = "play".equals(req.param("type")) ? "playAmount"
                : "forwarding".equals(req.param("type")) ? "forwardingAmount" : null;
        if (field == null) {
            throw new ApiError("1", "不支持的操作类型");
        }
        synchronized (req.store()) {
            JSONObject r = video(req, req.param("id"));
            r.put(field, String.valueOf(number(r.getString(field), 0) + Math.max(1, number(req.param("count"), 1))));
            return r.getString(field);
        }
    }

    /** The products a room presents (its livePopups rows, as popupWindow lists them), by sortNo. */
    private static List<JSONObject> presented(ApiRequest req, String roomId) {
        List<JSONObject> rows = new ArrayList<>();
        synchronized (req.store()) {
            if (!roomId.isEmpty()) {
                rows.addAll(req.store().where("livePopups", "liveRoomId", roomId));
            }
        }
        rows.sort((a, b) -> Double.compare(decimal(a.getString("sortNo")), decimal(b.getString("sortNo"))));
        return rows;
    }

    /**
     * getAlreadyRecommendProducts {videoUuid: the room id, pageNum from 0, pageSize}: the room's
     * presented products as plain products (LiveProductBean), the replay and video pages' cart.
     */
    public static Object videoProducts(ApiRequest req) {
        List<JSONObject> rows = presented(req, req.param("videoUuid"));
        int page = Math.max(0, number(req.param("pageNum"), 0));
        int size = number(req.param("pageSize"), 20);
        JSONArray out = new JSONArray();
        for (int i = page * size; i < rows.size() && i < (page + 1) * size; i++) {
            out.add(rows.get(i).get("product"));
        }
        return out;
    }

    /**
     * getLiveVideoExplainProduct {videoUuid: the room id}: the product a replay shows as explained,
     * the room's first presented product by sortNo.
     */
    public static Object videoExplainProduct(ApiRequest req) {
        List<JSONObject> rows = presented(req, req.param("videoUuid"));
        if (rows.isEmpty()) {
            throw new ApiError("1", "暂无讲解商品");
        }
        return rows.get(0).get("product");
    }

    // ---- a room's coupons, replays, shares and likes ----

    /**
     * couponList {id: the room id}: the room's coupons, state 1 for those the signed-in user has
     * claimed (liveCouponClaims).
     */
    public static Object liveCoupons(ApiRequest req) {
        String user = req.userId();
        JSONArray out = new JSONArray();
        synchronized (req.store()) {
            for (JSONObject c : req.store().where("liveCoupons", "liveRoomId", req.param("id"))) {
                JSONObject o = c.clone();
                o.put("state", claimed(req, c, user) ? 1 : 0);
                out.add(o);
            }
        }
        return out;
    }

    private static boolean claimed(ApiRequest req, JSONObject coupon, String user) {
        return !user.isEmpty() && !req.store().where("liveCouponClaims", "liveRoomId", coupon.getString("liveRoomId"),
                "cashCouponNo", coupon.getString("cashCouponNo"), "customerUuid", user).isEmpty();
    }

    /**
     * couponRedemption {id: the room id, cashCouponNo}: the signed-in user claims the room's coupon
     * once (liveCouponClaims); it goes into their wallet (shop_wallet_coupons, customerUuid).
     */
    public static Object liveCouponClaim(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        synchronized (req.store()) {
            List<JSONObject> found = req.store().where("liveCoupons", "liveRoomId", req.param("id"),
                    "cashCouponNo", req.param("cashCouponNo"));
            if (found.isEmpty()) {
                throw new ApiError("1", "优惠券不存在");
            }
            JSONObject c = found.get(0);
            if (claimed(req, c, user)) {
                throw new ApiError("1", "您已领取过该优惠券");
            }
            JSONObject claim = new JSONObject(true);
            claim.put("liveRoomId", c.getString("liveRoomId"));
            claim.put("cashCouponNo", c.getString("cashCouponNo"));
            claim.put("customerUuid", user);
            req.store().add("liveCouponClaims", "id", claim);
            ShopRules.giveCoupon(req.store(), user, c.getString("name"), c.getString("money"), c.getString("condition"),
                    c.getString("validTo")).put("cashCouponNo", c.getString("cashCouponNo"));
            return null;
        }
    }

    /**
     * deleteReplay {liveReplayId: the replay's playbackId}: the anchor deletes their replay, which
     * leaves the replay lists.
     */
    public static Object replayDelete(ApiRequest req) {
        synchronized (req.store()) {
            JSONObject r = anchorsRoom(req, "playbackId", req.param("liveReplayId"));
            if (!"replay".equals(r.getString("queryType"))) {
                throw new ApiError("1", "回放不存在");
            }
            req.store().remove("liveRooms", r);
            return null;
        }
    }

    /**
     * The room a share names by its id, live id (the anchor's) or playback id (the replay's), or
     * the 视频 channel's video of that id.
     */
    private static JSONObject sharedRoom(ApiRequest req) {
        String id = req.param("id");
        JSONObject r = id.isEmpty() ? null : req.store().find("liveRooms", "id", id);
        if (r == null && !id.isEmpty()) {
            r = req.store().find("liveRooms", "liveId", id);
        }
        if (r == null && !id.isEmpty()) {
            r = req.store().find("liveRooms", "playbackId", id);
        }
        if (r == null && !id.isEmpty()) {
            r = req.store().find("newsVideos", "id", id);
        }
        if (r == null) {
            throw new ApiError("1", "分享内容不存在");
        }
        return r;
    }

    /** toLiveShare / toAppointmentShare / toVideoShare {id}: SharedInfo of the room's page of that kind. */
    public static Object liveShare(ApiRequest req) {
        return shareInfo(req, "toLive", "的直播");
    }

    public static Object appointmentShare(ApiRequest req) {
        return shareInfo(req, "toAppointment", "的直播预告");
    }

    public static Object videoShare(ApiRequest req) {
        return shareInfo(req, "toVideo", "的视频");
    }

    private static Object shareInfo(ApiRequest req, String page, String what) {
        synchronized (req.store()) {
            JSONObject r = sharedRoom(req);
            JSONObject out = new JSONObject(true);
            out.put("id", r.getString("id"));
            out.put("titleText", r.getString("title"));
            out.put("titleCon", r.getString("nickName") + what);
            out.put("imgUrl", r.getString("coverUrl"));
            out.put("toUrl", "https://h5.shop.example/live/" + page + "?id=" + r.getString("id"));
            return out;
        }
    }

    /** doAppLiveShare / doAppAppointmentShare / doAppVideoShare {id}: the room's poster picture. */
    public static Object livePoster(ApiRequest req) {
        synchronized (req.store()) {
            return "https://img.example/live/poster-" + sharedRoom(req).getString("id") + ".png";
        }
    }

    /**
     * identityOperation {id: a room id or a 视频 channel video's, type 1 like, 0 unlike} (from
     * NewsRules.praise): the signed-in user's like of the video, kept in livePraises.
     */
    public static Object videoPraise(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        synchronized (req.store()) {
            JSONObject r = video(req, req.param("id"));
            List<JSONObject> mine = req.store().where("livePraises", "liveRoomId", r.getString("id"), "customerUuid", user);
            if ("1".equals(req.param("type"))) {
                if (mine.isEmpty()) {
                    JSONObject p = new JSONObject(true);
                    p.put("liveRoomId", r.getString("id"));
                    p.put("customerUuid", user);
                    req.store().add("livePraises", "id", p);
                }
            } else {
                for (JSONObject p : mine) {
                    req.store().remove("livePraises", p);
                }
            }
            return null;
        }
    }

    /**
     * A copy of the room (or 视频 channel video) with its likes as the video page reads them:
     * praiseAmount, the room's likes (liveLikes, or the video's own praiseAmount) and its users'
     * likes (livePraises), and praiseState, the signed-in user's.
     */
    static JSONObject praised(ApiRequest req, JSONObject r) {
        JSONObject v = r.clone();
        String id = r.getString("id");
        JSONObject likes = req.store().find("liveLikes", "mediaUuid", id);
        String user = req.userId();
        v.put("praiseAmount", String.valueOf((likes == null ? number(r.getString("praiseAmount"), 0) : likes.getLongValue("count"))
                + req.store().where("livePraises", "liveRoomId", id).size()));
        v.put("praiseState", user.isEmpty() || req.store().where("livePraises", "liveRoomId", id, "customerUuid", user).isEmpty() ? 0 : 1);
        return v;
    }

    private static String text(JSONObject v, String f) {
        return v.getString(f) == null ? "" : v.getString(f).toLowerCase();
    }

    private static int number(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    private static double decimal(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
