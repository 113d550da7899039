// Stand-in for the app's API server (see ApiServer): the rules of signing in, which need code.
package stubserver.api;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/** Log in by account and password (and the picture code once one was asked for), and the picture code. */
public final class Users {
    private Users() {
    }

    /** The user whose login name or mobile is this account, or null. */
    public static JSONObject byAccount(Store store, String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        JSONObject u = store.find("users", "loginName", account);
        return u != null ? u : store.find("users", "mobile", account);
    }

    /**
     * POST appcustomer/login: loginName, pwd, validateCode. A wrong password answers 501 (the app
     * then shows the picture code, which the next try must carry); an account not yet activated
     * answers 5004 with its customerUuid; else a new session and the user.
     */
    public static Object login(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject u = byAccount(store, req.param("loginName"));
            if (u == null) {
                throw new ApiError("2", "账号不存在");
            }
            String account = u.getString("loginName");
            if (store.code("picture:" + account) != null && !store.checkCode("picture:" + account, req.param("validateCode"))) {
                throw new ApiError("501", "验证码错误");
            }
            if (!u.getString("pwd").equals(req.param("pwd"))) {
                throw new ApiError("501", "账号或密码错误");
            }
            if ("0".equals(u.getString("active"))) {
                JSONObject data = new JSONObject(true);
                data.put("customerUuid", u.getString("customerUuid"));
                throw new DataError("5004", "账号未激活", data);
            }
            store.forgetCode("picture:" + account);
            return session(store, u);
        }
    }

    /** Opens a new session for the user: the login answer that LoginModel.setUserInfo reads. */
    public static JSONObject session(Store store, JSONObject u) {
        synchronized (store) {
            u.put("tokenId", UUID.randomUUID().toString().replace("-", ""));
            u.put("sessionId", UUID.randomUUID().toString().replace("-", ""));
            u.put("sessionNo", Long.parseLong(store.newId()));
            JSONObject info = new JSONObject(true);
            for (String f : new String[]{"customerUuid", "realName", "nickName", "mobile", "idCard", "city", "imgUrl"}) {
                info.put(f, u.getString(f) == null ? "" : u.getString(f));
            }
            JSONObject detail = new JSONObject(true);
            detail.put("loginName", u.getString("loginName"));
            JSONObject data = new JSONObject(true);
            data.put("customerUuid", u.getString("customerUuid"));
            data.put("tokenId", u.getString("tokenId"));
            data.put("sessionId", u.getString("sessionId"));
            data.put("customerJwt", u.getString("tokenId"));
            data.put("yxtokenId", u.getString("tokenId"));
            data.put("idCard", info.getString("idCard"));
            data.put("mobile", info.getString("mobile"));
            data.put("version", "1.0");
            data.put("detail", detail);
            data.put("customerInfo", info);
            return data;
        }
    }

    /**
     * The picture code for an account (loginName, else uuid, else the customerUuid of the user who
     * registers a relative): made, kept, printed; the placeholder picture.
     */
    public static Object pictureCode(ApiRequest req) throws Exception {
        JSONObject u = byAccount(req.store(), req.param("loginName"));
        req.store().makeCode("picture:" + (u != null ? u.getString("loginName") : req.param("loginName", "uuid", "customerUuid")));
        return ApiServer.placeholder();
    }

    /** An error answer that still carries data (the app reads it). */
    public static class DataError extends ApiError {
        public final Object data;

        public DataError(String code, String message, Object data) {
            super(code, message);
            this.data = data;
        }
    }
}
