// Stand-in for the app's API server (see ApiServer): the account rules that need code (register,
// activate, reset the password, WeChat/QQ sign-in and binding a mobile, fingerprint login).
package stubserver.api;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Codes sent "by SMS" or drawn in a picture are 4 digits (the register screen takes no other
 * length), kept in the table "codes" ({target, code}, so a reload forgets them) and printed, as a
 * phone would show them, under these targets: sms:register:mobile, sms:active:mobile, sms:reset:mobile,
 * sms:bind:mobile, sms:binding:mobile, picture:active:uuid, picture:reset:uuid,
 * picture:register:uuid. Accounts are the common users table.
 */
public final class AccountRules {
    private AccountRules() {
    }

    private static String newUuid(Store store) {
        return "a1" + store.newId();
    }

    private static JSONObject userByMobile(Store store, String mobile) {
        return Users.byAccount(store, mobile);
    }

    /** A new account as the register and bind-mobile steps make it. */
    static JSONObject newUser(Store store, String mobile, String pwd) {
        JSONObject u = new JSONObject(true);
        u.put("customerUuid", newUuid(store));
        u.put("loginName", mobile);
        u.put("mobile", mobile);
        u.put("pwd", pwd);
        u.put("realName", "");
        u.put("nickName", mobile);
        u.put("idCard", "");
        u.put("city", "");
        u.put("imgUrl", "");
        u.put("isCertification", "0");
        u.put("isVip", "0");
        u.put("introduce", "");
        u.put("active", "1");
        store.table("users").add(u);
        return u;
    }

    /** Makes a 4-digit code for a target, keeps it and prints it. */
    static String makeCode(Store store, String target) {
        synchronized (store) {
            forgetCode(store, target);
            JSONObject c = new JSONObject(true);
            c.put("target", target);
            c.put("code", String.valueOf(1000 + (int) (Math.random() * 9000)));
            store.table("codes").add(c);
            System.out.println("[api-stand-in] verification code for " + target + ": " + c.getString("code"));
            return c.getString("code");
        }
    }

    /** The code last made for a target, or null. */
    public static String code(Store store, String target) {
        JSONObject c = store.find("codes", "target", target);
        return c == null ? null : c.getString("code");
    }

    static void forgetCode(Store store, String target) {
        synchronized (store) {
            store.table("codes").removeIf(c -> target.equals(c.getString("target")));
        }
    }

    static boolean checkCode(Store store, String target, String code) {
        return !code.isEmpty() && code.equals(code(store, target));
    }

    static void checkSms(Store store, String target, String code) {
        if (!checkCode(store, target, code)) {
            throw new ApiError("1", "短信验证码错误");
        }
        forgetCode(store, target);
    }

    // ---- register ----------------------------------------------------------------------------

    /** toRegister: a new registration uuid (the picture code belongs to it). */
    public static Object toRegister(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject s = new JSONObject(true);
            s.put("uuid", newUuid(store));
            s.put("needPictureCode", "0");
            store.table("registerSessions").add(s);
            return s;
        }
    }

    /** The register picture code of a uuid (image). */
    public static Object registerPicture(ApiRequest req) throws Exception {
        makeCode(req.store(), "picture:register:" + req.param("uuid"));
        return ApiServer.placeholder();
    }

    /** Register sendMobileCode: uuid, mobile. An existing account answers 5004 with its uuid as data. */
    public static Object registerSendCode(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            if (store.find("registerSessions", "uuid", req.param("uuid")) == null) {
                throw new ApiError("5001", "图形验证码已过期");
            }
            JSONObject u = userByMobile(store, req.param("mobile"));
            if (u != null) {
                throw new Users.DataError("5004", "账号已存在，请激活", u.getString("customerUuid"));
            }
            makeCode(store, "sms:register:" + req.param("mobile"));
            return null;
        }
    }

    /** register: mobile, pwd, uuid, mobileCode: makes the account. */
    public static Object register(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String mobile = req.param("mobile");
            if (store.find("registerSessions", "uuid", req.param("uuid")) == null) {
                throw new ApiError("502", "请重新获取验证码");
            }
            JSONObject u = userByMobile(store, mobile);
            if (u != null) {
                throw new Users.DataError("5004", "账号已存在，请激活", u.getString("customerUuid"));
            }
            checkSms(store, "sms:register:" + mobile, req.param("mobileCode"));
            if (req.param("pwd").length() < 8) {
                throw new ApiError("1", "密码格式不正确");
            }
            newUser(store, mobile, req.param("pwd"));
            store.remove("registerSessions", store.find("registerSessions", "uuid", req.param("uuid")));
            return null;
        }
    }

    /**
     * registerAuth: realName, idCard, mobile. The answer's own code sits in data: "2" the name is
     * checked and stored, else the reason.
     */
    public static Object registerAuth(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject data = new JSONObject(true);
            JSONObject u = userByMobile(store, req.param("mobile"));
            String idCard = req.param("idCard").toUpperCase();
            JSONObject other = store.find("users", "idCard", idCard);
            if (u == null) {
                data.put("code", "1");
                data.put("message", "账号不存在");
            } else if (req.param("realName").isEmpty() || idCard.length() != 18) {
                data.put("code", "1");
                data.put("message", "姓名或身份证号不正确");
            } else if (other != null && other != u) {
                data.put("code", "3");
                data.put("message", "该身份证号已绑定其他账号");
            } else {
                u.put("realName", req.param("realName"));
                u.put("idCard", idCard);
                u.put("isCertification", "1");
                data.put("code", "2");
                data.put("message", "实名认证成功");
            }
            return data;
        }
    }

    // ---- activate ----------------------------------------------------------------------------

    private static JSONObject byUuid(Store store, String uuid) {
        JSONObject u = store.find("users", "customerUuid", uuid);
        if (u == null) {
            throw new ApiError("1", "账号不存在");
        }
        return u;
    }

    /** toCustomerActive: uuid -> the account's uuid and mobile. */
    public static Object toActive(ApiRequest req) {
        JSONObject u = byUuid(req.store(), req.param("uuid"));
        JSONObject data = new JSONObject(true);
        data.put("uuid", u.getString("customerUuid"));
        data.put("mobile", u.getString("mobile"));
        return data;
    }

    /** The activation picture code of a uuid (image). */
    public static Object activePicture(ApiRequest req) throws Exception {
        makeCode(req.store(), "picture:active:" + req.param("uuid"));
        return ApiServer.placeholder();
    }

    /** Activation sendMobileCode: uuid, mobile, pictureCode. */
    public static Object activeSendCode(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject u = byUuid(store, req.param("uuid"));
            if (!checkCode(store, "picture:active:" + u.getString("customerUuid"), req.param("pictureCode"))) {
                throw new ApiError("1", "图形验证码错误");
            }
            makeCode(store, "sms:active:" + u.getString("mobile"));
            return null;
        }
    }

    /** customerActive: uuid, mobileCode: the account is active. */
    public static Object activate(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject u = byUuid(store, req.param("uuid"));
            checkSms(store, "sms:active:" + u.getString("mobile"), req.param("mobileCode"));
            forgetCode(store, "picture:active:" + u.getString("customerUuid"));
            u.put("active", "1");
            return null;
        }
    }

    // ---- reset the password ------------------------------------------------------------------

    private static JSONObject resetSession(Store store, String uuid) {
        JSONObject s = store.find("resetSessions", "uuid", uuid);
        if (s == null) {
            throw new ApiError("1", "请重新获取验证码");
        }
        return s;
    }

    /** getUuid: a new reset session. */
    public static Object resetUuid(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject s = new JSONObject(true);
            s.put("uuid", newUuid(store));
            store.table("resetSessions").add(s);
            JSONObject data = new JSONObject(true);
            data.put("uuid", s.getString("uuid"));
            return data;
        }
    }

    /** The reset picture code of a uuid (image). */
    public static Object resetPicture(ApiRequest req) throws Exception {
        makeCode(req.store(), "picture:reset:" + req.param("uuid"));
        return ApiServer.placeholder();
    }

    /** recoverPassWord1: uuid, loginName, checkCode (the picture code). */
    public static Object resetAccount(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject s = resetSession(store, req.param("uuid"));
            if (!checkCode(store, "picture:reset:" + s.getString("uuid"), req.param("checkCode"))) {
                throw new ApiError("1", "图形验证码错误");
            }
            forgetCode(store, "picture:reset:" + s.getString("uuid"));
            JSONObject u = Users.byAccount(store, req.param("loginName"));
            if (u == null) {
                throw new ApiError("1", "账号不存在");
            }
            s.put("customerUuid", u.getString("customerUuid"));
            s.put("verified", "0");
            JSONObject data = new JSONObject(true);
            data.put("uuid", s.getString("uuid"));
            data.put("customerUuid", u.getString("customerUuid"));
            return data;
        }
    }

    /** Reset sendMobileCode: uuid, mobile (the account typed on the first step). */
    public static Object resetSendCode(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject s = resetSession(store, req.param("uuid"));
            JSONObject u = Users.byAccount(store, req.param("mobile"));
            if (u == null || !u.getString("customerUuid").equals(s.getString("customerUuid"))) {
                throw new ApiError("501", "账号与验证的账号不一致");
            }
            makeCode(store, "sms:reset:" + u.getString("mobile"));
            return null;
        }
    }

    /** recoverPassWord2: uuid, mobileCode. */
    public static Object resetCheckCode(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject s = resetSession(store, req.param("uuid"));
            JSONObject u = byUuid(store, s.getString("customerUuid"));
            checkSms(store, "sms:reset:" + u.getString("mobile"), req.param("mobileCode"));
            s.put("verified", "1");
            return null;
        }
    }

    /** recoverPassWord3: uuid, newPwd, once the SMS code was checked. */
    public static Object resetPassword(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject s = resetSession(store, req.param("uuid"));
            if (!"1".equals(s.getString("verified"))) {
                throw new ApiError("1", "请先验证短信验证码");
            }
            if (req.param("newPwd").length() < 6) {
                throw new ApiError("1", "密码格式不正确");
            }
            byUuid(store, s.getString("customerUuid")).put("pwd", req.param("newPwd"));
            store.remove("resetSessions", s);
            return null;
        }
    }

    // ---- WeChat / QQ sign-in and binding a mobile ---------------------------------------------

    /** The device's session as the app sends it (its stored sessionId, else its MAC). */
    private static String device(ApiRequest req) {
        return req.param("sessionId");
    }

    private static Object thirdLogin(ApiRequest req, String type) {
        Store store = req.store();
        synchronized (store) {
            String unionid = req.param("unionid");
            if (unionid.isEmpty()) {
                throw new ApiError("1", "授权信息不完整");
            }
            for (JSONObject link : store.where("thirdAccounts", "thirdType", type, "unionid", unionid)) {
                JSONObject u = store.find("users", "customerUuid", link.getString("customerUuid"));
                if (u != null) {
                    return Users.session(store, u);
                }
            }
            List<JSONObject> pending = store.table("thirdPending");
            pending.removeIf(p -> device(req).equals(p.getString("device")));
            JSONObject p = new JSONObject(true);
            p.put("device", device(req));
            p.put("thirdType", type);
            p.put("unionid", unionid);
            p.put("openid", req.param("openid"));
            p.put("nickname", req.param("nickname"));
            p.put("iconurl", req.param("iconurl"));
            pending.add(p);
            JSONObject data = new JSONObject(true);
            data.put("nickname", req.param("nickname"));
            data.put("unionid", unionid);
            data.put("openid", req.param("openid"));
            throw new Users.DataError("20000", "请绑定手机号", data);
        }
    }

    /** weixinLoginRegCallback: the account bound to this WeChat unionid, else 20000 (bind a mobile). */
    public static Object weixinLogin(ApiRequest req) {
        return thirdLogin(req, "WEIXIN");
    }

    /** qqLoginCallback: as weixinLogin for QQ. */
    public static Object qqLogin(ApiRequest req) {
        return thirdLogin(req, "QQ");
    }

    /** Bind-mobile sendMobileCode: mobile. */
    public static Object bindSendCode(ApiRequest req) {
        if (req.param("mobile").length() != 11) {
            throw new ApiError("1", "手机号格式不正确");
        }
        makeCode(req.store(), "sms:bind:" + req.param("mobile"));
        return null;
    }

    /**
     * bindAccountByMobile: mobile, mobileCode, thirdType. Binds the third-party account that this
     * device signed in with last to the mobile's account (made when there is none), and signs in.
     */
    public static Object bindByMobile(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            String mobile = req.param("mobile");
            JSONObject pending = null;
            for (JSONObject p : store.table("thirdPending")) {
                if (p.getString("thirdType").equals(req.param("thirdType"))
                        && (pending == null || device(req).equals(p.getString("device")))) {
                    pending = p;
                }
            }
            if (pending == null) {
                throw new ApiError("1", "请先授权登录");
            }
            checkSms(store, "sms:bind:" + mobile, req.param("mobileCode"));
            JSONObject u = userByMobile(store, mobile);
            if (u == null) {
                u = newUser(store, mobile, "");
                u.put("nickName", pending.getString("nickname"));
            }
            JSONObject link = new JSONObject(true);
            link.put("id", newUuid(store));
            link.put("thirdType", pending.getString("thirdType"));
            link.put("unionid", pending.getString("unionid"));
            link.put("openid", pending.getString("openid"));
            link.put("customerUuid", u.getString("customerUuid"));
            store.table("thirdAccounts").add(link);
            store.remove("thirdPending", pending);
            return Users.session(store, u);
        }
    }

    /** "Already registered" screen sendMobileCode: sendMobile; data.flag 03 when no such account. */
    public static Object bindingSendCode(ApiRequest req) {
        Store store = req.store();
        JSONObject data = new JSONObject(true);
        if (userByMobile(store, req.param("sendMobile")) == null) {
            data.put("flag", "03");
        } else {
            makeCode(store, "sms:binding:" + req.param("sendMobile"));
            data.put("flag", "01");
        }
        return data;
    }

    /** "Already registered" screen checkCode: sendMobile, code. */
    public static Object bindingCheckCode(ApiRequest req) {
        checkSms(req.store(), "sms:binding:" + req.param("sendMobile"), req.param("code"));
        return null;
    }

    // ---- fingerprint login -------------------------------------------------------------------

    private static JSONObject method(ApiRequest req) {
        for (JSONObject m : req.store().where("loginMethods", "thirdType", req.param("thirdType"),
                "thirdUnionid", req.param("thirdUnionid"))) {
            return m;
        }
        return null;
    }

    private static JSONObject answer(String code, String message) {
        JSONObject data = new JSONObject(true);
        data.put("code", code);
        data.put("message", message);
        return data;
    }

    /** checkLoginMethod: data.code "0" when this fingerprint id signs in an account. */
    public static Object checkMethod(ApiRequest req) {
        synchronized (req.store()) {
            return method(req) != null ? answer("0", "已开启") : answer("1", "未开启");
        }
    }

    /** saveLoginMethod: links the fingerprint id to the signed-in account. */
    public static Object saveMethod(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject u = req.requireUser();
            JSONObject m = method(req);
            if (m == null) {
                m = new JSONObject(true);
                m.put("id", newUuid(store));
                m.put("thirdType", req.param("thirdType"));
                m.put("thirdUnionid", req.param("thirdUnionid"));
                store.table("loginMethods").add(m);
            }
            m.put("customerUuid", u.getString("customerUuid"));
            return answer("0", "指纹登录已开启");
        }
    }

    /** deleteLoginMethod: unlinks the fingerprint id. */
    public static Object deleteMethod(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject m = method(req);
            if (m == null) {
                return answer("1", "未开启指纹登录");
            }
            store.remove("loginMethods", m);
            return answer("0", "指纹登录已关闭");
        }
    }

    /** getCustomerInfo: signs in the account linked to the fingerprint id; 20000 when none. */
    public static Object fingerLogin(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject m = method(req);
            JSONObject u = m == null ? null : store.find("users", "customerUuid", m.getString("customerUuid"));
            if (u == null) {
                throw new ApiError("20000", "未开启指纹登录");
            }
            return Users.session(store, u);
        }
    }
}
