// Stand-in for the app's API server (see ApiServer): the customer-service chat (IM) calls, over the
// same records as the chat server stand-in (stubserver.chat.ChatServer).
package stubserver.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.chat.ChatServer;

/**
 * Tables: im_teams (customer-service teams: custSvcTeamId, custSvcTeamName, type, avatar,
 * welcomeMessage, members [{userId, roleId}], productUuids, orderUuids, authorIds, default),
 * im_conversations (conversationId, conversationType, customerId, custSvcTeamId, created,
 * read {userId: last sequence read}), im_messages (the MessageDataEntity fields the app reads;
 * myselfId/myselfRole are the sender's), im_files (uploaded pictures), im_opened (customerUuid,
 * conversationId: the conversation each account opened last). A customer talks with a
 * team as role "1"; the team's members answer as their roleId.
 */
public final class ImRules {
    private ImRules() {
    }

    // ------------------------------------------------------------------ records

    /** The team that serves a product, an order or an author (field of ids), else the default team. */
    static JSONObject teamFor(Store store, String field, String id) {
        JSONObject fallback = null;
        for (JSONObject t : store.table("im_teams")) {
            JSONArray ids = t.getJSONArray(field);
            if (ids != null && ids.contains(id)) {
                return t;
            }
            if (fallback == null && t.getBooleanValue("default")) {
                fallback = t;
            }
        }
        if (fallback == null) {
            throw new ApiError("1", "暂无客服");
        }
        return fallback;
    }

    static boolean isMember(JSONObject team, String userId) {
        JSONArray members = team == null ? null : team.getJSONArray("members");
        if (members == null) {
            return false;
        }
        for (int i = 0; i < members.size(); i++) {
            if (userId.equals(members.getJSONObject(i).getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    static String memberRole(JSONObject team, String userId) {
        JSONArray members = team.getJSONArray("members");
        for (int i = 0; i < members.size(); i++) {
            if (userId.equals(members.getJSONObject(i).getString("userId"))) {
                return members.getJSONObject(i).getString("roleId");
            }
        }
        return "";
    }

    /** The answer of the get...CustSvc calls: the team as ServiceImBean, for this user. */
    static JSONObject serviceBean(JSONObject team, String userId) {
        JSONObject b = new JSONObject(true);
        b.put("type", team.getString("type"));
        b.put("conversationType", team.getString("conversationType") == null ? "3" : team.getString("conversationType"));
        b.put("myselfRole", "1");
        b.put("custSvcTeamId", team.getString("custSvcTeamId"));
        b.put("custSvcTeamName", team.getString("custSvcTeamName"));
        b.put("avatar", team.getString("avatar"));
        b.put("isCurrentCustSvc", isMember(team, userId));
        JSONArray users = new JSONArray();
        JSONArray members = team.getJSONArray("members");
        for (int i = 0; members != null && i < members.size(); i++) {
            JSONObject u = new JSONObject(true);
            u.put("roleId", members.getJSONObject(i).getString("roleId"));
            u.put("userId", members.getJSONObject(i).getString("userId"));
            users.add(u);
        }
        b.put("custSvcUsers", users);
        b.put("welcomeMessage", team.getString("welcomeMessage"));
        return b;
    }

    public static JSONObject team(Store store, String teamId) {
        return store.find("im_teams", "custSvcTeamId", teamId);
    }

    public static JSONObject conversation(Store store, String conversationId) {
        return store.find("im_conversations", "conversationId", conversationId);
    }

    /** True when the user is the conversation's customer or a member of its team. */
    public static boolean inConversation(Store store, JSONObject conv, String userId) {
        return conv != null && (userId.equals(conv.getString("customerId"))
                || isMember(team(store, conv.getString("custSvcTeamId")), userId));
    }

    /** Everyone in the conversation: its customer and the team's members. */
    public static List<String> participants(Store store, JSONObject conv) {
        List<String> out = new ArrayList<>();
        out.add(conv.getString("customerId"));
        JSONArray members = team(store, conv.getString("custSvcTeamId")).getJSONArray("members");
        for (int i = 0; members != null && i < members.size(); i++) {
            String id = members.getJSONObject(i).getString("userId");
            if (!out.contains(id)) {
                out.add(id);
            }
        }
        return out;
    }

    private static List<JSONObject> messages(Store store, String conversationId) {
        List<JSONObject> list = store.where("im_messages", "conversationId", conversationId);
        list.sort((a, b) -> Long.compare(b.getLongValue("sequenceId"), a.getLongValue("sequenceId")));
        return list;
    }

    private static long nextSequence(Store store) {
        long max = 0;
        for (JSONObject m : store.table("im_messages")) {
            max = Math.max(max, m.getLongValue("sequenceId"));
        }
        return max + 1;
    }

    /**
     * Stores a chat message from sender in the conversation (the sender has read up to it) and
     * returns the record; body is the MessageDataEntity body as JSON text.
     */
    public static JSONObject addMessage(Store store, JSONObject conv, String senderId, String localId, long localSendTime,
                                        int messageType, String body) {
        synchronized (store) {
            JSONObject team = team(store, conv.getString("custSvcTeamId"));
            boolean customer = senderId.equals(conv.getString("customerId"));
            JSONObject sender = store.find("users", "customerUuid", senderId);
            long seq = nextSequence(store);
            JSONObject m = new JSONObject(true);
            m.put("localId", localId == null || localId.isEmpty() ? "i8l" + store.newId() : localId);
            m.put("messageId", "i8m" + store.newId());
            m.put("conversationId", conv.getString("conversationId"));
            m.put("conversationType", conv.getIntValue("conversationType"));
            m.put("messageType", messageType);
            m.put("messageBody", body);
            m.put("sequenceId", seq);
            m.put("sendTime", System.currentTimeMillis());
            m.put("localSendTime", localSendTime > 0 ? localSendTime : System.currentTimeMillis());
            m.put("sendFlag", 1);
            m.put("nick", sender == null ? team.getString("custSvcTeamName") : sender.getString("nickName"));
            m.put("avatar", sender == null ? team.getString("avatar") : sender.getString("imgUrl"));
            m.put("myselfId", senderId);
            m.put("myselfRole", customer ? "1" : memberRole(team, senderId));
            m.put("otherId", customer ? conv.getString("custSvcTeamId") : conv.getString("customerId"));
            m.put("otherRole", customer ? "2" : "1");
            m.put("groupId", "");
            m.put("custSvcTeamId", conv.getString("custSvcTeamId"));
            store.table("im_messages").add(m);
            markRead(conv, senderId, seq);
            return m;
        }
    }

    public static void markRead(JSONObject conv, String userId, long sequenceId) {
        JSONObject read = conv.getJSONObject("read");
        if (read == null) {
            read = new JSONObject(true);
            conv.put("read", read);
        }
        read.put(userId, Math.max(read.getLongValue(userId), sequenceId));
    }

    /** The conversation as this user's list row (UserDataEntity). */
    public static JSONObject row(Store store, JSONObject conv, String userId) {
        synchronized (store) {
            JSONObject team = team(store, conv.getString("custSvcTeamId"));
            boolean customer = userId.equals(conv.getString("customerId"));
            JSONObject other = customer ? null : store.find("users", "customerUuid", conv.getString("customerId"));
            List<JSONObject> msgs = messages(store, conv.getString("conversationId"));
            JSONObject read = conv.getJSONObject("read");
            long readSeq = read == null ? 0 : read.getLongValue(userId);
            int unread = 0;
            for (JSONObject m : msgs) {
                if (m.getLongValue("sequenceId") > readSeq && !userId.equals(m.getString("myselfId"))) {
                    unread++;
                }
            }
            JSONObject last = msgs.isEmpty() ? null : msgs.get(0);
            JSONObject r = new JSONObject(true);
            r.put("conversationId", conv.getString("conversationId"));
            r.put("myselfId", userId);
            r.put("myselfRole", customer ? "1" : memberRole(team, userId));
            r.put("otherId", customer ? team.getString("custSvcTeamId") : conv.getString("customerId"));
            r.put("otherRole", customer ? "2" : "1");
            r.put("conversationType", conv.getIntValue("conversationType"));
            r.put("nick", customer ? team.getString("custSvcTeamName") : (other == null ? "" : other.getString("nickName")));
            r.put("avatar", customer ? team.getString("avatar") : (other == null ? "" : other.getString("imgUrl")));
            r.put("custSvcTeamId", team.getString("custSvcTeamId"));
            r.put("unread", unread);
            r.put("read", unread == 0 ? 1 : 0);
            r.put("friendship", false);
            r.put("lastSequenceId", last == null ? 0 : last.getLongValue("sequenceId"));
            r.put("readSequenceId", readSeq);
            r.put("sequenceId", last == null ? 0 : last.getLongValue("sequenceId"));
            r.put("localSendTime", last == null ? conv.getLongValue("created") : last.getLongValue("sendTime"));
            r.put("updated", String.valueOf(last == null ? conv.getLongValue("created") : last.getLongValue("sendTime")));
            r.put("lastMessage", last == null ? "" : JSON.toJSONString(last));
            if (!customer) {
                // a member's row is served under the team (the role its customer list asks for:
                // extFrom) to the member (extTo), names the customer it opens (userId) and is found
                // again by its key (relation)
                r.put("extFrom", team.getString("custSvcTeamId"));
                r.put("extTo", userId);
                r.put("userId", conv.getString("customerId"));
                r.put("relation", conv.getString("conversationId"));
            }
            return r;
        }
    }

    /** The conversations the user is in, as list rows, newest first. */
    public static List<JSONObject> rows(Store store, String userId) {
        synchronized (store) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject conv : store.table("im_conversations")) {
                if (inConversation(store, conv, userId)) {
                    out.add(row(store, conv, userId));
                }
            }
            out.sort((a, b) -> Long.compare(b.getLongValue("localSendTime"), a.getLongValue("localSendTime")));
            return out;
        }
    }

    private static JSONObject userConversation(ApiRequest req, String conversationId) {
        String uid = req.requireUser().getString("customerUuid");
        JSONObject conv = conversation(req.store(), conversationId);
        if (!inConversation(req.store(), conv, uid)) {
            throw new ApiError("1", "会话不存在");
        }
        return conv;
    }

    // ------------------------------------------------------------------ routes

    /** getProductCustSvc: productUuid → the team serving the product. */
    public static Object productService(ApiRequest req) {
        return serviceBean(teamFor(req.store(), "productUuids", req.param("productUuid")), req.requireUser().getString("customerUuid"));
    }

    /** getOrderCustSvc: orderUuid → the team serving the order. */
    public static Object orderService(ApiRequest req) {
        return serviceBean(teamFor(req.store(), "orderUuids", req.param("orderUuid")), req.requireUser().getString("customerUuid"));
    }

    /** getNewsManCustSvc: authorId → the author's team. */
    public static Object authorService(ApiRequest req) {
        return serviceBean(teamFor(req.store(), "authorIds", req.param("authorId")), req.requireUser().getString("customerUuid"));
    }

    /** getCustSvcTeamInfo: custSvcTeamId → the team. */
    public static Object teamInfo(ApiRequest req) {
        JSONObject team = team(req.store(), req.param("custSvcTeamId"));
        if (team == null) {
            throw new ApiError("1", "客服组不存在");
        }
        return serviceBean(team, req.requireUser().getString("customerUuid"));
    }

    /**
     * open_conversation: the signed-in customer's conversation with the team, made when there is
     * none yet. Its members hear of it (12008) only when they ask (12007), as the client does for a
     * message of a conversation it does not hold: a 12008 while the chat screen still waits for
     * this answer would find no conversation of its own and close it.
     */
    public static Object openConversation(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String uid = req.requireUser().getString("customerUuid");
            JSONObject team = team(store, req.param("custSvcTeamId"));
            if (team == null) {
                throw new ApiError("1", "客服组不存在");
            }
            String customer = uid;
            JSONObject conv = null;
            for (JSONObject c : store.where("im_conversations", "customerId", customer, "custSvcTeamId", team.getString("custSvcTeamId"))) {
                conv = c;
            }
            if (conv == null) {
                conv = new JSONObject(true);
                conv.put("conversationId", "i8c" + store.newId());
                conv.put("conversationType", Integer.parseInt(req.param("conversationType").isEmpty() ? "3" : req.param("conversationType")));
                conv.put("customerId", customer);
                conv.put("custSvcTeamId", team.getString("custSvcTeamId"));
                conv.put("created", System.currentTimeMillis());
                store.table("im_conversations").add(conv);
            }
            JSONObject row = row(store, conv, uid);
            JSONObject b = new JSONObject(true);
            for (String f : new String[]{"conversationId", "conversationType", "myselfId", "myselfRole", "otherId", "otherRole", "custSvcTeamId", "nick", "avatar"}) {
                b.put(f, row.get(f));
            }
            return b;
        }
    }

    /** history: the conversation's messages before startSequence ("0": the newest), newest first. */
    public static Object history(ApiRequest req) {
        synchronized (req.store()) {
            return history(req, userConversation(req, req.param("conversationId")));
        }
    }

    private static JSONArray history(ApiRequest req, JSONObject conv) {
        Store store = req.store();
        synchronized (store) {
            long start = Long.parseLong(req.param("startSequence").isEmpty() ? "0" : req.param("startSequence"));
            int length = Integer.parseInt(req.param("length").isEmpty() ? "20" : req.param("length"));
            JSONArray out = new JSONArray();
            for (JSONObject m : messages(store, conv.getString("conversationId"))) {
                if ((start <= 0 || m.getLongValue("sequenceId") < start) && out.size() < length) {
                    out.add(m);
                }
            }
            return out;
        }
    }

    /** trans_history: the messages between two sequence ids, newest first. */
    public static Object transHistory(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject conv = userConversation(req, req.param("conversationId"));
            long from = Long.parseLong(req.param("startSequence").isEmpty() ? "0" : req.param("startSequence"));
            long to = Long.parseLong(req.param("endSequence").isEmpty() ? String.valueOf(Long.MAX_VALUE) : req.param("endSequence"));
            JSONArray out = new JSONArray();
            for (JSONObject m : messages(store, conv.getString("conversationId"))) {
                if (m.getLongValue("sequenceId") >= from && m.getLongValue("sequenceId") <= to) {
                    out.add(m);
                }
            }
            return out;
        }
    }

    /** recordWindow: the messages a chat-record message (by its sequence id) holds. */
    public static Object recordWindow(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String uid = req.requireUser().getString("customerUuid");
            JSONObject record = store.find("im_messages", "sequenceId", req.param("sequenceId"));
            if (record == null || !inConversation(store, conversation(store, record.getString("conversationId")), uid)) {
                throw new ApiError("1", "记录不存在");
            }
            JSONObject body = JSON.parseObject(record.getString("messageBody"));
            JSONArray ids = body == null ? null : body.getJSONArray("ids");
            JSONArray out = new JSONArray();
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JSONObject m = store.find("im_messages", "sequenceId", ids.getString(i));
                if (m != null) {
                    out.add(m);
                }
            }
            return out;
        }
    }

    /** conversation_list: the signed-in user's conversations (UserDataEntity rows). */
    public static Object conversationList(ApiRequest req) {
        return rows(req.store(), req.requireUser().getString("customerUuid"));
    }

    /**
     * designation_message: the team's greeting (text) from the member otherId, stored in the
     * conversation and pushed to whoever of it is connected.
     */
    public static Object designationMessage(ApiRequest req) {
        Store store = req.store();
        JSONObject conv = userConversation(req, req.param("conversationId"));
        String member = req.param("otherId");
        if (!isMember(team(store, conv.getString("custSvcTeamId")), member) || req.param("text").isEmpty()) {
            throw new ApiError("1", "欢迎语无效");
        }
        JSONObject body = new JSONObject();
        body.put("text", req.param("text"));
        JSONObject m = addMessage(store, conv, member, null, 0, 1, body.toJSONString());
        ChatServer.deliver(conv, m);
        return m.getString("messageId");
    }

    /** file/upload: keeps each picture part; data.link is the first one's address. */
    public static Object upload(ApiRequest req) {
        Store store = req.store();
        JSONObject data = new JSONObject(true);
        synchronized (store) {
            for (java.util.Map.Entry<String, byte[]> f : req.files.entrySet()) {
                JSONObject rec = new JSONObject(true);
                rec.put("id", "i8f" + store.newId());
                rec.put("name", req.fileNames.get(f.getKey()));
                rec.put("size", f.getValue().length);
                rec.put("link", "https://img.example/im/" + rec.getString("id") + ".png");
                store.table("im_files").add(rec);
                if (!data.containsKey("link")) {
                    data.put("link", rec.getString("link"));
                }
            }
        }
        if (!data.containsKey("link")) {
            throw new ApiError("1", "没有图片");
        }
        return data;
    }

    /**
     * yunxin/kefu imGetConversation (MineRules.conversation), kept as the conversation the account
     * (customerUuid) has open: the chat screen's history call that follows names no conversation.
     */
    public static Object openedConversation(ApiRequest req) {
        JSONObject c = (JSONObject) MineRules.conversation(req);
        Store store = req.store();
        synchronized (store) {
            JSONObject opened = store.find("im_opened", "customerUuid", req.param("customerUuid"));
            if (opened == null) {
                opened = store.add("im_opened", "id", new JSONObject(true));
                opened.put("customerUuid", req.param("customerUuid"));
            }
            opened.put("conversationId", c.getString("conversationId"));
        }
        return c;
    }

    /**
     * chat/history (im.example, the union-IM chat screen): the messages before startSequence ("0":
     * the newest), newest first, of the conversation the account last opened; each as that screen
     * keeps it: toUser the one it went to, extFrom/extTo the sender and the other side (the team).
     */
    public static Object chatHistory(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String uid = req.requireUser().getString("customerUuid");
            JSONObject opened = store.find("im_opened", "customerUuid", uid);
            JSONObject conv = opened == null ? null : conversation(store, opened.getString("conversationId"));
            if (!inConversation(store, conv, uid)) {
                throw new ApiError("1", "会话不存在");
            }
            String team = conv.getString("custSvcTeamId");
            JSONArray out = new JSONArray();
            for (Object o : history(req, conv)) {
                JSONObject m = new JSONObject(true);
                m.putAll((JSONObject) o);
                boolean mine = uid.equals(m.getString("myselfId"));
                m.put("toUser", !mine ? uid : uid.equals(conv.getString("customerId")) ? team : conv.getString("customerId"));
                m.put("extFrom", mine ? uid : team);
                m.put("extTo", mine ? team : uid);
                out.add(m);
            }
            return out;
        }
    }

    // ------------------------------------------------------------------ cards to send

    /** A product as the chat's product card (ProductCard). */
    static JSONObject productCard(JSONObject p) {
        JSONObject card = new JSONObject(true);
        card.put("id", p.getString("productUuid"));
        card.put("orgUuid", p.getString("shopUuid"));
        card.put("name", OrderRules.productName(p));
        card.put("imageurl", OrderRules.productImage(p));
        card.put("currency", "¥");
        card.put("marketprice", p.getString("unityPrice"));
        return card;
    }

    /** An order as the chat's order card (OrderCard): number, state, time, pieces, amount and its first product. */
    static JSONObject orderCard(JSONObject o) {
        JSONArray lines = o.getJSONArray("productInfo");
        int pieces = 0;
        for (int i = 0; lines != null && i < lines.size(); i++) {
            pieces += Math.max(1, lines.getJSONObject(i).getIntValue("productDealQty"));
        }
        JSONObject card = new JSONObject(true);
        card.put("orderId", o.getString("id"));
        card.put("orderCode", o.getString("code"));
        card.put("status", o.getString("statusLabel"));
        card.put("time", o.getString("createTime"));
        card.put("orderPrice", "¥" + o.getString("payAmt"));
        card.put("detailNum", String.valueOf(pieces));
        if (lines != null && !lines.isEmpty()) {
            JSONObject product = new JSONObject(true);
            product.put("id", lines.getJSONObject(0).getString("productUuid"));
            product.put("name", lines.getJSONObject(0).getString("productName"));
            product.put("image", lines.getJSONObject(0).getString("productImage"));
            card.put("product", product);
        }
        return card;
    }

    /** One page (pageNum from 0, pageSize, 20 when not given) of the cards. */
    private static List<JSONObject> page(ApiRequest req, List<JSONObject> cards) {
        return ShopRules.page0(cards, req.param("pageNum"), req.param("pageSize").isEmpty() ? "20" : req.param("pageSize"));
    }

    /** cs getProductOrder (the chat's 查看订单 → 我的订单): the user's orders as order cards, newest first. */
    public static Object orderCards(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            List<JSONObject> cards = new ArrayList<>();
            for (JSONObject o : store.where("orders", "customerUuid", req.requireUser().getString("customerUuid"))) {
                if (!"DELETED".equals(o.getString("status"))) {
                    cards.add(0, orderCard(o));
                }
            }
            return page(req, cards);
        }
    }

    /**
     * cs getHistoryBrowsing / getFavorites / getShoppingCart (查看订单's other tabs): the products the
     * user viewed (newest first), collected (newest first) or holds in the cart, each once, as cards.
     */
    public static Object productCards(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String uid = req.requireUser().getString("customerUuid");
            List<JSONObject> rows = req.path.contains("getShoppingCart") ? store.where("cart", "customerUuid", uid)
                    : req.path.contains("getFavorites") ? store.where("shop_collections", "customerUuid", uid, "favoriteType", "1")
                    : store.where("shop_browse_history", "customerUuid", uid);
            if (!req.path.contains("getShoppingCart")) {
                rows.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
            }
            List<JSONObject> cards = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JSONObject r : rows) {
                JSONObject p = OrderRules.product(store, r.getString("productUuid"));
                if (p != null && !seen.contains(p.getString("productUuid"))) {
                    seen.add(p.getString("productUuid"));
                    cards.add(productCard(p));
                }
            }
            return page(req, cards);
        }
    }

    /** yunxin/kefu getOrderInfo (an order's 联系客服): orderUuid → the user's order as its order card. */
    public static Object orderInfo(ApiRequest req) {
        synchronized (req.store()) {
            return orderCard(OrderRules.userOrder(req, req.param("orderUuid")));
        }
    }

    // ------------------------------------------------------------------ subscriptions

    /**
     * subscription createOrder: an order for a plan of im_prices (payType, dateType, at its
     * price), kept in im_subscriptions as unpaid; the data is the order id.
     */
    public static Object createSubscription(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String uid = req.requireUser().getString("customerUuid");
            if (req.param("goodsId").isEmpty()) {
                throw new ApiError("1", "缺少订阅对象");
            }
            JSONObject plan = null;
            for (JSONObject p : store.where("im_prices", "payType", req.param("payType"), "dateType", req.param("dateType"))) {
                plan = p;
            }
            if (plan == null) {
                throw new ApiError("1", "订阅类型不存在");
            }
            if (!plan.getString("newPrice").equals(req.param("price"))) {
                throw new ApiError("1", "价格已变化，请刷新后重试");
            }
            JSONObject order = new JSONObject(true);
            order.put("id", "i8o" + store.newId());
            order.put("customerUuid", uid);
            order.put("goodsId", req.param("goodsId"));
            order.put("payType", req.param("payType"));
            order.put("articleId", req.param("articleId"));
            order.put("dateType", plan.getString("dateType"));
            order.put("dateTypeName", plan.getString("dateTypeName"));
            order.put("price", plan.getString("newPrice"));
            order.put("count", req.param("count").isEmpty() ? "1" : req.param("count"));
            order.put("payStatus", "0");
            order.put("status", "unpaid");
            order.put("created", System.currentTimeMillis());
            store.table("im_subscriptions").add(order);
            return order.getString("id");
        }
    }

    // ------------------------------------------------------------------ real name

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /** A resident ID number: 15 digits, or 17 digits and the check character of GB 11643. */
    static boolean validIdCard(String id) {
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** initIdentityInfo: the signed-in user's real-name state (RealNameBean). */
    public static Object identityInfo(ApiRequest req) {
        JSONObject u = req.requireUser();
        boolean verified = "1".equals(u.getString("isCertification"));
        JSONObject b = new JSONObject(true);
        b.put("isIdentify", verified);
        b.put("realName", verified ? u.getString("realName") : "");
        b.put("idCard", verified ? u.getString("idCard") : "");
        b.put("tip", "<p>请填写本人真实姓名和身份证号，信息仅用于实名认证</p>");
        b.put("showCode", req.store().code("identity:" + u.getString("customerUuid")) != null);
        b.put("agreement", "隐私政策");
        b.put("agreementUrl", "https://portal.example/api/customer/toAgreement2?key=setting.agreement.privacy");
        b.put("mergeAccountTip", "");
        return b;
    }

    /** getPictureCode: a new picture code for the signed-in user, as Base64 of the picture. */
    public static Object identityPictureCode(ApiRequest req) throws Exception {
        req.store().makeCode("identity:" + req.requireUser().getString("customerUuid"));
        return java.util.Base64.getEncoder().encodeToString(ApiServer.placeholder());
    }

    private static ApiError notVerified(String message, boolean showCode, boolean face, String oldUuid) {
        JSONObject data = new JSONObject(true);
        data.put("faceValidate", face);
        data.put("showCode", showCode);
        data.put("refreshCode", showCode);
        data.put("oldCustomerUuid", oldUuid);
        return new Users.DataError("400", message, data);
    }

    /**
     * identity: realName, idCard (and the picture code once one was asked for). A wrong code or
     * number answers 400, and from then on a picture code is needed; a number that another account
     * holds answers 400 with faceValidate (the face check and account merge); else the user is
     * verified under that name.
     */
    public static Object identity(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject u = req.requireUser();
            String uid = u.getString("customerUuid");
            String target = "identity:" + uid;
            if ("1".equals(u.getString("isCertification"))) {
                throw new ApiError("1", "已实名认证");
            }
            if (store.code(target) != null && !store.checkCode(target, req.param("code"))) {
                store.makeCode(target);
                throw notVerified("验证码错误", true, false, "");
            }
            String name = req.param("realName").trim();
            String id = req.param("idCard").trim().toUpperCase();
            if (name.length() < 2 || !validIdCard(id)) {
                store.makeCode(target);
                throw notVerified("姓名或身份证号有误", true, false, "");
            }
            for (JSONObject other : store.where("users", "idCard", id, "isCertification", "1")) {
                if (!uid.equals(other.getString("customerUuid"))) {
                    throw notVerified("该身份证号已认证其他账号，请进行人脸验证", false, true, other.getString("customerUuid"));
                }
            }
            store.forgetCode(target);
            u.put("realName", name);
            u.put("idCard", id);
            u.put("isCertification", "1");
            JSONObject data = new JSONObject(true);
            data.put("faceValidate", false);
            data.put("showCode", false);
            data.put("refreshCode", false);
            data.put("oldCustomerUuid", "");
            return data;
        }
    }
}
