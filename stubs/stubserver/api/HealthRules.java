// Stand-in for the app's API server (see ApiServer): the health part's rules (reports, devices, hospitals and doctors, the video cloud, courseware, work accounts).
package stubserver.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Rules of routes/health.json that need code; each reads and changes the store. */
public final class HealthRules {
    private HealthRules() {
    }

    /**
     * The user a request speaks for: the signed-in user it names. The plain form calls carry no
     * login fields and rely on the device's session (the cookie the app's client keeps, which the
     * stand-in's many host names can't share): for them, the user whose session was opened last.
     */
    private static JSONObject sessionUser(ApiRequest req) {
        JSONObject u = req.user();
        if (u != null || !req.param("customerUuid", "tokenId").isEmpty()) {
            return u;
        }
        synchronized (req.store) {
            for (JSONObject r : req.store.table("users")) {
                if (r.containsKey("sessionNo") && (u == null || r.getLongValue("sessionNo") > u.getLongValue("sessionNo"))) {
                    u = r;
                }
            }
        }
        return u;
    }

    /** getPlatFormReport: the user's product reports grouped by category title. */
    public static Object platformReports(ApiRequest req) {
        JSONObject user = sessionUser(req);
        String uid = user == null ? null : user.getString("customerUuid");
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        synchronized (req.store) {
            for (JSONObject r : req.store.table("health_platform_reports")) {
                if (r.getString("customerUuid").equals(uid)) {
                    groups.computeIfAbsent(r.getString("category"), k -> new JSONArray()).add(r);
                }
            }
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, JSONArray> e : groups.entrySet()) {
            JSONObject c = new JSONObject(true);
            c.put("title", e.getKey());
            c.put("list", e.getValue());
            data.add(c);
        }
        JSONObject out = new JSONObject(true);
        out.put("showHealthReport", user != null);
        out.put("healthReportTitle", "健康报告");
        out.put("data", data);
        return out;
    }

    /** toIndexThree: the report grid, each category with the user's unread report count. */
    public static Object reportGrid(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        JSONArray list = new JSONArray();
        synchronized (req.store) {
            for (JSONObject c : req.store.table("health_report_categories")) {
                JSONObject item = new JSONObject(true);
                item.putAll(c);
                int unread = 0;
                if ("我自己".equals(c.getString("categoryName"))) {
                    unread = req.store.where("health_device_reports", "userUuid", user, "readState", "0").size();
                }
                item.put("messageCount", unread);
                list.add(item);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("dayCategoryList", list);
        return out;
    }

    /** The person whose reports a request asks for (showUuid): the user, or a relative bound to them. */
    private static String reportPerson(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        String person = req.param("showUuid").isEmpty() ? user : req.param("showUuid");
        if (!person.equals(user) && req.store.where("health_family", "masterUuid", user, "customerUuid", person, "state", "bound").isEmpty()) {
            throw new ApiError("1001", "无权查看该用户的报告");
        }
        return person;
    }

    /**
     * getAllReportCategoryList: "全部" first, then each kind of device report, each with the
     * person's unread reports (newCount).
     */
    public static Object reportCategories(ApiRequest req) {
        String person = reportPerson(req);
        JSONArray list = new JSONArray();
        JSONObject all = new JSONObject(true);
        all.put("basicTemp", "全部");
        all.put("jsonType", "");
        all.put("templateId", "");
        all.put("imageUrl", "");
        all.put("newCount", String.valueOf(req.store.where("health_device_reports", "userUuid", person, "readState", "0").size()));
        list.add(all);
        synchronized (req.store) {
            for (JSONObject k : req.store.table("health_report_kinds")) {
                JSONObject c = new JSONObject(true);
                c.putAll(k);
                c.remove("deviceType");
                c.put("newCount", String.valueOf(req.store.where("health_device_reports", "userUuid", person,
                        "deviceType", k.getString("deviceType"), "readState", "0").size()));
                list.add(c);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("allReportCategoryList", list);
        return out;
    }

    /**
     * getAllYearsAllReportbyList: the person's device reports of one kind (jsonType, else
     * templateId; all when both are empty), newest first, grouped by year.
     */
    public static Object reportsByYear(ApiRequest req) {
        String person = reportPerson(req);
        JSONObject kind = null;
        if (!req.param("jsonType").isEmpty()) {
            kind = req.store.find("health_report_kinds", "jsonType", req.param("jsonType"));
        } else if (!req.param("templateId").isEmpty()) {
            kind = req.store.find("health_report_kinds", "templateId", req.param("templateId"));
        }
        List<JSONObject> reports = new ArrayList<>();
        synchronized (req.store) {
            for (JSONObject r : req.store.where("health_device_reports", "userUuid", person)) {
                if (kind == null ? req.param("jsonType", "templateId").isEmpty() : kind.getString("deviceType").equals(r.getString("deviceType"))) {
                    reports.add(r);
                }
            }
        }
        reports.sort((a, b) -> Long.compare(b.getLongValue("creatTime"), a.getLongValue("creatTime")));
        Map<String, JSONArray> years = new LinkedHashMap<>();
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (JSONObject r : reports) {
            JSONObject k = req.store.find("health_report_kinds", "deviceType", r.getString("deviceType"));
            String when = time.format(new java.util.Date(r.getLongValue("creatTime")));
            JSONObject item = new JSONObject(true);
            item.put("uuid", r.getString("uuid"));
            item.put("creatTime", when);
            item.put("jsonType", k == null ? "" : k.getString("jsonType"));
            item.put("templatVal", k == null ? "" : k.getString("templateId"));
            item.put("reportNm", k == null ? "检测报告" : k.getString("basicTemp") + "检测报告");
            item.put("readState", r.getString("readState"));
            years.computeIfAbsent(when.substring(0, 4), y -> new JSONArray()).add(item);
        }
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> e : years.entrySet()) {
            JSONObject g = new JSONObject(true);
            g.put("year", e.getKey());
            g.put("reportList", e.getValue());
            groups.add(g);
        }
        JSONObject out = new JSONObject(true);
        out.put("haveReport", groups.isEmpty() ? "no" : "yes");
        out.put("healthReports", groups);
        return out;
    }

    /**
     * appHealthBind getBindList, for showType: the relatives bound to the user (customerInfos),
     * those the user asked to bind and who have not answered (masterCustomerInfos), and the users
     * who asked to bind the user, as the relation seen from the user's side (subCustomerInfos,
     * the rows the list offers to agree or refuse).
     */
    public static Object bindList(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        String type = req.param("showType");
        JSONArray bound = new JSONArray();
        JSONArray asked = new JSONArray();
        JSONArray asking = new JSONArray();
        synchronized (req.store) {
            for (JSONObject f : req.store.table("health_family")) {
                boolean pending = "apply".equals(f.getString("state"));
                if (user.equals(f.getString("masterUuid")) && type.equals(f.getString("showType"))) {
                    JSONObject p = req.store.find("users", "customerUuid", f.getString("customerUuid"));
                    JSONObject row = new JSONObject(true);
                    row.put("customerUuid", f.getString("customerUuid"));
                    row.put("realName", f.getString("realName"));
                    row.put("nickName", f.getString("bindName"));
                    row.put("age", f.getString("age"));
                    row.put("sex", f.getString("sex"));
                    row.put("area", f.getString("area"));
                    row.put("idCard", p == null ? "" : p.getString("idCard"));
                    row.put("imgUrl", p == null ? "" : p.getString("imgUrl"));
                    (pending ? asked : bound).add(row);
                } else if (pending && user.equals(f.getString("customerUuid")) && type.equals(reverse(f.getString("showType")))) {
                    JSONObject p = req.store.find("users", "customerUuid", f.getString("masterUuid"));
                    JSONObject row = person(p);
                    row.put("customerUuid", p.getString("customerUuid"));
                    row.put("nickName", p.getString("nickName"));
                    row.put("idCard", p.getString("idCard"));
                    row.put("imgUrl", p.getString("imgUrl"));
                    asking.add(row);
                }
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("customerInfos", bound);
        out.put("masterCustomerInfos", asked);
        out.put("subCustomerInfos", asking);
        return out;
    }

    /** The relation a bind is from the other person's side: a parent's child, a child's parent, else the same. */
    private static String reverse(String showType) {
        return "parent".equals(showType) ? "child" : "child".equals(showType) ? "parent" : showType;
    }

    /** A user's name, sex ("1" man, "0" woman), age and area, as a relative's row shows them (from the id card). */
    private static JSONObject person(JSONObject p) {
        String idCard = p.getString("idCard") == null ? "" : p.getString("idCard");
        JSONObject out = new JSONObject(true);
        out.put("realName", p.getString("realName"));
        out.put("sex", idCard.length() == 18 ? String.valueOf((idCard.charAt(16) - '0') % 2) : "");
        out.put("age", idCard.length() == 18
                ? String.valueOf(java.time.Year.now().getValue() - Integer.parseInt(idCard.substring(6, 10))) : "");
        out.put("area", p.getString("city"));
        return out;
    }

    /**
     * applyBind: the user asks to bind subUserUuid (the user the id card names) as the relation
     * at position bindType (ReportPresenter.getShowType's order), named nickName; the bind waits
     * for that user's answer (handleBindApply).
     */
    public static Object applyBind(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        JSONObject p = req.store.find("users", "customerUuid", req.param("subUserUuid"));
        if (p == null || !req.param("idCard").equalsIgnoreCase(p.getString("idCard"))) {
            throw new ApiError("1001", "未找到该身份证号的用户");
        }
        if (user.equals(p.getString("customerUuid"))) {
            throw new ApiError("1002", "不能绑定自己");
        }
        List<String> types = new ArrayList<>(RELATIONS.keySet());
        int position = req.param("bindType").matches("[1-7]") ? Integer.parseInt(req.param("bindType")) : -1;
        if (position < 0) {
            throw new ApiError("1003", "绑定关系不正确");
        }
        synchronized (req.store) {
            List<JSONObject> held = req.store.where("health_family", "masterUuid", user, "customerUuid", p.getString("customerUuid"));
            if (!held.isEmpty()) {
                throw "apply".equals(held.get(0).getString("state")) ? new ApiError("1004", "已申请绑定该用户,请等待对方同意")
                        : new ApiError("1005", "已绑定该用户");
            }
            JSONObject f = person(p);
            f.put("masterUuid", user);
            f.put("customerUuid", p.getString("customerUuid"));
            f.put("showType", types.get(position));
            f.put("bindName", req.param("nickName").isEmpty() ? RELATIONS.get(types.get(position)) : req.param("nickName"));
            f.put("state", "apply");
            return req.store.add("health_family", "id", f);
        }
    }

    /** handleBindApply: the user agrees ("1") or refuses to be bound by masterUser (that user's id card). */
    public static Object handleBindApply(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        JSONObject master = req.param("masterUser").isEmpty() ? null : req.store.find("users", "idCard", req.param("masterUser").toUpperCase());
        synchronized (req.store) {
            List<JSONObject> asks = master == null ? new ArrayList<>()
                    : req.store.where("health_family", "masterUuid", master.getString("customerUuid"), "customerUuid", user, "state", "apply");
            if (asks.isEmpty()) {
                throw new ApiError("1001", "该绑定申请不存在");
            }
            if ("1".equals(req.param("type"))) {
                asks.get(0).put("state", "bound");
            } else {
                req.store.remove("health_family", asks.get(0));
            }
            return asks.get(0);
        }
    }

    /** The user's bind of subUserUuid (asked or agreed). */
    private static JSONObject bindOf(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        List<JSONObject> binds = req.store.where("health_family", "masterUuid", user, "customerUuid", req.param("subUserUuid"));
        if (binds.isEmpty()) {
            throw new ApiError("1001", "未绑定该用户");
        }
        return binds.get(0);
    }

    /** unbind: the user undoes their bind of subUserUuid. */
    public static Object unbind(ApiRequest req) {
        JSONObject f = bindOf(req);
        req.store.remove("health_family", f);
        return f;
    }

    /** editBindNickName: the name (editNickName) the user gives their relative subUserUuid. */
    public static Object editBindNickName(ApiRequest req) {
        JSONObject f = bindOf(req);
        if (req.param("editNickName").isEmpty()) {
            throw new ApiError("1002", "请您输入绑定人的昵称!");
        }
        f.put("bindName", req.param("editNickName"));
        return f;
    }

    /**
     * appHealthBindNew sendMobileCode: the picture code shown to the user (getPictureCode, kept
     * under the user's customerUuid), then a register code "by SMS" to the relative's mobile.
     */
    public static Object insteadSendCode(ApiRequest req) {
        checkPicture(req, req.requireUser().getString("customerUuid"));
        AccountRules.makeCode(req.store, "sms:register:" + req.param("mobile"));
        return null;
    }

    /** The picture code getPictureCode showed the user (kept under their customerUuid). */
    private static void checkPicture(ApiRequest req, String user) {
        if (!req.store.checkCode("picture:" + user, req.param("pictureCode"))) {
            throw new ApiError("1", "图形验证码错误");
        }
    }

    /**
     * insteadRegister: the user registers an account for a relative (mobile, realName, idCard, the
     * picture and SMS codes) who is then bound to the user as showType, agreed already: the user
     * made the account with the code sent to the relative's phone. A registered mobile answers
     * 5004 with words as data (the screen shows data); the relative sets a password with 找回密码.
     */
    public static Object insteadRegister(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        String mobile = req.param("mobile");
        String idCard = req.param("idCard").toUpperCase();
        synchronized (req.store) {
            checkPicture(req, user);
            if (Users.byAccount(req.store, mobile) != null) {
                throw new Users.DataError("5004", "该手机号已注册", "该手机号已注册,请通过身份证号添加");
            }
            if (!RELATIONS.containsKey(req.param("showType")) || "myself".equals(req.param("showType"))) {
                throw new ApiError("1003", "绑定关系不正确");
            }
            if (req.store.find("users", "idCard", idCard) != null) {
                throw new ApiError("1005", "该身份证号已注册");
            }
            AccountRules.checkSms(req.store, "sms:register:" + mobile, req.param("mobileCode"));
            req.store.forgetCode("picture:" + user);
            JSONObject p = AccountRules.newUser(req.store, mobile, "");
            p.put("realName", req.param("realName"));
            p.put("idCard", idCard);
            JSONObject f = person(p);
            f.put("masterUuid", user);
            f.put("customerUuid", p.getString("customerUuid"));
            f.put("showType", req.param("showType"));
            f.put("bindName", RELATIONS.get(req.param("showType")));
            f.put("state", "bound");
            return req.store.add("health_family", "id", f);
        }
    }

    /** findBindPeopleInfo: the user an 18-digit id card names, to be bound as showType. */
    public static Object bindPeopleInfo(ApiRequest req) {
        JSONObject user = req.requireUser();
        String idCard = req.param("idCard").toUpperCase();
        JSONObject p = idCard.isEmpty() ? null : req.store.find("users", "idCard", idCard);
        if (p == null) {
            throw new ApiError("1001", "未找到该身份证号的用户");
        }
        if (p.getString("customerUuid").equals(user.getString("customerUuid"))) {
            throw new ApiError("1002", "不能绑定自己");
        }
        JSONObject customer = new JSONObject(true);
        customer.put("uuid", p.getString("customerUuid"));
        customer.put("realName", p.getString("realName"));
        customer.put("nickName", p.getString("nickName"));
        customer.put("imgUrl", p.getString("imgUrl"));
        customer.put("sex", (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        customer.put("birthday", idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14));
        customer.put("idCard", idCard);
        customer.put("mobile", p.getString("mobile"));
        customer.put("account", p.getString("loginName"));
        JSONObject out = new JSONObject(true);
        out.put("customer", customer);
        out.put("groupName", "家人");
        out.put("relateStr", RELATIONS.getOrDefault(req.param("showType"), "其他"));
        out.put("bindType", req.param("showType"));
        return out;
    }

    private static final Map<String, String> RELATIONS = new LinkedHashMap<>();

    static {
        String[][] r = {{"myself", "本人"}, {"mate", "配偶"}, {"child", "子女"}, {"parent", "父母"}, {"relative", "亲戚"},
                {"friend", "朋友"}, {"colleague", "同事"}, {"others", "其他"}};
        for (String[] e : r) {
            RELATIONS.put(e[0], e[1]);
        }
    }

    /** healthPolicyIndex: the insurance banners (healthPolicyAd) and kinds (parentCategory). */
    public static Object insuranceIndex(ApiRequest req) {
        JSONObject out = new JSONObject(true);
        out.put("healthPolicyAd", req.store.where("health_insurance_entries", "kind", "banner"));
        out.put("parentCategory", req.store.where("health_insurance_entries", "kind", "category"));
        return out;
    }

    /** hospitalindex: banners, hospitals and doctors, each in the list its kind names. */
    public static Object hospitalIndex(ApiRequest req) {
        JSONObject out = new JSONObject(true);
        for (String k : new String[]{"hospitalIndexBanner", "hospitalMiddle", "ydhospanddrAd", "doctorMiddle", "doctorAd"}) {
            out.put(k, new JSONArray());
        }
        synchronized (req.store) {
            for (JSONObject r : req.store.table("health_hospital_entries")) {
                String kind = "banner".equals(r.getString("kind")) ? "hospitalIndexBanner" : r.getString("kind");
                if (out.containsKey(kind)) {
                    out.getJSONArray(kind).add(r);
                }
            }
        }
        return out;
    }

    /** findBindedDeviceList: the user's devices of one type. */
    public static Object boundDevices(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        List<JSONObject> list = req.store.where("health_devices", "customerUuid", user, "deviceType", req.param("deviceType"));
        JSONObject out = new JSONObject(true);
        out.put("isHaveList", list.isEmpty() ? "no" : "yes");
        out.put("bindedDeviceList", list);
        return out;
    }

    /** bindDevice: binds a found device to the user; "binded" when another user holds it. */
    public static Object bindDevice(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        if (req.param("deviceId").isEmpty()) {
            throw new ApiError("1001", "设备编号不能为空");
        }
        JSONObject out = new JSONObject(true);
        synchronized (req.store) {
            JSONObject held = req.store.find("health_devices", "deviceId", req.param("deviceId"));
            if (held != null && !user.equals(held.getString("customerUuid"))) {
                out.put("bindFlag", "binded");
                return out;
            }
            if (held == null) {
                held = new JSONObject(true);
                held.put("customerUuid", user);
                held.put("deviceType", req.param("deviceType"));
                held.put("deviceId", req.param("deviceId"));
                held.put("deviceName", req.param("deviceName"));
                held.put("deviceMac", req.param("deviceMac"));
                held.put("bindState", "1");
                req.store.add("health_devices", "uuid", held);
            }
            out.put("bindFlag", "success");
            out.put("bindUuid", held.getString("uuid"));
        }
        return out;
    }

    /**
     * findFamilyBindUser: the user ("-1"), their clients ("-2", when they have a work account, whose
     * id is docworkerid) and the relatives bound to them.
     */
    public static Object familyBindUsers(ApiRequest req) {
        JSONObject u = req.requireUser();
        JSONArray lists = new JSONArray();
        JSONObject self = new JSONObject(true);
        self.put("customerUuid", "-1");
        self.put("bindName", "本人");
        self.put("realName", u.getString("realName"));
        self.put("isSelf", true);
        lists.add(self);
        // A user with a work account measures their clients too ("-2", 检测客户), under its id.
        JSONObject work = workAccount(req, u);
        if (work != null) {
            JSONObject clients = new JSONObject(true);
            clients.put("customerUuid", "-2");
            clients.put("bindName", "检测客户");
            clients.put("realName", "");
            clients.put("isSelf", false);
            lists.add(clients);
        }
        lists.addAll(relatives(req, u));
        JSONObject out = new JSONObject(true);
        out.put("docworkerid", work == null ? "" : work.getString("workUserId"));
        out.put("lists", lists);
        return out;
    }

    /** The user's current work account (health_work_roles, isCurrentAccount "1", else the first), or null. */
    private static JSONObject workAccount(ApiRequest req, JSONObject u) {
        List<JSONObject> roles = req.store.where("health_work_roles", "customerUuid", u.getString("customerUuid"));
        for (JSONObject r : roles) {
            if ("1".equals(r.getString("isCurrentAccount"))) {
                return r;
            }
        }
        return roles.isEmpty() ? null : roles.get(0);
    }

    /** The user's work account of this id (workDoctorId), or a refusal. */
    private static JSONObject ownWorkAccount(ApiRequest req) {
        JSONObject work = req.store.find("health_work_roles", "workUserId", req.param("workDoctorId"));
        if (work == null || !work.getString("customerUuid").equals(req.requireUser().getString("customerUuid"))) {
            throw new ApiError("1", "无此工作账号");
        }
        return work;
    }

    /**
     * findDoctorCustomerList {keyword, pageNum, workDoctorId}: the clients of the user's work account
     * (health_doctor_clients) whose name or mobile holds the keyword, as {customerList: [{uuid,
     * realName, mobile}]}.
     */
    public static Object doctorClients(ApiRequest req) {
        JSONObject work = ownWorkAccount(req);
        String keyword = req.param("keyword").trim();
        JSONArray list = new JSONArray();
        for (JSONObject c : req.store.where("health_doctor_clients", "workDoctorId", work.getString("workUserId"))) {
            if (keyword.isEmpty() || c.getString("realName").contains(keyword) || c.getString("mobile").contains(keyword)) {
                JSONObject row = new JSONObject(true);
                row.put("uuid", c.getString("uuid"));
                row.put("realName", c.getString("realName"));
                row.put("mobile", c.getString("mobile"));
                list.add(row);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("customerList", list);
        return out;
    }

    /**
     * addDoctorCustomer {account (mobile), realName, workDoctorId, type}: a new client of the user's
     * work account; a registered account's client is that customer (their uuid), else a new one.
     */
    public static Object addDoctorClient(ApiRequest req) {
        synchronized (req.store) {
            JSONObject work = ownWorkAccount(req);
            String mobile = req.param("account").trim();
            if (!mobile.matches("1\\d{10}") || req.param("realName").trim().isEmpty()) {
                throw new ApiError("1", "请输入客户手机号和姓名");
            }
            if (!req.store.where("health_doctor_clients", "workDoctorId", work.getString("workUserId"), "mobile", mobile).isEmpty()) {
                throw new ApiError("1", "该客户已添加");
            }
            JSONObject account = Users.byAccount(req.store, mobile);
            JSONObject c = new JSONObject(true);
            c.put("uuid", account == null ? "dc" + req.store.newId() : account.getString("customerUuid"));
            c.put("workDoctorId", work.getString("workUserId"));
            c.put("realName", req.param("realName").trim());
            c.put("mobile", mobile);
            c.put("type", req.param("type"));
            req.store.table("health_doctor_clients").add(c);
            return null;
        }
    }

    /**
     * getFamilyBindUser (a course's 立即报名): the relatives bound to the user as binderinfos; the app
     * puts the user first itself (为自己报名, with the stored customer uuid).
     */
    public static Object courseBinders(ApiRequest req) {
        JSONObject out = new JSONObject(true);
        out.put("docworkerid", "");
        out.put("binderinfos", relatives(req, req.requireUser()));
        return out;
    }

    /** The user's agreed relatives (health_family binds in state bound) as FamilyBindInfo. */
    private static JSONArray relatives(ApiRequest req, JSONObject u) {
        JSONArray list = new JSONArray();
        for (JSONObject r : req.store.where("health_family", "masterUuid", u.getString("customerUuid"), "state", "bound")) {
            JSONObject m = new JSONObject(true);
            m.put("customerUuid", r.getString("customerUuid"));
            m.put("bindName", r.getString("bindName"));
            m.put("realName", r.getString("realName"));
            m.put("isSelf", false);
            list.add(m);
        }
        return list;
    }

    /**
     * createDeviceReport: files the measured values as a report of the measured person.
     * "notInvalid" when the reading holds no plausible value.
     */
    public static Object createDeviceReport(ApiRequest req) {
        req.requireUser();
        JSONObject out = new JSONObject(true);
        JSONObject result;
        try {
            result = JSON.parseObject(req.param("checkResult"));
        } catch (RuntimeException e) {
            result = null;
        }
        JSONArray data = result == null ? null : result.getJSONArray(result.containsKey("DeviceData") ? "DeviceData" : "deviceData");
        if (data == null || data.isEmpty() || !plausible(req.param("deviceType"), data.getJSONObject(0))) {
            out.put("successFlag", "notInvalid");
            return out;
        }
        JSONObject report = new JSONObject(true);
        report.put("userUuid", req.param("userUuid"));
        report.put("deviceType", req.param("deviceType"));
        report.put("deviceId", req.param("deviceId"));
        report.put("xueTangType", req.param("xueTangType"));
        report.put("platform", req.param("platform"));
        report.put("values", data.getJSONObject(0));
        report.put("readState", "0");
        report.put("creatTime", String.valueOf(System.currentTimeMillis()));
        req.store.add("health_device_reports", "uuid", report);
        out.put("successFlag", "success");
        out.put("reportUuid", report.getString("uuid"));
        return out;
    }

    private static boolean plausible(String deviceType, JSONObject values) {
        switch (deviceType) {
            case "1":
                return number(values, "high") > 0 && number(values, "low") > 0 && number(values, "high") > number(values, "low");
            default:
                return !values.isEmpty();
        }
    }

    private static double number(JSONObject o, String key) {
        try {
            return Double.parseDouble(o.getString(key));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // ---- the video cloud (vcloud.163.com) ----

    /** thirdpart/user/create: the video-cloud account of an accid, made on first use. */
    public static Object vodUser(ApiRequest req) {
        String accid = req.param("accid");
        if (accid.isEmpty()) {
            throw new ApiError("400", "accid is empty");
        }
        synchronized (req.store) {
            JSONObject a = req.store.find("health_vod_users", "accid", accid);
            if (a == null) {
                a = new JSONObject(true);
                a.put("accid", accid);
                a.put("token", UUID.randomUUID().toString().replace("-", ""));
                req.store.add("health_vod_users", "id", a);
            }
            JSONObject out = new JSONObject(true);
            out.put("accid", accid);
            out.put("token", a.getString("token"));
            return out;
        }
    }

    /** upload/init: a bucket, object and upload token for one file. */
    public static Object vodUploadInit(ApiRequest req) {
        if (req.param("originFileName").isEmpty()) {
            throw new ApiError("400", "originFileName is empty");
        }
        JSONObject up = new JSONObject(true);
        up.put("bucket", "vod-courseware");
        up.put("object", UUID.randomUUID().toString().replace("-", "") + "/" + req.param("originFileName"));
        up.put("xNosToken", UUID.randomUUID().toString().replace("-", ""));
        up.put("originFileName", req.param("originFileName"));
        up.put("presetId", req.param("presetId"));
        req.store.add("health_vod_uploads", "id", up);
        return up;
    }

    /** The object storage's upload (NOSUpload stand-in): keeps the file and answers its vid. */
    public static Object nosUpload(ApiRequest req) {
        JSONObject up = req.store.find("health_vod_uploads", "xNosToken", req.param("token"));
        if (up == null || !up.getString("object").equals(req.param("object")) || !up.getString("bucket").equals(req.param("bucket"))) {
            throw new ApiError("403", "upload token invalid");
        }
        byte[] file = req.files.get("file");
        if (file == null || file.length == 0) {
            throw new ApiError("400", "file is empty");
        }
        JSONObject video = new JSONObject(true);
        video.put("object", up.getString("object"));
        video.put("bucket", up.getString("bucket"));
        video.put("originFileName", up.getString("originFileName"));
        video.put("size", file.length);
        video.put("content", Base64.getEncoder().encodeToString(file));
        video.put("durationMsec", Math.max(1000, file.length * 10));
        synchronized (req.store) {
            req.store.add("health_vod_videos", "vid", video);
            video.put("hdMp4Url", "https://media.example/vod/" + video.getString("vid") + ".mp4");
            video.put("snapshotUrl", "https://img.example/vod/" + video.getString("vid") + ".png");
        }
        req.store.remove("health_vod_uploads", up);
        JSONObject out = new JSONObject(true);
        out.put("vid", video.getString("vid"));
        return out;
    }

    private static JSONObject video(ApiRequest req) {
        JSONObject v = req.store.find("health_vod_videos", "vid", req.param("vid"));
        if (v == null) {
            throw new ApiError("404", "视频不存在");
        }
        return v;
    }

    /** snapshot/create: the snapshot address of a kept video. */
    public static Object vodSnapshot(ApiRequest req) {
        JSONObject out = new JSONObject(true);
        out.put("url", video(req).getString("snapshotUrl"));
        return out;
    }

    /** video/get: a kept video's addresses and length. */
    public static Object vodVideo(ApiRequest req) {
        JSONObject v = video(req);
        JSONObject out = new JSONObject(true);
        out.put("vid", v.getString("vid"));
        out.put("hdMp4Url", v.getString("hdMp4Url"));
        out.put("snapshotUrl", v.getString("snapshotUrl"));
        out.put("durationMsec", v.getIntValue("durationMsec"));
        return out;
    }

    // ---- courseware ----

    private static String kind(String userType) {
        return "2".equals(userType) ? "expert" : "family";
    }

    /** toMyCourse: a doctor's courses of the kind the user type names. */
    public static Object myCourses(ApiRequest req) {
        if (req.param("doctorId").isEmpty()) {
            throw new ApiError("2020", "医生编号不能为空");
        }
        JSONObject out = new JSONObject(true);
        out.put("courseList", req.store.where("health_courses", "doctorId", req.param("doctorId"), "kind", kind(req.param("userType"))));
        return out;
    }

    private static Object addCourse(ApiRequest req, String kind, String beanField) {
        JSONObject bean = req.params.getJSONObject(beanField);
        if (bean == null || bean.getString("title") == null || bean.getString("title").isEmpty()) {
            throw new ApiError("2020", "课件名称不能为空");
        }
        if (req.param("url").isEmpty()) {
            throw new ApiError("2020", "请上传视频");
        }
        JSONObject course = new JSONObject(true);
        course.putAll(bean);
        course.put("kind", kind);
        course.put("doctorId", req.param("doctorId"));
        course.put("url", req.param("url"));
        course.put("price", bean.getString("price") == null || bean.getString("price").isEmpty() ? 0 : bean.getDouble("price"));
        long now = System.currentTimeMillis();
        course.put("opeTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(now)));
        // What the edit screen reads back: the day it was made, the time model of the doctor's work
        // account, its state (the upload screen has no 是否发布: not yet published) and, once it has
        // its uuid, that uuid as its service (family) or product (expert) id.
        course.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(now)));
        JSONObject role = req.store.find("health_work_roles", "doctorId", req.param("doctorId"));
        if (role != null) {
            course.put("timeModelId", role.getString("timeModelId"));
        }
        course.putIfAbsent("state", "0");
        course.remove("uuid");
        req.store.add("health_courses", "uuid", course);
        course.put("family".equals(kind) ? "serviceId" : "productId", course.getString("uuid"));
        JSONObject out = new JSONObject(true);
        out.put("uuid", course.getString("uuid"));
        return out;
    }

    /** addCours: a family doctor's new course. */
    public static Object addFamilyCourse(ApiRequest req) {
        return addCourse(req, "family", "serviceSet");
    }

    /** addZhiBo: an expert's new course. */
    public static Object addExpertCourse(ApiRequest req) {
        return addCourse(req, "expert", "detailModel");
    }

    private static Object updateCourse(ApiRequest req, String beanField) {
        JSONObject bean = req.params.getJSONObject(beanField);
        JSONObject course = bean == null ? null : req.store.find("health_courses", "uuid", bean.getString("uuid"));
        if (course == null) {
            throw new ApiError("2020", "课件不存在");
        }
        for (String k : bean.keySet()) {
            if (bean.get(k) != null && !"uuid".equals(k)) {
                course.put(k, bean.get(k));
            }
        }
        if (!req.param("url").isEmpty()) {
            course.put("url", req.param("url"));
        }
        return course;
    }

    public static Object updateFamilyCourse(ApiRequest req) {
        return updateCourse(req, "serviceSet");
    }

    public static Object updateExpertCourse(ApiRequest req) {
        return updateCourse(req, "detailModel");
    }

    /** deleteFamilyService / deleteHospitalService: removes a course; ret "success". */
    public static Object deleteCourse(ApiRequest req) {
        JSONObject course = req.store.find("health_courses", "uuid", req.param("serviceId"));
        if (course == null) {
            throw new ApiError("2020", "课件不存在");
        }
        req.store.remove("health_courses", course);
        JSONObject out = new JSONObject(true);
        out.put("ret", "success");
        return out;
    }

    /** toDetails (family / expert): one course under the field its caller reads. */
    public static Object courseDetail(ApiRequest req) {
        JSONObject course = req.store.find("health_courses", "uuid", req.param("serviceUuid"));
        if (course == null) {
            throw new ApiError("2020", "课件不存在");
        }
        JSONObject out = new JSONObject(true);
        out.put("family".equals(course.getString("kind")) ? "serviceSetModel" : "detailModel", course);
        return out;
    }

    /** getWorkRoleList: the user's work accounts. */
    public static Object workRoles(ApiRequest req) {
        String user = req.userId();
        JSONObject out = new JSONObject(true);
        out.put("workList", req.store.where("health_work_roles", "customerUuid", user));
        return out;
    }

    /** getWorkRoleMessageCnt: unread messages per work account. */
    public static Object workRoleMessages(ApiRequest req) {
        JSONArray list = new JSONArray();
        for (JSONObject r : req.store.where("health_work_roles", "customerUuid", req.userId())) {
            JSONObject m = new JSONObject(true);
            m.put("account", r.getString("workUserId"));
            m.put("quantity", r.getString("quantity"));
            list.add(m);
        }
        JSONObject out = new JSONObject(true);
        out.put("messageList", list);
        return out;
    }

    // ---- self-service (selfService/getData) ----

    /**
     * selfService/getData: by type, the fault self-check tree and its feedback (selfcheck), the
     * guide videos (video), the service policy and charges (standard), a model's manual
     * (instructions) and how to find the model (search), each for the appliance kind (ptype).
     */
    public static Object selfService(ApiRequest req) {
        Store store = req.store;
        switch (req.param("type")) {
            case "selfcheck":
                if ("click".equals(req.param("action"))) {
                    JSONObject f = new JSONObject(true);
                    f.put("pid", req.param("pid"));
                    f.put("isuseful", req.param("isuseful"));
                    f.put("customerUuid", req.userId());
                    store.add("health_selfcheck_feedback", "id", f);
                    return f;
                }
                return new JSONArray(new ArrayList<>(store.where("health_selfcheck", "ptype", req.param("ptype"))));
            case "video":
                return new JSONArray(new ArrayList<>(store.where("health_guide_videos", "ptype", req.param("ptype"))));
            case "standard":
                return new JSONArray(new ArrayList<>(store.where("health_policies", "pid", req.param("pid"))));
            case "instructions": {
                JSONObject m = store.find("health_manuals", "model", req.param("model").trim());
                if (m == null) {
                    throw new ApiError("500", "未找到该型号的说明书");
                }
                JSONObject out = new JSONObject(true);
                out.put("title", m.getString("title"));
                out.put("url", m.getString("url"));
                return out;
            }
            case "search":
                return new JSONArray(new ArrayList<>(store.where("health_model_tips", "ptype", req.param("ptype"))));
            default:
                throw new ApiError("1", "unknown type");
        }
    }

    /** The ids of the family doctors a user has signed with. */
    private static List<String> contractedDoctors(ApiRequest req, String user) {
        List<String> out = new ArrayList<>();
        for (JSONObject c : req.store.where("health_family_contracts", "customerUuid", user)) {
            out.add(c.getString("doctorId"));
        }
        return out;
    }

    /** One page (pageNum, pageSize) of the family doctors the user has (signed) or has not signed with. */
    private static Object doctorPage(ApiRequest req, boolean signed) {
        String user = req.requireUser().getString("customerUuid");
        List<String> contracted = contractedDoctors(req, user);
        List<JSONObject> doctors = new ArrayList<>();
        synchronized (req.store) {
            for (JSONObject d : req.store.table("health_family_doctors")) {
                if (contracted.contains(d.getString("uuid")) == signed) {
                    doctors.add(d);
                }
            }
        }
        int size = req.param("pageSize").isEmpty() ? 10 : Integer.parseInt(req.param("pageSize"));
        int from = (req.param("pageNum").isEmpty() ? 0 : Integer.parseInt(req.param("pageNum")) - 1) * size;
        JSONObject out = new JSONObject(true);
        out.put("total", doctors.size());
        out.put("doctorList", doctors.subList(Math.min(from, doctors.size()), Math.min(from + size, doctors.size())));
        return out;
    }

    /** getFamilyDoctors: the family doctors the user has not signed with. */
    public static Object familyDoctors(ApiRequest req) {
        return doctorPage(req, false);
    }

    /** toContractFamilyDoctor: the family doctors the user has signed with. */
    public static Object contractedFamilyDoctors(ApiRequest req) {
        return doctorPage(req, true);
    }

    /** signFamilyDoctor: the user signs with the doctor doctorId. */
    public static Object signFamilyDoctor(ApiRequest req) {
        String user = req.requireUser().getString("customerUuid");
        synchronized (req.store) {
            if (req.store.find("health_family_doctors", "uuid", req.param("doctorId")) == null) {
                throw new ApiError("1001", "医生不存在");
            }
            if (contractedDoctors(req, user).contains(req.param("doctorId"))) {
                throw new ApiError("1002", "已签约该医生");
            }
            JSONObject c = new JSONObject(true);
            c.put("customerUuid", user);
            c.put("doctorId", req.param("doctorId"));
            return req.store.add("health_family_contracts", "id", c);
        }
    }

    /** removeContractFamilyDoctor: ends the contract of the user (or showCustomerUuid) with doctorId. */
    public static Object removeFamilyDoctor(ApiRequest req) {
        String user = req.param("showCustomerUuid").isEmpty() ? req.requireUser().getString("customerUuid") : req.param("showCustomerUuid");
        synchronized (req.store) {
            List<JSONObject> contracts = req.store.where("health_family_contracts", "customerUuid", user, "doctorId", req.param("doctorId"));
            if (contracts.isEmpty()) {
                throw new ApiError("1003", "未签约该医生");
            }
            req.store.remove("health_family_contracts", contracts.get(0));
            return contracts.get(0);
        }
    }

    /** getArea: the areas under AreaId (the provinces when it is empty), as data.list [{name, uuid}]. */
    public static Object areas(ApiRequest req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : req.store.where("health_areas", "parentUuid", req.param("AreaId"))) {
            JSONObject item = new JSONObject(true);
            item.put("name", a.getString("name"));
            item.put("uuid", a.getString("uuid"));
            list.add(item);
        }
        JSONObject out = new JSONObject(true);
        out.put("list", list);
        return out;
    }

    /**
     * getFirstHealthCates: the old self-report page of showUuid; its callDoctor entry carries the
     * first family doctor that person has signed with (as doctor, id in customerUuid), or none.
     */
    public static Object firstHealthCates(ApiRequest req) {
        String user = req.param("showUuid").isEmpty() ? req.requireUser().getString("customerUuid") : req.param("showUuid");
        JSONObject call = new JSONObject(true);
        call.put("imgUrl", "https://img.example/health/family-doctor.png");
        call.put("returnUrl", "https://h5.service.example/api/front/familyDoctor/toFamilyDoctor");
        call.put("title", "呼叫家庭医生");
        call.put("name", "签约家庭医生");
        List<String> contracted = contractedDoctors(req, user);
        JSONObject d = contracted.isEmpty() ? null : req.store.find("health_family_doctors", "uuid", contracted.get(0));
        if (d != null) {
            JSONObject doctor = new JSONObject(true);
            doctor.put("customerUuid", d.getString("uuid"));
            doctor.put("doctorName", d.getString("doctorName"));
            doctor.put("professionalTitle", d.getString("professionalTitle"));
            doctor.put("hospitalName", d.getString("hospitalName"));
            doctor.put("imgUrl", d.getString("imgUrl"));
            call.put("doctor", doctor);
        }
        JSONObject out = new JSONObject(true);
        JSONArray calls = new JSONArray();
        calls.add(call);
        out.put("callDoctor", calls);
        out.put("contentList", new JSONArray());
        out.put("firstCates", new JSONArray());
        out.put("healthmanageAd", new JSONArray());
        out.put("hotRecommendAd", new JSONArray());
        return out;
    }
}
