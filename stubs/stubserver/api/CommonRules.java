// Stand-in for the app's API server (see ApiServer): the rules of the start and the main screen's first loads.
package stubserver.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/** Session check, visitor sign-in, person info, the mine tab's components with their counts, message counts. */
public final class CommonRules {
    private CommonRules() {
    }

    /**
     * appcustomer/loginCheck: a signed-in customer whose token is no longer the current one (the
     * account logged in elsewhere) answers 401; visitors and current sessions answer success.
     */
    public static Object loginCheck(ApiRequest req) {
        JSONObject u = req.store().find("users", "customerUuid", req.param("customerUuid"));
        if (u != null && !"1".equals(u.getString("visitor")) && !req.param("tokenId").equals(u.getString("tokenId"))) {
            throw new ApiError("401", "登录过期,请重新登录");
        }
        return null;
    }

    /** tourists/submit: a new visitor session (its uuid names it a tourist). */
    public static Object visitor(ApiRequest req) {
        JSONObject v = new JSONObject(true);
        v.put("customerUuid", "tourists" + req.store().newId());
        v.put("tokenId", UUID.randomUUID().toString().replace("-", ""));
        v.put("sessionId", UUID.randomUUID().toString().replace("-", ""));
        v.put("visitor", "1");
        v.put("mac", req.param("mac"));
        synchronized (req.store()) {
            req.store().table("users").add(v);
        }
        JSONObject data = new JSONObject(true);
        data.put("customerUuid", v.getString("customerUuid"));
        data.put("tokenId", v.getString("tokenId"));
        data.put("sessionId", v.getString("sessionId"));
        return data;
    }

    /**
     * user/center/getPersonInfo: the signed-in customer's person info (PersonInfo), isCertification
     * and isVip as the "true"/"false" that its readers compare; a visitor has none and is asked to
     * log in (401).
     */
    public static Object personInfo(ApiRequest req) {
        JSONObject u = req.requireUser();
        if ("1".equals(u.getString("visitor"))) {
            throw new ApiError("401", "请先登录");
        }
        JSONObject data = new JSONObject(true);
        for (String f : new String[]{"realName", "idCard", "mobile", "imgUrl", "introduce"}) {
            data.put(f, u.getString(f));
        }
        data.put("isCertification", String.valueOf("1".equals(u.getString("isCertification"))));
        data.put("isVip", String.valueOf("1".equals(u.getString("isVip"))));
        return data;
    }

    /**
     * user/center/components: the components record, each order entry counting the user's orders
     * in that status, the wallet's coupon entry (its url the coupon page) showing the sum of the
     * user's coupons.
     */
    public static Object components(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject c = JSON.parseObject(store.table("components").get(0).toJSONString());
            JSONArray entries = c.getJSONObject("myOrder").getJSONArray("childOrders");
            for (int i = 0; i < entries.size(); i++) {
                JSONObject e = entries.getJSONObject(i);
                e.put("number", store.where("orders", "customerUuid", req.userId(), "orderStatus", e.getString("code")).size());
            }
            JSONArray wallet = c.getJSONObject("myWallet").getJSONArray("childOrders");
            for (int i = 0; i < wallet.size(); i++) {
                if (wallet.getJSONObject(i).getString("url").endsWith("/wallet/coupon")) {
                    wallet.getJSONObject(i).put("code", ShopRules.couponTotal(store, req.userId()));
                }
            }
            return c;
        }
    }

    /** innerMessageNew/getMessageAllCount: the user's unread messages by type, as the JSON text the app parses again. */
    public static Object messageCounts(ApiRequest req) {
        JSONObject counts = new JSONObject(true);
        int all = 0;
        for (String type : new String[]{"1", "2", "5", "6"}) {
            int n = req.store().where("messages", "customerUuid", req.userId(), "messageType", type, "readFlag", "0").size();
            counts.put(type, n);
            all += n;
        }
        counts.put("all", all);
        JSONObject data = new JSONObject(true);
        data.put("allMessageCount", counts.toJSONString());
        return data;
    }

    /** innerMessageNew/getNoticeCountForPageByIdCard: all the user's unread messages. */
    public static Object unreadCount(ApiRequest req) {
        JSONObject data = new JSONObject(true);
        data.put("allcount", String.valueOf(req.store().where("messages", "customerUuid", req.userId(), "readFlag", "0").size()));
        return data;
    }

    /** innerMessageNew/getNoticeCountByPageKeyForReport: the user's unread messages of that page (pageKey). */
    public static Object pageCount(ApiRequest req) {
        JSONObject data = new JSONObject(true);
        data.put("data", String.valueOf(req.store().where("messages", "customerUuid", req.userId(),
                "pageKey", req.param("pageKey"), "readFlag", "0").size()));
        return data;
    }
}
