// Stand-in for the app's API server (see ApiServer): the rules of the mine part (mine tab,
// messages, sharing, web pages, app update) that need code.
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Collections paged from 0, counts, the message centre, share info and the app's version. */
public final class MineRules {
    private MineRules() {
    }

    /** user/center/jgCountCollectBrowse: how many products the user collected and browsed, and likes. */
    public static Object collectBrowse(ApiRequest req) {
        String uid = req.requireUser().getString("customerUuid");
        Store store = req.store();
        JSONObject data = new JSONObject(true);
        data.put("collectCount", String.valueOf(store.where("shop_collections", "customerUuid", uid).size()));
        data.put("browseCount", String.valueOf(store.where("shop_browse_history", "customerUuid", uid).size()));
        data.put("likeCount", String.valueOf(store.where("mine_likes", "customerUuid", uid).size()));
        return data;
    }

    /**
     * user/center/jgcollectionData: the user's collected products (shop_collections, as the product
     * page keeps them; favoriteType "1" is the kind "product") of kind from, newest first, pages
     * counted from 0.
     */
    public static Object collections(ApiRequest req) {
        String uid = req.requireUser().getString("customerUuid");
        List<JSONObject> rows = req.store().where("shop_collections", "customerUuid", uid);
        if (!req.param("from").isEmpty()) {
            rows.removeIf(r -> !req.param("from").equals("1".equals(r.getString("favoriteType")) ? "product" : r.getString("favoriteType")));
        }
        JSONObject data = new JSONObject(true);
        data.put("products", page(withProducts(req.store(), rows), number(req.param("pageNum"), 0), number(req.param("pageSize"), 20)));
        return data;
    }

    /** user/center/historyList: the products the user viewed (shop_browse_history), newest first, pages counted from 1. */
    public static Object history(ApiRequest req) {
        String uid = req.requireUser().getString("customerUuid");
        List<JSONObject> rows = req.store().where("shop_browse_history", "customerUuid", uid);
        JSONObject data = new JSONObject(true);
        data.put("list", page(withProducts(req.store(), rows), number(req.param("pageNum"), 1) - 1, number(req.param("pageSize"), 20)));
        return data;
    }

    /** Collection or history records, newest first, as CollectionProduct: each with its product's name, picture and prices. */
    private static List<JSONObject> withProducts(Store store, List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject p = store.find("products", "productUuid", r.getString("productUuid"));
            JSONObject item = new JSONObject(true);
            item.putAll(r);
            for (String f : new String[]{"productName", "productImg", "description", "unityPriceMark", "unityPrice",
                    "unityPriceState", "memberPriceMark", "memberPrice", "priceType"}) {
                item.put(f, p == null ? "" : p.getString(f));
            }
            item.put("historyType", "0");
            item.put("orgUuid", "");
            out.add(item);
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
        return out;
    }

    /** innerMessageNew/getMessageList: the user's messages of one type (mailType), newest first, paged from 1. */
    public static Object messageList(ApiRequest req) {
        String uid = req.requireUser().getString("customerUuid");
        List<JSONObject> rows = req.store().where("messages", "customerUuid", uid, "messageType", req.param("mailType"));
        rows.sort((a, b) -> String.valueOf(b.getString("createTime")).compareTo(String.valueOf(a.getString("createTime"))));
        JSONArray list = new JSONArray();
        for (Object o : page(rows, number(req.param("pageNo"), 1) - 1, number(req.param("pageShow"), 10))) {
            JSONObject r = (JSONObject) o;
            JSONObject m = new JSONObject(true);
            m.put("uuid", r.getString("id"));
            m.put("title", r.getString("title"));
            m.put("content", r.getString("content"));
            m.put("createTime", r.getString("createTime"));
            m.put("readState", r.getString("readFlag"));
            m.put("messageType", r.getString("messageType"));
            m.put("appModule", r.getString("appModule"));
            m.put("newsUrl", r.getString("newsUrl"));
            list.add(m);
        }
        JSONObject data = new JSONObject(true);
        data.put("messageList", list);
        return data;
    }

    /** innerMessageNew/readMessage: marks one of the user's messages read (messageUuid). */
    public static Object readMessage(ApiRequest req) {
        String uid = req.requireUser().getString("customerUuid");
        List<JSONObject> rows = req.store().where("messages", "customerUuid", uid, "id", req.param("messageUuid"));
        if (rows.isEmpty()) {
            throw new ApiError("1", "消息不存在");
        }
        synchronized (req.store()) {
            rows.get(0).put("readFlag", "1");
        }
        return flag();
    }

    /** innerMessageNew/readAllMessage: marks all the user's messages of one type (mailType) read. */
    public static Object readAllMessage(ApiRequest req) {
        String uid = req.requireUser().getString("customerUuid");
        synchronized (req.store()) {
            for (JSONObject r : req.store().where("messages", "customerUuid", uid, "messageType", req.param("mailType"))) {
                r.put("readFlag", "1");
            }
        }
        return flag();
    }

    /**
     * appshare/getShareInfo and appshare/doAppShare: a product's poster (shareType
     * productPosterShare / newProductShare asked for a poster) or its share link, from the
     * product's share record; the share is recorded.
     */
    public static Object shareInfo(ApiRequest req) {
        String uid = req.requireUser().getString("customerUuid");
        JSONObject share = req.store().find("mine_share_products", "productUuid", req.param("productUuid"));
        if (share == null) {
            throw new ApiError("1", "商品不存在");
        }
        JSONObject record = new JSONObject(true);
        record.put("customerUuid", uid);
        record.put("productUuid", req.param("productUuid"));
        record.put("shareType", req.param("shareType"));
        req.store().add("mine_shares", "id", record);
        String link = share.getString("productUrl") + "?recommendCustomerUuid=" + uid;
        JSONObject data = new JSONObject(true);
        if (req.path.endsWith("doAppShare") || "productPosterShare".equals(req.param("shareType"))) {
            data.put("posterImgPath", share.getString("posterImgPath"));
        } else {
            data.put("productUrl", link);
        }
        return data;
    }

    /** appintefaceforversion/findAppVersionInfoByKey: the newest version of the app (appversionkey), if newer than nowversion. */
    public static Object versionInfo(ApiRequest req) {
        JSONObject v = req.store().find("mine_versions", "appversionkey", req.param("appversionkey"));
        if (v == null || compare(v.getString("versionName"), req.param("nowversion")) <= 0) {
            return null;
        }
        return v;
    }

    /** uploadFile/apk/...: the installer file of the version named (versionName), from its record. */
    public static Object apk(ApiRequest req) {
        JSONObject v = req.store().find("mine_versions", "apkPath", req.path);
        if (v == null) {
            throw new ApiError("404", "no such file");
        }
        return ("PK\u0003\u0004 " + v.getString("appversionkey") + " " + v.getString("versionName")).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * yunxin/kefu/imGetConversation: the conversation between the customer (customerUuid), acting
     * as one of their roles (toCustomerServiceUuid), and another customer (toCustomerUuid); opened
     * on first ask. When the role is a customer-service team the customer is a member of, it is the
     * chat server's conversation of the other customer with that team.
     */
    public static Object conversation(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject team = ImRules.team(store, req.param("toCustomerServiceUuid"));
            if (ImRules.isMember(team, req.param("customerUuid"))) {
                // a team member answers the chat server's conversation of the customer with the team
                for (JSONObject conv : store.where("im_conversations", "customerId", req.param("toCustomerUuid"),
                        "custSvcTeamId", team.getString("custSvcTeamId"))) {
                    JSONObject other = store.find("users", "customerUuid", req.param("toCustomerUuid"));
                    JSONObject c = new JSONObject(true);
                    c.put("conversationId", conv.getString("conversationId"));
                    c.put("nick", other == null ? req.param("toCustomerUuid") : other.getString("nickName"));
                    c.put("avatar", other == null ? "" : other.getString("imgUrl"));
                    c.put("welcomeMessage", "");
                    return c;
                }
            }
            List<JSONObject> rows = store.where("mine_im_conversations", "customerUuid", req.param("customerUuid"),
                    "roleUuid", req.param("toCustomerServiceUuid"), "otherUuid", req.param("toCustomerUuid"));
            JSONObject c;
            if (rows.isEmpty()) {
                JSONObject other = store.find("users", "customerUuid", req.param("toCustomerUuid"));
                c = new JSONObject(true);
                c.put("customerUuid", req.param("customerUuid"));
                c.put("roleUuid", req.param("toCustomerServiceUuid"));
                c.put("otherUuid", req.param("toCustomerUuid"));
                c.put("conversationId", "c" + store.newId());
                c.put("nick", other == null ? req.param("toCustomerUuid") : other.getString("nickName"));
                c.put("avatar", other == null ? "" : other.getString("imgUrl"));
                c.put("welcomeMessage", "");
                store.add("mine_im_conversations", "conversationId", c);
            } else {
                c = rows.get(0);
            }
            return c;
        }
    }

    private static JSONObject flag() {
        JSONObject data = new JSONObject(true);
        data.put("flag", "success");
        return data;
    }

    private static JSONArray page(List<JSONObject> rows, int index, int size) {
        JSONArray out = new JSONArray();
        int from = Math.max(0, index) * size;
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static int number(String text, int otherwise) {
        try {
            return text.isEmpty() ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** xiaoNengApi/getProductInfo: the customer-service card of the product itemid. */
    public static Object productCard(ApiRequest req) {
        JSONObject p = req.store().find("products", "productUuid", req.param("itemid"));
        if (p == null) {
            throw new ApiError("1", "商品不存在");
        }
        return ImRules.productCard(p);
    }

    /** cs getAllProductCustSvc / getAllOrderCustSvc: the teams serving the product or order (else the default team). */
    public static Object allServices(ApiRequest req) {
        String field = req.param("orderUuid").isEmpty() ? "productUuids" : "orderUuids";
        String id = req.param("orderUuid").isEmpty() ? req.param("productUuid") : req.param("orderUuid");
        JSONArray out = new JSONArray();
        for (JSONObject t : req.store().table("im_teams")) {
            JSONArray ids = t.getJSONArray(field);
            if (ids != null && ids.contains(id) || out.isEmpty() && t.getBooleanValue("default")) {
                JSONObject b = new JSONObject(true);
                b.put("type", t.getString("type"));
                b.put("buttonText", t.getString("custSvcTeamName"));
                b.put("custSvcTeamId", t.getString("custSvcTeamId"));
                out.add(b);
            }
        }
        return out;
    }

    /** Compares dotted version names part by part (1.10 is newer than 1.9). */
    static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\.");
        String[] y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? number(x[i].replaceAll("\\D", ""), 0) : 0,
                    i < y.length ? number(y[i].replaceAll("\\D", ""), 0) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
