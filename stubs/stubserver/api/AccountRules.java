// Stand-in for the app's API server (see ApiServer): the account rules that need code (register,
// activate, reset the password, WeChat/QQ sign-in and binding a mobile, fingerprint login, the
// registered residence, a map place's address codes, the face check's account merge, switching
// to another account of the user).
package stubserver.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.UUID;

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
            link.put("uuid", newUuid(store));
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

    // ---- switching to another account of the user (a web page's jsobj) ----

    /**
     * The signed-in user switches to one of their accounts: their own (customerUuid, user type "1",
     * with its sign-in's session) or one of their work accounts (health_work_roles' workUserId, its
     * workUserType, with a new session as a sign-in makes), which becomes the current one of their
     * work list (isCurrentAccount); any other account is refused. Answers the account's record.
     */
    private static JSONObject switchAccount(ApiRequest req, String id) {
        Store store = req.store();
        synchronized (store) {
            JSONObject u = req.requireUser();
            String uuid = u.getString("customerUuid");
            JSONObject work = store.find("health_work_roles", "workUserId", id);
            if (!uuid.equals(id) && (work == null || !uuid.equals(work.getString("customerUuid")))) {
                throw new ApiError("1", "无此账号");
            }
            for (JSONObject r : store.where("health_work_roles", "customerUuid", uuid)) {
                r.put("isCurrentAccount", r == work ? "1" : "0");
            }
            if (work == null) {
                return u;
            }
            work.put("tokenId", UUID.randomUUID().toString().replace("-", ""));
            work.put("sessionId", UUID.randomUUID().toString().replace("-", ""));
            return work;
        }
    }

    /** appchangeaccount {QueryCustomerUuid}: {CustomerLoginInfo: {customerUuid, sessionId, tokenId, version}}. */
    public static Object changeAccount(ApiRequest req) {
        String id = req.param("QueryCustomerUuid");
        JSONObject account = switchAccount(req, id);
        JSONObject info = new JSONObject(true);
        info.put("customerUuid", id);
        info.put("sessionId", account.getString("sessionId"));
        info.put("tokenId", account.getString("tokenId"));
        info.put("version", "1.0");
        JSONObject out = new JSONObject(true);
        out.put("CustomerLoginInfo", info);
        return out;
    }

    /** appChangeAccountNew {changeCustomerUuid}: {nowUserType, nowCustomerUuid, sessionId, tokenId}. */
    public static Object changeAccountNew(ApiRequest req) {
        String id = req.param("changeCustomerUuid");
        JSONObject account = switchAccount(req, id);
        JSONObject out = new JSONObject(true);
        String type = account.getString("workUserType");
        out.put("nowUserType", type == null ? "1" : type);
        out.put("nowCustomerUuid", id);
        out.put("sessionId", account.getString("sessionId"));
        out.put("tokenId", account.getString("tokenId"));
        return out;
    }

    // ---- registered residence (a course limited to residents), address codes, face check ----

    /** The user's registered residence (user_residences), or null when none is set. */
    private static JSONObject residence(Store store, String customerUuid) {
        return store.find("user_residences", "customerUuid", customerUuid);
    }

    /** The city record (health_areas) and its province as a CourseArea {provinceUuid, provinceName, cityUuid, cityName}. */
    private static JSONObject courseArea(Store store, String cityUuid) {
        JSONObject city = store.find("health_areas", "uuid", cityUuid);
        JSONObject province = city == null ? null : store.find("health_areas", "uuid", city.getString("parentUuid"));
        if (province == null) {
            return null;
        }
        JSONObject a = new JSONObject(true);
        a.put("provinceUuid", province.getString("uuid"));
        a.put("provinceName", province.getString("name"));
        a.put("cityUuid", city.getString("uuid"));
        a.put("cityName", city.getString("name"));
        return a;
    }

    /**
     * Buying a course whose record names residenceAreas (the cities, health_areas uuids, it takes
     * residents of): HJ_NO_SET while the user has set no registered residence, HJ_NO_MATCH when it
     * lies in none of them. Called by the shop's addOrBuy.
     */
    static void checkResidence(ApiRequest req, JSONObject user, JSONObject product) {
        JSONArray areas = product.getJSONArray("residenceAreas");
        if (areas == null || areas.isEmpty()) {
            return;
        }
        JSONObject r = residence(req.store(), user.getString("customerUuid"));
        if (r == null) {
            throw new ApiError("HJ_NO_SET", "请先设置户籍");
        }
        if (!areas.contains(r.getString("city"))) {
            StringBuilder names = new StringBuilder();
            for (Object a : areas) {
                JSONObject area = courseArea(req.store(), (String) a);
                names.append(names.length() == 0 ? "" : "、").append(area == null ? "" : area.getString("provinceName") + area.getString("cityName"));
            }
            throw new ApiError("HJ_NO_MATCH", "本课程仅对" + names + "户籍招生，您的户籍为" + r.getString("provinceName") + r.getString("cityName"));
        }
    }

    /** getCourseAreaProvinceList {productUuid}: the areas whose residents the course takes, as CourseArea. */
    public static Object courseAreas(ApiRequest req) {
        JSONObject p = req.store().find("products", "productUuid", req.param("productUuid"));
        if (p == null) {
            throw new ApiError("1", "商品不存在");
        }
        JSONArray out = new JSONArray();
        JSONArray areas = p.getJSONArray("residenceAreas");
        for (Object a : areas == null ? new JSONArray() : areas) {
            JSONObject area = courseArea(req.store(), (String) a);
            if (area != null) {
                out.add(area);
            }
        }
        return out;
    }

    /** getRegisteredResidence: the user's registered residence {province, provinceName, city, cityName}, {} when none is set. */
    public static Object getResidence(ApiRequest req) {
        JSONObject r = residence(req.store(), req.requireUser().getString("customerUuid"));
        JSONObject out = new JSONObject(true);
        if (r != null) {
            for (String f : new String[]{"province", "provinceName", "city", "cityName"}) {
                out.put(f, r.getString(f));
            }
        }
        return out;
    }

    /**
     * saveRegisteredResidence {province, provinceName, city, cityName, [otherCustomerUuid]}: sets the
     * registered residence of the user (or of the one named), which the next read shows.
     */
    public static Object saveResidence(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject u = req.requireUser();
            String who = req.param("otherCustomerUuid").isEmpty() ? u.getString("customerUuid") : req.param("otherCustomerUuid");
            if (req.param("province").isEmpty() || req.param("city").isEmpty()) {
                throw new ApiError("1", "请选择户籍所在省市");
            }
            JSONObject r = residence(store, who);
            if (r == null) {
                r = new JSONObject(true);
                r.put("customerUuid", who);
                store.table("user_residences").add(r);
            }
            for (String f : new String[]{"province", "provinceName", "city", "cityName"}) {
                r.put(f, req.param(f));
            }
            return null;
        }
    }

    /** The area under parent (health_areas) that the name names, with or without its last 省, 市, 区, 县, 街道, 镇 or 乡. */
    private static JSONObject areaNamed(Store store, String parent, String name) {
        String brief = name.trim().replaceAll("(省|市|区|县|街道|镇|乡)$", "");
        for (JSONObject a : store.where("health_areas", "parentUuid", parent)) {
            if (!brief.isEmpty() && brief.equals(a.getString("name").replaceAll("(省|市|区|县|街道|镇|乡)$", ""))) {
                return a;
            }
        }
        return null;
    }

    /**
     * transToLocalAddressInfo {pname, cityname, adname, address, name, location}: the codes of the
     * province, city, district and street that the map's names give (AddressCodeBean), as far as
     * the area table (health_areas) has them; area their names together, "" when none is known.
     */
    public static Object addressCodes(ApiRequest req) {
        String[] names = {req.param("pname"), req.param("cityname"), req.param("adname"), req.param("address")};
        String[] fields = {"provinceCode", "cityCode", "regionCode", "streetCode"};
        JSONObject out = new JSONObject(true);
        for (String f : fields) {
            out.put(f, "");
        }
        StringBuilder area = new StringBuilder();
        String parent = "";
        for (int i = 0; i < fields.length; i++) {
            JSONObject a = areaNamed(req.store(), parent, names[i]);
            if (a == null) {
                break;
            }
            out.put(fields[i], a.getString("uuid"));
            area.append(a.getString("name"));
            parent = a.getString("uuid");
        }
        out.put("address", req.param("name"));
        out.put("area", area.toString());
        return out;
    }

    /**
     * idcardscan/uploadImage (multipart "file"): keeps the face picture (idcard_face_images) and
     * answers, inside the data, {code "0", fileName, paths}; code "1" when no picture came.
     */
    public static Object faceImage(ApiRequest req) {
        byte[] file = req.files.get("file");
        JSONObject out = new JSONObject(true);
        if (file == null || file.length == 0) {
            out.put("code", "1");
            return out;
        }
        Store store = req.store();
        synchronized (store) {
            String name = "face" + store.newId() + ".jpg";
            JSONObject image = new JSONObject(true);
            image.put("fileName", name);
            image.put("paths", "https://service.example/upload/idcard/" + name);
            image.put("size", file.length);
            store.table("idcard_face_images").add(image);
            out.put("code", "0");
            out.put("fileName", name);
            out.put("paths", image.getString("paths"));
            return out;
        }
    }

    /**
     * idcardscan/accountMerge {realName, idCard, oldUuid, fileName, paths, mobile}: with an uploaded
     * face picture, the old account verified under that ID (oldUuid) is merged into the signed-in
     * one: the signed-in account is verified under the name and ID, the old one gives them up and
     * names the account it went into (mergedInto). Answers {code "0"} inside the data.
     */
    public static Object accountMerge(ApiRequest req) {
        Store store = req.store();
        synchronized (store) {
            JSONObject u = req.requireUser();
            JSONObject image = store.find("idcard_face_images", "fileName", req.param("fileName"));
            if (image == null) {
                throw new ApiError("1", "请先上传人脸照片");
            }
            String id = req.param("idCard").trim().toUpperCase();
            JSONObject old = store.find("users", "customerUuid", req.param("oldUuid"));
            if (old == null || !id.equals(old.getString("idCard")) || !"1".equals(old.getString("isCertification"))
                    || old == u || !req.param("realName").trim().equals(old.getString("realName"))) {
                throw new ApiError("1", "身份信息与原账号不符");
            }
            old.put("isCertification", "0");
            old.put("idCard", "");
            old.put("mergedInto", u.getString("customerUuid"));
            u.put("realName", req.param("realName").trim());
            u.put("idCard", id);
            u.put("isCertification", "1");
            u.put("faceImage", image.getString("paths"));
            JSONObject out = new JSONObject(true);
            out.put("code", "0");
            return out;
        }
    }
}
